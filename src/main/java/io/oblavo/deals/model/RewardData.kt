/*
 * Gson-mapped holder that pairs a RewardUser with RewardPoints. Both start as null and stay null
 * when the JSON has no "user" or "points" key, so callers must null-check them.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class RewardData {

    @SerializedName("user")
    private var user: RewardUser? = null

    @SerializedName("points")
    private var points: RewardPoints? = null

    fun getUser(): RewardUser? {
        return user
    }

    fun setUser(user: RewardUser?) {
        this.user = user
    }

    fun getPoints(): RewardPoints? {
        return points
    }

    fun setPoints(points: RewardPoints?) {
        this.points = points
    }
}

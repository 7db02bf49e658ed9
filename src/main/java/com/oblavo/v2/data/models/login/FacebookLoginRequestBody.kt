/*
 * Request body holding a user id and access token, sent as user_id and access_token.
 */
package com.oblavo.v2.data.models.login

import com.google.gson.annotations.SerializedName

class FacebookLoginRequestBody(
    @SerializedName("user_id") var userID: String? = null,
    @SerializedName("access_token") var accessToken: String? = null
)

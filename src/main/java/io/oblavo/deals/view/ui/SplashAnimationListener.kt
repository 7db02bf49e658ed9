/*
 * Picks the next screen when the splash animation ends. With no internet it opens LearningActivity
 * with a NetworkError extra in a new task. Otherwise it asks Firebase Dynamic Links for a link in
 * the splash intent and passes that link's path, or null, to startLoginFlow. The other animator
 * callbacks do nothing.
 */
package io.oblavo.deals.view.ui

import android.animation.Animator
import android.content.Intent
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.oblavo.v2.ui.temp.LearningActivity
import com.oblavo.v2.utilities.CommonFunctionHandler
import timber.log.Timber

class SplashAnimationListener(private val screen: SplashScreen) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        //Launch Next screen
        if (!CommonFunctionHandler.isInternetConnected(screen)) {
            val intent = Intent(screen, LearningActivity::class.java).apply {
                putExtra("NetworkError", true)
                // CLEAR_TASK combined with NEW_TASK clears the existing task, so pressing back
                // cannot return to the splash screen.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            screen.startActivity(intent)
        } else {
            // Both listeners are bound to the screen activity, so the Tasks API drops them if the
            // activity stops first.
            Firebase.dynamicLinks
                    .getDynamicLink(screen.intent)
                    .addOnSuccessListener(screen) { pendingDynamicLinkData ->
                        // Get deep link from result (may be null if no link is found)
                        val deepLink = pendingDynamicLinkData?.link
                        Timber.e(deepLink.toString())
                        // Success can carry null data when the intent has no link; the path is
                        // then null, the same as on failure.
                        screen.startLoginFlow(deepLink?.path)
                    }
                    .addOnFailureListener(screen) { _ ->
                        Timber.e("getDynamicLink:onFailure")
                        screen.startLoginFlow(null)
                    }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

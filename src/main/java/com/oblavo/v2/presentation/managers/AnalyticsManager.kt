/*
 * Sends named analytics events with optional properties to the injected Segment Analytics client,
 * running each call through a shared coroutine wrapper tied to the caller's lifecycle scope.
 */
package com.oblavo.v2.presentation.managers

import androidx.lifecycle.LifecycleCoroutineScope
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import javax.inject.Inject

class AnalyticsManager @Inject constructor(private var analytics: Analytics) {

    /**************************************************************************************************************************************/
    /*********************************************************TRACKING DETAILS*******************************************************************/
    /*************************************************************************************************************************************/

    fun trackDetails(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        event: String,
        properties: Properties? = null
    ) {
        // The caller's scope goes to CommonFunctionHandler's wrapper, and analytics.track runs
        // inside its block with the event name and the properties, which may be null.
        CommonFunctionHandler.lifeCycleScopeIOWrapper(lifecycleCoroutineScope) {
            analytics.track(event, properties)
        }
    }

}

/*
 * Turns the new screens' navigation commands into the older activities. The constructor subscribes
 * with observeForever, so the subscription is tied to no lifecycle, and nothing here removes it.
 * Each list that arrives is matched on its first element to build one intent, which is then
 * started from the application context. NavigationModule provides this class as a singleton, and
 * MainApp has it injected.
 */
package io.oblavo.deals.app

import android.content.Context
import android.content.Intent
import com.oblavo.v2.NavigationManagerV2
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.view.ui.MerchantActivity
import io.oblavo.deals.view.ui.MerchantSearch
import io.oblavo.deals.view.ui.PendingOrders
import io.oblavo.deals.view.ui.RewardPoints
import io.oblavo.deals.view.ui.ScanActivity
import io.oblavo.deals.view.ui.delivery.DeliveryCartActivity
import io.oblavo.deals.view.ui.delivery.OrderCartActivity
import timber.log.Timber

/**
 * Turns the commands the new screens publish through [NavigationManagerV2] into screens. A command
 * is the list [dest, id, arg1..arg6]; screens are started from the application context, so each
 * intent starts a new task.
 */
class NavigationManager(
    private val applicationContext: Context,
    navigationManagerV2: NavigationManagerV2
) {
    init {
        // The command is handled as soon as it is emitted. The instance must live as long as the
        // process, or commands would still reach a detached object.
        navigationManagerV2.getV2Listener().observeForever { command -> open(command) }
    }

    private fun open(command: List<String>) {
        // No index is checked, so a command shorter than its destination needs throws
        // IndexOutOfBoundsException. For example, "DeliveryCart" reads command[1] through
        // command[7], so it needs eight entries, and an empty list fails at command[0].
        val intent = when (command[0]) {
            "Home" -> Intent(applicationContext, LearningActivity::class.java)
            "Account" -> Intent(applicationContext, LearningActivity::class.java).putExtra("isOpenAccountFragment", true)
            "Scan" -> Intent(applicationContext, ScanActivity::class.java)
            "Rewards" -> Intent(applicationContext, RewardPoints::class.java)
            "PendingOrders" -> Intent(applicationContext, PendingOrders::class.java)
            "MerchantSearch" -> Intent(applicationContext, MerchantSearch::class.java)
            "MerchantActivity" -> Intent(applicationContext, MerchantActivity::class.java).putExtra("merchantId", command[1])
            "DeliveryCart" -> Intent(applicationContext, DeliveryCartActivity::class.java).putExtra("title", command[1]).putExtra("desc", command[2])
                .putExtra("price", command[3]).putExtra("merchantId", command[4]).putExtra("productId", command[5])
                .putExtra("imageUrl", command[6]).putExtra("storeId", command[7]).putExtra("isFromV2", true)
            "OrderCart" -> Intent(applicationContext, OrderCartActivity::class.java).putExtra("merchantId", command[1])
                .putExtra("storeId", command[2]).putExtra("isFromV2", true)
            else -> {
                // An unknown destination is only logged. The return skips the flag and the start
                // below, so nothing opens.
                Timber.e("No screen for ${command[0]}")
                return
            }
        }
        // Android requires this flag when an activity is started from a context that is not an
        // activity, as the application context here is.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(intent)
    }
}

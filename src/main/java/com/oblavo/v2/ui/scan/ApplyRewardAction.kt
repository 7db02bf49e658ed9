/*
 * Wraps the fragment's applyReward call as a no-argument function object.
 */
package com.oblavo.v2.ui.scan

class ApplyRewardAction(private val fragment: ScanPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.applyReward()
    }
}

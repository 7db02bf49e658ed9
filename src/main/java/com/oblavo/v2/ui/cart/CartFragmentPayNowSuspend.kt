/*
 * A private suspend extension that forwards to the fragment's pay-now button handler.
 */
package com.oblavo.v2.ui.cart

private suspend fun CartFragment.runPayNowButtonClick() {
                    handlePayNowButtonClick()
                }

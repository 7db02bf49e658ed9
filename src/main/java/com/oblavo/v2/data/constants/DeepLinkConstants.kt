/*
 * Names the deep-link extra key, the merchantId parameter and the path strings for home, merchant,
 * product and scan-pay.
 */
package com.oblavo.v2.data.constants

object DeepLinkConstants {
    const val DEEP_LINK_PATH = "deep_link_path"
    const val PATH_HOME ="/home"
    const val PATH_MERCHANT_PROFILE = "/tabs/merchants"
    const val PATH_PRODUCT = "/tabs/product"
    const val MERCHANT_ID = "merchantId"
    const val FORWARD_SLASH = "/"
    const val SCAN_PAY = "/tabs/payments/pay"
}

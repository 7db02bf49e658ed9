package com.oblavo.v2.utilities

/**
 * DeepLink Helper
 */
object DeepLinkHelper {
}

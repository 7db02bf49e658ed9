/*
 * Base URIs. Both store entries end in "id=", ready for a package id to follow.
 */
package com.oblavo.v2.data.enums

enum class BaseUriEnum(val uri:String) {
    MorrCustomerSupportBaseUri("https://support.shop.example/support/home"),
    PlayStoreAppBaseUri("market://details?id="),
    PlayStoreWebBaseUri("https://play.google.com/store/apps/details?id=")
}

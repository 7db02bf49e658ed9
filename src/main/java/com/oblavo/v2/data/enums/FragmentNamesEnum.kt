/*
 * Fragment name strings. Each value equals its constant name, so value and name are
 * interchangeable.
 */
package com.oblavo.v2.data.enums

enum class FragmentNamesEnum(val value: String) {
    HomeFragment("HomeFragment"),
    CartFragment ("CartFragment"),
    ProfileLocationsFragment ("ProfileLocationsFragment"),
    MerchantFragment("MerchantFragment"),
    EssentialsFragment("EssentialsFragment"),
    ScanPaymentFragment("ScanPaymentFragment"),
}

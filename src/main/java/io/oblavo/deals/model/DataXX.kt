/*
 * Bundles five lists, one each of Cat1, Cat2, Cat3, Cat7 and Cat8 items.
 */
package io.oblavo.deals.model

data class DataXX(
    val cat1: List<Cat1>,
    val cat2: List<Cat2>,
    val cat3: List<Cat3>,
    val cat7: List<Cat7>,
    val cat8: List<Cat8>
)

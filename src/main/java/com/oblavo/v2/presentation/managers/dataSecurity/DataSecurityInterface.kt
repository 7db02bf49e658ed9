/*
 * Declares a pair of string transforms to and from Base64 text.
 */
package com.oblavo.v2.presentation.managers.dataSecurity

interface DataSecurityInterface {
    fun doBase64Encryption(plainTextData: String): String
    fun doBase64Decryption(encodedData: String): String
}

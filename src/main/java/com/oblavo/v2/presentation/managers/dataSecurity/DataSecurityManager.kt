/*
 * Converts strings to and from Base64 text, using UTF-8 bytes both ways so that a decoded string
 * matches the one that was encoded.
 */
package com.oblavo.v2.presentation.managers.dataSecurity

import java.nio.charset.StandardCharsets

class DataSecurityManager : DataSecurityInterface {
    /**
     * The DEFAULT flag wraps long output with line breaks.
     */
    override fun doBase64Encryption(plainTextData: String): String {
        return String(
            android.util.Base64.encode(plainTextData.toByteArray(), android.util.Base64.DEFAULT),
            StandardCharsets.UTF_8
        )
    }

    override fun doBase64Decryption(encodedData: String): String =
        String(
            android.util.Base64.decode(encodedData, android.util.Base64.DEFAULT),
            StandardCharsets.UTF_8
        )

}

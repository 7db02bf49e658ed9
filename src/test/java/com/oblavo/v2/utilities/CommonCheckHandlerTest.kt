package com.oblavo.v2.utilities

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The login screen refuses a number before any request when this rule says so, and shows the
// server's own message unless the status counts as a server error.
class CommonCheckHandlerTest {
    @Test
    fun shortNumbersAreRefusedExceptTheWhiteListedOne() {
        assertTrue(CommonCheckHandler.isNotMobileWhiteListed("12345678"))
        assertFalse(CommonCheckHandler.isNotMobileWhiteListed("123456789"))
        assertFalse(CommonCheckHandler.isNotMobileWhiteListed("123456"))
    }

    @Test
    fun onlyStatus500IsAServerError() {
        assertTrue(CommonCheckHandler.isServerError(500))
        assertFalse(CommonCheckHandler.isServerError(502))
        assertFalse(CommonCheckHandler.isServerError(400))
    }
}

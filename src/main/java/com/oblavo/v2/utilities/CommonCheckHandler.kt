package com.oblavo.v2.utilities

object CommonCheckHandler {
    //Connection error codes 500 state that an error has occurred on the server
    private val serverErrorCodes: List<Int> = listOf(500)

    /**
     * Only an exact match counts: 500 is a server error, while 502 or 503 return false.
     */
    fun isServerError(code: Int): Boolean {
        /**
         * This function is responsible for finding out whether an [code] of network
         * response given by api call contains a server error code or not and return
         * true if it is a server error code, else return false.
         *
         */
        return serverErrorCodes.contains(code)
    }

    /**
     * For example, "98765" gives true, and "123456" gives false even though it is shorter than 9.
     * "123456789" has 9 characters and gives false.
     */
    fun isNotMobileWhiteListed(intentVal: String):Boolean {
        /**
         * This function is responsible for finding out whether the user mobile number is
         * whitelisted or not and returns true if something other than 123456 and number of
         * characters are less than 9.
         *
         */
        return ((intentVal != "123456") && (intentVal.length < 9))
    }

}

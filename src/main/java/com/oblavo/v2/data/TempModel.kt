/*
 * Plain holder pairing a destination string with an access token.
 */
package com.oblavo.v2.data

class TempModel(
    val destination:String,
    val accessToken:String
)

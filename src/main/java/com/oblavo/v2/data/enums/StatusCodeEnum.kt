/*
 * HTTP status codes, checked by value: 200 OK and 208 Already Reported.
 */
package com.oblavo.v2.data.enums

enum class StatusCodeEnum (val value: Int) {
    Ok(200),
    AlreadyReported(208)
}

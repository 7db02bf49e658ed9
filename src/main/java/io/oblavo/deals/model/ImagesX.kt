/*
 * Declares no members, so an instance carries no data.
 */
package io.oblavo.deals.model

class ImagesX {
}

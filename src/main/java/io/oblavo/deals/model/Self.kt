package io.oblavo.deals.model

/** A self link: an href, like [Collection]. */
typealias Self = Collection

package io.oblavo.deals.model

/** A merchant's brand; nothing reads its fields. */
class Brand

package io.oblavo.deals.model

/** Metadata of a pending order; nothing reads its fields. */
class OrderMetadata

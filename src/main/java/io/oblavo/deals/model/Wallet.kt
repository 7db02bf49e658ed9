package io.oblavo.deals.model

/** A Wallet payment option (name and logo): the main part's payment option details. */
typealias Wallet = com.oblavo.v2.data.models.payment.PaymentOptionDetails

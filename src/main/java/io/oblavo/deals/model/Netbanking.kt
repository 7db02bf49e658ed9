package io.oblavo.deals.model

/** A Netbanking payment option (name and logo): the main part's payment option details. */
typealias Netbanking = com.oblavo.v2.data.models.payment.PaymentOptionDetails

package io.oblavo.deals.model

/** A Cards payment option (name and logo): the main part's payment option details. */
typealias Cards = com.oblavo.v2.data.models.payment.PaymentOptionDetails

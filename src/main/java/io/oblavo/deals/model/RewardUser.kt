package io.oblavo.deals.model

/** The user a reward summary belongs to: the same shape as the main part's rewards user. */
typealias RewardUser = com.oblavo.v2.data.models.merchantrewards.User

package io.oblavo.deals.view.ui.pickup

import io.oblavo.deals.view.ui.delivery.AlmostDeliveryActivity

/** A pick-up or dine-in order's progress while the merchant prepares it. */
class PreparingPickUpActivity : AlmostDeliveryActivity()

package io.oblavo.deals.view.ui.pickup

import io.oblavo.deals.view.ui.delivery.AlmostDeliveryActivity

/** A pick-up order's progress once it is ready to collect. */
class AlmostPickUpActivity : AlmostDeliveryActivity()

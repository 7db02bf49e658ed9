package io.oblavo.deals.model

/** A merchant's opening period: the same start/end pair as [ScheduleX]. */
typealias Schedule = ScheduleX

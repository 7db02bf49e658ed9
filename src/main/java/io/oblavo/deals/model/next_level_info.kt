/*
 * Groups five read-only string fields about a next level; none is parsed or validated here.
 */
package io.oblavo.deals.model

data class next_level_info(val heading:String,
                           val next_level:String,
                           val earned_points:String,
                           val target_thresold:String,
                           val required_count:String)

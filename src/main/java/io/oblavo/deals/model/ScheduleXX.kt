/*
 * Declares no properties, so Gson maps a JSON object to it but keeps nothing.
 */
package io.oblavo.deals.model

class ScheduleXX

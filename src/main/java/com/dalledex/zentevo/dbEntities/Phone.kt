package com.dalledex.zentevo.dbEntities

/**
 * Equality compares number and country_id, so one number under two countries counts as two.
 */
data class Phone(val number: String, val country_id: Int)

package com.dalledex.zentevo.model

/**
 * Every field but phones may be null, and phones may be empty.
 */
data class ChannelPartnerModel(
    val id : Long?,
    val name: String?,
    val email: String?,
    val phones: List<Phone>,
    val firmId: Long?
)

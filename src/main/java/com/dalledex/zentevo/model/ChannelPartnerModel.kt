/*
 * Plain record of partner contact data; every field except the phone list may be null.
 */
package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.Phone

data class ChannelPartnerModel(
    val id : Long?,
    val name: String?,
    val email: String?,
    val phones: List<Phone>,
    val firmId: Long?
)

/*
 * Bundles a ChannelPartner with a CpFirm into one immutable value.
 */
package com.dalledex.zentevo.dbEntities

data class CpWithFirm(
    val cp: ChannelPartner,
    val firm: CpFirm
)

/*
 * Pairs one Event with its ChannelPartner as a single value, with no logic of its own.
 */
package com.dalledex.zentevo.dbEntities

data class EventWithCp(
    val event: Event,
    val channelPartner: ChannelPartner
)

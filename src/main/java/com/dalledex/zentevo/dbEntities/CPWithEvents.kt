/*
 * Room query result pairing one ChannelPartner with every Event whose cpId equals its id.
 */
package com.dalledex.zentevo.dbEntities

import androidx.room.Embedded
import androidx.room.Relation

data class CPWithEvents(
        @Embedded val cp: ChannelPartner,
        @Relation(parentColumn = "id", entityColumn = "cpId")
        val events: List<Event>
)

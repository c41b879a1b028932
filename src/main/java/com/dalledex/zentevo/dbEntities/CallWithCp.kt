/*
 * Room query result loading, for one Call, the ChannelPartner whose id equals the call's cpId.
 */
package com.dalledex.zentevo.dbEntities

import androidx.room.Embedded
import androidx.room.Relation

data class CallWithCp(
        @Embedded val call: Call,
        @Relation(parentColumn = "cpId", entityColumn = "id")
        val channelPartner: ChannelPartner
)

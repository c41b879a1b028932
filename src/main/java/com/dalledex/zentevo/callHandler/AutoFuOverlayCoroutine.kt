package com.dalledex.zentevo.callHandler

import callhandler.InteractionSource
import com.dalledex.zentevo.dbEntities.ChannelPartner
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun autoFuOverlayCoroutine(service: CallEventService, partner: ChannelPartner, callEndTime: Date) {
    // Builds the InteractionSource on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) { InteractionSource(partner, callEndTime, service) }
}

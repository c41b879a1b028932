/*
 * Carries the content and display settings for one notification: its text, target channel, an
 * optional Bundle of extra data, and optional timing and deep-link values.
 */
package com.dalledex.zentevo.model

import android.os.Bundle

/**
 * Only body, id, title and channelId must be passed; every other property defaults to null or
 * false.
 */
data class NotificationModel(val body: String,
                             val data: Bundle?=null,
                             val id: String,
                             val subtitle: String? = null,
                             val title: String,
                             val channelId: String,
                             val displayAt: Long? = null,
                             val ongoing: Boolean = false,
                             val onlyAlertOnce: Boolean = false,
                             val timeoutAfter: Long? = null,
                             val deeplink: String? = null)

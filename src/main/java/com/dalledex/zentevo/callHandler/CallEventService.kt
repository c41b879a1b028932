package com.dalledex.zentevo.callHandler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.dalledex.zentevo.R
import com.dalledex.zentevo.activity.MainActivity
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Shows the post-call follow-up overlay over other apps. The companion calling app starts it when
 * a call ends, with extras "phone" and "endTime" (epoch ms, a double as its other times are). A
 * number that belongs to no partner ends the service at once.
 */
class CallEventService : Service() {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The overlay now drawn, if any. */
    var overlay: View? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channel = NotificationChannel("CALL-EVENT-SERVICE", "Call follow-up", NotificationManager.IMPORTANCE_LOW)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        startForeground(2, NotificationCompat.Builder(this, "CALL-EVENT-SERVICE")
            .setContentTitle("Call follow-up").setSmallIcon(R.drawable.notification_icon).build())

        val phone = intent?.getStringExtra("phone")
        val endTime = Date(intent?.getDoubleExtra("endTime", 0.0)?.toLong() ?: 0L)
        scope.launch {
            val partner = phone?.let {
                AppDatabase.getInstance(applicationContext).cpProjectDao().cpMatchesByNameOrPhone(it, 1).firstOrNull()?.cp
            }
            if (partner == null) stopSelf() else autoFuOverlayCoroutine(this@CallEventService, partner, endTime)
        }
        return START_NOT_STICKY
    }

    /** Inflates an overlay layout with the app's theme. */
    fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(this, R.style.Theme_Zentevo)).inflate(layout, null)

    /** Draws the view over other apps in place of the current overlay. */
    fun showOverlay(view: View) {
        removeOverlay()
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        overlay = view
    }

    private fun removeOverlay() {
        overlay?.let { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        overlay = null
    }

    /**
     * After the follow-up is marked done: names the partner and, with goToNext, offers the next
     * step's buttons, each opening the event form of its type for the partner. Any button ends the
     * service.
     */
    fun showEventSuccessOverlay(me: ChannelPartner, snooze: Boolean, goToNext: Boolean) {
        val view = inflate(R.layout.event_successful_overlay)
        view.findViewById<TextView>(R.id.title).text = me.name
        val nextSteps = mapOf(R.id.visit_proposed to EventType.SITE_VISIT, R.id.face_to_face to EventType.F2F, R.id.follow_up to EventType.FOLLOW_UP)
        nextSteps.forEach { (id, type) ->
            val button = view.findViewById<View>(id)
            if (!goToNext) button.visibility = View.GONE
            button.setOnClickListener { openEventForm(type, me.id); stopSelf() }
        }
        listOf(R.id.close, R.id.skip_btn).forEach { view.findViewById<View>(it).setOnClickListener { stopSelf() } }
        showOverlay(view)
    }

    /** Opens the app on the event form for a new event of the type with the partner. */
    private fun openEventForm(type: EventType, cpId: Long) {
        NavDeepLinkBuilder(this).setComponentName(MainActivity::class.java).setGraph(R.xml.nav_graph)
            .setDestination(R.id.createEventFragment).setArguments(bundleOf("eventType" to type, "cpId" to cpId))
            .createTaskStackBuilder().startActivities()
    }

    override fun onDestroy() {
        removeOverlay()
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

package com.dalledex.zentevo.callHandler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.common.CommonUtilities
import com.dalledex.zentevo.R
import java.io.File

/**
 * Records one call at a time into a single temp file. The companion flag is shared so other code
 * can check whether a recording is running.
 */
class CallRecorderService: Service() {
    companion object {
        var isRecording = false
    }

    private var currentPhone : String? = null
    private lateinit var mediaRecorder: MediaRecorder

    private fun getTempFilePath() : String {
        val dir = File(getExternalFilesDir(null)!!.path + "/calls")
        if(!dir.exists()) {
            dir.mkdirs()
        }

        // Every recording writes to this same path, so a SAVE has to rename it before the next
        // START overwrites it.
        return "${dir.absolutePath}/temp_recording.aac"
    }

    /**
     * MediaRecorder needs the source, then the format, then the encoder, all before prepare().
     * Another order makes the setters throw IllegalStateException.
     */
    private fun configureRecorder(audioSource: Int) {
        mediaRecorder.apply {
            setAudioSource(audioSource)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            setAudioChannels(2)
            setAudioEncodingBitRate(32000)
            setOutputFile(getTempFilePath())
            prepare()
        }
    }

    private fun stopRecording() {
        if(isRecording) {
            try {
                mediaRecorder.stop()
            } catch (t: RuntimeException) {
                timber.log.Timber.e(t)
                // A failed stop leaves an unusable file. Deleting it means SAVE finds nothing to
                // rename.
                File(getTempFilePath()).delete()
            }
            mediaRecorder.reset()
            mediaRecorder.release()
            mediaRecorder = MediaRecorder()
            currentPhone = null
            isRecording = false
        }
    }

    override fun onCreate() {
        super.onCreate()
        mediaRecorder = MediaRecorder()
        val handler = Handler()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("AUDIO-RECORDER-SERVICE", "Audio mediaRecorder service", NotificationManager.IMPORTANCE_HIGH)

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRecording()
        mediaRecorder.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            if(intent.action != null) {
                val textForNotification = when(intent.action) {
                    "START_RECORDING" -> "Recording ongoing call"
                    "STOP_RECORDING" -> "Preparing call recording"
                    "SAVE_RECORDING" -> "Saving call recording"
                    else -> throw IllegalArgumentException("Could not identify action!")
                }

                val notificationBuilder = NotificationCompat.Builder(this, "AUDIO-RECORDER-SERVICE")
                val foregroundNote = notificationBuilder
                    .setContentTitle(textForNotification)
                    .setColor(applicationContext.getColor(R.color.base_blue_100))
                    .setOngoing(true)
                    .setProgress(0, 0, true)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setOnlyAlertOnce(true)
                    .build()

                // Runs for every action, so the service stays in the foreground during STOP and
                // SAVE too.
                startForeground(1, foregroundNote)

                // Every action needs a "phone" extra; without it this throws.
                val phone = intent.getStringExtra("phone")!!

                when (intent.action) {
                    "START_RECORDING" -> {
                        // Ends any earlier recording first, so the temp file and currentPhone
                        // belong to the new call.
                        stopRecording()
                        currentPhone = phone

                        try {
                            configureRecorder(MediaRecorder.AudioSource.VOICE_CALL)
                            mediaRecorder.start()
                        } catch (t: java.lang.Exception) {
                            // Retry with VOICE_COMMUNICATION when VOICE_CALL cannot be used
                            mediaRecorder.reset()
                            // reset() returns the recorder to its idle state, so it has to be
                            // configured again in full before start().
                            configureRecorder(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                            mediaRecorder.start()
                        }
                        isRecording = true
                    }
                    "STOP_RECORDING" -> {
                        // Only a request for the same number that started the recording may stop
                        // it.
                        if(currentPhone == phone) {
                            stopRecording()
                        }
                    }
                    "SAVE_RECORDING" -> {
                        // Falls back to -1.0 when absent. It is truncated to a Long for the file
                        // name.
                        val startTime = intent.getDoubleExtra("startTime", -1.0)

                        if(currentPhone == phone) {
                            stopRecording()
                        }

                        val tempFile = File(getTempFilePath())

                        if(tempFile.exists()) {
                            val name = CommonUtilities.getCallRecordingPath(this, phone, startTime.toLong(), false)!!
                            tempFile.renameTo(File(name))
                        }

                        // The service ends after each save, and START_NOT_STICKY keeps the system
                        // from restarting it.
                        stopSelf()
                    }
                }
            }
        }

        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

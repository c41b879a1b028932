package app.calllog

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.common.DateTimeUtils
import app.common.setDebouncedOnClickListener
import app.databinding.ActionBarBinding
import androidx.viewbinding.ViewBindings
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Call
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref

class CpCallLogsAdapter :
    LimitedListAdapter<Call, AudioViewHolder>(CallDiffCallbacks.callbacks) {
    val playingRecording = MutableLiveData<String>(null)
    val mediaPlayersByCallId = HashMap<String, MediaPlayer>()
    private val preparedCallIds = HashSet<String>()
    private val observersByHolder = HashMap<AudioViewHolder, PlayButtonStateObserver>()


    override fun onBindViewHolder(holder: AudioViewHolder, i: Int) {
        val item = currentList[i]

        val action = item.action
        holder.binding.icon.setImageResource(
            when {
                action == "outgoing" -> {
                    R.drawable.ic_outgoing
                }
                // Direction is checked first, so an outgoing call always shows the outgoing icon,
                // whatever its status.
                item.status == "missed" || item.status == "rejected" || item.status == "blocked" -> {
                    R.drawable.ic_missed
                }
                else -> {
                    R.drawable.ic_incoming
                }
            }
        )

        // Date.time is in milliseconds, so item.time is taken as epoch milliseconds.
        val callDate = Date()
        callDate.time = item.time
        val dateString = DateTimeUtils.formatDate(callDate)
        val timeString = DateTimeUtils.formatTime(callDate.time)

        holder.binding.subtitle.text = "$dateString, $timeString"

        holder.binding.title.text = run {
            val calendar = DateTimeUtils.blankCalendar()
            // Calendar is lenient by default and carries extra seconds into minutes and hours,
            // e.g. 3725 gives 1h 2m 5s.
            calendar.set(Calendar.SECOND,item.duration.toInt())
            val hours = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)
            val seconds = calendar.get(Calendar.SECOND)
            if (hours > 0)
                "${hours}h ${minutes}m ${seconds}s"
            else if (minutes > 0)
                "${minutes}m ${seconds}s"
            else
                "${seconds}s"
        }
        val recordingUrl = item.recordingUri
        val playPauseButton = holder.binding.playPauseBtn
        val progressBar = holder.binding.progressBar

        observersByHolder.remove(holder)?.let { playingRecording.removeObserver(it) }
        // A null or empty URL hides the playback controls entirely.
        if (recordingUrl.isNullOrEmpty()) {
            progressBar.visibility = View.GONE
            playPauseButton.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            playPauseButton.visibility = View.VISIBLE
            // Stays disabled until a player is ready; the cached-player branch below re-enables it
            // at once when that player is prepared.
            playPauseButton.isEnabled = false

            playPauseButton.setDebouncedOnClickListener(
                listener = SearchToggleClickHandler(
                    playingRecording,
                    recordingUrl
                )
            )

            val callId = item.id
            // The observer registered below gets this holder, so it shares whichever player this
            // bind resolves.
            val playerRefHolder = Ref.ObjectRef<MediaPlayer>()

            // Players are cached per call id, so rebinding a recycled row reuses that player and
            // its position instead of reloading.
            playerRefHolder.element = mediaPlayersByCallId[callId]

            if (playerRefHolder.element == null) {

                playerRefHolder.element = MediaPlayer()
                // Cached before prepareAsync, so a later bind finds this player even while
                // preparation is still running.
                mediaPlayersByCallId[callId] = playerRefHolder.element!!

                setPreparedListener(playerRefHolder.element!!, callId, progressBar, playPauseButton)

                playerRefHolder.element!!.setOnCompletionListener(
                    PlaybackCompletionListener(progressBar, holder, playingRecording)
                )
                try {
                    playerRefHolder.element!!.setDataSource(recordingUrl)
                } catch (e: Exception) {
                    mediaPlayersByCallId.remove(callId)
                    playerRefHolder.element!!.release()
                    return
                }
                playerRefHolder.element!!.prepareAsync()

            } else if (!preparedCallIds.contains(callId)) {
                // Still preparing: this row's views receive the prepared callback instead.
                setPreparedListener(playerRefHolder.element!!, callId, progressBar, playPauseButton)
            } else {
                val existingPlayer = playerRefHolder.element!!
                // Restores the bar from the cached player's duration and current position.
                progressBar.max = existingPlayer.duration
                progressBar.progress = existingPlayer.currentPosition
                playPauseButton.isEnabled = true
            }

            // The cast requires the row's context to be a LifecycleOwner, otherwise this throws
            // ClassCastException.
            val observer = PlayButtonStateObserver(recordingUrl, playPauseButton, playerRefHolder, holder, progressBar)
            observersByHolder[holder] = observer
            playingRecording.observe(holder.itemView.context as LifecycleOwner, observer)
        }
    }

    private fun setPreparedListener(
        player: MediaPlayer,
        callId: String,
        progressBar: ProgressBar,
        playPauseButton: ImageButton
    ) {
        val listener = PlayerPreparedListener(progressBar, playPauseButton)
        player.setOnPreparedListener { mp ->
            preparedCallIds.add(callId)
            listener.onPrepared(mp)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AudioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cp_call_logs_item, null, false)
        // Tracks the view being looked up, so the exception names the first missing one.
        var id = R.id.call_action_icon
        val callActionIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.call_action_icon)
        if (callActionIcon != null) {
            id = R.id.duration
            val duration: TextView? = ViewBindings.findChildViewById(view, R.id.duration)
            if (duration != null) {
                id = R.id.play_pause_btn
                val playPauseBtn: ImageButton? = ViewBindings.findChildViewById(view, R.id.play_pause_btn)
                if (playPauseBtn != null) {
                    id = R.id.progress_bar
                    val progressBar: ProgressBar? = ViewBindings.findChildViewById(view, R.id.progress_bar)
                    if (progressBar != null) {
                        id = R.id.time
                        val time: TextView? = ViewBindings.findChildViewById(view, R.id.time)
                        if (time != null) {
                            return AudioViewHolder(
                                ActionBarBinding(
                                    view as LinearLayout,
                                    callActionIcon,
                                    duration,
                                    playPauseBtn,
                                    progressBar,
                                    time
                                )
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id)
            )
        )
    }
}

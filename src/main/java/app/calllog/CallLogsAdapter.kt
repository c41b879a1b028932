/*
 * Shows call history as date header rows and call rows, picking the holder type from each item's
 * viewType(). A call row with a recording gets a MediaPlayer stored by call id in
 * mediaPlayersByCallId, prepared once and reused when the row is bound again. One MutableLiveData
 * holds the path that is playing now. Each row's observer starts its player when that path matches
 * its own and pauses it otherwise, so picking a new path stops the old one. boundCallId on each
 * holder stops player callbacks from updating a recycled holder, and all players are released when
 * the lifecycle owner is destroyed.
 */
package app.calllog

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.setDebouncedOnClickListener
import app.model.CallDateItem
import app.model.CallListItem
import app.model.CallLogItem
import com.dalledex.zentevo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Displays call history as a mix of date headers and call rows. Accepts mixed set of [CallListItem]
 * for which *viewType()* needs to be overridden for each new subtype.
 * @see CallDateItem
 * @see CallLogItem
 */
class CallLogsAdapter(private val items: ArrayList<CallListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Live data holding the path of the recording that is currently playing
    private val playingFilePath: MutableLiveData<String?> = MutableLiveData(null)

    // Separate out media players for each call
    private val mediaPlayersByCallId: HashMap<String, MediaPlayer> = HashMap()

    // One playback observer for each call, replaced on every bind
    private val observersByCallId: HashMap<String, Observer<String?>> = HashMap()

    // Whether the players are set to be released when the screen is destroyed
    private var releaseObserverAdded = false

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The value is passed through unchanged, so it must be CALL_DATE_ITEM or CALL_LOG_ITEM, or
     * onCreateViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below assume the item at this position has the subtype that matches the
        // holder's view type. isLastItem is true only for the final index, and that hides the
        // row's divider.
        when (holder.itemViewType) {
            CALL_DATE_ITEM -> {
                bindDateHeader(items[position] as CallDateItem, holder as CallDateViewHolder)
            }
            CALL_LOG_ITEM -> {
                bindCallLog(
                    items[position] as CallLogItem, holder as CpCallLogsItemHolder,
                    position == items.size - 1,
                    playingFilePath,
                    mediaPlayersByCallId
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            CALL_DATE_ITEM -> {
                val view = layoutInflater.inflate(R.layout.call_logs_header, parent, false)
                CallDateViewHolder(view)
            }
            CALL_LOG_ITEM -> {
                val view = layoutInflater.inflate(R.layout.call_logs_item, parent, false)
                CpCallLogsItemHolder(view)
            }
            else -> null
        }
        // Any other view type leaves null here, and the !! then throws a NullPointerException.
        return viewHolder!!
    }

    /**
     * The order of steps matters. First stop the old ticker and record the bound call. Then fill
     * in the text fields. A call with no recording hides its controls and returns early. Otherwise
     * the method wires the button, gets or creates the player, and registers a new observer. The
     * parameters shadow the adapter fields of the same name and are passed those same objects.
     */
    private fun bindCallLog(
        callLogsItem: CallLogItem, callLogViewHolder: CpCallLogsItemHolder,
        isLastItem: Boolean, playingFilePath: MutableLiveData<String?>,
        mediaPlayersByCallId: HashMap<String, MediaPlayer>
    ) {
        // Stop this holder's previous ticker and note which call it now shows
        callLogViewHolder.scope?.cancel()
        // This is set before any player callback can run, because each listener compares it with
        // its captured callId and skips a holder that now shows a different call.
        callLogViewHolder.boundCallId = callLogsItem.callDetails().id

        // Set Values
        callLogViewHolder.cpName.text = callLogsItem.callDetails().cpName
        callLogViewHolder.firmName.text = callLogsItem.callDetails().firmName
        callLogViewHolder.phoneNumber.text = callLogsItem.callDetails().mobileNumber
        val dateTime = callLogsItem.callDetails().dateTime
        callLogViewHolder.timeText.text =
            if (dateTime == null) null else {
                // dateTime is read as epoch milliseconds; a string that is not a number makes
                // toLong() throw NumberFormatException.
                val millis = dateTime.toLong()
                val callLogDate = Calendar.getInstance()
                callLogDate.timeInMillis = millis
                SimpleDateFormat("h:mma").format(callLogDate.time)
            }
        callLogViewHolder.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE

        val callType = callLogsItem.callDetails().action
        val callState = callLogsItem.callDetails().status
        // An outgoing call always gets the outgoing icon, whatever its status. Otherwise "missed",
        // "rejected" and "blocked" all map to ic_missed, and any other status maps to ic_incoming.
        val callStateImageResourceId = if (callType == "outgoing") {
            R.drawable.ic_outgoing
        } else {
            when (callState) {
                "missed" -> R.drawable.ic_missed
                "rejected", "blocked" -> R.drawable.ic_missed
                else -> R.drawable.ic_incoming
            }
        }
        callLogViewHolder.callStateImage.setImageResource(callStateImageResourceId)

        // Set audio player visibility
        val audioFilePath = callLogsItem.callDetails().callRecordPath

        // Without a recording the method stops here, so no click listener, player or observer is
        // set up for this call.
        if (audioFilePath.isNullOrEmpty()) {
            callLogViewHolder.playPauseButton.visibility = View.GONE
            callLogViewHolder.progressBar.visibility = View.GONE
            return
        } else {
            // The button stays disabled until the prepared listener enables it, or until the
            // cached-player branch below does.
            callLogViewHolder.playPauseButton.isEnabled = false
            callLogViewHolder.playPauseButton.visibility = View.VISIBLE
            callLogViewHolder.progressBar.visibility = View.VISIBLE
        }

        // Toggle playback of this recording on click
        callLogViewHolder.playPauseButton.setDebouncedOnClickListener {
            // Tapping the recording that is playing clears the value, which pauses it. Tapping
            // another recording sets its path, and every other observer then pauses its own
            // player.
            playingFilePath.value =
                if (playingFilePath.value == audioFilePath) null else audioFilePath
        }

        // Keep one player for one call
        val callId = callLogsItem.callDetails().id
        // Players are keyed by call id, so binding the same call again reuses its player and keeps
        // its position.
        var callMediaPlayerItem: MediaPlayer? = mediaPlayersByCallId[callId]

        if (callMediaPlayerItem == null) {

            callMediaPlayerItem = MediaPlayer()
            mediaPlayersByCallId[callId] = callMediaPlayerItem

            // Load the recording
            try {
                callMediaPlayerItem.setDataSource(audioFilePath)
            } catch (e: Exception) {
                // If the source cannot be set, the player is dropped from the map and released, so
                // a later bind starts again. The button stays disabled and no observer is added.
                mediaPlayersByCallId.remove(callId)
                callMediaPlayerItem.release()
                return
            }
            callMediaPlayerItem.setOnPreparedListener {
                if (callLogViewHolder.boundCallId != callId) return@setOnPreparedListener
                // Toggle view when prepared
                callLogViewHolder.playPauseButton.isEnabled = true

                // Show duration of track
                callLogViewHolder.progressBar.max = callMediaPlayerItem.duration
                // The bar's range is the track length in milliseconds, so progress and
                // secondaryProgress share that unit.
                callLogViewHolder.progressBar.progress = callMediaPlayerItem.currentPosition
            }

            // Prepare the track for playback
            callMediaPlayerItem.prepareAsync()

            // OnBufferingUpdateListener: Updates progress when streaming
            callMediaPlayerItem.setOnBufferingUpdateListener { _, progress ->
                if (callLogViewHolder.boundCallId != callId) return@setOnBufferingUpdateListener
                // The buffering percent (0 to 100) is scaled to the bar's maximum. For example, 50
                // with a max of 120000 gives a secondaryProgress of 60000.
                val buffered = (progress / 100F)
                callLogViewHolder.progressBar.secondaryProgress =
                    (buffered * callLogViewHolder.progressBar.max).toInt()
            }

            // OnCompletionListener: Called once playback completes on media
            callMediaPlayerItem.setOnCompletionListener {
                // The ticker is cancelled only if this holder still shows the call. Posting null
                // makes every observer show the play icon.
                if (callLogViewHolder.boundCallId == callId) callLogViewHolder.scope?.cancel()
                playingFilePath.postValue(null)
            }
        } else {
            // Toggle view here since the player is already prepared
            callLogViewHolder.playPauseButton.isEnabled = true

            // Show duration of track
            callLogViewHolder.progressBar.max = callMediaPlayerItem.duration
            // The duration and position are read straight from the cached player, so a row bound
            // again shows where playback stands.
            callLogViewHolder.progressBar.progress = callMediaPlayerItem.currentPosition
        }

        // Observe the currently playing file path
        val observer = Observer<String?> {

            // Compare current file path with path of player [UI UPDATE]
            val isPlayerPlaying = audioFilePath == it
            // Only a holder still showing this call has its views updated
            val isBound = callLogViewHolder.boundCallId == callId

            // Compare states and toggle icon
            if (isPlayerPlaying) {
                if (isBound) callLogViewHolder.playPauseButton.setImageResource(R.drawable.ic_pause)
                // start() runs even when the holder now shows another call, so playback goes on
                // while the row is off-screen; only the view updates are skipped.
                callMediaPlayerItem.start()

                // Advance the progress bar while playing
                if (isBound) callLogViewHolder.scope?.cancel()
                if (isBound) callLogViewHolder.scope = CoroutineScope(Dispatchers.Main).launch {
                    // The loop runs only while this player is still the one stored for the call.
                    // releasePlayers clears the map, so the loop ends at its next check.
                    while (mediaPlayersByCallId[callId] === callMediaPlayerItem) {
                        callLogViewHolder.progressBar.setProgress(callMediaPlayerItem.currentPosition, true)
                        delay(200)
                    }
                }
            } else {
                if (isBound) callLogViewHolder.playPauseButton.setImageResource(R.drawable.ic_play)

                if (isBound) callLogViewHolder.scope?.cancel()
                if (callMediaPlayerItem.isPlaying) {
                    callMediaPlayerItem.pause()
                }
            }
        }
        // The item view's context must implement LifecycleOwner, or this cast throws
        // ClassCastException.
        val lifecycleOwner = (callLogViewHolder.itemView.context) as LifecycleOwner
        // Only one destroy listener is added per adapter, however many rows are bound.
        if (!releaseObserverAdded) {
            releaseObserverAdded = true
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) releasePlayers()
            })
        }
        // Only the latest observer of each call stays registered
        observersByCallId.remove(callId)?.let { playingFilePath.removeObserver(it) }
        observersByCallId[callId] = observer
        // Because the observer is tied to the lifecycle owner, LiveData gives it the current path
        // once it is active. That restores the right icon and ticker when a playing call is bound
        // again.
        playingFilePath.observe(lifecycleOwner, observer)
    }

    /**
     * This runs on ON_DESTROY. It releases every player, and clearing the map ends any running
     * ticker loops. The observers are only dropped from the local map; LiveData itself drops
     * observers whose owner is destroyed.
     */
    private fun releasePlayers() {
        mediaPlayersByCallId.values.forEach { it.release() }
        mediaPlayersByCallId.clear()
        observersByCallId.clear()
    }

    /**
     * The header shows "TODAY" when the stored time falls on the current calendar day, both read
     * in the default time zone. Otherwise it shows the item's date string as given.
     */
    private fun bindDateHeader(dateItem: CallDateItem, dateHeaderViewHolder: CallDateViewHolder) {
        val dateTime = dateItem.dateTime

        // Todays date
        val todaysDate = Calendar.getInstance()

        // Day to try checking
        val dayToCheck = Calendar.getInstance().apply {
            timeInMillis = dateTime.toLong()
        }

        // Both fields are compared because the same day-of-year number comes back every year; 1
        // January has DAY_OF_YEAR 1 in any year.
        val isToday = dayToCheck.get(Calendar.DAY_OF_YEAR) == todaysDate
            .get(Calendar.DAY_OF_YEAR) &&
                (dayToCheck.get(Calendar.YEAR) == todaysDate.get(Calendar.YEAR))
        if (isToday) {
            dateHeaderViewHolder.dateText.text = "TODAY"
        } else {
            dateHeaderViewHolder.dateText.text = dateItem.date
        }
    }

    /**
     * scope holds the Job of the progress ticker started by the observer. The adapter cancels it
     * before starting a new one, and on rebind, pause or completion.
     */
    class CpCallLogsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val phoneNumber: TextView = itemView.findViewById(R.id.phone_number)
        val cpName: TextView = itemView.findViewById(R.id.cp_name)
        val divider: View = itemView.findViewById(R.id.divider)
        val callStateImage: ImageView = itemView.findViewById(R.id.call_state_image)
        @JvmField
        val playPauseButton: ImageButton = itemView.findViewById(R.id.play_pause_btn)
        val timeText: TextView = itemView.findViewById(R.id.time)
        val firmName: TextView = itemView.findViewById(R.id.firm_name)
        val progressBar : ProgressBar = itemView.findViewById(R.id.progress_bar)
        @JvmField
        var scope : Job? = null
        /**
         * Id of the call this holder currently shows.
         */
        var boundCallId: String? = null
    }

    class CallDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateText: TextView = itemView.findViewById(R.id.date)
    }

    /**
     * getItemViewType returns viewType() directly, so these two values are the only types that
     * onCreateViewHolder accepts.
     */
    companion object {
        private const val CALL_DATE_ITEM = 0
        private const val CALL_LOG_ITEM = 1
    }
}

package callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalledex.zentevo.activity.MainActivity

/**
 * The activity's receiver of the local "action.event.creation" broadcast. Nothing in the app
 * sends that broadcast, and what the receiver did with it is not known, so it does nothing.
 */
class EventDaoHelper(val activity: MainActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}

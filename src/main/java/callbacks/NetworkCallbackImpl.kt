package callbacks

import android.net.ConnectivityManager
import android.net.Network
import app.viewmodel.AppBarViewModel

/**
 * Feeds the online flag (AppBarViewModel.isNetworkAvailable) from the default network's
 * callbacks, which arrive off the main thread.
 */
class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        AppBarViewModel.isNetworkAvailable.postValue(true)
    }

    override fun onLost(network: Network) {
        AppBarViewModel.isNetworkAvailable.postValue(false)
    }
}

/*
 * Hosts the app's single-activity shell: it sets up navigation, the toolbar and the bottom bar,
 * and reflects state from AppBarViewModel in the status bar, the progress and service-down
 * layouts, and the snackbar. onCreate also starts background work: a coroutine that fetches
 * metadata, calls and the user, and WorkManager jobs for offline actions and call logs. A CP and
 * call sync runs when the network returns or a login succeeds while either sync flag is still
 * false. The preference listener turns those flags into the syncInProgress and syncCompleted
 * values. Everything registered in onCreate is released in onDestroy, while the screen-view
 * listener is added in onResume and removed in onPause.
 */
package com.dalledex.zentevo.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dalledex.zentevo.R
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.workManager.FetchCallLogs
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import com.dalledex.zentevo.workManager.SyncAgentCpsWorker
import com.dalledex.zentevo.workManager.UploadCallLogsWorker
import com.google.android.libraries.places.api.Places
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.analytics.AnalyticsHolder
import callbacks.EventDaoHelper
import callbacks.NetworkCallbackImpl
import app.common.CommonUtilities
import app.databinding.DrawerHomeBinding
import app.repository.CallRepository
import app.repository.CpRepository
import app.repository.FetchMetadataCoroutine
import app.repository.RefreshUserCoroutine
import app.zentevo.screens.PermissionsDialogFragment
import app.common.AppSession
import app.common.ConnectivityMonitor
import app.common.PrefsStore
import utils.ServiceDownLog
import app.viewmodel.LoginSharedViewModel
import app.viewmodel.AppBarViewModel

class MainActivity : AppCompatActivity() {

    /**
     * Action that the EventDaoHelper receiver is registered for in onCreate.
     */
    val eventCreationAction = "action.event.creation"

    /**
     * Scoped to this activity, so fragments that ask for the activity's view model get this same
     * instance.
     */
    val mainViewModel: AppBarViewModel by viewModels()

    private val syncViewModel: LoginSharedViewModel by viewModels()

    lateinit var binding: DrawerHomeBinding
    lateinit var navController: NavController
    lateinit var connectivityManager: ConnectivityManager
    lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Created in onCreate and unregistered in onDestroy, which dereferences it with !!.
     */
    var eventReceiver: BroadcastReceiver? = null
    lateinit var listener: NavController.OnDestinationChangedListener
    /**
     * The layout is bound before any observer is attached, because every observer below writes to
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)

        // If the nav host fragment is missing, onCreate stops here and none of the observers,
        // receivers or workers are set up.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?
            ?: return
        navController = navHostFragment.navController

        // Logs a screen_view event for each destination. For example, a label "Event List" with
        // class "a.b.EventsListFragment" gives screen_name "Event_List" and screen_class
        // "EventsListFragment".
        listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
            val screenName = destination.label.toString().replace(" ", "_")
            var screenClass = (destination as FragmentNavigator.Destination).className

            val last = screenClass.lastIndexOf(".")
            if (last != -1) {
                screenClass = screenClass.substring(last + 1, screenClass.length)
            }
            val params = Bundle()
            params.putString("screen_name", screenName)
            params.putString("screen_class", screenClass)
            AnalyticsHolder.firebaseAnalytics.logEvent("screen_view", params)
        }

        // Registered through the application context. LocalBroadcastManager resolves every context
        // to one app-wide instance, so onDestroy can unregister the same receiver.
        val filter = IntentFilter()
        filter.addAction("com.dalledex.broadcast.SERVICE_DOWN")
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(serviceDownReceiver, filter)

        val topLevelDestinationIds: MutableSet<Int> = HashSet()

        // Top level destinations can be inferred from the navigation
        // graph
        var startDestination: NavDestination? = navController.graph
        // Walks nested graphs down to the first start destination that is not itself a graph.
        while (startDestination is NavGraph) {
            startDestination = startDestination.findNode(startDestination.startDestination)
        }
        topLevelDestinationIds.add(startDestination!!.id)

        val layoutToUse: DrawerLayout? = findViewById(R.id.drawer_layout)
        val arrayOfIntegers = intArrayOf(R.id.eventsListFragment, R.id.companyCode)
        val collection: MutableCollection<Int> = mutableSetOf()
        for(i in arrayOfIntegers) {
            collection.add(i)
        }
        val callback = { false }
        val hashSet = HashSet<Int>()
        hashSet.addAll(collection)
        // The two listed destinations count as top level, so they show no Up arrow. The drawer
        // layout may be null if this layout lacks it, and the fallback returns false, which means
        // an Up press with nothing to pop is left unhandled.
        val builder = AppBarConfiguration.Builder(hashSet).setOpenableLayout(
            layoutToUse
        ).setFallbackOnNavigateUpListener(callback)
        val configuration = builder.build()
        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            configuration
        )

        mainViewModel.showBottomNav.observe(this) {
            if (it) {
                binding.bottomNavView.visibility = View.VISIBLE
            } else {
                binding.bottomNavView.visibility = View.GONE
            }
        }

        mainViewModel.syncInProgress.observe(this) {
            // The progress layout is nullable in the binding, so a layout without it just ignores
            // the update.
            val layout = binding.syncProgressLayout ?: return@observe
            layout.isVisible = it
        }

        mainViewModel.snackbarMessage.observe(this) {
            CommonUtilities.createSnackbar2(this, it).show()
        }

        mainViewModel.showActionBar.observe(this) {
            if (it) {
                supportActionBar?.show()
            } else {
                supportActionBar?.hide()
            }
        }

        // Every appBar emission resets the back icon and applies the background drawable and title
        // colour taken from its resource ids.
        mainViewModel.appBar.observe(this) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
            binding.toolbar.background = getDrawable(it.background)
            binding.toolbar.setTitleTextColor(getColor(it.titleColor))
        }

        mainViewModel.statusBarColor.observe(this) {
            // Dark icons, via the light-status-bar flag, are used only when the colour is exactly
            // android.R.color.white. Any other colour, or null, clears the flags.
            if((it == null) || (it != android.R.color.white)) window.decorView.systemUiVisibility = 0
            else window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            // While offline, the gray colour overrides whatever colour was requested.
            if (AppBarViewModel.isNetworkAvailable.value!!) window.statusBarColor = getColor(it)
            else window.statusBarColor = getColor(R.color.base_gray_70)
        }

        // Each connectivity change re-reads both sync flags. Online, it queues offline actions,
        // restores the primary colour and, with a token, syncs while either flag is false. For
        // example, a non-empty token with SYNC_CPS_DONE true and SYNC_CALLS_DONE false starts the
        // sync.
        AppBarViewModel.isNetworkAvailable.observe(this) { isNetworkAvailable ->
            val isSyncCpsDone = PrefsStore.getInstance(this).getBoolean("SYNC_CPS_DONE", false)
            val isSyncCallDone = PrefsStore.getInstance(this).getBoolean("SYNC_CALLS_DONE", false)
            if (isNetworkAvailable) {
                val processOfflineActionsWorker = OneTimeWorkRequestBuilder<ProcessOfflineActionsWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                    .build()
                // Under KEEP, a request is dropped while unfinished work named
                // PROCESS_OFFLINE_ACTIONS exists, so repeated reconnects do not stack jobs.
                WorkManager.getInstance(this).enqueueUniqueWork(
                    "PROCESS_OFFLINE_ACTIONS",
                    ExistingWorkPolicy.KEEP,
                    processOfflineActionsWorker
                )

                // Falls back to dalledex_blue when no primary colour has been set yet.
                mainViewModel.updateStatusBarColor(mainViewModel.primaryColor.value ?: R.color.dalledex_blue)

                val token = AppSession.otpResponse?.authToken
                if (!token.isNullOrEmpty() && (!(isSyncCpsDone && isSyncCallDone))) {
                    binding.loadingText?.text = "Loading... Please wait a moment"
                    GlobalScope.launch(Dispatchers.IO) {
                        runSyncCoroutine()
                    }
                }
            } else {
                mainViewModel.updateStatusBarColor(R.color.base_gray_70)
                if(!(isSyncCpsDone && isSyncCallDone)) binding.loadingText?.text =
                    "Loading.. Waiting for internet connection."
            }
        }

        mainViewModel.primaryColor.observe(this) {
            mainViewModel.updateStatusBarColor(it)
        }

        NavigationUI.setupWithNavController(binding.bottomNavView, navController)

        val filter1 = IntentFilter()
        filter1.addAction(eventCreationAction)
        eventReceiver = EventDaoHelper(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver!!, filter1)

        // Must run before Places.initialize, which reads the key that decryptStagingKey stores. If
        // decryption fails, the key keeps whatever value it had.
        decryptStagingKey()
        Places.initialize(this, ServiceDownLog.key)

        // Runs these three steps one after another on the default dispatcher, each starting only
        // after the previous one returns.
        GlobalScope.launch {
            FetchMetadataCoroutine(applicationContext)()
            CallRepository.getInstance(applicationContext).syncCalls(false)
            RefreshUserCoroutine(applicationContext)()
        }

        //one time work manager
        WorkManager.getInstance(applicationContext).enqueue(OneTimeWorkRequest.Builder(FetchCallLogs::class.java).build())
        // Shares its unique name with the request queued on reconnect, so whichever of the two is
        // enqueued first is the one kept.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "PROCESS_OFFLINE_ACTIONS",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<ProcessOfflineActionsWorker>().apply {
                    setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                }.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS).build()
            )

        // Under KEEP, an existing 20-minute schedule survives each new onCreate rather than being
        // replaced and having its timing restart.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("PROCESS_CALL_LOGS",
            ExistingPeriodicWorkPolicy.KEEP,
           PeriodicWorkRequestBuilder<UploadCallLogsWorker>(20,
                TimeUnit.MINUTES).apply {
               setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            }.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
               .build())


        // Registered for the default network and unregistered in onDestroy.
        networkCallback = NetworkCallbackImpl()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)

        // Refreshes the sync flags shown by the UI whenever a preference changes.
        PrefsStore.getInstance(this).registerListener(preferenceListener)

        // A successful login starts a CP and call sync straight away, without waiting for a connectivity
        // change.
        syncViewModel.loginStage.observe(this) { loginStage ->
            if (loginStage == LoginSharedViewModel.LoginStage.LOGIN_SUCCESS) {
                // Launched with no dispatcher, so the sync runs on Dispatchers.Default.
                GlobalScope.launch {
                    runSyncCoroutine()
                }
            }
        }
    }

    /**
     * Syncs CPs first, then calls, sequentially. It sets no dispatcher of its own, so each caller
     * chooses where it runs.
     */
    private suspend fun runSyncCoroutine() {
        CpRepository.getInstance(AppDatabase.getInstance(applicationContext).cpProjectDao()).syncCps(applicationContext, false)
        CallRepository.getInstance(applicationContext).syncCalls(false)
    }

    // Decrypts the Places API key and stores it for Places.initialize
    private fun decryptStagingKey() {
        try {
            val base64Iv = "LdIbQZaeAU9NqzyFdDkWZA==\n"
            val encryptedBase64 = "a0zRfRgHnQqyQUYWRJQE/YcBycaPJWT5UlbzVwoJrJTxVhJ2hMQlYVwkoWAA\nf+vV\n"

            // The trim drops the trailing newline and any character up to the space. AES/CBC needs
            // the decoded IV to be 16 bytes.
            val iv = IvParameterSpec(Base64.decode(base64Iv.trim { it <= ' ' }, Base64.DEFAULT))

            val digest = MessageDigest.getInstance("SHA-256")
            // SHA-256 always yields 32 bytes, so the derived key is used as an AES-256 key.
            val aesKey = digest.digest("ENCRYPTION_KEY_PLACEHOLDER".toByteArray(StandardCharsets.UTF_8))

            val skeySpec = SecretKeySpec(aesKey, "AES")

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            // doFinal removes the PKCS5 padding. A wrong key or IV typically throws, and the catch
            // below handles that.
            val decryptedBytes = cipher.doFinal(Base64.decode(encryptedBase64.trim { it <= ' ' }, Base64.DEFAULT))

            // Stored in a shared field so that Places.initialize can read it.
            ServiceDownLog.key = String(decryptedBytes, Charsets.UTF_8)

        } catch (e: Exception) {
            Log.e("decrypt", e.toString())
        }
    }

    /**
     * Releases the callbacks and receivers registered in onCreate, then stops the connectivity
     * monitor's handler thread if one is running.
     */
    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallback)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver!!)
        ConnectivityMonitor.listeners.clear()
        val handlerThread = ConnectivityMonitor.handlerThread
        if (handlerThread != null) {
            // The stop flag is set before the thread quits, and the reference is cleared
            // afterwards.
            ConnectivityMonitor.monitoringStopped = true
            handlerThread.quit()
            ConnectivityMonitor.handlerThread = null
        }
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(serviceDownReceiver)
    }

    /**
     * Paired with onResume, so screen views are logged only while the activity is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        this.navController.removeOnDestinationChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()

        // A new one-time request is enqueued on every resume, and it waits for a connected
        // network.
        val periodicSyncAgentCps = OneTimeWorkRequestBuilder<SyncAgentCpsWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).build()
        WorkManager.getInstance(applicationContext).enqueue(periodicSyncAgentCps)

        val manager = this.supportFragmentManager
        val permFlag = PermissionsDialogFragment.isFullyUpdated(applicationContext)
        val permDialog = manager.findFragmentByTag("permissions-dialog")
        val fragment: PermissionsDialogFragment
        // The tag check keeps repeated resumes from stacking a second dialog, and the dialog is
        // shown only while isFullyUpdated reports false.
        if (permDialog == null && !permFlag) {
            val transaction = manager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            fragment = PermissionsDialogFragment.getInstance()
            fragment.show(transaction, "permissions-dialog")
        }

        // Adding the listener also reports the current destination at once, so each resume logs a
        // screen_view for the visible screen.
        this.navController.addOnDestinationChangedListener(listener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks the controller up from the nav host container and returns whether an Up navigation
        // actually happened.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_container)
        return navController.navigateUp()
    }

    companion object {
        const val INITIAL_FLAG: Int = 0
    }

    val serviceDownReceiver: BroadcastReceiver = ServiceDownReceiver()

    inner class ServiceDownReceiver : BroadcastReceiver() {

        // Shows the service-down layout only for the SERVICE_DOWN action with SHOW_MESSAGE set to
        // true. A null intent, any other action or a missing extra hides it.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action.equals("com.dalledex.broadcast.SERVICE_DOWN", false)) {
                val showMessage = intent.getBooleanExtra("SHOW_MESSAGE", false)
                if (showMessage) {
                    binding.serviceDownLayout?.visibility = View.VISIBLE
                } else {
                    binding.serviceDownLayout?.visibility = View.GONE
                }
            } else {
                binding.serviceDownLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Recomputes both values on any key change, counting the user as logged in whenever
     * otpResponse is non-null. For example, logged in with CPs done and calls pending gives
     * inProgress true and completed false, while both done gives false and true. When logged out,
     * both are false.
     */
    val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        val token = AppSession.otpResponse != null
        val syncCps = sharedPreferences.getBoolean("SYNC_CPS_DONE", false)
        val syncCall = sharedPreferences.getBoolean("SYNC_CALLS_DONE", false)
        mainViewModel.syncInProgress.value = token && (!syncCps || !syncCall)
        mainViewModel.syncCompleted.value = token && syncCps && syncCall
    }
}

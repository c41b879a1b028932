/*
 * Shows a full-screen dialog that blocks the host screen until the app passes a chain of checks,
 * with one card for the first check that fails. The companion's getPermissionState runs this app's
 * checks in order: the remote-config minimum version, then the runtime permissions, then drawing
 * over other apps, then the battery optimization exemption. getConnectAppState compares the
 * installed com.dalledex.calls package against a remote-config version. refreshState checks this
 * app first and looks at the companion package only once that is UPDATED. bindState turns the
 * result into a ModalState, fills the views and stores the PackageStateInfo on the action button's
 * tag, which the click listener reads to choose an action. State is re-read in onResume and after
 * permission or activity results, and the dialog dismisses itself once nothing is pending.
 */
package app.zentevo.screens

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.common.CommonUtilities
import app.common.RemoteConfigSetup.getRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.common.setDebouncedOnClickListener
import app.databinding.ActionPanelBinding
import app.viewmodel.LoginSharedViewModel
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.ToolBarTheme

class PermissionsDialogFragment : DialogFragment() {
    /**
     * Shared with the host activity; here it only receives the toolbar theme.
     */
    private val viewModel: LoginSharedViewModel by activityViewModels()

    lateinit var binding: ActionPanelBinding
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Holds the shared dialog and the state checks, which need only a Context, so they can run
     * without the dialog being shown.
     */
    companion object PermissionChecker {
        /**
         * Volatile so the unlocked read in getInstance sees an instance written under the lock by
         * another thread; onDestroy sets it back to null so the next call builds a fresh dialog.
         */
        @Volatile
        private var instance: PermissionsDialogFragment? = null

        /** The one dialog, made on first use. */
        @JvmStatic
        fun getInstance(): PermissionsDialogFragment =
            instance ?: synchronized(this) { instance ?: PermissionsDialogFragment().also { instance = it } }

        /**
         * These must all be granted; the button handler requests only the ones still missing.
         */
        private val requiredPermissions = listOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CONTACTS
        )

        /**
         * Returns the first unmet condition, so a later check runs only when every earlier one
         * passes, and UPDATED means all passed. Example: a remote minimum of 22 gives 21 >= 22
         * false, so NEED_UPDATE is returned before any permission is looked at, while a minimum of
         * 20 moves on to the permissions.
         */
        private fun getPermissionState(context: Context): UpdateState {
            val remoteConfig = getRemoteConfig(context)
            val zenteVoAppMinVersionCode =
                remoteConfig.getLong("cp_sourcing_app_min_version_code").toInt()

            // 21 is the version code of this build
            val isZenteVoAppUpdated = 21 >= zenteVoAppMinVersionCode
            if(!isZenteVoAppUpdated){
                return UpdateState.NEED_UPDATE
            }else{
                // all stops at the first permission that is not granted.
                val allGranted = requiredPermissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
                if(!allGranted){
                    return UpdateState.PENDING_PERMISSIONS
                }else{
                    if (!Settings.canDrawOverlays(context)) {
                        // From API 27 a false canDrawOverlays is taken as final. Below 27 the code
                        // tests for real: it adds a zero-size, untouchable, unfocusable view and
                        // removes it at once. Only a missing WindowManager or an exception from
                        // that probe counts as missing overlay permission; a successful probe
                        // falls through to the battery check.
                        if (Build.VERSION.SDK_INT >= 27) return UpdateState.PENDING_PERMISSIONS_OVERLAY else {
                            try {
                                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                                    ?: return UpdateState.PENDING_PERMISSIONS_OVERLAY
                                val overlay = View(context)
                                // Window type is TYPE_APPLICATION_OVERLAY from API 26 (O) and
                                // TYPE_SYSTEM_ALERT below it.
                                val param = WindowManager.LayoutParams(
                                    0,
                                    0,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    PixelFormat.TRANSPARENT
                                )

                                overlay.layoutParams = param

                                windowManager.addView(overlay, param)
                                windowManager.removeView(overlay)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                return UpdateState.PENDING_PERMISSIONS_OVERLAY
                            }
                        }
                    }
                    // Reached when overlays are allowed, and also when the probe above succeeded.
                    if(!isBatteryOptimizationIgnored(context)){
                        return UpdateState.PENDING_PERMISSIONS_BATTERY_OPTIMIZATION
                    }
                }
            }

            return UpdateState.UPDATED
        }

        /**
         * A package that is not installed gives NOT_INSTALLED whatever remote config says.
         * Example: installed version code 40 against a remote 42 gives NEED_UPDATE, and 42 or
         * higher gives UPDATED.
         */
        fun getConnectAppState(context: Context): UpdateState {

            val connectPackage = "com.dalledex.calls"

            var pInfo: PackageInfo?
            try {
                pInfo = context.packageManager.getPackageInfo(connectPackage, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                pInfo = null
            }

            val versionCode = pInfo?.versionCode

            val remoteConfig = getRemoteConfig(context)
            val currentVersionCode = remoteConfig.getLong("connect_app_latest_version_code").toInt()

            return if (versionCode == null) {
                UpdateState.NOT_INSTALLED
            } else {
                if (versionCode < currentVersionCode) {
                    UpdateState.NEED_UPDATE
                } else {
                    UpdateState.UPDATED
                }
            }
        }

        /**
         * Runs both checks on every call and is true only when both return UPDATED.
         */
        fun isFullyUpdated(context: Context): Boolean {
            val list = listOf(getPermissionState(context), getConnectAppState(context))
            return list.all { it == UpdateState.UPDATED }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        fun isBatteryOptimizationIgnored(context: Context): Boolean {
            // Asks PowerManager whether this app's package is exempt from battery optimization.
            return (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .isIgnoringBatteryOptimizations(context.packageName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back finishes the host activity instead of closing the dialog, so the user cannot get
        // past the card by going back.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                requireActivity().finish()
            }
        }
    }


    /**
     * setStyle only takes effect when called before the dialog is created in onCreateDialog, which
     * is why it is called in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the dialog style to full screen
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions, container, false)

        remoteConfig = getRemoteConfig(requireContext())

        viewModel.setToolBarTheme(ToolBarTheme(isLightTheme = true, isFirstFragment = true))

        // The first bind runs before the click listener is attached, and it sets the button tag
        // that the listener reads.
        refreshState()

        binding.actionButton.setDebouncedOnClickListener {
            // The tag holds the PackageStateInfo last passed to bindState, so the action matches
            // the card on screen.
            val info = it.tag as PackageStateInfo

            when (info.packageState) {
                // A missing companion app and an out-of-date companion app both open the URL
                // stored under connect_app_latest_url.
                UpdateState.NOT_INSTALLED -> {
                    val connectAppLatestUri = remoteConfig.getString("connect_app_latest_url")
                    CommonUtilities.openUri(requireContext(), connectAppLatestUri)
                }

                UpdateState.NEED_UPDATE -> {
                    when (info.packageName) {
                        // An out-of-date build of this app opens its store listing.
                        SourcingAppType.CP_SOURCING -> {
                            CommonUtilities.openUri(
                                requireContext(),
                                "https://play.google.com/store/apps/details?id=com.dalledex.zentevo"
                            )
                        }
                        SourcingAppType.SALES_CONNECT -> {
                            val connectAppLatestUri = remoteConfig.getString("connect_app_latest_url")
                            CommonUtilities.openUri(requireContext(), connectAppLatestUri)
                        }
                    }
                }
                UpdateState.PENDING_PERMISSIONS -> {
                    when (info.packageName) {
                        SourcingAppType.CP_SOURCING -> {
                            // Only permissions still denied are requested, through the host
                            // activity, with request code 1.
                            val permissionsToRequest = requiredPermissions.filter {
                                ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
                            }
                            if (permissionsToRequest.isNotEmpty()) {
                                val stringArray = permissionsToRequest.toTypedArray()
                                ActivityCompat.requestPermissions(requireActivity(), stringArray, 1)
                            }
                        }
                        SourcingAppType.SALES_CONNECT -> {
                            val appPackageName = "com.dalledex.calls"
                            val intent: Intent? = requireContext().packageManager.getLaunchIntentForPackage(appPackageName)
                            if (intent != null) {
                                startActivity(intent)
                            }
                        }
                    }
                }
                // Opens the system overlay settings for this package, started from the activity
                // with request code 2084.
                UpdateState.PENDING_PERMISSIONS_OVERLAY -> {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:${requireContext().packageName}")
                    requireActivity().startActivityForResult(intent, 2084, null)
                }

                // Opens the general battery optimization settings screen; onResume picks up the
                // new state when the user returns.
                UpdateState.PENDING_PERMISSIONS_BATTERY_OPTIMIZATION -> {
                    val intent = Intent().apply {
                        action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                }

                else -> {
                    // UPDATED or any other state closes the dialog.
                    dismiss()
                }
            }
        }

        binding.actionFooter.highlightColor = Color.TRANSPARENT // prevent TextView change background when highlight
        val string: String = resources.getString(R.string.unable_to_grant_battery_permissions)
        val spannedText = SpannableString(string)
        // The link span runs from the first "Click" to the end of the string, and
        // LinkMovementMethod makes the span respond to taps.
        spannedText.setSpan(
            YouTubeLinkSpan(this),
            string.indexOf("Click"),
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.actionFooter.setText(spannedText, TextView.BufferType.SPANNABLE)
        binding.actionFooter.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-checks each time the screen returns, so changes made in system settings update the
        // card.
        refreshState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reference only while it still points to this dialog, so a newer
        // instance is kept.
        if (instance === this) instance = null
    }

    private fun refreshState() {
        // This app's checks take priority; the companion package is checked only once they all
        // pass, so one card is shown at a time.
        val permissionState = getPermissionState(requireContext())

        if (permissionState != UpdateState.UPDATED) {
            bindState(
                PackageStateInfo(
                    SourcingAppType.CP_SOURCING,
                    permissionState
                )
            )
        } else {
            bindState(
                PackageStateInfo(
                    SourcingAppType.SALES_CONNECT,
                    getConnectAppState(requireContext())
                )
            )
        }
    }

    private fun bindState(info: PackageStateInfo) {
        // Each ModalState holds image, title, description and button text, in that order.
        val modalState = when (info.packageState) {
            UpdateState.NOT_INSTALLED -> {
                ModalState(
                    R.drawable.ic_install_now_icn,
                    R.string.install_sales_connect,
                    R.string.install_sales_connect_text,
                    R.string.install_now
                )
            }
            UpdateState.NEED_UPDATE -> {
                ModalState(
                    R.drawable.ic_update,
                    if (info.packageName == SourcingAppType.CP_SOURCING) {
                        R.string.update_available
                    } else {
                        R.string.update_sales_connect
                    },
                    R.string.update_description_text,
                    R.string.update_now
                )
            }
            UpdateState.PENDING_PERMISSIONS -> {
                ModalState(
                    R.drawable.ic_permission_icn,
                    R.string.permissions_required,
                    when (info.packageName) {
                        SourcingAppType.CP_SOURCING -> R.string.permissions_required_call
                        SourcingAppType.SALES_CONNECT -> R.string.connect_app_permissions_required
                    },
                    R.string.grant_permissions
                )
            }
            UpdateState.PENDING_PERMISSIONS_OVERLAY -> {
                ModalState(
                    R.drawable.ic_permission_icn,
                    R.string.permissions_required,
                    R.string.permissions_required_overlay,
                    R.string.grant_permissions
                )
            }
            UpdateState.PENDING_PERMISSIONS_BATTERY_OPTIMIZATION -> {
                ModalState(
                    R.drawable.ic_permission_icn,
                    R.string.permissions_required,
                    R.string.permissions_required_battery_optimization,
                    R.string.grant_permissions
                )
            }
            else -> {
                // UPDATED maps to null, and the null leads to dismiss below.
                null
            }
        }

        modalState?.also {
            binding.actionImage.setImageResource(it.imgRes)
            binding.actionTitle.text = getString(it.title)
            binding.actionDescription.text = getString(it.description)
            binding.actionButton.text = getString(it.buttonText)
            // The listener in onCreateView reads this tag to choose the action.
            binding.actionButton.tag = info

            // The footer is shown only for the battery optimization state.
            if (info.packageState == UpdateState.PENDING_PERMISSIONS_BATTERY_OPTIMIZATION) {
                binding.actionFooter.visibility = View.VISIBLE
            } else {
                binding.actionFooter.visibility = View.GONE
            }
        } ?: run {
            dismiss()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissionsList: Array<out String>, grantResults: IntArray) {
        // Ignores the request code and results and re-runs every check; the dialog closes only
        // when both states are UPDATED, and otherwise the card stays until refreshState runs
        // again.
        if (isFullyUpdated(requireContext())) {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Same full re-check as for permission results, whatever the request code or result.
        if (isFullyUpdated(requireContext())) {
            dismiss()
        }
    }
}

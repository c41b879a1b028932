/*
 * Groups stateless helpers in a companion object that launch Android intents for links, support
 * email, calls and file sharing, and that check strings, phone numbers, installed packages and
 * network state. sendViaWhatsApp checks which of two messaging packages is installed, then either
 * opens a send link or hands off to shareFiles, which builds a send chooser from ShareOptions.
 * onUserLoggedIn and registerFcmToken end in the same server call: a token already given goes
 * straight to PostRepository on an IO coroutine. Otherwise the Firebase token task completes into
 * TokenCompleteListener, which makes that call.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.repository.PostRepository
import app.common.ChannelPartnerDialogs.showPhoneSelection
import timber.log.Timber
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

class CommonUtilities {

    companion object {
        /**
         * Starts an ACTION_VIEW activity for the parsed URI. Nothing here catches
         * ActivityNotFoundException, so a URI that no app handles makes startActivity throw to the
         * caller.
         */
        fun openUri(context: Context, uri: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            context.startActivity(intent, null)
        }

        /**
         * Sends an email to support team along with the app version
         */
        fun sendSupportEmail(mContext: Context, supportEmail: String?) {
            val subject = "Unable to login"
            // A null supportEmail falls back to the primary support address in the session
            // metadata. The !! makes that path throw if the metadata has not been loaded yet.
            val email: String = supportEmail ?: AppSession.metadata!!.meta.support.primary.email

            // Fills the email_support_template resource with a fixed version string to form the
            // message body.
            val versionString = String.format(
                mContext.getString(R.string.email_support_template),
                "0.2.4"
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, versionString)
            val packageManager = mContext.packageManager
            // Lists every activity that can handle the send intent, so one of them can be pinned
            // as the target below.
            val list = packageManager.queryIntentActivities(intent, 0)
            var best: ResolveInfo? = null
            // The loop overwrites best on each match, so when several activities match, the last
            // one listed wins.
            for (info in list) if (info.activityInfo.packageName.startsWith("")
                || info.activityInfo.name.lowercase(Locale.getDefault()).contains("gmail")
            ) best = info
            // Naming an explicit component sends the intent to that activity; with no match the
            // intent stays implicit.
            if (best != null) intent.setClassName(
                best.activityInfo.packageName,
                best.activityInfo.name
            )
            // The chooser is still shown over the intent. Any failure to start it is reported as a
            // long toast with the exception message instead of crashing.
            try {
                val chooserIntent: Intent =
                    Intent.createChooser(intent, "Choose Email Client...")
                mContext.startActivity(chooserIntent, null)
            } catch (e: java.lang.Exception) {
                Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Rejects null, text that is blank once trimmed (trim drops every char at or below space,
         * so "  " fails) and the literal text null. " a " passes.
         */
        fun isValidString(text: String?): Boolean {
            return if (text == null) {
                false
            } else text.trim { it <= ' ' }.isNotEmpty() && text != "null" && text != ""
        }

        /**
         * JvmOverloads lets Java callers omit length and anchor. The default anchor and the nav
         * host container are both found with !!, so the call throws if the activity's layout lacks
         * either id.
         */
        @JvmOverloads
        fun createSnackbar2(
            activity: Activity,
            message: String,
            length: Int = Snackbar.LENGTH_SHORT,
            anchor: View = activity.findViewById<View>(R.id.bottom_nav_view)!!
        ): Snackbar {
            val snack = Snackbar.make(
                activity.findViewById<View>(R.id.nav_host_fragment_container)!!,
                message,
                length
            )
            // Anchoring places the snackbar above the anchor view instead of over it.
            snack.setAnchorView(anchor)
            return snack
        }

        /**
         * Returns the call recording file path for a given phone number and call timestamp
         * When checking for existence, returns `null` if the call recording file doesn't exist already
         */
        fun getCallRecordingPath(
            context: Context,
            phone: String,
            timestamp: Long,
            checkForFileExistence: Boolean
        ): String? {
            var result: String? = null
            // The path is the app's external files dir plus calls/<phone>-<timestamp>; phone 123
            // and timestamp 45 give .../calls/123-45. If getExternalFilesDir returns null, the !!
            // throws.
            val callRecordingPath =
                context.getExternalFilesDir(null)!!.path + "/calls/" + phone + "-" + timestamp + ""
            // With the check on, a missing file gives null and an existing one its absolute path.
            // With it off, the built path is returned whether or not the file exists.
            if (checkForFileExistence) {
                val callRecordingFile = File(callRecordingPath)
                if (callRecordingFile.exists()) result = callRecordingFile.absolutePath
            } else result = callRecordingPath
            return result
        }

        fun pickPhoneNumber(
            activity: FragmentActivity,
            channelPartner: ChannelPartner,
            onSelectCallback: (String) -> Unit
        ) {
            // A selection dialog is shown only when at least one alternate phone is non-null.
            // Otherwise the callback gets the primary phone at once, synchronously.
            if (channelPartner.alternatePhone1 != null || channelPartner.alternatePhone2 != null) {
                showPhoneSelection(
                    activity.supportFragmentManager,
                    channelPartner,
                    onSelectCallback
                )
            } else onSelectCallback(channelPartner.primaryPhone)
        }

        /**
         * Parses a string of key value tuples into a map
         */
        fun parseKeyValuePairs(keyValTupleString: String?): Map<String, String> {
            val data = mutableMapOf<String, String>()
            // Null or empty input returns an empty map.
            if (keyValTupleString == null || keyValTupleString.isEmpty()) return data
            // Input such as a=1&b=2 gives {a=1, b=2}. Each pair must contain '='; one without
            // makes the index 1 lookup throw. Text after a second '=' in a pair is dropped, and a
            // repeated key keeps its last value.
            keyValTupleString.split('&').forEach { keyValTupleStr ->
                val splitString = keyValTupleStr.split('=')
                data[splitString[0]] = splitString[1]
            }
            return data
        }

        @JvmOverloads
        fun hideSoftKeyboard(activity: Activity, view: View = activity.currentFocus ?: View(activity)) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun isNetworkConnected(mContext: Context): Boolean {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Counts the device as connected whenever an active network exists, without checking
            // whether that network reaches the internet.
            val status = connectivityManager.activeNetwork != null
            if (!status) {
                Log.e("NetworkConnected", "Check your internet connection!")
                Toast.makeText(mContext, "Check your internet connection!", Toast.LENGTH_LONG)
            }
            return status
        }

        /**
         * getPackageInfo returning means the package is installed; NameNotFoundException is the
         * not-installed signal.
         */
        fun isPackageInstalled(packageName: String, context: Context): Boolean {
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Concatenates country code and number and parses the result. Parse failures are logged to
         * stderr and return false, while a parsed number is checked for validity.
         */
        fun isValidPhoneNumber(countryCode: String, phoneNumber: String): Boolean {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            return try {
                phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(countryCode + phoneNumber, ""))
            } catch (e: NumberParseException) {
                System.err.println("NumberParseException was thrown: $e")
                false
            }
        }

        /**
         * The lint check for the call permission is suppressed, so callers must make sure
         * CALL_PHONE is granted. ACTION_CALL dials at once and throws SecurityException without
         * it.
         */
        @SuppressLint("MissingPermission")
        fun callPhoneNumber(context: Context, phoneNumber: String) {
            val number = "" + phoneNumber.trim()
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse(number)
            // NEW_TASK is needed because the context may not be an Activity.
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(callIntent)
        }

        fun shareFiles(context: Context, options: ShareOptions, filePaths: Array<String?>) {
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.type = "text/plain"
            // email wins when set. Otherwise phone is added as a phone-number extra plus a second
            // extra derived from it. With neither, IllegalArgumentException is thrown before
            // anything starts.
            if (options.email != null) emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(options.email)
            ) // recipients
            else if (options.phone != null) {
                emailIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, options.phone)
                emailIntent.putExtra(
                    "",
                    Pattern.compile("").matcher(options.phone).replaceAll("") + "@s.whatsapp.net"
                )
            } else throw IllegalArgumentException("Either `email` or `phone` must be present in options")
            if (options.subject != null) emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                options.subject
            )
            if (options.text != null) emailIntent.putExtra(Intent.EXTRA_TEXT, options.text)
            // A packageName restricts the main send intent to that one app.
            if (options.packageName != null) emailIntent.setPackage(options.packageName)
            val extraIntents = ArrayList<Intent>()
            // Each entry in packages becomes a bare intent for that package, later offered as an
            // extra chooser entry.
            if (options.packages != null && options.packages.isNotEmpty()) {
                for (packageName in options.packages) {
                    val mailtoIntent = Intent()
                    mailtoIntent.setPackage(packageName)
                    extraIntents.add(mailtoIntent)
                }
            }
            // Paths are parsed as given, so callers must pass URI strings that the receiving app
            // can open.
            if (filePaths.isNotEmpty()) {
                val uris = ArrayList<Uri>(filePaths.size)
                for (filePath in filePaths) uris.add(Uri.parse(filePath))
                emailIntent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    java.util.ArrayList(uris)
                )
                emailIntent.type = "*/*"
            }
            val chooserIntent = Intent.createChooser(emailIntent, "Send mail...")
            // NEW_TASK lets a non-Activity context start the chooser.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (extraIntents.size > 0) {
                // Add all other intents
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toTypedArray())
            }
            context.startActivity(chooserIntent)
        }

        fun sendViaWhatsApp(
            activity: FragmentActivity,
            phoneNumber: String,
            filePaths: Array<String?> = emptyArray(),
            text: String? = null
        ) {
            val availablePackages = ArrayList<String>()
            // Checks both the personal and the business package. When neither is installed, the
            // store listing opens, trying the market scheme first and the web page if no app
            // handles it.
            val isPersonalInstalled = isPackageInstalled("com.whatsapp", activity)
            val isBusinessInstalled = isPackageInstalled("com.whatsapp.w4b", activity)
            if (!isPersonalInstalled && !isBusinessInstalled) {
                // Open the store listing when no WhatsApp app is installed
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.whatsapp")
                        ), null
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                        ), null
                    )
                }
            } else {
                if (isPersonalInstalled) availablePackages.add("com.whatsapp")
                if (isBusinessInstalled) availablePackages.add("com.whatsapp.w4b")
            }
            var whatsAppPackageName: String? = null
            var whatsAppPackages: List<String> = ArrayList()
            // With none installed, this returns after the store was opened. Exactly one package
            // becomes the explicit target. Two become the packages list, so shareFiles pins no app
            // and offers both as extra choices.
            when {
                // NONE
                availablePackages.isEmpty() -> return
                // ONLY ONE
                availablePackages.size == 1 -> whatsAppPackageName = availablePackages[0]
                else -> whatsAppPackages = availablePackages
            }
            // With no files and no text, a send link carrying the phone number opens a chat
            // directly instead of the share chooser.
            if (filePaths.isEmpty() && text == null) {
                val whatApp =
                    "whatsapp://send?text=" + "" + "&phone=" + phoneNumber
                val whatSMS = Intent(Intent.ACTION_VIEW)
                whatSMS.data = Uri.parse(whatApp)
                whatSMS.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(whatSMS)
            } else {
                // phone is always set here, so shareFiles never reaches its missing-recipient
                // exception on this path.
                shareFiles(
                    activity, ShareOptions(
                        phone = phoneNumber,
                        packages = whatsAppPackages,
                        text = text,
                        packageName = whatsAppPackageName,
                    ), filePaths
                )
            }
        }

        /** word for a count of one, else word with an "s", as in "1 Visit" and "2 Visits". */
        fun pluralize(count: Int, word: String): String = if (count == 1) word else word + "s"

        /**
         * Toggles between hiding and showing the device keyboard
         */
        fun toggleKeyboard(context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
            // SHOW_FORCED asks the keyboard to stay up until it is hidden explicitly.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        val EMAIL_PATTERN: Pattern = Pattern.compile(
            "", Pattern.CASE_INSENSITIVE
        )

        fun registerFcmToken(context: Context) {
            // token is an asynchronous Task, so the server call happens later in
            // TokenCompleteListener, not before this returns.
            val task = FirebaseMessaging.getInstance().token
            task.addOnCompleteListener(TokenCompleteListener(context))
        }

        /**
         * Runs once the signed-in user is saved: registers this device for push messages, which the
         * server ties to the user's token. A token already at hand is sent as it is.
         */
        @JvmOverloads
        fun onUserLoggedIn(context: Context, fcmToken: String? = null) {
            // With no token given, fetching is handed to registerFcmToken and this returns at
            // once.
            if (fcmToken == null) {
                registerFcmToken(context)
                return
            }
            // Runs on GlobalScope, so the registration is not tied to any screen's lifetime and
            // its outcome is not reported to the caller.
            GlobalScope.launch(Dispatchers.IO) {
                PostRepository.getInstance(context).registerToken(fcmToken)
            }
        }

        /**
         * In shareFiles, email or phone picks the recipient, packageName pins the main intent to
         * one app, and packages adds extra chooser entries.
         */
        class ShareOptions(
            val email: String? = null, val phone: String? = null,
            val subject: String? = null,
            val text: String? = null,
            val packageName: String? = null,
            val packages: List<String>? = null
        )

        fun stringOrDefault(value: Int, default: String): String {
            return if (value != 1) default + "" else default
        }
    }

    /**
     * Receives the Firebase token task. A failure is only logged, while success posts the token to
     * PostRepository on an IO coroutine. The held context stays referenced until that coroutine
     * finishes.
     */
    class TokenCompleteListener(private val context: Context) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (!task.isSuccessful) {
                Timber.e("Fetching FCM registration token failed")
                return
            }
            // task.result is read only after the success check, since reading the result of a
            // failed task throws.
            val token = task.result
            GlobalScope.launch(Dispatchers.IO) {
                PostRepository.getInstance(context).registerToken(token)
            }
        }
    }
}

package app.repository

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.api.HeaderInterceptor
import app.api.LocalServer
import app.common.AppNotifier
import app.common.NotificationScheduler
import app.common.PrefsStore
import com.dalledex.zentevo.R
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.model.LoginRequestModel
import com.dalledex.zentevo.model.OtpRequestModel
import com.dalledex.zentevo.model.OtpResponse
import com.dalledex.zentevo.model.Resource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import androidx.work.testing.WorkManagerTestInitHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import java.lang.reflect.Modifier

/** The app's client and database against the in-process backend stand-in, signed in through the repositories. */
abstract class RepositoryTestBase {
    protected lateinit var server: StubServer
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected val db: AppDatabase get() = AppDatabase.getInstance(context)

    @Before
    fun startBackend() {
        // Taken at once for this test's application: a thread of the previous test that is still
        // running would otherwise make them again on its own application's files.
        PrefsStore.getInstance(context)
        AppDatabase.getInstance(context)
        server = StubServer.start(0)
        System.setProperty(LocalServer.PROPERTY, server.baseUrl())
        ApiClient.instance = ApiClient(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context)).build(), null)
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        if (FirebaseApp.getApps(context).isEmpty()) {
            // The library manifests are not merged here, so the push components are declared as the merger would.
            shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
                name = "com.google.firebase.components.ComponentDiscoveryService"
                packageName = context.packageName
                metaData = Bundle().apply {
                    listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar",
                        "datatransport.TransportRegistrar").forEach {
                        putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar")
                    }
                }
            })
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build())
        }
    }

    @After
    fun stopBackend() {
        AppDatabase.instance?.close()
        // Singletons keep the DAOs of the closed database; each test starts from none.
        listOf(AppDatabase::class.java, PrefsStore::class.java, ApiClient::class.java, CpRepository::class.java,
            CallRepository::class.java, CallLogRepository::class.java, NoteRepository::class.java,
            OfflineActionRepository::class.java, EventRepository::class.java, ProjectRepository::class.java,
            CpProjectRepository::class.java, CpFirmRepository::class.java, PostRepository::class.java,
            LogDbRepository::class.java, NotificationScheduler::class.java, AppNotifier::class.java).forEach { cls ->
            cls.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == cls }.forEach {
                it.isAccessible = true
                it.set(null, null)
            }
        }
        System.clearProperty(LocalServer.PROPERTY)
        server.stop()
    }

    protected fun json(payload: Any): RequestBody =
        Gson().toJson(payload).toRequestBody("application/json; charset=utf-8".toMediaType())

    /** Company code, metadata, OTP and verification, each through its repository step. */
    protected suspend fun signIn(): OtpResponse {
        assertEquals(Resource.Status.SUCCESS, FetchTenantConfigCoroutine(server.companyCode(), context)().status)
        assertEquals(Resource.Status.SUCCESS, FetchMetadataCoroutine(context)().status)
        assertEquals(Resource.Status.SUCCESS, triggerOtpCoroutine(json(LoginRequestModel("9876543210", 1, false))).status)
        val otp = server.lastOtp("9876543210")
        @Suppress("UNCHECKED_CAST")
        val verified = VerifyOtpContinuation(json(OtpRequestModel("9876543210", 1, otp)), context).invokeSuspend() as Resource<OtpResponse>
        assertEquals(verified.message, Resource.Status.SUCCESS, verified.status)
        return verified.data!!
    }

    /** Signs in, then syncs the stand-in's CPs as the app's periodic sync does. */
    protected fun signInAndSync() {
        runBlocking {
            signIn()
            CpRepository.getInstance(db.cpProjectDao()).syncCps(context, true)
        }
    }

    /** Idles the main looper until the condition holds, for up to 20 s: the app's network and database work runs on its own threads. */
    protected fun settle(until: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    /** An activity in the app's theme whose content is the main screen's nav host container with its bottom bar, where snackbars sit. */
    protected fun hostActivity(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Zentevo)
        val container = FrameLayout(activity).apply { id = R.id.nav_host_fragment_container }
        container.addView(View(activity).apply { id = R.id.bottom_nav_view })
        activity.setContentView(container)
        return activity
    }

    /** The screen with its arguments, where the main screen puts it. */
    protected fun <F : Fragment> show(fragment: F, args: Bundle): F {
        fragment.arguments = args
        hostActivity().supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment_container, fragment).commitNow()
        return fragment
    }
}

package app.api

import android.content.Context
import app.common.ErrorMapper
import app.common.PrefsStore
import com.dalledex.zentevo.dbEntities.Phone
import com.dalledex.zentevo.model.CreateCpPayload
import com.dalledex.zentevo.model.LoginRequestModel
import com.dalledex.zentevo.model.OtpRequestModel
import com.dalledex.zentevo.model.OtpResponse
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import r9.TracingInterceptor
import retrofit2.HttpException
import stub.StubServer
import java.util.concurrent.TimeUnit

/** The app's own client, built as MainApplication builds it, against the running backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: StubServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty(LocalServer.PROPERTY, server.baseUrl())
        context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context))
            .addInterceptor(TracingInterceptor())
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .callTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .build()
        ApiClient.instance = ApiClient(client, null)
    }

    @After
    fun tearDown() {
        System.clearProperty(LocalServer.PROPERTY)
        ApiClient.instance = null
        PrefsStore.instance = null
        server.stop()
    }

    private fun json(payload: Any) =
        Gson().toJson(payload).toRequestBody("application/json; charset=utf-8".toMediaType())

    /** Tenant config, send OTP and verify, storing the session where sign-in stores it. */
    private suspend fun signIn(): OtpResponse {
        val api = ApiClient.getInstance()
        val domain = api.getTenantConfigApi().getTenantConfig(server.companyCode()).response!!.domain
        PrefsStore.getInstance(context).putString("TENANT_DOMAIN", domain)
        api.getChannelPartnerApi().sendOtp(json(LoginRequestModel("9876543210", 1, false))).response!!
        val otp = server.lastOtp("9876543210")
        val user = api.getChannelPartnerApi().verifyOtp(json(OtpRequestModel("9876543210", 1, otp))).response!!
        PrefsStore.getInstance(context).putString("USER_DETAILS", Gson().toJson(user))
        return user
    }

    @Test
    fun signInThenTokenCheckCarriesTheStoredToken() = runBlocking {
        val user = signIn()
        val checked = ApiClient.getInstance().getChannelPartnerApi().authenticateToken().response!!
        assertEquals(user.authToken, checked.authToken)
    }

    @Test
    fun channelPartnerCreatedAndReadBack() = runBlocking {
        signIn()
        val api = ApiClient.getInstance().getChannelPartnerApi()
        val payload = CreateCpPayload("Ravi Kumar", null, listOf(Phone("9123456780", 1)), listOf("pl-indiranagar"), 12L)
        val created = api.createOrUpdateChannelPartner(json(payload)).response!!
        val read = api.getChannelPartner(created.id)
        assertEquals("Ravi Kumar", read.body()!!.response!!.name)
        assertEquals(12L, read.body()!!.response!!.firm.id)
        assertNotNull(read.headers()["ETag"])
    }

    @Test
    fun errorReplyBecomesTheAppsError() = runBlocking {
        val error = try {
            ApiClient.getInstance().getTenantConfigApi().getTenantConfig("NO-SUCH-CODE")
            null
        } catch (e: HttpException) {
            e
        }
        val resource = ErrorMapper.mapError<Any>(error!!)
        assertEquals(Resource.Status.ERROR, resource.status)
        assertEquals("Invalid company code", resource.message)
        assertEquals(404, resource.code)

        val bodyless = ErrorMapper.mapError<Any>(HttpException(retrofit2.Response.error<Any>(502, "".toResponseBody())))
        assertEquals("Something went wrong", bodyless.message)
        assertEquals(502, bodyless.code)
    }

    @Test
    fun withoutTheSettingServiceHostsTakeTheStoredDomainAndOnlyTheyGetTheToken() = runBlocking {
        System.clearProperty(LocalServer.PROPERTY)
        PrefsStore.getInstance(context).putString("TENANT_DOMAIN", "demo.example")
        PrefsStore.getInstance(context).putString("USER_DETAILS", "{\"auth_token\":\"t-1\"}")
        val sent = mutableListOf<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context))
            .addInterceptor { chain ->
                sent.add(chain.request())
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{\"response\":{},\"predictions\":[]}".toResponseBody()).build()
            }
            .build()
        val api = ApiClient(client, null)
        api.getMetaApi().getMetadata()
        api.mapsApi.value.autocompletePlaces("Indi", "(regions)", "key", "country:IN")
        assertEquals("https://meta.demo.example/api/v0/meta-data?services=meta,triton,lead,user", sent[0].url.toString())
        assertEquals("Token t-1", sent[0].header("Authorization"))
        assertEquals("maps.googleapis.com", sent[1].url.host)
        assertNull(sent[1].header("Authorization"))
    }
}

package app.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.model.OtpResponse
import com.dalledex.zentevo.model.Resource
import com.dalledex.zentevo.model.TenantConfigResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in through the login view model: company code, metadata, OTP request and check. */
@RunWith(RobolectricTestRunner::class)
class LoginSharedViewModelTest : RepositoryTestBase() {

    private fun <T> awaitMain(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        fail("no value arrived")
        throw IllegalStateException()
    }

    @Test
    fun companyCodeAndOtpSignTheAgentIn() {
        val viewModel = LoginSharedViewModel(RuntimeEnvironment.getApplication())
        val config = MutableLiveData<Resource<TenantConfigResponse?>?>()
        runBlocking { fetchTenantDomainCoroutine(viewModel, server.companyCode(), config) }
        assertEquals(Resource.Status.SUCCESS, config.value!!.status)
        assertEquals(server.companyCode(), viewModel.tenantDomain)
        assertEquals(LoginSharedViewModel.LoginStage.META_FETCHED, awaitMain { viewModel.loginStage.value })

        val otpRequest = viewModel.loginTriggerOTP(1, "9876543210", false)
        assertEquals(Resource.Status.SUCCESS, awaitMain { otpRequest.value?.takeIf { it.status != Resource.Status.LOADING } }.status)

        val result = MutableLiveData<Resource<OtpResponse>>()
        runBlocking { VerifyOtpRunner(viewModel, 1, "9876543210", server.lastOtp("9876543210"), result).run() }
        assertEquals(Resource.Status.SUCCESS, result.value!!.status)
        assertEquals(LoginSharedViewModel.LoginStage.LOGIN_SUCCESS, viewModel.loginStage.value)
    }

    @Test
    fun anUnknownCompanyCodeOrAWrongOtpLeavesTheAgentOut() {
        val viewModel = LoginSharedViewModel(RuntimeEnvironment.getApplication())
        val config = MutableLiveData<Resource<TenantConfigResponse?>?>()
        runBlocking { fetchTenantDomainCoroutine(viewModel, "NOPE", config) }
        assertEquals(Resource.Status.ERROR, config.value!!.status)
        assertNull(viewModel.tenantDomain)

        runBlocking { fetchTenantDomainCoroutine(viewModel, server.companyCode(), config) }
        val otpRequest = viewModel.loginTriggerOTP(1, "9876543210", false)
        awaitMain { otpRequest.value?.takeIf { it.status != Resource.Status.LOADING } }
        val wrong = if (server.lastOtp("9876543210") == "0000") "1111" else "0000"
        val result = MutableLiveData<Resource<OtpResponse>>()
        runBlocking { VerifyOtpRunner(viewModel, 1, "9876543210", wrong, result).run() }
        assertEquals(Resource.Status.ERROR, result.value!!.status)
        assertNotEquals(LoginSharedViewModel.LoginStage.LOGIN_SUCCESS, viewModel.loginStage.value)
    }
}

/*
 * Describes channel-partner and firm endpoints, plus OTP sending, OTP verification and token
 * checks, as suspend functions served from the employee base URL. Bodies are passed as prebuilt
 * RequestBody objects, so the caller chooses the JSON and content type. The two lookups by id
 * return Response-wrapped results so the caller can read the status code; the rest resume with the
 * parsed body only.
 */
package app.api;

import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.CpFirmPredictResponse;
import com.dalledex.zentevo.model.CpFirmResponse;
import com.dalledex.zentevo.model.CpResponse;
import com.dalledex.zentevo.model.OtpResponse;
import com.dalledex.zentevo.model.RequestOTPResponseModel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChannelPartnerApi {
    /**
     * With the Response wrapper a non-2xx status, such as an unknown id, returns normally with
     * isSuccessful false and a null body instead of throwing.
     */
    @GET("v1/channel_partner_firms/{id}")
    Object getFirm(@Path("id") long id, Continuation<? super Response<ApiResponse<CpFirmResponse>>> continuation);

    @POST("v1/channel_partner_firms")
    Object createFirm(@Body RequestBody body, Continuation<? super ApiResponse<CpFirmResponse>> continuation);

    @POST("v1/channel_partner_firms/create-and-assign")
    Object createFirmAndAssign(@Body RequestBody body, Continuation<? super ApiResponse<CpFirmResponse>> continuation);

    @POST("v0/send/otp")
    Object sendOtp(@Body RequestBody body, Continuation<? super ApiResponse<RequestOTPResponseModel>> continuation);

    @POST("v0/verify/otp")
    Object verifyOtp(@Body RequestBody body, Continuation<? super ApiResponse<OtpResponse>> continuation);

    @GET("v0/authenticate-token")
    Object authenticateToken(Continuation<? super ApiResponse<OtpResponse>> continuation);

    @POST("v0/channel_partners/create_or_update")
    Object createOrUpdateChannelPartner(@Body RequestBody body, Continuation<? super ApiResponse<CpResponse>> continuation);

    @GET("v0/channel_partners/{id}")
    Object getChannelPartner(@Path("id") long id, Continuation<? super Response<ApiResponse<CpResponse>>> continuation);

    /**
     * The text is sent as the q parameter, URL-encoded by Retrofit; passing null drops the
     * parameter.
     */
    @GET("v0/cp-firm/predict")
    Object predictFirm(@Query("q") String query, Continuation<? super ApiResponse<List<CpFirmPredictResponse>>> continuation);

    /**
     * Each HeaderMap entry is added as a header for this call only, on top of any the shared
     * client adds.
     */
    @PATCH("v1/channel_partner_firms/{id}")
    Object updateFirm(@Path("id") long id, @Body RequestBody body, @HeaderMap Map<String, String> headers, Continuation<? super ApiResponse<CpFirmResponse>> continuation);

    @PATCH("v0/channel_partners/{id}")
    Object updateChannelPartner(@Path("id") long id, @Body RequestBody body, @HeaderMap Map<String, String> headers, Continuation<? super ApiResponse<CpResponse>> continuation);
}

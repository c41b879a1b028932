/*
 * Reads reference data: getCountries returns a Call the caller must execute or enqueue, while
 * getMetadata is a suspend call.
 */
package app.api;

import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.CountryResponseModel;
import com.dalledex.zentevo.model.MetadataResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.GET;

public interface MetaDataApi {
    @GET("v0/countries")
    Call<CountryResponseModel> getCountries();

    /**
     * The services query is fixed in the path, so every request asks for the same four services.
     */
    @GET("v0/meta-data?services=meta,triton,lead,user")
    Object getMetadata(Continuation<? super ApiResponse<MetadataResponse>> continuation);
}

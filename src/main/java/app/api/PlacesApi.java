/*
 * Calls Google Maps Places autocomplete as a suspend function that resumes with the raw response
 * type, not the ApiResponse wrapper.
 */
package app.api;

import com.dalledex.zentevo.model.GoogleMapsPlacesResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacesApi {
    /**
     * Retrofit omits any query parameter passed as null, so types or components can be left out.
     */
    @GET("place/autocomplete/json")
    Object autocompletePlaces(@Query("input") String input, @Query("types") String types, @Query("key") String key, @Query("components") String components, Continuation<? super GoogleMapsPlacesResponse> continuation);
}

/*
 * Retrofit callback for the country-code request. A successful response's body is published to the
 * given LiveData. A non-success HTTP status shows a long toast. A transport failure is only
 * logged, so observers then see no new value.
 */
package app.repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.dalledex.zentevo.model.CountryResponseModel;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

public final class CountryCallback implements retrofit2.Callback<CountryResponseModel> {

    /**
     * Receives the parsed body; setValue is used, so onResponse is expected to run on the main
     * thread.
     */
    public final MutableLiveData<CountryResponseModel> liveData;
    public final Context context;

    public CountryCallback(MutableLiveData<CountryResponseModel> liveData, Context context) {
        this.liveData = liveData;
        this.context = context;
    }

    @Override
    public void onFailure(Call<CountryResponseModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The failure is only logged; no toast is shown and the LiveData keeps its previous value.
        Log.e("LoginRepository", "Failed to fetch country codes", t);
    }

    @Override
    public void onResponse(Call<CountryResponseModel> call, Response<CountryResponseModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            // Any 2xx status lands here, and the body, possibly null, is posted as is.
            liveData.setValue(response.body());
        } else {
            Toast.makeText(context, "Failed to fetch country codes", Toast.LENGTH_LONG).show();
            Intrinsics.checkNotNullParameter(response, "response");
        }
    }
}

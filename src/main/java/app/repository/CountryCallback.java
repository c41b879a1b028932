package app.repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.c0_2;

import com.dalledex.zentevo.model.CountryResponseModel;

import c8.e_2;
import rb.b_2;
import rb.y_2;

public final class CountryCallback implements rb.d_2<CountryResponseModel> {

    public final c0_2<CountryResponseModel> liveData;
    public final Context context;

    public CountryCallback(c0_2<CountryResponseModel> liveData, Context context) {
        this.liveData = liveData;
        this.context = context;
    }

    @Override
    public void a(b_2<CountryResponseModel> call, Throwable t) {
        e_2.h(call, "call");
        e_2.h(t, "t");
        Log.e("LoginRepository", "Failed to fetch country codes", t);
    }

    @Override
    public void b(b_2<CountryResponseModel> call, y_2<CountryResponseModel> response) {
        e_2.h(call, "call");
        e_2.h(response, "response");
        // Only a successful response reaches liveData.
        if (response.a()) {
            liveData.l(response.b);
        } else {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, "Failed to fetch country codes", 1).show();
            e_2.h(response, "response");
            Toast.makeText(context, null, 1).show();
        }
    }
}

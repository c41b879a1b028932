/*
 * On its first call, takes a FirebaseApp, a Context and a u8.d_2 from the container, checks that
 * each is non-null, and caches one n8.b_2 in a static field. Later calls return that cached
 * object.
 */
package app.zentevo.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Objects;

import n8.c_2;

import q8.d_2;
import q8.e_2;

import t6.f_2;

public final class AnalyticsComponentRegistrar implements e_2 {
    public static final e_2 INSTANCE = new AnalyticsComponentRegistrar();

    @Override
    public final Object a(d_2 container) {
        FirebaseApp firebaseApp = container.a(FirebaseApp.class);
        Context context = container.a(Context.class);
        u8.d_2 subscriber = container.a(u8.d_2.class);
        Objects.requireNonNull(firebaseApp, "null reference");
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(subscriber, "null reference");
        Objects.requireNonNull(context.getApplicationContext(), "null reference");
        // Double-checked: the second test, made under the class lock, keeps two first callers from
        // both building an instance.
        if (n8.b_2.b == null) {
            synchronized (n8.b_2.class) {
                if (n8.b_2.b == null) {
                    Bundle bundle = new Bundle(1);
                    // Without h() the bundle stays empty; with it, the result of g() is stored
                    // under dataCollectionDefaultEnabled.
                    if (firebaseApp.h()) {
                        subscriber.b(j8.a_2.class, Runnable::run, c_2.a);
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.g());
                    }

                    n8.b_2.b = new n8.b_2(f_2.b(context, null, null, null, bundle).b);
                }
            }
        }

        return n8.b_2.b;
    }
}

package z5;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Objects;

/**
 * Key made of an Api and its options. Two keys are equal when Play services' Objects.equal matches both parts.
 */
public final class a_2<O extends Api.ApiOptions> {
    public final Api<O> b;

    public final O c;

    public final int a;

    public a_2(Api<O> api, O options) {
        this.b = api;
        this.c = options;
        // The hash is fixed at construction, so api and options must not change afterwards or
        // hashed lookups break.
        this.a = Arrays.hashCode(new Object[] { api, options });
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof a_2))
            return false;
        a_2<?> apiKey = (a_2) o;
        Objects.requireNonNull(apiKey);
        return (com.google.android.gms.common.internal.Objects.equal(this.b, apiKey.b) &&
                com.google.android.gms.common.internal.Objects.equal(this.c, apiKey.c));
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}

package app.calllog;

import android.view.View;

import c8.e_2;

public final class ToggleSearchQueryAction extends ga.k_2 implements fa.l_2 {
    public final String initialQuery;
    public final androidx.lifecycle.c0_2<String> query;

    public ToggleSearchQueryAction(androidx.lifecycle.c0_2<String> query, String initialQuery) {
        super(1);
        this.query = query;
        this.initialQuery = initialQuery;
    }

    // Clears the value when it already equals initialQuery, otherwise sets it
    @Override
    public Object J(Object view) {
        e_2.h((View) view, "it");
        androidx.lifecycle.c0_2<String> query = this.query;
        // Successive taps therefore alternate between initialQuery and null.
        query.l(e_2.b(query.d(),
                initialQuery) ? null : initialQuery);
        return u9.o_2.a;
    }
}

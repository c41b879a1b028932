package app.calllog;

/**
 * Click action tied to one value. Repeated clicks switch the live data between that value and
 * null.
 */
public final class SearchToggleClickHandler
extends ga.k_2
implements fa.l_2 {
    public final androidx.lifecycle.c0_2<String> liveData;
    public final String value;

    public SearchToggleClickHandler(androidx.lifecycle.c0_2<String> liveData, String value) {
        super(1);
        this.liveData = liveData;
        this.value = value;
    }

    @Override
    public Object J(Object object) {
        androidx.lifecycle.c0_2<String> liveData = this.liveData;
        // Clears the value when it is already selected, otherwise selects it
        liveData.l(c8.e_2.b(liveData.d(), this.value) ? null : this.value);
        return u9.o_2.a;
    }
}

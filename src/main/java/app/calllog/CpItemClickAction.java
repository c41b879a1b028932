package app.calllog;

import android.view.View;

import com.dalledex.zentevo.dbEntities.CpDetails;

import c8.e_2;

/**
 * A row tap opens the partner captured at bind time through onPartnerOpen.
 */
public final class CpItemClickAction extends ga.k_2 implements fa.l_2 {
    public final CpListAdapter adapter;
    public final CpDetails details;

    public CpItemClickAction(CpListAdapter cpListAdapter, CpDetails cpDetails) {
        super(1);
        this.adapter = cpListAdapter;
        this.details = cpDetails;
    }

    @Override
    public Object J(Object value) {
        e_2.h((View) value, "it");
        this.adapter.clickHandler.onPartnerOpen(this.details.getCp());
        return u9.o_2.a;
    }
}

/*
 * Click callback for a whole partner card; it opens the card's channel partner through the
 * adapter's click handler.
 */
package app.calllog;

import android.view.View;

import com.dalledex.zentevo.dbEntities.CpDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CpItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CpListAdapter adapter;
    public final CpDetails details;

    public CpItemClickAction(CpListAdapter cpListAdapter, CpDetails cpDetails) {
        super(1);
        this.adapter = cpListAdapter;
        this.details = cpDetails;
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((View) value, "it");
        // Reads clickHandler from the adapter at click time and passes the partner from the
        // CpDetails captured when the row was bound.
        this.adapter.clickHandler.onPartnerOpen(this.details.getCp());
        return kotlin.Unit.INSTANCE;
    }
}

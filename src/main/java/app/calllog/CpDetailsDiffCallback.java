/*
 * Tells ListAdapter how to diff CpDetails lists: rows match by channel-partner id, and a matched
 * row is rebound only when its partner, events or notes differ.
 */
package app.calllog;

import androidx.recyclerview.widget.DiffUtil;

import com.dalledex.zentevo.dbEntities.CpDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CpDetailsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        CpDetails cpDetails = (CpDetails) obj;
        CpDetails cpDetails2 = (CpDetails) obj2;
        Intrinsics.checkNotNullParameter(cpDetails, "oldItem");
        Intrinsics.checkNotNullParameter(cpDetails2, "newItem");
        // Each of the three parts is compared with equals; no other CpDetails field affects the
        // result.
        return Intrinsics.areEqual(cpDetails.getCp(), cpDetails2.getCp())
                && Intrinsics.areEqual(cpDetails.getEvents(), cpDetails2.getEvents())
                && Intrinsics.areEqual(cpDetails.getNotes(), cpDetails2.getNotes());
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        CpDetails cpDetails = (CpDetails) obj;
        CpDetails cpDetails2 = (CpDetails) obj2;
        Intrinsics.checkNotNullParameter(cpDetails, "oldItem");
        Intrinsics.checkNotNullParameter(cpDetails2, "newItem");
        // The same id means the same row even if its contents changed; areContentsTheSame then
        // decides whether to rebind it.
        return cpDetails.getCp().getId() == cpDetails2.getCp().getId();
    }
}

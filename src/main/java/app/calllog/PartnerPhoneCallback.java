/*
 * Receives a phone number and sends the holder's files and label to it through
 * CommonUtilities.sendViaWhatsApp.
 */
package app.calllog;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtilities;

public final class PartnerPhoneCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FileViewHolder holder;

    public PartnerPhoneCallback(FileViewHolder fileViewHolder) {
        super(1);
        this.holder = fileViewHolder;
    }

    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        // A null number fails here before anything is sent; the holder's context must also be a
        // FragmentActivity for the cast below.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        companion.sendViaWhatsApp((FragmentActivity) this.holder.context, str, this.holder.filePaths, this.holder.label);
        return kotlin.Unit.INSTANCE;
    }
}

package app.calllog;

import androidx.fragment.app.FragmentActivity;

import c8.e_2;
import app.common.CommonUtilities;

/**
 * Receives the number chosen for a partner and sends the holder's files and label via WhatsApp.
 * holder.context must be a FragmentActivity.
 */
public final class PartnerPhoneCallback extends ga.k_2 implements fa.l_2 {
    public final FileViewHolder holder;

    public PartnerPhoneCallback(FileViewHolder fileViewHolder) {
        super(1);
        this.holder = fileViewHolder;
    }

    @Override
    public Object J(Object value) {
        String str = (String) value;
        e_2.h(str, "phoneNumber");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        companion.sendViaWhatsApp((FragmentActivity) this.holder.context, str, this.holder.filePaths, this.holder.label);
        return u9.o_2.a;
    }
}

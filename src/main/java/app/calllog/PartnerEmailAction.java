/*
 * Click action that hides the keyboard and shares the holder's files with the partner's e-mail
 * address through CommonUtilities.shareFiles.
 */
package app.calllog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtilities;

public final class PartnerEmailAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FileViewHolder holder;
    public final ChannelPartner partner;

    public PartnerEmailAction(FileViewHolder fileViewHolder, ChannelPartner channelPartner) {
        super(1);
        this.holder = fileViewHolder;
        this.partner = channelPartner;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Casts the context to Activity; a context that is not an Activity throws
        // ClassCastException.
        CommonUtilities.Companion.hideSoftKeyboard((Activity) this.holder.context);
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        Context context = this.holder.context;
        // Only the first and fourth options are set, to the partner's e-mail and the holder's
        // label; the other four are null.
        CommonUtilities.Companion.ShareOptions shareOptions = new CommonUtilities.Companion.ShareOptions(this.partner.getEmail(), null, null, this.holder.label, null, null);
        FileViewHolder fileViewHolder = this.holder;
        // The file paths go in as a separate argument, not inside the options.
        companion.shareFiles(context, shareOptions, fileViewHolder.filePaths);
        return kotlin.Unit.INSTANCE;
    }
}

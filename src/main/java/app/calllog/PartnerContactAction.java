/*
 * Click action that hides the keyboard and then asks CommonUtilities.pickPhoneNumber for one of
 * the partner's numbers. It passes a PartnerPhoneCallback, which sends the holder's files to
 * whatever number it is invoked with.
 */
package app.calllog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtilities;

public final class PartnerContactAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FileViewHolder holder;
    public final ChannelPartner partner;

    public PartnerContactAction(FileViewHolder fileViewHolder, ChannelPartner channelPartner) {
        super(1);
        this.holder = fileViewHolder;
        this.partner = channelPartner;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // holder.context must be an Activity, and a FragmentActivity for the call below, or the
        // casts throw ClassCastException.
        CommonUtilities.Companion.hideSoftKeyboard((Activity) this.holder.context);
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        Context context = this.holder.context;
        ChannelPartner channelPartner = this.partner;
        FileViewHolder fileViewHolder = this.holder;
        // The callback keeps the holder, so it uses the holder's file paths and label as they
        // stand when it runs.
        companion.pickPhoneNumber((FragmentActivity) context, channelPartner, new PartnerPhoneCallback(fileViewHolder));
        return kotlin.Unit.INSTANCE;
    }
}

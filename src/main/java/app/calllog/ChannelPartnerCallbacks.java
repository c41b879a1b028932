/*
 * Diff rules for channel partner lists: two rows are the same item when their ids match and
 * unchanged when the partners are equal. DiffUtil asks about contents only after the items match.
 */
package app.calllog;

import androidx.recyclerview.widget.DiffUtil;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

public final class ChannelPartnerCallbacks {
    public static final DiffUtil.ItemCallback<ChannelPartner> callbacks = new DiffUtil.ItemCallback<ChannelPartner>(){

        @Override
        public boolean areContentsTheSame(ChannelPartner channelPartner, ChannelPartner channelPartner2) {
            return kotlin.jvm.internal.Intrinsics.areEqual(channelPartner, channelPartner2);
        }

        @Override
        public boolean areItemsTheSame(ChannelPartner channelPartner, ChannelPartner channelPartner2) {
            return channelPartner.getId() == channelPartner2.getId();
        }
    };
}

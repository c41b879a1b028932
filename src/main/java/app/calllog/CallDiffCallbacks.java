package app.calllog;

import androidx.recyclerview.widget.DiffUtil;

import com.dalledex.zentevo.dbEntities.Call;

/**
 * These are the diff rules for the call list. Two entries count as the same item when their ids
 * are equal, and as unchanged when all their fields are.
 */
public final class CallDiffCallbacks {
    public static final DiffUtil.ItemCallback<Call> callbacks = new DiffUtil.ItemCallback<Call>(){

        @Override
        public boolean areContentsTheSame(Call call, Call call2) {
            return kotlin.jvm.internal.Intrinsics.areEqual(call, call2);
        }

        @Override
        public boolean areItemsTheSame(Call call, Call call2) {
            return kotlin.jvm.internal.Intrinsics.areEqual(call.getId(), call2.getId());
        }
    };
}

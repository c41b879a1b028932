/*
 * A stateless Kotlin predicate that keeps notes that are not drafts; its single INSTANCE can be
 * reused freely.
 */
package app.viewmodel;

import com.dalledex.zentevo.dbEntities.Note;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotDraftFilter extends Lambda implements Function1 {
    public static final NotDraftFilter INSTANCE = new NotDraftFilter();

    public NotDraftFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Note it = (Note) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only an isDraft value of exactly 0 passes, so any other value, including negatives,
        // counts as a draft.
        return it.isDraft() == 0;
    }
}

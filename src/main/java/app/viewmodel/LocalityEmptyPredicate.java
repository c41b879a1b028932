/*
 * Maps a Boolean to true only when the input is true and the captured locality list is empty, for
 * use as an androidx Function.
 */
package app.viewmodel;

import com.dalledex.zentevo.model.Locality;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalityEmptyPredicate implements Function {
    public final List<Locality> localities;

    public LocalityEmptyPredicate(List<Locality> list) {
        this.localities = list;
    }
    @Override
    public Object apply(Object a) {
        Boolean bool = (Boolean) a;
        // A null input is rejected with an exception, so callers must not pass an unset value.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        return (bool && this.localities.isEmpty());
    }
}

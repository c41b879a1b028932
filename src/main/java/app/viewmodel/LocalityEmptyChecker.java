/*
 * Decides whether to show the no-localities state. The result is true only when the incoming
 * search flag is true and the captured locality list is empty, and a null flag throws on unboxing.
 */
package app.viewmodel;

import com.dalledex.zentevo.model.Locality;

import java.util.List;

public final class LocalityEmptyChecker implements androidx.arch.core.util.Function {
    public final List<Locality> localities;

    public LocalityEmptyChecker(List<Locality> list) {
        this.localities = list;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return Boolean.valueOf(bool.booleanValue() && this.localities.isEmpty());
    }
}

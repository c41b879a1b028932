/*
 * Orders CpProjectStatus values by getOrder(), ascending; an element that is not a CpProjectStatus
 * throws ClassCastException despite the generic type.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.dbEntities.CpProjectStatus;

import java.util.Comparator;

public final class CpProjectStatusComparator<T> implements Comparator<T> {
    public CpProjectStatusComparator() {
    }

    @Override
    public final int compare(T a, T b) {
        return kotlin.jvm.internal.Intrinsics.compare(((CpProjectStatus) a).getOrder(), ((CpProjectStatus) b).getOrder());
    }
}

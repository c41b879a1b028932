/*
 * Orders CpDetails by the Long that CpDetailsViewModel.assignedTimeFor derives for each, larger
 * values first.
 */
package app.viewmodel;

import com.dalledex.zentevo.dbEntities.CpDetails;

import java.util.Comparator;

public final class CpDetailsLongComparator<T> implements Comparator<T> {
    public final CpDetailsViewModel extractor;

    public CpDetailsLongComparator(CpDetailsViewModel cpDetailsViewModel) {
        this.extractor = cpDetailsViewModel;
    }

    // Sorted in descending order: the second element is compared first
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Example: if t gives 5 and t2 gives 9, compareValues(9, 5) is positive, so t sorts after
        // t2. compareValues ranks null lowest, so with the swapped arguments a null time sorts
        // last.
        Long valueOf = CpDetailsViewModel.assignedTimeFor(this.extractor, (CpDetails) t2);
        CpDetailsViewModel cpDetailsViewModel = this.extractor;
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, CpDetailsViewModel.assignedTimeFor(cpDetailsViewModel, (CpDetails) t));
    }
}

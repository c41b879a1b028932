/*
 * Orders CpDetails in ascending order of the value that CpDetailsViewModel.rankingFor returns for
 * each.
 */
package app.viewmodel;

import com.dalledex.zentevo.dbEntities.CpDetails;

import java.util.Comparator;

public final class CpDetailsNameComparator<T> implements Comparator<T> {
    public final CpDetailsViewModel extractor;

    public CpDetailsNameComparator(CpDetailsViewModel cpDetailsViewModel) {
        this.extractor = cpDetailsViewModel;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        CpDetails cpDetails = (CpDetails) t;
        CpDetailsViewModel cpDetailsViewModel = this.extractor;
        // compareValues treats null as smallest, so details whose ranking is null sort first.
        // Other values go through their own compareTo.
        return kotlin.comparisons.ComparisonsKt.compareValues(cpDetailsViewModel.rankingFor(cpDetails), this.extractor.rankingFor((CpDetails) t2));
    }
}

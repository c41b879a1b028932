package viewmodel;

import com.dalledex.zentevo.dbEntities.CpDetails;

/**
 * The summary the CP detail screen binds: the partner shown, whose events give the events count
 * and whose ranking the header shows.
 */
public final class CpDetailsViewModel {
    public final CpDetails cpDetails;

    public CpDetailsViewModel(CpDetails cpDetails) {
        this.cpDetails = cpDetails;
    }
}

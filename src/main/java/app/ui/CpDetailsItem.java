package app.ui;

import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.List;

/**
 * One channel partner of the events list with the projects its events refer to.
 */
public final class CpDetailsItem {
    public final CpDetails cpDetails;
    public final List<Project> projects;

    public CpDetailsItem(CpDetails cpDetails, List<Project> projects) {
        this.cpDetails = cpDetails;
        this.projects = projects;
    }
}

package app.items;

import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.List;

/**
 * One channel partner group of an events list: the partner with its events, and the projects
 * that the events' project ids are looked up in.
 */
public final class CpDetailsItem {
    public final CpDetails channelPartner;
    public final List<Project> projects;

    public CpDetailsItem(CpDetails channelPartner, List<Project> projects) {
        this.channelPartner = channelPartner;
        this.projects = projects;
    }
}

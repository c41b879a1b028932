package app.listeners;

import com.dalledex.zentevo.dbEntities.Project;

/**
 * Told which project the user picked in a project list, with the row it was picked from.
 */
public interface ProjectSelectListener {
    void onProjectSelected(int type, Project project, int position);
}

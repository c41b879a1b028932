package app.dao;

import com.dalledex.zentevo.dbEntities.Project;

/**
 * Binds BaseDao to Project; this class adds no members of its own.
 */
public abstract class ProjectDaoBase extends BaseDao<Project> {
}

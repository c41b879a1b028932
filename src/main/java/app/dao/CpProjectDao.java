package app.dao;

import com.dalledex.zentevo.dbEntities.CpProject;

/**
 * Declares no members of its own. Every CpProject operation comes from BaseDao.
 */
public abstract class CpProjectDao extends BaseDao<CpProject> {
}

package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;

/**
 * Declares nothing beyond BaseDao<CallLog>; every operation for CallLog comes from the base class.
 */
public abstract class CallLogDao extends BaseDao<CallLog> {
}

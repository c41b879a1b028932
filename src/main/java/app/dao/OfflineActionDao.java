package app.dao;

import com.dalledex.zentevo.dbEntities.OfflineAction;

/**
 * Declares nothing beyond BaseDao<OfflineAction>; every operation for OfflineAction comes from the
 * base class.
 */
public abstract class OfflineActionDao extends BaseDao<OfflineAction> {
}

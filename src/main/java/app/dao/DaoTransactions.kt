package app.dao

import com.dalledex.zentevo.dbEntities.Event

/**
 * Default bodies for the DAO transactions; the callers already run them inside withTransaction.
 */
object DaoTransactions {

    /**
     * Replaces every stored event with the given ones.
     */
    @JvmStatic
    suspend fun replaceAll(dao: EventDaoImpl, events: List<Event>) {
        dao.__db.openHelper.writableDatabase.execSQL("DELETE FROM events")
        dao.insertAll(events)
    }
}

package app.dao

/**
 * Writes shared by the Room DAOs. The impls' inserts use INSERT OR IGNORE, so an insert that hits
 * an existing key returns -1 and upsert then updates that row instead. The static helpers are the
 * default bodies that the impls run inside their own transactions.
 */
abstract class BaseDao<T> {

    abstract suspend fun insert(item: T): Long

    abstract suspend fun update(item: T)

    open suspend fun updateAll(items: List<T>) = updateAllDefault(this, items)

    open suspend fun upsertAll(items: List<T>) = defaultUpsertAll(this, items)

    open suspend fun saveAll(items: List<T>) = saveAllDefault(this, items)

    companion object {
        @JvmStatic
        suspend fun <T> upsert(dao: BaseDao<T>, item: T) {
            if (dao.insert(item) == -1L) {
                dao.update(item)
            }
        }

        @JvmStatic
        suspend fun <T> updateAllDefault(dao: BaseDao<T>, items: List<T>) {
            for (item in items) {
                dao.update(item)
            }
        }

        @JvmStatic
        suspend fun <T> defaultUpsertAll(dao: BaseDao<T>, items: List<T>) {
            for (item in items) {
                upsert(dao, item)
            }
        }

        @JvmStatic
        suspend fun <T> saveAllDefault(dao: BaseDao<T>, items: List<T>) = defaultUpsertAll(dao, items)
    }
}

package app.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Finds at most 40 channel partners whose name or one of whose phone numbers contains [nameOrPhone].
 */
internal class CpMatchesByNameOrPhoneBlock(
    private val store: CpRepository,
    private val nameOrPhone: String
) :
    suspend (CoroutineScope) -> Any? {
    public override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The % wrapping makes this a LIKE substring match, so "98" becomes "%98%". The query
        // returns at most 40 rows.
        return this@CpMatchesByNameOrPhoneBlock.store.cpDao.cpMatchesByNameOrPhone(
            "%" + nameOrPhone + '%',
            40
        )
    }
}

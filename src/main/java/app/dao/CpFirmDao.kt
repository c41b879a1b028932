package app.dao

import com.dalledex.zentevo.dbEntities.CpFirm

/**
 * Declares no members; every operation comes from BaseDao typed to CpFirm.
 */
abstract class CpFirmDao : BaseDao<CpFirm>()

/*
 * Runs a hand-bound Room query for the search screen and maps its rows to SearchResultItem values.
 * The SQL has eight placeholders, bound in order: the LIKE pattern five times, the project id
 * twice, then the row limit. Every result is posted at once through results.
 */
package app.viewmodel

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.ChannelPartnerDaoImpl
import app.dao.CpDetailsListQuery
import com.dalledex.zentevo.dbEntities.CpDetails

/**
 * Placeholder 6 is compared with project_id and placeholder 7 is tested for NULL. A null project
 * id therefore matches any partner with at least one cp_projects row, while a set id keeps only
 * partners linked to that project.
 */
private const val SEARCH_CP_QUERY = "\n        SELECT `channel_partner`.`id` AS `id`, `channel_partner`.`name` AS `name`, `channel_partner`.`email` AS `email`, `channel_partner`.`primary_phone` AS `primary_phone`, `channel_partner`.`primary_phone_country_id` AS `primary_phone_country_id`, `channel_partner`.`alternate_phone_1` AS `alternate_phone_1`, `channel_partner`.`alternate_phone_1_country_id` AS `alternate_phone_1_country_id`, `channel_partner`.`alternate_phone_2` AS `alternate_phone_2`, `channel_partner`.`alternate_phone_2_country_id` AS `alternate_phone_2_country_id`, `channel_partner`.`operational_localities` AS `operational_localities`, `channel_partner`.`firm_id` AS `firm_id` FROM channel_partner\n        WHERE\n            (primary_phone LIKE ?\n            OR alternate_phone_1 LIKE ?\n            OR alternate_phone_2 LIKE ?\n            OR name LIKE ?\n            OR firm_id IN (Select id from cp_firms where name LIKE ?))\n            AND id IN (Select cp_id from cp_projects where (project_id = (?) OR (? is NULL)))\n        LIMIT ?\n    "

/**
 * Searches channel partners by phone, name or firm name, limited to the selected project
 * when one is set, and posts at most 40 matches to [results].
 */
suspend fun SearchViewModel.searchCp(query: String) {
    val dao = repository.cpDao as ChannelPartnerDaoImpl
    // Wrapping the query in % makes LIKE match it anywhere: a query of 98 gives %98%, which
    // matches both 9812 and 1980.
    val pattern = "%${query}%"
    val projectId = selectedId
    val statement = RoomSQLiteQuery.acquire(SEARCH_CP_QUERY, 8)
    // The first five placeholders all take the LIKE pattern
    for (index in 1..5) {
        statement.bindString(index, pattern)
    }
    // Both project placeholders must get the same value; binding null to both turns the project
    // filter off.
    if (projectId == null) {
        statement.bindNull(6)
        statement.bindNull(7)
    } else {
        statement.bindLong(6, projectId)
        statement.bindLong(7, projectId)
    }
    statement.bindLong(8, 40L)
    // The true argument makes Room run the query inside a transaction.
    @Suppress("UNCHECKED_CAST")
    val data = CoroutinesRoom.execute(dao.database, true, CpDetailsListQuery(dao, statement)) as List<CpDetails>
    // A null partner name becomes an empty string, while the firm name is passed through as it is.
    results.postValue(
        data
            .map { details ->
                SearchResultItem(
                    details.cp.id.toString(),
                    details.cp.name.orEmpty(),
                    details.firm.name
                )
            }
    )
}

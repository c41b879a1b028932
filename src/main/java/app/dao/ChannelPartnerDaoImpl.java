/*
 * Stores channel partners in a Room database and reads them back with their related firm,
 * projects, events, calls and notes. The constructor prepares reusable insert, update and delete
 * statements on the shared `database`, and the suspend methods run them through Room's coroutine
 * helpers, mostly inside transactions. The search method builds one parameterised query, and the
 * `load*` methods fill maps keyed by partner or firm id with rows fetched by `IN (...)` queries,
 * splitting large key sets into chunks. The converter fields are created once and used both when
 * binding a partner's localities and when turning stored strings, integers and timestamps back
 * into lists, enums and dates.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Call;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.CpProjectStatus;
import com.dalledex.zentevo.dbEntities.CpProjectStatusConverter;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventStatusConverter;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.EventTypeConverter;
import com.dalledex.zentevo.dbEntities.Note;
import com.dalledex.zentevo.dbEntities.OfficeLocationsTypeConverter;
import com.dalledex.zentevo.dbEntities.OperationalLocalitiesTypeConverter;
import com.dalledex.zentevo.model.CpFirmResponse;
import com.dalledex.zentevo.model.Locality;

import converters.DateConverter;
import converters.IntegerListConverter;
import converters.ReasonIdsConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelPartnerDaoImpl extends ChannelPartnerDaoBase {
    /**
     * Every statement, query and transaction in this class goes through this database, so all the
     * methods share its connection and transaction state.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Prepared delete of one partner, with the id as its only parameter.
     */
    public final androidx.room.SharedSQLiteStatement deleteAdapter;
    /**
     * Prepared delete of every row in `channel_partner`.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllAdapter;
    /**
     * Insert statement whose binder and SQL are defined in the constructor; `insertAll` uses it to
     * insert lists.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    /**
     * Update statement that rewrites every column of the row whose id equals the partner's id.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<ChannelPartner> updateAdapter;
    /**
     * Shared by the insert and update binders, which turn a partner's localities into a string,
     * and by `loadFirms`, which parses them back.
     */
    public final OperationalLocalitiesTypeConverter operationalLocalitiesConverter = new OperationalLocalitiesTypeConverter();
    /**
     * Parses `rera_ids` for firms and `reason_ids` for projects from their stored strings into
     * string lists.
     */
    public final ReasonIdsConverter stringListConverter = new ReasonIdsConverter();
    public final OfficeLocationsTypeConverter officeLocationsConverter = new OfficeLocationsTypeConverter();
    public final IntegerListConverter integerListConverter = new IntegerListConverter();
    public final CpProjectStatusConverter cpProjectStatusConverter = new CpProjectStatusConverter();
    public final DateConverter dateConverter = new DateConverter();
    public final EventTypeConverter eventTypeConverter = new EventTypeConverter();
    public final EventStatusConverter eventStatusConverter = new EventStatusConverter();

    /**
     * Only stores the database and builds the statement adapters; no SQL runs until one of the DAO
     * methods is called.
     */
    public ChannelPartnerDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Placeholder positions 1 to 11 follow the column order in `createQuery` below, so adding
        // or reordering a column means changing both together.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                ChannelPartner value = (ChannelPartner) entity;
                // `getId()` is bound as a plain long with no null check, so every inserted row
                // gets an explicit id rather than one SQLite assigns.
                statement.bindLong(1, value.getId());
                // Each nullable text column binds SQL NULL explicitly, because a null string
                // cannot be passed to `bindString`.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEmail());
                }
                if (value.getPrimaryPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPrimaryPhone());
                }
                // The primary phone country id has no null branch. The two alternate phone country
                // ids below are boxed and can be NULL.
                statement.bindLong(5, value.getPrimaryPhoneCountryId());
                if (value.getAlternatePhone1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAlternatePhone1());
                }
                // `intValue()` unboxes only after the null check, so a partner without this
                // country id stores NULL rather than failing.
                if (value.getAlternatePhone1countryId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getAlternatePhone1countryId().intValue());
                }
                if (value.getAlternatePhone2() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getAlternatePhone2());
                }
                if (value.getAlternatePhone2countryId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getAlternatePhone2countryId().intValue());
                }
                // Localities are stored as one text column. Whatever string the converter returns
                // is stored, and a null result becomes SQL NULL.
                String _tmp = ChannelPartnerDaoImpl.this.operationalLocalitiesConverter.fromLocalities(value.getOperationalLocalities());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                statement.bindLong(11, value.getFirmId());
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, inserting an id that already exists leaves the stored row
                // unchanged, and Room reports -1 for that row instead of a row id.
                return "INSERT OR IGNORE INTO `channel_partner` (`id`,`name`,`email`,`primary_phone`,`primary_phone_country_id`,`alternate_phone_1`,`alternate_phone_1_country_id`,`alternate_phone_2`,`alternate_phone_2_country_id`,`operational_localities`,`firm_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds the same eleven values as the insert binder, plus the id a twelfth time for the
        // WHERE clause.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                ChannelPartner value = (ChannelPartner) entity;
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEmail());
                }
                if (value.getPrimaryPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPrimaryPhone());
                }
                statement.bindLong(5, value.getPrimaryPhoneCountryId());
                if (value.getAlternatePhone1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAlternatePhone1());
                }
                if (value.getAlternatePhone1countryId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getAlternatePhone1countryId().intValue());
                }
                if (value.getAlternatePhone2() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getAlternatePhone2());
                }
                if (value.getAlternatePhone2countryId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getAlternatePhone2countryId().intValue());
                }
                String _tmp = ChannelPartnerDaoImpl.this.operationalLocalitiesConverter.fromLocalities(value.getOperationalLocalities());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                statement.bindLong(11, value.getFirmId());
                // Parameter 12 fills `WHERE id = ?`. Because `SET id = ?` gets the same value, the
                // primary key stays the same and only the other columns change.
                statement.bindLong(12, value.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception
                // instead of skipping the row.
                return "UPDATE OR ABORT `channel_partner` SET `id` = ?,`name` = ?,`email` = ?,`primary_phone` = ?,`primary_phone_country_id` = ?,`alternate_phone_1` = ?,`alternate_phone_1_country_id` = ?,`alternate_phone_2` = ?,`alternate_phone_2_country_id` = ?,`operational_localities` = ?,`firm_id` = ? WHERE `id` = ?";
            }
        };
        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The trailing space in the SQL makes no difference; the one parameter is the
                // partner id to remove.
                return "DELETE FROM channel_partner WHERE id=? ";
            }
        };
        this.deleteAllAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_partner";
            }
        };
    }

    /**
     * The partner is handed to `ChannelPartnerInsertCallable`, which `CoroutinesRoom.execute` runs
     * with its transaction flag set. The returned Object is either the result or Kotlin's
     * suspension marker, as usual for a suspend function called with a Continuation.
     */
    @Override
    public Object insert(ChannelPartner obj, kotlin.coroutines.Continuation $completion) {
        ChannelPartner partner = (ChannelPartner) obj;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ChannelPartnerInsertCallable(this, partner), $completion);
    }

    /**
     * Inserts the whole list inside one explicit transaction and returns one id per element, in
     * list order. An empty list gives an empty id list.
     */
    @Override
    public Object insertAll(List<? extends ChannelPartner> list, kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                ChannelPartnerDaoImpl.this.database.beginTransaction();
                try {
                    // Rows skipped by INSERT OR IGNORE appear as -1 in this list. For example,
                    // inserting ids 5 and 6 when 5 already exists gives [-1, 6].
                    List _result = ChannelPartnerDaoImpl.this.insertAdapter.insertAndReturnIdsList(list);
                    // Marked successful only after every row has been inserted. If any insert
                    // throws, this step is skipped and `endTransaction` rolls the whole batch
                    // back.
                    ChannelPartnerDaoImpl.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    ChannelPartnerDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertOrUpdate(ChannelPartner obj, kotlin.coroutines.Continuation $completion) {
        ChannelPartner partner = (ChannelPartner) obj;
        // `withTransaction` runs `ChannelPartnerUpsertFunction` as a suspending block, so whatever
        // reads and writes it makes for this partner commit or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new ChannelPartnerUpsertFunction(this, partner), $completion);
    }

    /**
     * The whole list is upserted inside one suspending transaction, so a failure on any element
     * undoes the writes for every element before it.
     */
    @Override
    public Object chmUpsertAll(List<? extends ChannelPartner> list, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object argument) {
                // `withTransaction` passes the transaction's continuation to this block, and it is
                // forwarded unchanged so the upsert suspends within that transaction.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) argument;
                // Per-row work is delegated to BaseDao.defaultUpsertAll, passing this DAO.
                return BaseDao.defaultUpsertAll(ChannelPartnerDaoImpl.this, list, continuation);
            }
        }, $completion);
    }

    @Override
    public Object update(ChannelPartner obj, kotlin.coroutines.Continuation $completion) {
        ChannelPartner partner = (ChannelPartner) obj;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteChannelPartnerTask(this, partner), $completion);
    }

    /**
     * Runs the update statement once per partner inside one transaction. A partner whose id has no
     * row changes nothing and raises no error.
     */
    @Override
    public Object updateAll(List<? extends ChannelPartner> list, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                ChannelPartnerDaoImpl.this.database.beginTransaction();
                try {
                    // `handleMultiple` binds and executes `updateAdapter` for each element in
                    // turn. One aborted update throws out of the loop before the transaction is
                    // marked successful.
                    ChannelPartnerDaoImpl.this.updateAdapter.handleMultiple(list);
                    ChannelPartnerDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ChannelPartnerDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllIds(kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        // The query is acquired outside the callable, so the `finally` below must release it even
        // when reading the cursor throws.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT id FROM channel_partner", 0);
        // The transaction flag is false because this only reads, so Room runs it without opening a
        // write transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(ChannelPartnerDaoImpl.this.database, query, false, null);
                try {
                    // `getCount()` presizes the list to the number of rows. An empty table returns
                    // an empty list, not null.
                    List<Long> ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is `id`, the only column the SELECT asks for.
                        ids.add(cursor.getLong(0));
                    }
                    return ids;
                } finally {
                    // The cursor is closed before the query is released back to Room's pool, and
                    // both happen on success and on error.
                    cursor.close();
                    query.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteCpsByIds(List<Long> ids, kotlin.coroutines.Continuation<? super Integer> $completion) {
        // The ids go to `ChannelPartnerDeleteCallable`, which runs inside a Room transaction; its
        // Integer result is what the caller receives.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ChannelPartnerDeleteCallable(this, ids), $completion);
    }

    @Override
    public Object clearCPSDetails(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // `ExecuteStatementCallable` runs in a write transaction, and the caller receives Unit.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ExecuteStatementCallable(this), $completion);
    }

    /**
     * Partners whose name or one of whose phone numbers matches the LIKE pattern, at most limit
     * rows, each with its firm, projects, events, calls and notes.
     */
    @Override
    public Object cpMatchesByNameOrPhone(String nameOrPhone, int limit, kotlin.coroutines.Continuation<? super List<CpDetails>> $completion) {
        // Five parameters: the same pattern is used for the name and all three phone columns, then
        // the row limit.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM channel_partner WHERE name LIKE ? OR primary_phone LIKE ? OR alternate_phone_1 LIKE ? OR alternate_phone_2 LIKE ? LIMIT ?", 5);
        for (int i = 1; i <= 4; i++) {
            // The text is bound as it is, so the caller supplies any `%` wildcards. For example,
            // passing "98%" matches names or phones that start with 98, while "98" matches only
            // exact values.
            query.bindString(i, nameOrPhone);
        }
        // In SQLite a negative LIMIT means no limit, so passing -1 returns every match.
        query.bindLong(5, limit);
        // The query and the transaction flag go to `CpDetailsListQuery`, which produces the list
        // of `CpDetails` returned to the caller.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new CpDetailsListQuery(this, query), $completion);
    }

    // Key sets larger than 999 are loaded in batches of 999.
    public final void loadCalls(androidx.collection.LongSparseArray<ArrayList<Call>> _map) {
        // An empty map runs no query and leaves nothing to fill.
        if (!_map.isEmpty()) {
            // 999 matches SQLite's default limit on bound parameters in one statement, and each
            // key needs one parameter in the IN list.
            if (_map.size() > 999) {
                androidx.collection.LongSparseArray<ArrayList<Call>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                int _limit = _map.size();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    // The chunk holds the caller's own ArrayList objects, so calls that the
                    // recursive load adds to them land directly in the caller's map and no
                    // copy-back is needed. For example, 2500 keys are loaded as chunks of 999, 999
                    // and 502.
                    _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadCalls(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }
                // Loads the last partial chunk. When the key count is an exact multiple of 999,
                // `_tmpIndex` is 0 here and every key has already been loaded.
                if (_tmpIndex > 0) {
                    loadCalls(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `id`,`server_id`,`cp_id`,`time`,`phone`,`duration`,`action`,`status`,`recording_uri` FROM `calls` WHERE `cp_id` IN (");
            int _inputSize = _map.size();
            // Appends one comma-separated `?` per key. For 3 keys the SQL ends in `IN (?,?,?)`.
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            androidx.room.RoomSQLiteQuery _sql = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.size(); keyIndex++) {
                // Keys are bound in the map's own index order, starting at parameter 1, so
                // parameter n holds `keyAt(n-1)`.
                _sql.bindLong(_argIndex, _map.keyAt(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _sql, false, null);
            try {
                // If the result has no `cp_id` column, rows cannot be matched to partners, so the
                // cursor is closed without adding anything.
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "server_id");
                    int _cursorIndexOfCpId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                    int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "time");
                    int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "phone");
                    int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "duration");
                    int _cursorIndexOfAction = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "action");
                    int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "status");
                    int _cursorIndexOfRecordingUri = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "recording_uri");
                    while (_cursor.moveToNext()) {
                        // A row is added to the list of the partner whose id is in `cp_id`. A row
                        // whose partner is not in the map gets a null list and is skipped.
                        ArrayList<Call> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                            // `server_id` keeps SQL NULL as a null Long, which separates a call
                            // with no server id from one whose id is 0.
                            Long _tmpServerId = _cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId));
                            // A column missing from the result falls back to 0 for numbers and
                            // null for objects instead of failing. The other loaders below do the
                            // same.
                            long _tmpCpId = _cursorIndexOfCpId == -1 ? 0L : _cursor.getLong(_cursorIndexOfCpId);
                            long _tmpTime = _cursorIndexOfTime == -1 ? 0L : _cursor.getLong(_cursorIndexOfTime);
                            String _tmpPhone = _cursorIndexOfPhone == -1 ? null : _cursor.getString(_cursorIndexOfPhone);
                            long _tmpDuration = _cursorIndexOfDuration == -1 ? 0L : _cursor.getLong(_cursorIndexOfDuration);
                            String _tmpAction = _cursorIndexOfAction == -1 ? null : _cursor.getString(_cursorIndexOfAction);
                            String _tmpStatus = _cursorIndexOfStatus == -1 ? null : _cursor.getString(_cursorIndexOfStatus);
                            String _tmpRecordingUri = _cursorIndexOfRecordingUri == -1 ? null : _cursor.getString(_cursorIndexOfRecordingUri);
                            _tmpRelation.add(new Call(_tmpId, _tmpServerId, _tmpCpId, _tmpTime, _tmpPhone, _tmpDuration, _tmpAction, _tmpStatus, _tmpRecordingUri));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * Fills a map keyed by firm id. Each value is replaced by the loaded firm, and a firm id with
     * no row keeps whatever value it had.
     */
    public final void loadFirms(androidx.collection.LongSparseArray<CpFirm> _map) {
        if (!_map.isEmpty()) {
            if (_map.size() > 999) {
                androidx.collection.LongSparseArray<CpFirm> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                int _limit = _map.size();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    // The chunk gets null placeholders, unlike the list-based loaders, because the
                    // firm objects are created during the load and do not yet exist to share.
                    _tmpInnerMap.put(_map.keyAt(i), null);
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadFirms(_tmpInnerMap);
                        // Copies the firms found for this chunk back into the caller's map.
                        // Without this step, firms loaded by the recursive call would be lost when
                        // the chunk is replaced.
                        _map.putAll(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    loadFirms(_tmpInnerMap);
                    // Copies back the last partial chunk, the same way as for full chunks.
                    _map.putAll(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `id`,`name`,`rera_ids`,`office_locations`,`operational_localities`,`business_type_ids`,`org_type_id`,`gstin` FROM `cp_firms` WHERE `id` IN (");
            int _inputSize = _map.size();
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            androidx.room.RoomSQLiteQuery _sql = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.size(); keyIndex++) {
                _sql.bindLong(_argIndex, _map.keyAt(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _sql, false, null);
            try {
                // Here the match key is the firm's own `id`, not a partner id, so at most one row
                // is expected per key.
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
                    int _cursorIndexOfReraIds = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "rera_ids");
                    int _cursorIndexOfOfficeLocations = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "office_locations");
                    int _cursorIndexOfOperationalLocalities = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "operational_localities");
                    int _cursorIndexOfBusinessTypeIds = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "business_type_ids");
                    int _cursorIndexOfOrgTypeId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "org_type_id");
                    int _cursorIndexOfGstin = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "gstin");
                    while (_cursor.moveToNext()) {
                        long _tmpKey = _cursor.getLong(_itemKeyIndex);
                        // `containsKey` is used rather than `get` because the values can be null
                        // placeholders, and a null from `get` could not tell a requested key from
                        // one that was never asked for.
                        if (_map.containsKey(_tmpKey)) {
                            long _tmpId = _cursorIndexOfId == -1 ? 0L : _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursorIndexOfName == -1 ? null : _cursor.getString(_cursorIndexOfName);
                            // The stored text is turned into a list by the converter. Missing
                            // columns give null rather than an empty list.
                            List<String> _tmpReraIds = _cursorIndexOfReraIds == -1 ? null : this.stringListConverter.fromString(_cursor.getString(_cursorIndexOfReraIds));
                            List<CpFirmResponse.OfficeLocation> _tmpOfficeLocations = _cursorIndexOfOfficeLocations == -1 ? null : this.officeLocationsConverter.toLocations(_cursor.getString(_cursorIndexOfOfficeLocations));
                            List<Locality> _tmpOperationalLocalities = _cursorIndexOfOperationalLocalities == -1 ? null : this.operationalLocalitiesConverter.toLocalities(_cursor.getString(_cursorIndexOfOperationalLocalities));
                            List<Integer> _tmpBusinessTypeIds = _cursorIndexOfBusinessTypeIds == -1 ? null : this.integerListConverter.fromString(_cursor.getString(_cursorIndexOfBusinessTypeIds));
                            // `org_type_id` is read as a plain int, so SQL NULL reads as 0.
                            int _tmpOrgTypeId = _cursorIndexOfOrgTypeId == -1 ? 0 : _cursor.getInt(_cursorIndexOfOrgTypeId);
                            String _tmpGstin = _cursorIndexOfGstin == -1 ? null : _cursor.getString(_cursorIndexOfGstin);
                            // Overwrites the value for this key. If two rows shared an id, the
                            // last one read would win.
                            _map.put(_tmpKey, new CpFirm(_tmpId, _tmpName, _tmpReraIds, _tmpOfficeLocations, _tmpOperationalLocalities, _tmpBusinessTypeIds, _tmpOrgTypeId, _tmpGstin));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * Loads projects for the partner ids that key the map, appending to each partner's existing
     * list. Chunking works as in `loadCalls`, through shared list objects.
     */
    public final void loadProjects(androidx.collection.LongSparseArray<ArrayList<CpProject>> _map) {
        if (!_map.isEmpty()) {
            if (_map.size() > 999) {
                androidx.collection.LongSparseArray<ArrayList<CpProject>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                int _limit = _map.size();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadProjects(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    loadProjects(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `id`,`cp_id`,`project_id`,`ranking`,`status_id`,`no_of_bookings`,`status_updated_at`,`reason_ids`,`comment`,`assigned_at` FROM `cp_projects` WHERE `cp_id` IN (");
            int _inputSize = _map.size();
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            androidx.room.RoomSQLiteQuery _sql = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.size(); keyIndex++) {
                _sql.bindLong(_argIndex, _map.keyAt(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _sql, false, null);
            try {
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCpId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                    int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "project_id");
                    int _cursorIndexOfRanking = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "ranking");
                    int _cursorIndexOfStatusId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "status_id");
                    int _cursorIndexOfNoOfBookings = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "no_of_bookings");
                    int _cursorIndexOfStatusUpdatedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "status_updated_at");
                    int _cursorIndexOfReasonIds = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "reason_ids");
                    int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "comment");
                    int _cursorIndexOfAssignedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "assigned_at");
                    while (_cursor.moveToNext()) {
                        ArrayList<CpProject> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            long _tmpId = _cursorIndexOfId == -1 ? 0L : _cursor.getLong(_cursorIndexOfId);
                            long _tmpCpId = _cursorIndexOfCpId == -1 ? 0L : _cursor.getLong(_cursorIndexOfCpId);
                            long _tmpProjectId = _cursorIndexOfProjectId == -1 ? 0L : _cursor.getLong(_cursorIndexOfProjectId);
                            String _tmpRanking = _cursorIndexOfRanking == -1 ? null : _cursor.getString(_cursorIndexOfRanking);
                            // The stored integer `status_id` becomes a `CpProjectStatus` through
                            // the converter, which is given the raw int even when the column is
                            // NULL, because `getInt` reads NULL as 0.
                            CpProjectStatus _tmpStatus = _cursorIndexOfStatusId == -1 ? null : this.cpProjectStatusConverter.toCpProjectStatus(_cursor.getInt(_cursorIndexOfStatusId));
                            int _tmpNoOfBookings = _cursorIndexOfNoOfBookings == -1 ? 0 : _cursor.getInt(_cursorIndexOfNoOfBookings);
                            // A NULL timestamp is passed to the converter as a null Long instead
                            // of 0, so a project without this time is not given the epoch.
                            Date _tmpStatusUpdatedAt = _cursorIndexOfStatusUpdatedAt == -1 ? null : this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfStatusUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStatusUpdatedAt)));
                            List<String> _tmpReasonIds = _cursorIndexOfReasonIds == -1 ? null : this.stringListConverter.fromString(_cursor.getString(_cursorIndexOfReasonIds));
                            String _tmpComment = _cursorIndexOfComment == -1 ? null : _cursor.getString(_cursorIndexOfComment);
                            Date _tmpAssignedAt = _cursorIndexOfAssignedAt == -1 ? null : this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfAssignedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAssignedAt)));
                            _tmpRelation.add(new CpProject(_tmpId, _tmpCpId, _tmpProjectId, _tmpRanking, _tmpStatus, _tmpNoOfBookings, _tmpStatusUpdatedAt, _tmpReasonIds, _tmpComment, _tmpAssignedAt));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * Loads events for the partner ids that key the map, appending to each partner's existing
     * list. Chunks of at most 999 keys share the caller's lists.
     */
    public final void loadEvents(androidx.collection.LongSparseArray<ArrayList<Event>> _map) {
        if (!_map.isEmpty()) {
            if (_map.size() > 999) {
                androidx.collection.LongSparseArray<ArrayList<Event>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                int _limit = _map.size();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadEvents(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    loadEvents(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `id`,`cp_id`,`project_id`,`time`,`remind_before`,`type`,`status`,`server_created_at`,`server_updated_at`,`device_created_at`,`device_updated_at`,`location`,`is_site_registration`,`last_synced_data` FROM `events` WHERE `cp_id` IN (");
            int _inputSize = _map.size();
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            androidx.room.RoomSQLiteQuery _sql = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.size(); keyIndex++) {
                _sql.bindLong(_argIndex, _map.keyAt(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _sql, false, null);
            try {
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCpId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                    int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "project_id");
                    int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "time");
                    int _cursorIndexOfRemindBefore = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "remind_before");
                    int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
                    int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "status");
                    int _cursorIndexOfServerCreatedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "server_created_at");
                    int _cursorIndexOfServerUpdatedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "server_updated_at");
                    int _cursorIndexOfDeviceCreatedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "device_created_at");
                    int _cursorIndexOfDeviceUpdatedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "device_updated_at");
                    int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "location");
                    int _cursorIndexOfIsSiteRegistration = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "is_site_registration");
                    int _cursorIndexOfLastSyncedData = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "last_synced_data");
                    while (_cursor.moveToNext()) {
                        ArrayList<Event> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                            long _tmpCpId = _cursorIndexOfCpId == -1 ? 0L : _cursor.getLong(_cursorIndexOfCpId);
                            // `project_id` stays null when the column is NULL, so an event that is
                            // not tied to a project can be told apart from project 0.
                            Long _tmpProjectId = _cursorIndexOfProjectId == -1 || _cursor.isNull(_cursorIndexOfProjectId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfProjectId));
                            Date time = null;
                            if (_cursorIndexOfTime != -1) {
                                // Nullable timestamps go through `dateConverter` as a null Long,
                                // so NULL stays unset and does not become the epoch.
                                time = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime)));
                            }
                            long remindBefore = 0L;
                            if (_cursorIndexOfRemindBefore != -1) {
                                remindBefore = _cursor.getLong(_cursorIndexOfRemindBefore);
                            }
                            EventType type = null;
                            if (_cursorIndexOfType != -1) {
                                // `type` and `status` are stored as integers and mapped to their
                                // enums by the shared converters.
                                type = this.eventTypeConverter.toEventType(_cursor.getInt(_cursorIndexOfType));
                            }
                            EventStatus status = null;
                            if (_cursorIndexOfStatus != -1) {
                                status = this.eventStatusConverter.toEventStatus(_cursor.getInt(_cursorIndexOfStatus));
                            }
                            Date serverCreatedAt = null;
                            if (_cursorIndexOfServerCreatedAt != -1) {
                                serverCreatedAt = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfServerCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerCreatedAt)));
                            }
                            Date serverUpdatedAt = null;
                            if (_cursorIndexOfServerUpdatedAt != -1) {
                                serverUpdatedAt = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfServerUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerUpdatedAt)));
                            }
                            Date deviceCreatedAt = null;
                            if (_cursorIndexOfDeviceCreatedAt != -1) {
                                deviceCreatedAt = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfDeviceCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeviceCreatedAt)));
                            }
                            Date deviceUpdatedAt = null;
                            if (_cursorIndexOfDeviceUpdatedAt != -1) {
                                deviceUpdatedAt = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfDeviceUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeviceUpdatedAt)));
                            }
                            String location = _cursorIndexOfLocation == -1 ? null : _cursor.getString(_cursorIndexOfLocation);
                            boolean isSiteRegistration = false;
                            if (_cursorIndexOfIsSiteRegistration != -1) {
                                // The flag is stored as an integer; any nonzero value reads as
                                // true and 0 or NULL as false.
                                isSiteRegistration = _cursor.getInt(_cursorIndexOfIsSiteRegistration) != 0;
                            }
                            String lastSyncedData = _cursorIndexOfLastSyncedData == -1 ? null : _cursor.getString(_cursorIndexOfLastSyncedData);
                            _tmpRelation.add(new Event(_tmpId, _tmpCpId, _tmpProjectId, time, remindBefore, type, status, serverCreatedAt, serverUpdatedAt, deviceCreatedAt, deviceUpdatedAt, location, isSiteRegistration, lastSyncedData));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * Loads notes for the partner ids that key the map, appending to each partner's list. Large
     * key sets are split into chunks of 999 as in the other list loaders.
     */
    public final void loadNotes(androidx.collection.LongSparseArray<ArrayList<Note>> _map) {
        if (!_map.isEmpty()) {
            if (_map.size() > 999) {
                androidx.collection.LongSparseArray<ArrayList<Note>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                int _limit = _map.size();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadNotes(_tmpInnerMap);
                        _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    loadNotes(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `id`,`data`,`type`,`is_draft`,`cp_id`,`event_id`,`server_created_at`,`device_created_at` FROM `notes` WHERE `cp_id` IN (");
            int _inputSize = _map.size();
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            androidx.room.RoomSQLiteQuery _sql = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.size(); keyIndex++) {
                _sql.bindLong(_argIndex, _map.keyAt(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _sql, false, null);
            try {
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "data");
                    int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
                    int _cursorIndexOfIsDraft = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "is_draft");
                    int _cursorIndexOfCpId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cp_id");
                    int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "event_id");
                    int _cursorIndexOfServerCreatedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "server_created_at");
                    int _cursorIndexOfDeviceCreatedAt = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "device_created_at");
                    while (_cursor.moveToNext()) {
                        ArrayList<Note> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                            String _tmpData = _cursorIndexOfData == -1 ? null : _cursor.getString(_cursorIndexOfData);
                            String _tmpType = _cursorIndexOfType == -1 ? null : _cursor.getString(_cursorIndexOfType);
                            // `is_draft` is kept as the raw integer passed to `Note`, not turned
                            // into a boolean, and NULL reads as 0.
                            int _tmpIsDraft = _cursorIndexOfIsDraft == -1 ? 0 : _cursor.getInt(_cursorIndexOfIsDraft);
                            // Kept as a nullable Long even though the query filters on `cp_id`,
                            // because `Note` takes the column's nullable type.
                            Long _tmpCpId = _cursorIndexOfCpId == -1 || _cursor.isNull(_cursorIndexOfCpId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCpId));
                            String _tmpEventId = _cursorIndexOfEventId == -1 ? null : _cursor.getString(_cursorIndexOfEventId);
                            Date _tmpServerCreatedAt = null;
                            if (_cursorIndexOfServerCreatedAt != -1) {
                                // Both creation times keep SQL NULL as a null Date by passing a
                                // null Long to the converter.
                                _tmpServerCreatedAt = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfServerCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerCreatedAt)));
                            }
                            Date _tmpDeviceCreatedAt = null;
                            if (_cursorIndexOfDeviceCreatedAt != -1) {
                                _tmpDeviceCreatedAt = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfDeviceCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeviceCreatedAt)));
                            }
                            _tmpRelation.add(new Note(_tmpId, _tmpData, _tmpType, _tmpIsDraft, _tmpCpId, _tmpEventId, _tmpServerCreatedAt, _tmpDeviceCreatedAt));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}

/*
 * Reads and writes the `calls` table through Room and loads `channel_partner` rows into a caller's
 * map. The constructor compiles three statements against one shared RoomDatabase: an INSERT OR
 * IGNORE binder, an UPDATE binder keyed on `id`, and a reusable DELETE of all rows. Each coroutine
 * method passes a Callable to CoroutinesRoom.execute, which runs it off the caller and resumes the
 * continuation with its result. Some of these Callables are inline and some are the helper classes
 * in this package, which reach the public fields directly. The read methods bind one placeholder
 * per key in an IN list and map each row to a Call in the nine-column order the adapters write.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Call;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.OperationalLocalitiesTypeConverter;
import com.dalledex.zentevo.model.Locality;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallDaoImpl extends CallDao {

    /**
     * Public so that CallsQueryCallable and ClearCallsCallable can open transactions and run
     * queries on the same database.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Raw-typed, so bind() receives Object and casts it to Call; insertAll relies on it to return
     * one row id per entity.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<Call> updateAdapter;
    /**
     * A single compiled statement that is reused across calls; ClearCallsCallable acquires it and
     * must release it on every path.
     */
    public final androidx.room.SharedSQLiteStatement deleteAdapter;
    /**
     * Used only by loadChannelPartners to turn the stored `operational_localities` text into a
     * List<Locality>.
     */
    public final OperationalLocalitiesTypeConverter localitiesConverter = new OperationalLocalitiesTypeConverter();

    public CallDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object obj) {
                Call entity = (Call) obj;
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    String id = entity.getId();
                    stmt.bindString(1, id);
                }
                if (entity.getServerId() == null) {
                    stmt.bindNull(2);
                } else {
                    // getServerId returns a boxed Long, which is unboxed here only after the null
                    // check above.
                    long serverId = entity.getServerId();
                    stmt.bindLong(2, serverId);
                }
                long cpId = entity.getCpId();
                stmt.bindLong(3, cpId);
                long time = entity.getTime();
                stmt.bindLong(4, time);
                if (entity.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    String phone = entity.getPhone();
                    stmt.bindString(5, phone);
                }
                long duration = entity.getDuration();
                stmt.bindLong(6, duration);
                if (entity.getAction() == null) {
                    stmt.bindNull(7);
                } else {
                    String action = entity.getAction();
                    stmt.bindString(7, action);
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    String status = entity.getStatus();
                    stmt.bindString(8, status);
                }
                if (entity.getRecordingUri() == null) {
                    stmt.bindNull(9);
                } else {
                    String recordingUri = entity.getRecordingUri();
                    stmt.bindString(9, recordingUri);
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that breaks a table constraint is skipped instead of
                // raising an error. Android's executeInsert then reports -1 as that row's id.
                return "INSERT OR IGNORE INTO `calls` (`id`,`server_id`,`cp_id`,`time`,`phone`,`duration`,`action`,`status`,`recording_uri`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };

        new AtomicBoolean(false);

        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object obj) {
                Call entity = (Call) obj;
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    String id = entity.getId();
                    stmt.bindString(1, id);
                }
                if (entity.getServerId() == null) {
                    stmt.bindNull(2);
                } else {
                    long serverId = entity.getServerId();
                    stmt.bindLong(2, serverId);
                }
                long cpId = entity.getCpId();
                stmt.bindLong(3, cpId);
                long time = entity.getTime();
                stmt.bindLong(4, time);
                if (entity.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    String phone = entity.getPhone();
                    stmt.bindString(5, phone);
                }
                long duration = entity.getDuration();
                stmt.bindLong(6, duration);
                if (entity.getAction() == null) {
                    stmt.bindNull(7);
                } else {
                    String action = entity.getAction();
                    stmt.bindString(7, action);
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    String status = entity.getStatus();
                    stmt.bindString(8, status);
                }
                if (entity.getRecordingUri() == null) {
                    stmt.bindNull(9);
                } else {
                    String recordingUri = entity.getRecordingUri();
                    stmt.bindString(9, recordingUri);
                }
                // Placeholder 10 is the WHERE `id`. Both it and placeholder 1 come from getId, so
                // the row is found by its current id and its id is rewritten to the same value.
                if (entity.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    String id2 = entity.getId();
                    stmt.bindString(10, id2);
                }
            }

            @Override
            public String createQuery() {
                // A Call whose id matches no row updates nothing. A constraint violation aborts
                // only this statement.
                return "UPDATE OR ABORT `calls` SET `id` = ?,`server_id` = ?,`cp_id` = ?,`time` = ?,`phone` = ?,`duration` = ?,`action` = ?,`status` = ?,`recording_uri` = ? WHERE `id` = ?";
            }
        };

        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole table.
                return "DELETE FROM calls";
            }
        };
    }

    @Override
    public Object insert(Call obj, kotlin.coroutines.Continuation continuation) {
        // The true flag runs the callable through Room's transaction path. The entity and this DAO
        // are captured in InsertCallLogCallable before execution.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertCallLogCallable(this, (Call) obj), continuation);
    }

    @Override
    public Object insertAll(List<? extends Call> list, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            public List<Long> call() {
                database.beginTransaction();
                try {
                    List<Long> longList = insertAdapter.insertAndReturnIdsList(list);
                    // Marked only after every insert returns. endTransaction in the finally
                    // commits on success and rolls back otherwise.
                    database.setTransactionSuccessful();
                    return longList;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Delegates to BaseDao.saveAllDefault inside androidx.room.RoomDatabaseKt.b. newItems is captured by the lambda, and
     * the continuation arrives as its argument.
     */
    @Override
    public Object saveCalls(List<? extends Call> newItems, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // withTransaction runs the suspend lambda in one transaction. DAO calls that
        // saveAllDefault makes on this instance join that transaction, so they commit or roll back
        // together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new kotlin.jvm.functions.Function1() {
            public Object invoke(Object obj) {
                return BaseDao.saveAllDefault(CallDaoImpl.this, newItems, (kotlin.coroutines.Continuation) obj);
            }
        }, continuation);
    }

    @Override
    public Object update(Call obj, kotlin.coroutines.Continuation continuation) {
        // Same pattern as insert, but runs UpdateCallLogCallable.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new UpdateCallLogCallable(this, (Call) obj), continuation);
    }

    @Override
    public Object updateCalls(List<? extends Call> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // handleMultiple binds and runs the update once per entity. All of them share the one
        // transaction here, so a failure on any entity rolls back the earlier ones too.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    updateAdapter.handleMultiple(list);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCallsByServerIds(List<Long> list, kotlin.coroutines.Continuation<? super List<Call>> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("*");
        sb.append(" FROM calls WHERE server_id in (");
        final int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        // The query comes from Room's pool sized to the argument count. The inner finally below
        // gives it back through release().
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sb.toString(), size + 0);
        int itr = 1;
        for (Long l : list) {
            // A null element binds NULL. `server_id in (NULL)` is never true, so that element adds
            // no rows.
            if (l == null) {
                query.bindNull(itr);
            } else {
                query.bindLong(itr, l);
            }
            itr++;
        }
        // All binding happens on the calling thread before execute. The Callable only runs the
        // prepared query.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Call>>() {
            public List<Call> call() {

                // The read is wrapped in a transaction so that every row comes from one consistent
                // view of the table.
                database.beginTransaction();
                try {
                    Cursor c = androidx.room.util.DBUtil.query(database, query, false, null);
                    List<Call> calls;
                    try {
                        // getColumnIndexOrThrow fails fast if the result set lacks a column the
                        // Call constructor needs.
                        final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
                        final int serverIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "server_id");
                        final int cpIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "cp_id");
                        final int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "time");
                        final int phoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "phone");
                        final int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "duration");
                        final int actionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "action");
                        final int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "status");
                        final int recordingUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "recording_uri");
                        // Presized to the row count. The list stays empty when nothing matches.
                        calls = new ArrayList<>(c.getCount());
                        while (c.moveToNext()) {
                            String id;
                            id = c.getString(idIndex);
                            Long serverId;
                            // server_id is nullable, so it is tested with isNull. getLong would
                            // turn a NULL into 0.
                            if (c.isNull(serverIdIndex)) {
                                serverId = null;
                            } else {
                                serverId = c.getLong(serverIdIndex);
                            }
                            long cpId;
                            // cp_id, time and duration are read as primitives, so a NULL stored in
                            // any of them would read as 0.
                            cpId = c.getLong(cpIdIndex);
                            long time = c.getLong(timeIndex);
                            String phone = c.getString(phoneIndex);
                            long duration = c.getLong(durationIndex);
                            String action = c.getString(actionIndex);
                            String status = c.getString(statusIndex);
                            String recordingUri = c.getString(recordingUriIndex);
                            final Call item;
                            // The constructor arguments follow the same column order that both
                            // adapters bind.
                            item = new Call(id, serverId, cpId, time, phone, duration, action, status, recordingUri);
                            calls.add(item);
                        }
                        // m() is reached only after every row is built. The inner finally closes
                        // the cursor and calls query.release() before the outer h().
                        database.setTransactionSuccessful();
                    } finally {
                        c.close();
                        query.release();
                    }
                    // Returned after the cursor and query are released. The outer finally still
                    // ends the transaction.
                    return calls;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);

    }

    /**
     * Calls share their id with the call log they came from, so this reads the calls of the given
     * call logs.
     */
    @Override
    public Object getCallsByCallLogIds(List<String> list, kotlin.coroutines.Continuation<? super List<Call>> continuation) {
        // Each id is bound with bindString, one placeholder per list element, in list order
        // starting at 1.
        final StringBuilder sb = new StringBuilder("SELECT * FROM calls WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sb.toString(), list.size());
        for (int i = 0; i < list.size(); i++) {
            query.bindString(i + 1, list.get(i));
        }
        // CallsQueryCallable takes ownership of the bound query and releases it after its single
        // run.
        return androidx.room.CoroutinesRoom.execute(database, true, new CallsQueryCallable(this, query), continuation);
    }

    @Override
    public Object clearCalls(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs ClearCallsCallable, which deletes all rows through the shared deleteAdapter
        // statement.
        return androidx.room.CoroutinesRoom.execute(database, true, new ClearCallsCallable(this), continuation);
    }

    /**
     * Fills map with ChannelPartner rows keyed by id. When map.isEmpty() is true it returns without
     * querying.
     */
    public final void loadChannelPartners(androidx.collection.LongSparseArray<ChannelPartner> map) {
        if (map.isEmpty()) {
            return;
        }
        // 999 is the default bound-parameter limit in older SQLite builds, so larger key sets are
        // split into batches. For example, 2500 keys give batches of 999, 999 and 502. Each batch
        // is loaded recursively and merged back with map.putAll().
        if (map.size() > 999) {
            // recursively load
            androidx.collection.LongSparseArray<ChannelPartner> map2 = new androidx.collection.LongSparseArray<>(999);
            int tupleCount = map.size();
            int i = 0, count = 0;
            while (i < tupleCount) {
                long key = map.keyAt(i);
                map2.put(key, null);
                i++;
                count++;
                if (count == 999) {
                    loadChannelPartners(map2);
                    // putAll only overwrites keys that map already has, so the size and key order
                    // of map stay fixed and index i keeps walking the right keys.
                    map.putAll(map2);
                    // create a new map for the next iteration
                    map2 = new androidx.collection.LongSparseArray<>(999);
                    count = 0;
                }
            }
            // Loads the last, partial batch. With 2500 keys this is the 502-key remainder.
            if (count > 0) {
                loadChannelPartners(map2);
                map.putAll(map2);
            }
            return;
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`,`name`,`email`,`primary_phone`,`primary_phone_country_id`,`alternate_phone_1`,`alternate_phone_1_country_id`,`alternate_phone_2`,`alternate_phone_2_country_id`,`operational_localities`,`firm_id` FROM `channel_partner` WHERE `id` IN (");
        int tupleCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, tupleCount);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // There are no parameters besides the keys, so the argument count equals the number of
        // ids.
        final int _argCount = 0 + tupleCount;
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int i = 1;
        for (int iItem = 0; iItem < map.size(); iItem++) {
            long _item = map.keyAt(iItem);
            statement.bindLong(i, _item);
            i++;
        }
        // Unlike the calls queries, this read opens no transaction of its own.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "id");
            // Without an `id` column, rows cannot be matched to keys, so the map is left
            // unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // getColumnIndex returns -1 for an absent column instead of throwing. Each field then
            // falls back to 0 for primitives or null for objects.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndex(cursor, "name");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndex(cursor, "email");
            final int _cursorIndexOfPrimaryPhone = androidx.room.util.CursorUtil.getColumnIndex(cursor, "primary_phone");
            final int _cursorIndexOfPrimaryPhoneCountryId = androidx.room.util.CursorUtil.getColumnIndex(cursor, "primary_phone_country_id");
            final int _cursorIndexOfAlternatePhone1 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "alternate_phone_1");
            final int _cursorIndexOfAlternatePhone1CountryId = androidx.room.util.CursorUtil.getColumnIndex(cursor, "alternate_phone_1_country_id");
            final int _cursorIndexOfAlternatePhone2 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "alternate_phone_2");
            final int _cursorIndexOfAlternatePhone2CountryId = androidx.room.util.CursorUtil.getColumnIndex(cursor, "alternate_phone_2_country_id");
            final int _cursorIndexOfOperationalLocalities = androidx.room.util.CursorUtil.getColumnIndex(cursor, "operational_localities");
            final int _cursorIndexOfFirmId = androidx.room.util.CursorUtil.getColumnIndex(cursor, "firm_id");
            while (cursor.moveToNext()) {
                final long _tmpKey = cursor.getLong(_itemKeyIndex);
                // Only rows whose id was requested are stored, so the map never gains keys it did
                // not hold on entry.
                if (map.containsKey(_tmpKey)) {
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName == -1) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpEmail;
                    if (_cursorIndexOfEmail == -1) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                    }
                    final String _tmpPrimaryPhone;
                    if (_cursorIndexOfPrimaryPhone == -1) {
                        _tmpPrimaryPhone = null;
                    } else {
                        _tmpPrimaryPhone = cursor.getString(_cursorIndexOfPrimaryPhone);
                    }
                    final int _tmpPrimaryPhoneCountryId;
                    if (_cursorIndexOfPrimaryPhoneCountryId == -1) {
                        _tmpPrimaryPhoneCountryId = 0;
                    } else {
                        _tmpPrimaryPhoneCountryId = cursor.getInt(_cursorIndexOfPrimaryPhoneCountryId);
                    }
                    final String _tmpAlternatePhone1;
                    if (_cursorIndexOfAlternatePhone1 == -1) {
                        _tmpAlternatePhone1 = null;
                    } else {
                        _tmpAlternatePhone1 = cursor.getString(_cursorIndexOfAlternatePhone1);
                    }
                    final Integer _tmpAlternatePhone1CountryId;
                    // The alternate country ids are nullable Integers and are tested with isNull.
                    // The primary one is a primitive int, so a NULL there reads as 0.
                    if (_cursorIndexOfAlternatePhone1CountryId == -1 || cursor.isNull(_cursorIndexOfAlternatePhone1CountryId)) {
                        _tmpAlternatePhone1CountryId = null;
                    } else {
                        _tmpAlternatePhone1CountryId = cursor.getInt(_cursorIndexOfAlternatePhone1CountryId);
                    }
                    final String _tmpAlternatePhone2;
                    if (_cursorIndexOfAlternatePhone2 == -1) {
                        _tmpAlternatePhone2 = null;
                    } else {
                        _tmpAlternatePhone2 = cursor.getString(_cursorIndexOfAlternatePhone2);
                    }
                    final Integer _tmpAlternatePhone2CountryId;
                    if (_cursorIndexOfAlternatePhone2CountryId == -1 || cursor.isNull(_cursorIndexOfAlternatePhone2CountryId)) {
                        _tmpAlternatePhone2CountryId = null;
                    } else {
                        _tmpAlternatePhone2CountryId = cursor.getInt(_cursorIndexOfAlternatePhone2CountryId);
                    }
                    final List<Locality> _tmpOperationalLocalities;
                    if (_cursorIndexOfOperationalLocalities == -1) {
                        _tmpOperationalLocalities = null;
                    } else {
                        final String _tmp;
                        _tmp = cursor.getString(_cursorIndexOfOperationalLocalities);
                        // The converter turns the stored text into Locality objects. What it
                        // returns for a NULL cell depends on the converter.
                        _tmpOperationalLocalities = localitiesConverter.toLocalities(_tmp);
                    }
                    final long _tmpFirmId;
                    if (_cursorIndexOfFirmId == -1) {
                        _tmpFirmId = 0;
                    } else {
                        _tmpFirmId = cursor.getLong(_cursorIndexOfFirmId);
                    }
                    final ChannelPartner _item_1;
                    _item_1 = new ChannelPartner(_tmpId, _tmpName, _tmpEmail, _tmpPrimaryPhone, _tmpPrimaryPhoneCountryId, _tmpAlternatePhone1, _tmpAlternatePhone1CountryId, _tmpAlternatePhone2, _tmpAlternatePhone2CountryId, _tmpOperationalLocalities, _tmpFirmId);
                    // put replaces the null or stale value under this id. The key already exists,
                    // so the map does not grow.
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            cursor.close();
        }
    }
}

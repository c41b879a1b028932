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

/**
 * Both adapters bind the nine call columns in the order of their SQL column lists. Adding a column
 * means changing the binders, the SQL and every cursor reader together.
 */
public final class CallDaoImpl extends CallDao {

    public final f3.k_2 database;
    public final f3.e_2 insertAdapter;
    public final f3.e_2<Call> updateAdapter;
    public final f3.t_2 deleteAdapter;
    public final OperationalLocalitiesTypeConverter localitiesConverter = new OperationalLocalitiesTypeConverter();

    public CallDaoImpl(f3.k_2 database) {
        this.database = database;
        // Nullable fields are bound as NULL. cpId, time and duration are primitives and are always
        // bound.
        this.insertAdapter = new f3.e_2(database, 1) {

            @Override
            public void d(j3.f_2 stmt, Object obj) {
                Call entity = (Call) obj;
                if (entity.getId() == null) {
                    stmt.k.bindNull(1);
                } else {
                    String id = entity.getId();
                    stmt.k.bindString(1, id);
                }
                if (entity.getServerId() == null) {
                    stmt.k.bindNull(2);
                } else {
                    long serverId = entity.getServerId();
                    stmt.k.bindLong(2, serverId);
                }
                long cpId = entity.getCpId();
                stmt.k.bindLong(3, cpId);
                long time = entity.getTime();
                stmt.k.bindLong(4, time);
                if (entity.getPhone() == null) {
                    stmt.k.bindNull(5);
                } else {
                    String phone = entity.getPhone();
                    stmt.k.bindString(5, phone);
                }
                long duration = entity.getDuration();
                stmt.k.bindLong(6, duration);
                if (entity.getAction() == null) {
                    stmt.k.bindNull(7);
                } else {
                    String action = entity.getAction();
                    stmt.k.bindString(7, action);
                }
                if (entity.getStatus() == null) {
                    stmt.k.bindNull(8);
                } else {
                    String status = entity.getStatus();
                    stmt.k.bindString(8, status);
                }
                if (entity.getRecordingUri() == null) {
                    stmt.k.bindNull(9);
                } else {
                    String recordingUri = entity.getRecordingUri();
                    stmt.k.bindString(9, recordingUri);
                }
            }

            @Override
            public String b() {
                // OR IGNORE: a row that would break a uniqueness constraint is skipped, and the
                // stored row is kept unchanged.
                return "INSERT OR IGNORE INTO `calls` (`id`,`server_id`,`cp_id`,`time`,`phone`,`duration`,`action`,`status`,`recording_uri`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };

        new AtomicBoolean(false);

        // Binds the same nine SET values as the insert binder, then the id again at position 10
        // for the WHERE clause.
        this.updateAdapter = new f3.e_2(database, 0) {

            @Override
            public void d(j3.f_2 stmt, Object obj) {
                Call entity = (Call) obj;
                if (entity.getId() == null) {
                    stmt.k.bindNull(1);
                } else {
                    String id = entity.getId();
                    stmt.k.bindString(1, id);
                }
                if (entity.getServerId() == null) {
                    stmt.k.bindNull(2);
                } else {
                    long serverId = entity.getServerId();
                    stmt.k.bindLong(2, serverId);
                }
                long cpId = entity.getCpId();
                stmt.k.bindLong(3, cpId);
                long time = entity.getTime();
                stmt.k.bindLong(4, time);
                if (entity.getPhone() == null) {
                    stmt.k.bindNull(5);
                } else {
                    String phone = entity.getPhone();
                    stmt.k.bindString(5, phone);
                }
                long duration = entity.getDuration();
                stmt.k.bindLong(6, duration);
                if (entity.getAction() == null) {
                    stmt.k.bindNull(7);
                } else {
                    String action = entity.getAction();
                    stmt.k.bindString(7, action);
                }
                if (entity.getStatus() == null) {
                    stmt.k.bindNull(8);
                } else {
                    String status = entity.getStatus();
                    stmt.k.bindString(8, status);
                }
                if (entity.getRecordingUri() == null) {
                    stmt.k.bindNull(9);
                } else {
                    String recordingUri = entity.getRecordingUri();
                    stmt.k.bindString(9, recordingUri);
                }
                // Position 10 takes the same id as position 1. The row is matched by its current
                // id and the id column is rewritten with itself, so an update never changes a
                // call's id. A null id matches no row, because = NULL is never true.
                if (entity.getId() == null) {
                    stmt.k.bindNull(10);
                } else {
                    String id2 = entity.getId();
                    stmt.k.bindString(10, id2);
                }
            }

            @Override
            public String b() {
                // OR ABORT: a constraint failure stops this statement with an error instead of
                // skipping the row.
                return "UPDATE OR ABORT `calls` SET `id` = ?,`server_id` = ?,`cp_id` = ?,`time` = ?,`phone` = ?,`duration` = ?,`action` = ?,`status` = ?,`recording_uri` = ? WHERE `id` = ?";
            }
        };

        this.deleteAdapter = new f3.t_2(database) {
            @Override
            public String b() {
                // Clears the whole calls table, with no filter.
                return "DELETE FROM calls";
            }
        };
    }

    @Override
    public Object insert(Object obj, x9.d_2 continuation) {
        return f3.b_2.a(this.database, true, new InsertCallLogCallable(this, (Call) obj), continuation);
    }

    /**
     * The whole list goes through a single c()/m()/h() bracket. m() is reached only if every
     * insert returned.
     */
    @Override
    public Object insertAll(List<? extends Call> list, x9.d_2<? super List<Long>> continuation) {
        return f3.b_2.a(database, true, new Callable<List<Long>>() {
            public List<Long> call() {
                database.c();
                try {
                    List<Long> longList = insertAdapter.i(list);
                    database.m();
                    return longList;
                } finally {
                    database.h();
                }
            }
        }, continuation);
    }

    /**
     * Delegates to BaseDao.saveAllDefault inside f3.n_2.b. newItems is captured by the lambda, and
     * the continuation arrives as its argument.
     */
    @Override
    public Object saveAll(List<? extends Call> newItems, x9.d_2<? super u9.o_2> continuation) {
        return f3.n_2.b(this.database, new fa.l_2() {
            public Object J(Object obj) {
                return BaseDao.saveAllDefault(CallDaoImpl.this, newItems, (x9.d_2) obj);
            }
        }, continuation);
    }

    @Override
    public Object update(Object obj, x9.d_2 continuation) {
        return f3.b_2.a(this.database, true, new UpdateCallLogCallable(this, (Call) obj), continuation);
    }

    /**
     * Same bracket as insertAll: m() only after the whole list is updated, and h() always.
     */
    @Override
    public Object updateAll(List<? extends Call> list, x9.d_2<? super u9.o_2> continuation) {
        return f3.b_2.a(this.database, true, new Callable<u9.o_2>() {
            public u9.o_2 call() {
                database.c();
                try {
                    updateAdapter.f(list);
                    database.m();
                    return u9.o_2.a;
                } finally {
                    database.h();
                }
            }
        }, continuation);
    }

    /**
     * The arguments are bound here, when the method is called, not when the callable later runs.
     * For example, [7, 9] binds 7 at 1 and 9 at 2. A null entry never matches, because server_id
     * IN (NULL) is not true.
     */
    @Override
    public Object getByServerIds(List<Long> list, x9.d_2<? super List<Call>> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("*");
        sb.append(" FROM calls WHERE server_id in (");
        final int size = list.size();
        h3.c_2.a(sb, size);
        sb.append(")");
        final f3.p_2 query = f3.p_2.e(sb.toString(), size + 0);
        int itr = 1;
        for (Long l : list) {
            if (l == null) {
                query.n(itr);
            } else {
                query.l(itr, l);
            }
            itr++;
        }
        return f3.b_2.a(database, true, new Callable<List<Call>>() {
            public List<Call> call() {

                database.c();
                try {
                    Cursor c = h3.b_2.b(database, query, false, null);
                    List<Call> calls;
                    try {
                        final int idIndex = f3.c_2.m(c, "id");
                        final int serverIdIndex = f3.c_2.m(c, "server_id");
                        final int cpIdIndex = f3.c_2.m(c, "cp_id");
                        final int timeIndex = f3.c_2.m(c, "time");
                        final int phoneIndex = f3.c_2.m(c, "phone");
                        final int durationIndex = f3.c_2.m(c, "duration");
                        final int actionIndex = f3.c_2.m(c, "action");
                        final int statusIndex = f3.c_2.m(c, "status");
                        final int recordingUriIndex = f3.c_2.m(c, "recording_uri");
                        calls = new ArrayList<>(c.getCount());
                        while (c.moveToNext()) {
                            String id;
                            id = c.getString(idIndex);
                            Long serverId;
                            // server_id is the only column read with an isNull check. The other
                            // numeric columns are read as primitives.
                            if (c.isNull(serverIdIndex)) {
                                serverId = null;
                            } else {
                                serverId = c.getLong(serverIdIndex);
                            }
                            long cpId;
                            cpId = c.getLong(cpIdIndex);
                            long time = c.getLong(timeIndex);
                            String phone = c.getString(phoneIndex);
                            long duration = c.getLong(durationIndex);
                            String action = c.getString(actionIndex);
                            String status = c.getString(statusIndex);
                            String recordingUri = c.getString(recordingUriIndex);
                            final Call item;
                            item = new Call(id, serverId, cpId, time, phone, duration, action, status, recordingUri);
                            calls.add(item);
                        }
                        // m() is reached only after every row is built. The inner finally closes
                        // the cursor and calls query.y() before the outer h().
                        database.m();
                    } finally {
                        c.close();
                        query.y();
                    }
                    return calls;
                } finally {
                    database.h();
                }
            }
        }, continuation);

    }

    /**
     * Fills map with ChannelPartner rows keyed by id. When map.i() is true it returns without
     * querying.
     */
    public final void loadChannelPartners(o.e_2<ChannelPartner> map) {
        if (map.i()) {
            return;
        }
        // 999 is the default bound-parameter limit in older SQLite builds, so larger key sets are
        // split into batches. For example, 2500 keys give batches of 999, 999 and 502. Each batch
        // is loaded recursively and merged back with map.l().
        if (map.m() > 999) {
            // recursively load
            o.e_2<ChannelPartner> map2 = new o.e_2<>(999);
            int tupleCount = map.m();
            int i = 0, count = 0;
            while (i < tupleCount) {
                long key = map.j(i);
                map2.k(key, null);
                i++;
                count++;
                if (count == 999) {
                    loadChannelPartners(map2);
                    map.l(map2);
                    // create a new map for the next iteration
                    map2 = new o.e_2<>(999);
                    count = 0;
                }
            }
            // Loads the last, partial batch. When the key count is an exact multiple of 999 this
            // batch is empty and skipped.
            if (count > 0) {
                loadChannelPartners(map2);
                map.l(map2);
            }
            return;
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`,`name`,`email`,`primary_phone`,`primary_phone_country_id`,`alternate_phone_1`,`alternate_phone_1_country_id`,`alternate_phone_2`,`alternate_phone_2_country_id`,`operational_localities`,`firm_id` FROM `channel_partner` WHERE `id` IN (");
        int tupleCount = map.m();
        h3.c_2.a(stringBuilder, tupleCount);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + tupleCount;
        final f3.p_2 statement = f3.p_2.e(_sql, _argCount);
        // Keys are bound from parameter 1 in iteration order. They are primitive longs, so no NULL
        // is ever bound.
        int i = 1;
        for (int iItem = 0; iItem < map.m(); iItem++) {
            long _item = map.j(iItem);
            statement.l(i, _item);
            i++;
        }
        final Cursor cursor = h3.b_2.b(database, statement, false, null);
        try {
            int _itemKeyIndex = f3.c_2.l(cursor, "id");
            // Without an id column no row can be matched to a key, so nothing is loaded. The
            // finally still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = f3.c_2.l(cursor, "id");
            final int _cursorIndexOfName = f3.c_2.l(cursor, "name");
            final int _cursorIndexOfEmail = f3.c_2.l(cursor, "email");
            final int _cursorIndexOfPrimaryPhone = f3.c_2.l(cursor, "primary_phone");
            final int _cursorIndexOfPrimaryPhoneCountryId = f3.c_2.l(cursor, "primary_phone_country_id");
            final int _cursorIndexOfAlternatePhone1 = f3.c_2.l(cursor, "alternate_phone_1");
            final int _cursorIndexOfAlternatePhone1CountryId = f3.c_2.l(cursor, "alternate_phone_1_country_id");
            final int _cursorIndexOfAlternatePhone2 = f3.c_2.l(cursor, "alternate_phone_2");
            final int _cursorIndexOfAlternatePhone2CountryId = f3.c_2.l(cursor, "alternate_phone_2_country_id");
            final int _cursorIndexOfOperationalLocalities = f3.c_2.l(cursor, "operational_localities");
            final int _cursorIndexOfFirmId = f3.c_2.l(cursor, "firm_id");
            while (cursor.moveToNext()) {
                final long _tmpKey = cursor.getLong(_itemKeyIndex);
                // Rows whose id is not a key in map are skipped. A matching row is stored under
                // its key with k().
                if (map.c(_tmpKey)) {
                    final long _tmpId;
                    // A missing column falls back to 0 for primitives and null for objects. The
                    // two alternate country ids are Integer and also turn SQL NULL into null,
                    // while the primary country id is an int.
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
                    map.k(_tmpKey, _item_1);
                }
            }
        } finally {
            cursor.close();
        }
    }
}

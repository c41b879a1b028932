package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Call;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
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

import l4.DateConverter;
import l4.IntegerListConverter;
import l4.ReasonIdsConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores ChannelPartner rows in channel_partner. Also fills related calls, firms, projects, events
 * and notes for many partners at once, with one IN query per batch of keys.
 */
public final class ChannelPartnerDaoImpl extends ChannelPartnerDaoBase {
    public final f3.k_2 database;
    public final f3.t_2 deleteAdapter;
    public final f3.t_2 deleteAllAdapter;
    public final f3.e_2 insertAdapter;
    public final f3.e_2<ChannelPartner> updateAdapter;
    public final OperationalLocalitiesTypeConverter operationalLocalitiesConverter = new OperationalLocalitiesTypeConverter();
    public final ReasonIdsConverter stringListConverter = new ReasonIdsConverter();
    public final OfficeLocationsTypeConverter officeLocationsConverter = new OfficeLocationsTypeConverter();
    public final IntegerListConverter integerListConverter = new IntegerListConverter();
    public final CpProjectStatusConverter cpProjectStatusConverter = new CpProjectStatusConverter();
    public final DateConverter dateConverter = new DateConverter();
    public final EventTypeConverter eventTypeConverter = new EventTypeConverter();
    public final EventStatusConverter eventStatusConverter = new EventStatusConverter();

    public ChannelPartnerDaoImpl(f3.k_2 database) {
        this.database = database;
        // Parameter indices 1 to 11 follow the column list of the INSERT below. Reordering one
        // side without the other writes values into the wrong columns.
        this.insertAdapter = new f3.e_2(database, 1) {
            @Override
            public void d(j3.f_2 statement, Object entity) {
                ChannelPartner value = (ChannelPartner) entity;
                statement.k.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.k.bindNull(2);
                } else {
                    statement.k.bindString(2, value.getName());
                }
                if (value.getEmail() == null) {
                    statement.k.bindNull(3);
                } else {
                    statement.k.bindString(3, value.getEmail());
                }
                if (value.getPrimaryPhone() == null) {
                    statement.k.bindNull(4);
                } else {
                    statement.k.bindString(4, value.getPrimaryPhone());
                }
                statement.k.bindLong(5, value.getPrimaryPhoneCountryId());
                if (value.getAlternatePhone1() == null) {
                    statement.k.bindNull(6);
                } else {
                    statement.k.bindString(6, value.getAlternatePhone1());
                }
                // A boxed country id may be null and is then stored as NULL. A present value is
                // widened from int to long.
                if (value.getAlternatePhone1countryId() == null) {
                    statement.k.bindNull(7);
                } else {
                    statement.k.bindLong(7, value.getAlternatePhone1countryId().intValue());
                }
                if (value.getAlternatePhone2() == null) {
                    statement.k.bindNull(8);
                } else {
                    statement.k.bindString(8, value.getAlternatePhone2());
                }
                if (value.getAlternatePhone2countryId() == null) {
                    statement.k.bindNull(9);
                } else {
                    statement.k.bindLong(9, value.getAlternatePhone2countryId().intValue());
                }
                // A null result from the converter is stored as NULL, not as text.
                String _tmp = ChannelPartnerDaoImpl.this.operationalLocalitiesConverter.fromLocalities(value.getOperationalLocalities());
                if (_tmp == null) {
                    statement.k.bindNull(10);
                } else {
                    statement.k.bindString(10, _tmp);
                }
                statement.k.bindLong(11, value.getFirmId());
            }

            @Override
            public String b() {
                // OR IGNORE skips a row whose id already exists without raising an error, so
                // insert never overwrites an existing partner.
                return "INSERT OR IGNORE INTO `channel_partner` (`id`,`name`,`email`,`primary_phone`,`primary_phone_country_id`,`alternate_phone_1`,`alternate_phone_1_country_id`,`alternate_phone_2`,`alternate_phone_2_country_id`,`operational_localities`,`firm_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // The binding order for indices 1 to 11 is the same as in the insert adapter. Index 12
        // feeds the WHERE clause.
        this.updateAdapter = new f3.e_2(database, 0) {
            @Override
            public void d(j3.f_2 statement, Object entity) {
                ChannelPartner value = (ChannelPartner) entity;
                statement.k.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.k.bindNull(2);
                } else {
                    statement.k.bindString(2, value.getName());
                }
                if (value.getEmail() == null) {
                    statement.k.bindNull(3);
                } else {
                    statement.k.bindString(3, value.getEmail());
                }
                if (value.getPrimaryPhone() == null) {
                    statement.k.bindNull(4);
                } else {
                    statement.k.bindString(4, value.getPrimaryPhone());
                }
                statement.k.bindLong(5, value.getPrimaryPhoneCountryId());
                if (value.getAlternatePhone1() == null) {
                    statement.k.bindNull(6);
                } else {
                    statement.k.bindString(6, value.getAlternatePhone1());
                }
                if (value.getAlternatePhone1countryId() == null) {
                    statement.k.bindNull(7);
                } else {
                    statement.k.bindLong(7, value.getAlternatePhone1countryId().intValue());
                }
                if (value.getAlternatePhone2() == null) {
                    statement.k.bindNull(8);
                } else {
                    statement.k.bindString(8, value.getAlternatePhone2());
                }
                if (value.getAlternatePhone2countryId() == null) {
                    statement.k.bindNull(9);
                } else {
                    statement.k.bindLong(9, value.getAlternatePhone2countryId().intValue());
                }
                String _tmp = ChannelPartnerDaoImpl.this.operationalLocalitiesConverter.fromLocalities(value.getOperationalLocalities());
                if (_tmp == null) {
                    statement.k.bindNull(10);
                } else {
                    statement.k.bindString(10, _tmp);
                }
                statement.k.bindLong(11, value.getFirmId());
                // The id is bound twice, once for SET id and once for the WHERE clause, so an
                // update never moves a row to a different id.
                statement.k.bindLong(12, value.getId());
            }

            @Override
            public String b() {
                // OR ABORT makes a constraint violation fail this statement.
                return "UPDATE OR ABORT `channel_partner` SET `id` = ?,`name` = ?,`email` = ?,`primary_phone` = ?,`primary_phone_country_id` = ?,`alternate_phone_1` = ?,`alternate_phone_1_country_id` = ?,`alternate_phone_2` = ?,`alternate_phone_2_country_id` = ?,`operational_localities` = ?,`firm_id` = ? WHERE `id` = ?";
            }
        };
        this.deleteAdapter = new f3.t_2(database) {
            @Override
            public String b() {
                return "DELETE FROM channel_partner WHERE id=? ";
            }
        };
        this.deleteAllAdapter = new f3.t_2(database) {
            @Override
            public String b() {
                return "DELETE FROM channel_partner";
            }
        };
    }

    @Override
    public Object insert(Object obj, x9.d_2 $completion) {
        ChannelPartner partner = (ChannelPartner) obj;
        return f3.b_2.a(this.database, true, new ChannelPartnerInsertCallable(this, partner), $completion);
    }

    @Override
    public Object insertAll(List<? extends ChannelPartner> list, x9.d_2<? super List<Long>> $completion) {
        return f3.b_2.a(this.database, true, new Callable() {
            @Override
            public Object call() {
                // h() sits in finally so it runs even when the insert throws. m() is reached only
                // after every row has been inserted.
                ChannelPartnerDaoImpl.this.database.c();
                try {
                    List _result = ChannelPartnerDaoImpl.this.insertAdapter.i(list);
                    ChannelPartnerDaoImpl.this.database.m();
                    return _result;
                } finally {
                    ChannelPartnerDaoImpl.this.database.h();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(Object obj, x9.d_2 $completion) {
        ChannelPartner partner = (ChannelPartner) obj;
        return f3.n_2.b(this.database, new ChannelPartnerUpsertFunction(this, partner), $completion);
    }

    @Override
    public Object updateAll(List<? extends ChannelPartner> list, x9.d_2<? super u9.o_2> $completion) {
        return f3.n_2.b(this.database, new fa.l_2() {
            @Override
            public Object J(Object argument) {
                x9.d_2 continuation = (x9.d_2) argument;
                // Per-row work is delegated to BaseDao.updateAllDefault, passing this DAO.
                return BaseDao.updateAllDefault(ChannelPartnerDaoImpl.this, list, continuation);
            }
        }, $completion);
    }

    @Override
    public Object delete(Object obj, x9.d_2 $completion) {
        ChannelPartner partner = (ChannelPartner) obj;
        return f3.b_2.a(this.database, true, new DeleteChannelPartnerTask(this, partner), $completion);
    }

    @Override
    public Object deleteAll(List<? extends ChannelPartner> list, x9.d_2<? super u9.o_2> $completion) {
        return f3.b_2.a(this.database, true, new Callable() {
            @Override
            public Object call() {
                ChannelPartnerDaoImpl.this.database.c();
                try {
                    ChannelPartnerDaoImpl.this.updateAdapter.f(list);
                    ChannelPartnerDaoImpl.this.database.m();
                    return u9.o_2.a;
                } finally {
                    ChannelPartnerDaoImpl.this.database.h();
                }
            }
        }, $completion);
    }

    // Key sets larger than 999 are loaded in batches of 999.
    public final void loadCalls(o.e_2<ArrayList<Call>> _map) {
        // Nothing is queried when this check fails.
        if (!_map.i()) {
            // Worked example: 2500 keys are split into batches of 999, 999 and 502. Each batch is
            // loaded by a recursive call that takes the direct query path below. 999 matches
            // SQLite's long-standing limit on bound parameters per statement.
            if (_map.m() > 999) {
                o.e_2<ArrayList<Call>> _tmpInnerMap = new o.e_2<>(999);
                int _limit = _map.m();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    // Each batch holds the same value objects as _map. Rows appended during the
                    // recursive call are then visible to the caller, so no copy-back step is
                    // needed, unlike in loadFirms.
                    _tmpInnerMap.k(_map.j(i), _map.o(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadCalls(_tmpInnerMap);
                        _tmpInnerMap = new o.e_2<>(999);
                        _tmpIndex = 0;
                    }
                }
                // This flushes the final partial batch. When the key count is an exact multiple of
                // 999, nothing is left over and the method returns directly.
                if (_tmpIndex > 0) {
                    loadCalls(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `id`,`server_id`,`cp_id`,`time`,`phone`,`duration`,`action`,`status`,`recording_uri` FROM `calls` WHERE `cp_id` IN (");
            int _inputSize = _map.m();
            h3.c_2.a(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            // The statement is declared with _inputSize arguments, and the loop binds exactly that
            // many. Binding starts at index 1 because SQL parameters are 1-based.
            f3.p_2 _sql = f3.p_2.e(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.m(); keyIndex++) {
                _sql.l(_argIndex, _map.j(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = h3.b_2.b(this.database, _sql, false, null);
            try {
                // If the result has no cp_id column, no row can be matched to a partner and every
                // list is left as it was.
                int _itemKeyIndex = f3.c_2.l(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = f3.c_2.l(_cursor, "id");
                    int _cursorIndexOfServerId = f3.c_2.l(_cursor, "server_id");
                    int _cursorIndexOfCpId = f3.c_2.l(_cursor, "cp_id");
                    int _cursorIndexOfTime = f3.c_2.l(_cursor, "time");
                    int _cursorIndexOfPhone = f3.c_2.l(_cursor, "phone");
                    int _cursorIndexOfDuration = f3.c_2.l(_cursor, "duration");
                    int _cursorIndexOfAction = f3.c_2.l(_cursor, "action");
                    int _cursorIndexOfStatus = f3.c_2.l(_cursor, "status");
                    int _cursorIndexOfRecordingUri = f3.c_2.l(_cursor, "recording_uri");
                    while (_cursor.moveToNext()) {
                        // Rows whose cp_id has no list in _map are skipped.
                        ArrayList<Call> _tmpRelation = _map.g(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            // A column missing from the result yields null, 0 or false instead of
                            // failing the whole load.
                            String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                            // A NULL server_id is kept as null rather than read as 0.
                            Long _tmpServerId = _cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfServerId));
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
                // The cursor is closed in finally so that a failing converter or constructor does
                // not leave it open.
                _cursor.close();
            }
        }
    }

    /**
     * Fills one firm per key, matched on cp_firms.id. Keys with no matching row keep the value
     * they already had.
     */
    public final void loadFirms(o.e_2<CpFirm> _map) {
        if (!_map.i()) {
            if (_map.m() > 999) {
                o.e_2<CpFirm> _tmpInnerMap = new o.e_2<>(999);
                int _limit = _map.m();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    // Unlike the list loaders, batch values start out null and the recursive call
                    // fills them. Each finished batch is therefore merged back into _map with l().
                    _tmpInnerMap.k(_map.j(i), null);
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadFirms(_tmpInnerMap);
                        // The merge must come after the recursive load. Merging before it would
                        // copy back only the null placeholders.
                        _map.l(_tmpInnerMap);
                        _tmpInnerMap = new o.e_2<>(999);
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    loadFirms(_tmpInnerMap);
                    _map.l(_tmpInnerMap);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `id`,`name`,`rera_ids`,`office_locations`,`operational_localities`,`business_type_ids`,`org_type_id`,`gstin` FROM `cp_firms` WHERE `id` IN (");
            int _inputSize = _map.m();
            h3.c_2.a(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            f3.p_2 _sql = f3.p_2.e(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.m(); keyIndex++) {
                _sql.l(_argIndex, _map.j(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = h3.b_2.b(this.database, _sql, false, null);
            try {
                // For firms the key is read from the id column rather than cp_id.
                int _itemKeyIndex = f3.c_2.l(_cursor, "id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = f3.c_2.l(_cursor, "id");
                    int _cursorIndexOfName = f3.c_2.l(_cursor, "name");
                    int _cursorIndexOfReraIds = f3.c_2.l(_cursor, "rera_ids");
                    int _cursorIndexOfOfficeLocations = f3.c_2.l(_cursor, "office_locations");
                    int _cursorIndexOfOperationalLocalities = f3.c_2.l(_cursor, "operational_localities");
                    int _cursorIndexOfBusinessTypeIds = f3.c_2.l(_cursor, "business_type_ids");
                    int _cursorIndexOfOrgTypeId = f3.c_2.l(_cursor, "org_type_id");
                    int _cursorIndexOfGstin = f3.c_2.l(_cursor, "gstin");
                    while (_cursor.moveToNext()) {
                        long _tmpKey = _cursor.getLong(_itemKeyIndex);
                        // A row is stored only under a key already present in _map. Firm ids the
                        // caller did not ask for are ignored.
                        if (_map.c(_tmpKey)) {
                            long _tmpId = _cursorIndexOfId == -1 ? 0L : _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursorIndexOfName == -1 ? null : _cursor.getString(_cursorIndexOfName);
                            // Columns holding lists are stored as text and turned back into lists
                            // by the shared converters. The insert adapter uses the same
                            // operational localities converter.
                            List<String> _tmpReraIds = _cursorIndexOfReraIds == -1 ? null : this.stringListConverter.fromString(_cursor.getString(_cursorIndexOfReraIds));
                            List<CpFirmResponse.OfficeLocation> _tmpOfficeLocations = _cursorIndexOfOfficeLocations == -1 ? null : this.officeLocationsConverter.toLocations(_cursor.getString(_cursorIndexOfOfficeLocations));
                            List<Locality> _tmpOperationalLocalities = _cursorIndexOfOperationalLocalities == -1 ? null : this.operationalLocalitiesConverter.toLocalities(_cursor.getString(_cursorIndexOfOperationalLocalities));
                            List<Integer> _tmpBusinessTypeIds = _cursorIndexOfBusinessTypeIds == -1 ? null : this.integerListConverter.fromString(_cursor.getString(_cursorIndexOfBusinessTypeIds));
                            int _tmpOrgTypeId = _cursorIndexOfOrgTypeId == -1 ? 0 : _cursor.getInt(_cursorIndexOfOrgTypeId);
                            String _tmpGstin = _cursorIndexOfGstin == -1 ? null : _cursor.getString(_cursorIndexOfGstin);
                            _map.k(_tmpKey, new CpFirm(_tmpId, _tmpName, _tmpReraIds, _tmpOfficeLocations, _tmpOperationalLocalities, _tmpBusinessTypeIds, _tmpOrgTypeId, _tmpGstin));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    /**
     * Appends each cp_projects row to the list of its cp_id. Batching works as in loadCalls.
     */
    public final void loadProjects(o.e_2<ArrayList<CpProject>> _map) {
        if (!_map.i()) {
            if (_map.m() > 999) {
                o.e_2<ArrayList<CpProject>> _tmpInnerMap = new o.e_2<>(999);
                int _limit = _map.m();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    _tmpInnerMap.k(_map.j(i), _map.o(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadProjects(_tmpInnerMap);
                        _tmpInnerMap = new o.e_2<>(999);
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
            int _inputSize = _map.m();
            h3.c_2.a(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            f3.p_2 _sql = f3.p_2.e(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.m(); keyIndex++) {
                _sql.l(_argIndex, _map.j(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = h3.b_2.b(this.database, _sql, false, null);
            try {
                int _itemKeyIndex = f3.c_2.l(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = f3.c_2.l(_cursor, "id");
                    int _cursorIndexOfCpId = f3.c_2.l(_cursor, "cp_id");
                    int _cursorIndexOfProjectId = f3.c_2.l(_cursor, "project_id");
                    int _cursorIndexOfRanking = f3.c_2.l(_cursor, "ranking");
                    int _cursorIndexOfStatusId = f3.c_2.l(_cursor, "status_id");
                    int _cursorIndexOfNoOfBookings = f3.c_2.l(_cursor, "no_of_bookings");
                    int _cursorIndexOfStatusUpdatedAt = f3.c_2.l(_cursor, "status_updated_at");
                    int _cursorIndexOfReasonIds = f3.c_2.l(_cursor, "reason_ids");
                    int _cursorIndexOfComment = f3.c_2.l(_cursor, "comment");
                    int _cursorIndexOfAssignedAt = f3.c_2.l(_cursor, "assigned_at");
                    while (_cursor.moveToNext()) {
                        ArrayList<CpProject> _tmpRelation = _map.g(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            long _tmpId = _cursorIndexOfId == -1 ? 0L : _cursor.getLong(_cursorIndexOfId);
                            long _tmpCpId = _cursorIndexOfCpId == -1 ? 0L : _cursor.getLong(_cursorIndexOfCpId);
                            long _tmpProjectId = _cursorIndexOfProjectId == -1 ? 0L : _cursor.getLong(_cursorIndexOfProjectId);
                            String _tmpRanking = _cursorIndexOfRanking == -1 ? null : _cursor.getString(_cursorIndexOfRanking);
                            CpProjectStatus _tmpStatus = _cursorIndexOfStatusId == -1 ? null : this.cpProjectStatusConverter.toCpProjectStatus(_cursor.getInt(_cursorIndexOfStatusId));
                            int _tmpNoOfBookings = _cursorIndexOfNoOfBookings == -1 ? 0 : _cursor.getInt(_cursorIndexOfNoOfBookings);
                            // The isNull check passes null to the converter for a NULL timestamp.
                            // Without it, getLong would hand the converter 0 instead.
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
     * Appends each events row to the list of its cp_id. Batching works as in loadCalls.
     */
    public final void loadEvents(o.e_2<ArrayList<Event>> _map) {
        if (!_map.i()) {
            if (_map.m() > 999) {
                o.e_2<ArrayList<Event>> _tmpInnerMap = new o.e_2<>(999);
                int _limit = _map.m();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    _tmpInnerMap.k(_map.j(i), _map.o(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadEvents(_tmpInnerMap);
                        _tmpInnerMap = new o.e_2<>(999);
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
            int _inputSize = _map.m();
            h3.c_2.a(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            f3.p_2 _sql = f3.p_2.e(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.m(); keyIndex++) {
                _sql.l(_argIndex, _map.j(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = h3.b_2.b(this.database, _sql, false, null);
            try {
                int _itemKeyIndex = f3.c_2.l(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = f3.c_2.l(_cursor, "id");
                    int _cursorIndexOfCpId = f3.c_2.l(_cursor, "cp_id");
                    int _cursorIndexOfProjectId = f3.c_2.l(_cursor, "project_id");
                    int _cursorIndexOfTime = f3.c_2.l(_cursor, "time");
                    int _cursorIndexOfRemindBefore = f3.c_2.l(_cursor, "remind_before");
                    int _cursorIndexOfType = f3.c_2.l(_cursor, "type");
                    int _cursorIndexOfStatus = f3.c_2.l(_cursor, "status");
                    int _cursorIndexOfServerCreatedAt = f3.c_2.l(_cursor, "server_created_at");
                    int _cursorIndexOfServerUpdatedAt = f3.c_2.l(_cursor, "server_updated_at");
                    int _cursorIndexOfDeviceCreatedAt = f3.c_2.l(_cursor, "device_created_at");
                    int _cursorIndexOfDeviceUpdatedAt = f3.c_2.l(_cursor, "device_updated_at");
                    int _cursorIndexOfLocation = f3.c_2.l(_cursor, "location");
                    int _cursorIndexOfIsSiteRegistration = f3.c_2.l(_cursor, "is_site_registration");
                    int _cursorIndexOfLastSyncedData = f3.c_2.l(_cursor, "last_synced_data");
                    while (_cursor.moveToNext()) {
                        ArrayList<Event> _tmpRelation = _map.g(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                            long _tmpCpId = _cursorIndexOfCpId == -1 ? 0L : _cursor.getLong(_cursorIndexOfCpId);
                            // project_id is nullable, so a NULL value stays null instead of
                            // becoming 0.
                            Long _tmpProjectId = _cursorIndexOfProjectId == -1 || _cursor.isNull(_cursorIndexOfProjectId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfProjectId));
                            Date time = null;
                            if (_cursorIndexOfTime != -1) {
                                time = this.dateConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTime)));
                            }
                            long remindBefore = 0L;
                            if (_cursorIndexOfRemindBefore != -1) {
                                remindBefore = _cursor.getLong(_cursorIndexOfRemindBefore);
                            }
                            EventType type = null;
                            if (_cursorIndexOfType != -1) {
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
                                // Any nonzero stored value is read as true.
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
     * Appends each notes row to the list of its cp_id. Batching works as in loadCalls.
     */
    public final void loadNotes(o.e_2<ArrayList<Note>> _map) {
        if (!_map.i()) {
            if (_map.m() > 999) {
                o.e_2<ArrayList<Note>> _tmpInnerMap = new o.e_2<>(999);
                int _limit = _map.m();
                int i = 0;
                int _tmpIndex = 0;
                while (i < _limit) {
                    _tmpInnerMap.k(_map.j(i), _map.o(i));
                    i++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        loadNotes(_tmpInnerMap);
                        _tmpInnerMap = new o.e_2<>(999);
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
            int _inputSize = _map.m();
            h3.c_2.a(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            f3.p_2 _sql = f3.p_2.e(_stringBuilder.toString(), _inputSize + 0);
            for (int keyIndex = 0; keyIndex < _map.m(); keyIndex++) {
                _sql.l(_argIndex, _map.j(keyIndex));
                _argIndex++;
            }
            Cursor _cursor = h3.b_2.b(this.database, _sql, false, null);
            try {
                int _itemKeyIndex = f3.c_2.l(_cursor, "cp_id");
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfId = f3.c_2.l(_cursor, "id");
                    int _cursorIndexOfData = f3.c_2.l(_cursor, "data");
                    int _cursorIndexOfType = f3.c_2.l(_cursor, "type");
                    int _cursorIndexOfIsDraft = f3.c_2.l(_cursor, "is_draft");
                    int _cursorIndexOfCpId = f3.c_2.l(_cursor, "cp_id");
                    int _cursorIndexOfEventId = f3.c_2.l(_cursor, "event_id");
                    int _cursorIndexOfServerCreatedAt = f3.c_2.l(_cursor, "server_created_at");
                    int _cursorIndexOfDeviceCreatedAt = f3.c_2.l(_cursor, "device_created_at");
                    while (_cursor.moveToNext()) {
                        ArrayList<Note> _tmpRelation = _map.g(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            String _tmpId = _cursorIndexOfId == -1 ? null : _cursor.getString(_cursorIndexOfId);
                            String _tmpData = _cursorIndexOfData == -1 ? null : _cursor.getString(_cursorIndexOfData);
                            String _tmpType = _cursorIndexOfType == -1 ? null : _cursor.getString(_cursorIndexOfType);
                            int _tmpIsDraft = _cursorIndexOfIsDraft == -1 ? 0 : _cursor.getInt(_cursorIndexOfIsDraft);
                            // cp_id is read as nullable here even though the query filters on it.
                            // A NULL value maps to null.
                            Long _tmpCpId = _cursorIndexOfCpId == -1 || _cursor.isNull(_cursorIndexOfCpId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCpId));
                            String _tmpEventId = _cursorIndexOfEventId == -1 ? null : _cursor.getString(_cursorIndexOfEventId);
                            Date _tmpServerCreatedAt = null;
                            if (_cursorIndexOfServerCreatedAt != -1) {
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

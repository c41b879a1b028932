/*
 * Loads events paired with their channel partners inside one transaction, so the event rows and
 * the partner lookup see the same database state. call scans the cursor once to gather the
 * distinct cp_id values, hands that key map to the DAO's relationship fetch, then rewinds. A
 * second scan builds an Event per row and pairs it with the partner stored under its cp_id. The
 * query is released inside call, so each loader instance serves a single run.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.EventWithCp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class EventWithCpLoader implements Callable<List<EventWithCp>> {
    public final EventDaoImpl dao;
    /**
     * This must be a RoomSQLiteQuery because call releases it back to Room's pool when done; the
     * instance must not be used after that.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public EventWithCpLoader(EventDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<EventWithCp> call() {
        // The transaction starts before the query and ends only after both cursor passes and the
        // partner fetch, so it covers the separate reads together.
        dao.__db.beginTransaction();
        try {
            // Unlike the plain list loader, this passes true, which lets Room copy the cursor's
            // rows into memory when it sees fit.
            final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, true, null);
            try {
                // Every index is resolved before the loops, and the all-NULL test below needs all
                // fourteen; a missing column throws before any row is handled.
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfCpId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
                final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
                final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                final int _cursorIndexOfRemindBefore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remind_before");
                final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfServerCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_created_at");
                final int _cursorIndexOfServerUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
                final int _cursorIndexOfDeviceCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "device_created_at");
                final int _cursorIndexOfDeviceUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "device_updated_at");
                final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                final int _cursorIndexOfIsSiteRegistration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_site_registration");
                final int _cursorIndexOfLastSyncedData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_data");
                // Keys are cp_id values. Each value starts as null and is left for the
                // relationship fetch below to fill.
                final androidx.collection.LongSparseArray<ChannelPartner> _collectionChannelPartner = new androidx.collection.LongSparseArray<ChannelPartner>(10);
                // First pass: collect the channel partner keys to load them in one go
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfCpId);
                    // Putting an existing key again just overwrites null with null, so cp_ids 7,
                    // 3, 7 leave two keys, 3 and 7, and each partner is fetched only once.
                    _collectionChannelPartner.put(_tmpKey, null);
                }
                // Rewinds to before the first row. Without this, the second moveToNext loop would
                // start past the end and return an empty list.
                _cursor.moveToPosition(-1);
                // The key map is passed by reference, and the second pass reads whatever values
                // this call leaves in it.
                dao.__fetchRelationshipchannelPartnerAscomZentevoDbEntitiesChannelPartner(_collectionChannelPartner);
                // After the first pass the row count is known, so the list is sized exactly.
                final List<EventWithCp> _result = new ArrayList<EventWithCp>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Event _tmpEvent;
                    // The Event is null only when all fourteen columns are NULL. If even one
                    // column, for example location, holds a value, a full Event is built and the
                    // remaining NULL columns are mapped as below.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCpId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfRemindBefore) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfServerCreatedAt) && _cursor.isNull(_cursorIndexOfServerUpdatedAt) && _cursor.isNull(_cursorIndexOfDeviceCreatedAt) && _cursor.isNull(_cursorIndexOfDeviceUpdatedAt) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfIsSiteRegistration) && _cursor.isNull(_cursorIndexOfLastSyncedData))) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpCpId;
                        // Inside this branch cp_id is read as a primitive with no isNull check, as
                        // in the list loader.
                        _tmpCpId = _cursor.getLong(_cursorIndexOfCpId);
                        final Long _tmpProjectId;
                        if (_cursor.isNull(_cursorIndexOfProjectId)) {
                            _tmpProjectId = null;
                        } else {
                            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfTime);
                        }
                        final Date _tmpTime;
                        _tmpTime = dao.dateConverter.fromTimestamp(_tmp);
                        final long _tmpRemindBefore;
                        _tmpRemindBefore = _cursor.getLong(_cursorIndexOfRemindBefore);
                        final EventType _tmpType;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = dao.eventTypeConverter.toEventType(_tmp_1);
                        final EventStatus _tmpStatus;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                        _tmpStatus = dao.eventStatusConverter.toEventStatus(_tmp_2);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfServerCreatedAt);
                        }
                        final Date _tmpServerCreatedAt;
                        _tmpServerCreatedAt = dao.dateConverter.fromTimestamp(_tmp_3);
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
                        }
                        final Date _tmpServerUpdatedAt;
                        _tmpServerUpdatedAt = dao.dateConverter.fromTimestamp(_tmp_4);
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDeviceCreatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfDeviceCreatedAt);
                        }
                        final Date _tmpDeviceCreatedAt;
                        _tmpDeviceCreatedAt = dao.dateConverter.fromTimestamp(_tmp_5);
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDeviceUpdatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfDeviceUpdatedAt);
                        }
                        final Date _tmpDeviceUpdatedAt;
                        _tmpDeviceUpdatedAt = dao.dateConverter.fromTimestamp(_tmp_6);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        final boolean _tmpIsSiteRegistration;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSiteRegistration);
                        // Any nonzero value gives true: 1 gives true and 0 gives false.
                        _tmpIsSiteRegistration = _tmp_7 != 0;
                        final String _tmpLastSyncedData;
                        _tmpLastSyncedData = _cursor.getString(_cursorIndexOfLastSyncedData);
                        _tmpEvent = new Event(_tmpId, _tmpCpId, _tmpProjectId, _tmpTime, _tmpRemindBefore, _tmpType, _tmpStatus, _tmpServerCreatedAt, _tmpServerUpdatedAt, _tmpDeviceCreatedAt, _tmpDeviceUpdatedAt, _tmpLocation, _tmpIsSiteRegistration, _tmpLastSyncedData);
                    } else {
                        _tmpEvent = null;
                    }
                    final ChannelPartner _tmpChannelPartner;
                    final long _tmpKey_1;
                    // The partner key is read again from the current row rather than from the
                    // Event, so the lookup still works when the Event is null.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfCpId);
                    // get returns null when no partner is stored under the key, so a pair can
                    // carry a null partner without throwing.
                    _tmpChannelPartner = _collectionChannelPartner.get(_tmpKey_1);
                    _result.add(new EventWithCp(_tmpEvent,_tmpChannelPartner));
                }
                // The transaction is marked successful only after every row is mapped. An
                // exception before this point leaves it unmarked, so endTransaction rolls it back.
                dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed before the query is released, and both happen before the
                // outer finally ends the transaction.
                _cursor.close();
                query.release();
            }
        } finally {
            dao.__db.endTransaction();
        }
    }
}

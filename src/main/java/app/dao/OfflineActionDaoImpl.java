/*
 * Room data access for the offline_actions table: entity writes go through prebuilt insert, delete
 * and update adapters, and a shared statement resets status values. Each public method hands a
 * Callable to CoroutinesRoom.execute with the caller's Continuation; the writes pass true for its
 * transaction flag and the single read passes false. Most Callables are separate task classes that
 * reach back into this object's public fields, so the adapters, statement and converters here are
 * shared by every call on the same instance.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.OfflineAction;
import com.dalledex.zentevo.dbEntities.OfflineActionDataConverter;
import com.dalledex.zentevo.dbEntities.OfflineActionStatus;
import com.dalledex.zentevo.dbEntities.OfflineActionStatusConverter;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import converters.DateConverter;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each override returns whatever CoroutinesRoom.execute returns for the given Continuation, which
 * Kotlin may treat as a suspension rather than a final value.
 */
public final class OfflineActionDaoImpl extends OfflineActionDao {
         /**
          * The database every adapter, statement and task here runs against; the task classes read
          * it directly to open transactions.
          */
         public final RoomDatabase database;
         public final EntityInsertionAdapter<OfflineAction> insertAdapter;
         /**
          * Converters are created once per DAO and also used by OfflineActionQueryTask when
          * reading rows back, so writes and reads share the same mappings.
          */
         public final OfflineActionDataConverter dataConverter = new OfflineActionDataConverter();
         
         public final OfflineActionStatusConverter statusConverter = new OfflineActionStatusConverter();
         
         public final DateConverter dateConverter = new DateConverter();
         
         /**
          * Deletes match only on id, so the other fields of the passed entity are ignored.
          */
         public final androidx.room.EntityDeletionOrUpdateAdapter<OfflineAction> deleteAdapter;
         
         public final androidx.room.EntityDeletionOrUpdateAdapter<OfflineAction> updateAdapter;
         
         /**
          * A compiled statement Room can reuse across calls; a user acquires it, binds, executes
          * and then releases it.
          */
         public final SharedSQLiteStatement resetStatusQuery;
         
         public OfflineActionDaoImpl(RoomDatabase database) {
                   super();
                   this.database = database;
                   this.insertAdapter = new EntityInsertionAdapter<OfflineAction>(database) {
                             @Override
                             public String createQuery() {
                                       // OR IGNORE makes a row that violates a constraint be
                                       // skipped rather than fail the statement; nullif(?, 0)
                                       // stores NULL for an id of 0, so an entity with id 0 has
                                       // its id column bound as NULL.
                                       return "INSERT OR IGNORE INTO `offline_actions` (`id`,`cp_id`,`event_id`,`data`,`status`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
                             }
                             
                             @Override
                             public void bind(final SupportSQLiteStatement stmt, final OfflineAction value) {
                                       long _tmp;
                                       _tmp = value.getId();
                                       // Bind positions follow the column list: 1 id, 2 cp_id, 3
                                       // event_id, 4 data, 5 status, 6 created_at.
                                       stmt.bindLong(1, _tmp);
                                       // A null cp_id is bound as SQL NULL; otherwise the boxed
                                       // value is unboxed to a long.
                                       if (value.getCpId() == null) {
                                                 stmt.bindNull(2);
                                       } else {
                                                 long _tmp_1;
                                                 _tmp_1 = value.getCpId();
                                                 stmt.bindLong(2, _tmp_1);
                                       }
                                       if (value.getEventId() == null) {
                                                 stmt.bindNull(3);
                                       } else {
                                                 stmt.bindString(3, value.getEventId());
                                       }
                                       final String _tmp_2;
                                       // The data object is turned into a string by the shared
                                       // converter; a null result is stored as NULL.
                                       _tmp_2 = dataConverter.fromOfflineActionData(value.getData());
                                       if (_tmp_2 == null) {
                                                 stmt.bindNull(4);
                                       } else {
                                                 stmt.bindString(4, _tmp_2);
                                       }
                                       final long _tmp_3;
                                       // Status is bound as a number with no null branch, so this
                                       // adapter never binds it as NULL.
                                       _tmp_3 = statusConverter.fromOfflineActionStatus(value.getStatus());
                                       stmt.bindLong(5, _tmp_3);
                                       final Long _tmp_4;
                                       // created_at is stored as the converter's timestamp, or
                                       // NULL when the converter returns null.
                                       _tmp_4 = dateConverter.dateToTimestamp(value.getCreatedAt());
                                       if (_tmp_4 == null) {
                                                 stmt.bindNull(6);
                                       } else {
                                                 stmt.bindLong(6, _tmp_4);
                                       }
                             }
                   };
                   this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<OfflineAction>(database) {
                             @Override
                             public String createQuery() {
                                       return "DELETE FROM `offline_actions` WHERE `id` = ?";
                             }
                             
                             @Override
                             public void bind(final SupportSQLiteStatement stmt, final OfflineAction value) {
                                       long _tmp;
                                       _tmp = value.getId();
                                       stmt.bindLong(1, _tmp);
                             }
                   };
                   this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<OfflineAction>(database) {
                             @Override
                             public String createQuery() {
                                       // OR ABORT makes a constraint violation fail this statement
                                       // and undo its own changes; id is both set and matched, and
                                       // both placeholders get value.getId(), so the key itself
                                       // never changes.
                                       return "UPDATE OR ABORT `offline_actions` SET `id` = ?,`cp_id` = ?,`event_id` = ?,`data` = ?,`status` = ?,`created_at` = ? WHERE `id` = ?";
                             }
                             
                             @Override
                             public void bind(final SupportSQLiteStatement stmt, final OfflineAction value) {
                                       // Positions 1 to 6 mirror the insert adapter's bindings,
                                       // including the converters used for data, status and
                                       // created_at.
                                       long _tmp;
                                       _tmp = value.getId();
                                       stmt.bindLong(1, _tmp);
                                       if (value.getCpId() == null) {
                                                 stmt.bindNull(2);
                                       } else {
                                                 long _tmp_1;
                                                 _tmp_1 = value.getCpId();
                                                 stmt.bindLong(2, _tmp_1);
                                       }
                                       if (value.getEventId() == null) {
                                                 stmt.bindNull(3);
                                       } else {
                                                 stmt.bindString(3, value.getEventId());
                                       }
                                       final String _tmp_2;
                                       _tmp_2 = dataConverter.fromOfflineActionData(value.getData());
                                       if (_tmp_2 == null) {
                                                 stmt.bindNull(4);
                                       } else {
                                                 stmt.bindString(4, _tmp_2);
                                       }
                                       final long _tmp_3;
                                       _tmp_3 = statusConverter.fromOfflineActionStatus(value.getStatus());
                                       stmt.bindLong(5, _tmp_3);
                                       final Long _tmp_4;
                                       _tmp_4 = dateConverter.dateToTimestamp(value.getCreatedAt());
                                       if (_tmp_4 == null) {
                                                 stmt.bindNull(6);
                                       } else {
                                                 stmt.bindLong(6, _tmp_4);
                                       }
                                       // Position 7 feeds the WHERE clause, so an entity whose id
                                       // matches no row updates nothing.
                                       long _tmp_5;
                                       _tmp_5 = value.getId();
                                       stmt.bindLong(7, _tmp_5);
                             }
                   };
                   this.resetStatusQuery = new SharedSQLiteStatement(database) {
                             @Override
                             public String createQuery() {
                                       // Rows whose stored status is 2 and whose created_at is at
                                       // or after the bound value get status 0; rows with a NULL
                                       // created_at never match, since the comparison is not true
                                       // for NULL.
                                       final String _query = "UPDATE offline_actions SET status = 0 WHERE status = 2 AND created_at >= ?";
                                       return _query;
                             }
                   };
         }
         
         @Override
         public Object delete(final OfflineAction offlineAction,
                   final Continuation<? super Unit> $completion) {
                   // Passing true asks Room to run the task in a transaction;
                   // DeleteOfflineActionTask also begins and ends its own.
                   return CoroutinesRoom.execute(database, true, new DeleteOfflineActionTask(this, offlineAction), $completion);
         }
         
         @Override
         public Object insert(final OfflineAction offlineAction,
                   final Continuation<? super Long> $completion) {
                   return CoroutinesRoom.execute(database, true, new InsertOfflineActionTask(this, offlineAction), $completion);
         }
         
         @Override
         public Object insertAll(final List<? extends OfflineAction> offlineActions,
                   final Continuation<? super List<Long>> $completion) {
                   // All inserts run in one transaction, so a throw partway through rolls back
                   // every row inserted before it.
                   return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
                             @Override
                             public List<Long> call() throws Exception {
                                       database.beginTransaction();
                                       try {
                                                 // The returned ids follow the order of
                                                 // offlineActions, one per element.
                                                 List<Long> _result = insertAdapter.insertAndReturnIdsList(offlineActions);
                                                 database.setTransactionSuccessful();
                                                 return _result;
                                       } finally {
                                                 database.endTransaction();
                                       }
                             }
                   }, $completion);
         }
         
         @Override
         public Object update(final OfflineAction offlineAction,
                   final Continuation<? super Unit> $completion) {
                   return CoroutinesRoom.execute(database, true, new UpdateOfflineActionTask(this, offlineAction), $completion);
         }
         
         @Override
         public Object updateAll(final List<? extends OfflineAction> offlineActions,
                   final Continuation<? super Unit> $completion) {
                   return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                             @Override
                             public Unit call() throws Exception {
                                       database.beginTransaction();
                                       try {
                                                 // handleMultiple runs the update once per element; a
                                                 // throw on any element leaves the transaction
                                                 // unmarked, so all earlier updates in the list are
                                                 // rolled back too.
                                                 updateAdapter.handleMultiple(offlineActions);
                                                 database.setTransactionSuccessful();
                                                 return Unit.INSTANCE;
                                       } finally {
                                                 database.endTransaction();
                                       }
                             }
                   }, $completion);
         }
         
         /**
          * The oldest action still PENDING, or null when the queue is empty.
          */
         @Override
         public Object getNextPendingAction(final Continuation<? super OfflineAction> $completion) {
                   // Ties on created_at fall back to id, so the pick is deterministic; in SQLite a
                   // NULL created_at sorts before any timestamp and is picked first.
                   final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM offline_actions WHERE status = ? ORDER BY created_at, id LIMIT 1", 1);
                   // The status number comes from the converter rather than a literal, so it
                   // matches whatever the insert adapter stores for PENDING.
                   query.bindLong(1, statusConverter.fromOfflineActionStatus(OfflineActionStatus.PENDING));
                   // A fresh query is acquired per call because OfflineActionQueryTask releases it
                   // in its finally block; false means no wrapping transaction for this read.
                   return CoroutinesRoom.execute(database, false, new OfflineActionQueryTask(this, query), $completion);
         }
         
         @Override
         public Object resetStatus(final long createdSince, final Continuation<? super Unit> $completion) {
                   // createdSince is compared directly with stored created_at values, so it must
                   // be in the unit dateConverter.dateToTimestamp produces.
                   return CoroutinesRoom.execute(database, true, new ResetOfflineActionStatusTask(this, createdSince), $completion);
         }
}

package com.dalledex.zentevo.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.CallDao;
import app.dao.CallDaoImpl;
import app.dao.CallLogDao;
import app.dao.CallLogDaoImpl;
import app.dao.ChannelPartnerDaoBase;
import app.dao.ChannelPartnerDaoImpl;
import app.dao.CpFirmDao;
import app.dao.CpFirmDaoImpl;
import app.dao.CpProjectDao;
import app.dao.CpProjectDaoImpl;
import app.dao.EventDao;
import app.dao.EventDaoImpl;
import app.dao.NoteDao;
import app.dao.NoteDaoImpl;
import app.dao.OfflineActionDao;
import app.dao.OfflineActionDaoImpl;
import app.dao.PostDaoBase;
import app.dao.PostDaoImpl;
import app.dao.ProjectDaoBase;
import app.dao.ProjectDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room looks up for AppDatabase (written as room-compiler would generate it):
 * it creates and validates the schema of version 5 and hands out one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ProjectDaoBase _projectDao;

  private volatile CpProjectDao _cpProjectDao;

  private volatile EventDao _eventDao;

  private volatile NoteDao _noteDao;

  private volatile CallLogDao _callLogDao;

  private volatile PostDaoBase _postDao;

  private volatile CallDao _callDao;

  private volatile ChannelPartnerDaoBase _channelPartnerDao;

  private volatile CpFirmDao _cpFirmDao;

  private volatile OfflineActionDao _offlineActionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_partner` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `primary_phone` TEXT NOT NULL, `primary_phone_country_id` INTEGER NOT NULL, `alternate_phone_1` TEXT, `alternate_phone_1_country_id` INTEGER, `alternate_phone_2` TEXT, `alternate_phone_2_country_id` INTEGER, `operational_localities` TEXT NOT NULL, `firm_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cp_firms` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `rera_ids` TEXT NOT NULL, `office_locations` TEXT NOT NULL, `operational_localities` TEXT NOT NULL, `business_type_ids` TEXT NOT NULL, `org_type_id` INTEGER NOT NULL, `gstin` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cp_projects` (`id` INTEGER NOT NULL, `cp_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `ranking` TEXT NOT NULL, `status_id` INTEGER NOT NULL, `no_of_bookings` INTEGER NOT NULL, `status_updated_at` INTEGER NOT NULL, `reason_ids` TEXT, `comment` TEXT, `assigned_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `cp_id` INTEGER NOT NULL, `project_id` INTEGER, `time` INTEGER NOT NULL, `remind_before` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `server_created_at` INTEGER, `server_updated_at` INTEGER, `device_created_at` INTEGER, `device_updated_at` INTEGER, `location` TEXT, `is_site_registration` INTEGER NOT NULL, `last_synced_data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `type` TEXT NOT NULL, `is_draft` INTEGER NOT NULL, `cp_id` INTEGER, `event_id` TEXT, `server_created_at` INTEGER, `device_created_at` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `calls` (`id` TEXT NOT NULL, `server_id` INTEGER, `cp_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `phone` TEXT NOT NULL, `duration` INTEGER NOT NULL, `action` TEXT NOT NULL, `status` TEXT NOT NULL, `recording_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cp_id`) REFERENCES `channel_partner`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_calls_cp_id` ON `calls` (`cp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_logs` (`id` TEXT NOT NULL, `server_id` INTEGER, `cp_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `phone` TEXT NOT NULL, `duration` INTEGER NOT NULL, `action` TEXT NOT NULL, `status` TEXT NOT NULL, `log_status` INTEGER NOT NULL, `recording_uri` TEXT, `upload_failures` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `offline_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cp_id` INTEGER, `event_id` TEXT, `data` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER NOT NULL, `attachments` TEXT NOT NULL, `content_type_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `published_at` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `message_name` TEXT, `tags` TEXT NOT NULL, `icon` TEXT, `action_text` TEXT, `path` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `usp` TEXT, `address` TEXT, `gmaps_url` TEXT, `description` TEXT, `documents` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45bd1db4c213c07bea765b538e56be2d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {










        db.execSQL("DROP TABLE IF EXISTS `channel_partner`");
        db.execSQL("DROP TABLE IF EXISTS `cp_firms`");
        db.execSQL("DROP TABLE IF EXISTS `cp_projects`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `calls`");
        db.execSQL("DROP TABLE IF EXISTS `call_logs`");
        db.execSQL("DROP TABLE IF EXISTS `offline_actions`");
        db.execSQL("DROP TABLE IF EXISTS `posts`");
        db.execSQL("DROP TABLE IF EXISTS `projects`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // calls.cp_id references channel_partner, so foreign keys are enforced.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsChannelPartner = new HashMap<String, TableInfo.Column>(11);
        _columnsChannelPartner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("primary_phone", new TableInfo.Column("primary_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("primary_phone_country_id", new TableInfo.Column("primary_phone_country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("alternate_phone_1", new TableInfo.Column("alternate_phone_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("alternate_phone_1_country_id", new TableInfo.Column("alternate_phone_1_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("alternate_phone_2", new TableInfo.Column("alternate_phone_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("alternate_phone_2_country_id", new TableInfo.Column("alternate_phone_2_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("operational_localities", new TableInfo.Column("operational_localities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPartner.put("firm_id", new TableInfo.Column("firm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelPartner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPartner = new TableInfo("channel_partner", _columnsChannelPartner, _foreignKeysChannelPartner, _indicesChannelPartner);
        final TableInfo _existingChannelPartner = TableInfo.read(db, "channel_partner");
        if (!_infoChannelPartner.equals(_existingChannelPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_partner(com.dalledex.zentevo.dbEntities.ChannelPartner).\n"
                  + " Expected:\n" + _infoChannelPartner + "\n"
                  + " Found:\n" + _existingChannelPartner);
        }
        final HashMap<String, TableInfo.Column> _columnsCpFirms = new HashMap<String, TableInfo.Column>(8);
        _columnsCpFirms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpFirms.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpFirms.put("rera_ids", new TableInfo.Column("rera_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpFirms.put("office_locations", new TableInfo.Column("office_locations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpFirms.put("operational_localities", new TableInfo.Column("operational_localities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpFirms.put("business_type_ids", new TableInfo.Column("business_type_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpFirms.put("org_type_id", new TableInfo.Column("org_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpFirms.put("gstin", new TableInfo.Column("gstin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCpFirms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCpFirms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCpFirms = new TableInfo("cp_firms", _columnsCpFirms, _foreignKeysCpFirms, _indicesCpFirms);
        final TableInfo _existingCpFirms = TableInfo.read(db, "cp_firms");
        if (!_infoCpFirms.equals(_existingCpFirms)) {
          return new RoomOpenHelper.ValidationResult(false, "cp_firms(com.dalledex.zentevo.dbEntities.CpFirm).\n"
                  + " Expected:\n" + _infoCpFirms + "\n"
                  + " Found:\n" + _existingCpFirms);
        }
        final HashMap<String, TableInfo.Column> _columnsCpProjects = new HashMap<String, TableInfo.Column>(10);
        _columnsCpProjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("ranking", new TableInfo.Column("ranking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("no_of_bookings", new TableInfo.Column("no_of_bookings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("status_updated_at", new TableInfo.Column("status_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("reason_ids", new TableInfo.Column("reason_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpProjects.put("assigned_at", new TableInfo.Column("assigned_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCpProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCpProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCpProjects = new TableInfo("cp_projects", _columnsCpProjects, _foreignKeysCpProjects, _indicesCpProjects);
        final TableInfo _existingCpProjects = TableInfo.read(db, "cp_projects");
        if (!_infoCpProjects.equals(_existingCpProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "cp_projects(com.dalledex.zentevo.dbEntities.CpProject).\n"
                  + " Expected:\n" + _infoCpProjects + "\n"
                  + " Found:\n" + _existingCpProjects);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(14);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("remind_before", new TableInfo.Column("remind_before", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("server_created_at", new TableInfo.Column("server_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("device_created_at", new TableInfo.Column("device_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("device_updated_at", new TableInfo.Column("device_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("is_site_registration", new TableInfo.Column("is_site_registration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("last_synced_data", new TableInfo.Column("last_synced_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.dalledex.zentevo.dbEntities.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(8);
        _columnsNotes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("is_draft", new TableInfo.Column("is_draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("server_created_at", new TableInfo.Column("server_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("device_created_at", new TableInfo.Column("device_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(com.dalledex.zentevo.dbEntities.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsCalls = new HashMap<String, TableInfo.Column>(9);
        _columnsCalls.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalls.put("recording_uri", new TableInfo.Column("recording_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalls = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCalls.add(new TableInfo.ForeignKey("channel_partner", "NO ACTION", "CASCADE", Arrays.asList("cp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCalls = new HashSet<TableInfo.Index>(1);
        _indicesCalls.add(new TableInfo.Index("index_calls_cp_id", false, Arrays.asList("cp_id"), Arrays.asList("ASC")));
        final TableInfo _infoCalls = new TableInfo("calls", _columnsCalls, _foreignKeysCalls, _indicesCalls);
        final TableInfo _existingCalls = TableInfo.read(db, "calls");
        if (!_infoCalls.equals(_existingCalls)) {
          return new RoomOpenHelper.ValidationResult(false, "calls(com.dalledex.zentevo.dbEntities.Call).\n"
                  + " Expected:\n" + _infoCalls + "\n"
                  + " Found:\n" + _existingCalls);
        }
        final HashMap<String, TableInfo.Column> _columnsCallLogs = new HashMap<String, TableInfo.Column>(11);
        _columnsCallLogs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("log_status", new TableInfo.Column("log_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("recording_uri", new TableInfo.Column("recording_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallLogs.put("upload_failures", new TableInfo.Column("upload_failures", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallLogs = new TableInfo("call_logs", _columnsCallLogs, _foreignKeysCallLogs, _indicesCallLogs);
        final TableInfo _existingCallLogs = TableInfo.read(db, "call_logs");
        if (!_infoCallLogs.equals(_existingCallLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "call_logs(com.dalledex.zentevo.dbEntities.CallLog).\n"
                  + " Expected:\n" + _infoCallLogs + "\n"
                  + " Found:\n" + _existingCallLogs);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineActions = new HashMap<String, TableInfo.Column>(6);
        _columnsOfflineActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActions.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActions.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActions.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActions.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineActions.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineActions = new TableInfo("offline_actions", _columnsOfflineActions, _foreignKeysOfflineActions, _indicesOfflineActions);
        final TableInfo _existingOfflineActions = TableInfo.read(db, "offline_actions");
        if (!_infoOfflineActions.equals(_existingOfflineActions)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_actions(com.dalledex.zentevo.dbEntities.OfflineAction).\n"
                  + " Expected:\n" + _infoOfflineActions + "\n"
                  + " Found:\n" + _existingOfflineActions);
        }
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(12);
        _columnsPosts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("content_type_id", new TableInfo.Column("content_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("published_at", new TableInfo.Column("published_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("message_name", new TableInfo.Column("message_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("action_text", new TableInfo.Column("action_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(db, "posts");
        if (!_infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(com.dalledex.zentevo.dbEntities.Post).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(7);
        _columnsProjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("usp", new TableInfo.Column("usp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("gmaps_url", new TableInfo.Column("gmaps_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("documents", new TableInfo.Column("documents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(db, "projects");
        if (!_infoProjects.equals(_existingProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "projects(com.dalledex.zentevo.dbEntities.Project).\n"
                  + " Expected:\n" + _infoProjects + "\n"
                  + " Found:\n" + _existingProjects);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45bd1db4c213c07bea765b538e56be2d", "45bd1db4c213c07bea765b538e56be2d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, 









"channel_partner","cp_firms","cp_projects","events","notes","calls","call_logs","offline_actions","posts","projects");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");










      _db.execSQL("DELETE FROM `channel_partner`");
      _db.execSQL("DELETE FROM `cp_firms`");
      _db.execSQL("DELETE FROM `cp_projects`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `calls`");
      _db.execSQL("DELETE FROM `call_logs`");
      _db.execSQL("DELETE FROM `offline_actions`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `projects`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO impls create their own converters, so none has to be provided.
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ProjectDaoBase officeLocationDao() {
    if (_projectDao != null) {
      return _projectDao;
    }
    synchronized (this) {
      if (_projectDao == null) {
        _projectDao = new ProjectDaoImpl(this);
      }
      return _projectDao;
    }
  }

  @Override
  public CpProjectDao attachmentDao() {
    if (_cpProjectDao != null) {
      return _cpProjectDao;
    }
    synchronized (this) {
      if (_cpProjectDao == null) {
        _cpProjectDao = new CpProjectDaoImpl(this);
      }
      return _cpProjectDao;
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    }
    synchronized (this) {
      if (_eventDao == null) {
        _eventDao = new EventDaoImpl(this);
      }
      return _eventDao;
    }
  }

  @Override
  public NoteDao logDao() {
    if (_noteDao != null) {
      return _noteDao;
    }
    synchronized (this) {
      if (_noteDao == null) {
        _noteDao = new NoteDaoImpl(this);
      }
      return _noteDao;
    }
  }

  @Override
  public CallLogDao callLogDao() {
    if (_callLogDao != null) {
      return _callLogDao;
    }
    synchronized (this) {
      if (_callLogDao == null) {
        _callLogDao = new CallLogDaoImpl(this);
      }
      return _callLogDao;
    }
  }

  @Override
  public PostDaoBase postDao() {
    if (_postDao != null) {
      return _postDao;
    }
    synchronized (this) {
      if (_postDao == null) {
        _postDao = new PostDaoImpl(this);
      }
      return _postDao;
    }
  }

  @Override
  public CallDao callDao() {
    if (_callDao != null) {
      return _callDao;
    }
    synchronized (this) {
      if (_callDao == null) {
        _callDao = new CallDaoImpl(this);
      }
      return _callDao;
    }
  }

  @Override
  public ChannelPartnerDaoBase cpProjectDao() {
    if (_channelPartnerDao != null) {
      return _channelPartnerDao;
    }
    synchronized (this) {
      if (_channelPartnerDao == null) {
        _channelPartnerDao = new ChannelPartnerDaoImpl(this);
      }
      return _channelPartnerDao;
    }
  }

  @Override
  public CpFirmDao syncDao() {
    if (_cpFirmDao != null) {
      return _cpFirmDao;
    }
    synchronized (this) {
      if (_cpFirmDao == null) {
        _cpFirmDao = new CpFirmDaoImpl(this);
      }
      return _cpFirmDao;
    }
  }

  @Override
  public OfflineActionDao localityDao() {
    if (_offlineActionDao != null) {
      return _offlineActionDao;
    }
    synchronized (this) {
      if (_offlineActionDao == null) {
        _offlineActionDao = new OfflineActionDaoImpl(this);
      }
      return _offlineActionDao;
    }
  }
}

package com.dalledex.zentevo.database;

import android.content.Context;

import c8.Intrinsics;

import app.startup.RoomDatabase;

import app.dao.CallDao;
import app.dao.CallLogDao;
import app.dao.ChannelPartnerDaoBase;
import app.dao.CpFirmDao;
import app.dao.CpProjectDao;
import app.dao.EventDao;
import app.dao.NoteDao;
import app.dao.OfflineActionDao;
import app.dao.PostDaoBase;
import app.dao.ProjectDaoBase;

import app.repository.CpRepository;
import app.repository.CpResetCoroutine;

import app.common.PrefsStore;

import ua.y0_2;

import z9.f_2;

import g3.Migration;
import i3.SupportSQLiteDatabase;
import j3.FrameworkSQLiteDatabase;

/**
 * Room database; MainApplication sets instance and appContext before any migration runs.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static volatile com.dalledex.zentevo.database.AppDatabase instance;
    public static Context appContext;

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.h(database, "database");
            FrameworkSQLiteDatabase frameworkDatabase = (FrameworkSQLiteDatabase) database;
            // SQLite needs a default to add a NOT NULL column to existing rows, so old notes start
            // with is_draft 0.
            frameworkDatabase.k.execSQL("ALTER TABLE notes ADD COLUMN is_draft INTEGER NOT NULL DEFAULT 0");
            // Nullable column, so existing events get NULL.
            frameworkDatabase.k.execSQL("ALTER TABLE events ADD COLUMN location TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.h(database, "database");
            ((FrameworkSQLiteDatabase) database).k.execSQL("ALTER TABLE events ADD COLUMN is_site_registration INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Besides adding the column, this starts a CP reset that needs instance, appContext and
     * PrefsStore.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.h(database, "database");
            ((FrameworkSQLiteDatabase) database).k.execSQL("ALTER TABLE cp_projects ADD COLUMN assigned_at INTEGER NOT NULL DEFAULT 0");
            CpRepository.Companion companion = CpRepository.Companion;
            AppDatabase appDatabase = instance;
            if (appDatabase != null) {
                CpRepository repository = companion.getInstance(appDatabase.offlineActionDao());
                Context context = appContext;
                if (context != null) {
                    // PrefsStore is created on demand if nothing else has made it yet.
                    if (PrefsStore.instance == null) {
                        PrefsStore.instance = new PrefsStore(context);
                    }
                    PrefsStore prefsStore = PrefsStore.instance;
                    if (prefsStore != null) {
                        f_2.B(y0_2.k, null, 0, new CpResetCoroutine(repository, prefsStore, context, null), 3, null);
                    } else {
                        Intrinsics.s("INSTANCE");
                        throw null;
                    }
                } else {
                    Intrinsics.s("context");
                    throw null;
                }
            } else {
                // A null instance throws NullPointerException here and aborts the migration.
                Intrinsics.s("INSTANCE");
                throw null;
            }
        }
    };

    /**
     * last_synced_data is nullable, so existing events get NULL.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.h(database, "database");
            ((FrameworkSQLiteDatabase) database).k.execSQL("ALTER TABLE events ADD COLUMN last_synced_data TEXT");
        }
    };


    public abstract ProjectDaoBase officeLocationDao();

    public abstract CpProjectDao attachmentDao();

    /**
     * Returns EventDao; this is the DAO that MIGRATION_3_4 hands to CpRepository.
     */
    public abstract EventDao offlineActionDao();

    public abstract NoteDao logDao();

    public abstract CallLogDao eventDao();

    public abstract PostDaoBase documentDao();

    public abstract CallDao noteDao();

    public abstract ChannelPartnerDaoBase cpProjectDao();

    public abstract CpFirmDao syncDao();

    public abstract OfflineActionDao localityDao();

}

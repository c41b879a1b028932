/*
 * Room database at schema version 5 over ten entity tables, with static state shared with
 * MainApplication: the open instance, the application context and the cpReset hook. Four
 * migrations step the schema from 1 to 5 by adding columns; MIGRATION_3_4 also reads instance and
 * appContext and calls cpReset, so these must be set before Room opens the file. getInstance
 * builds the same file lazily under a class lock when nothing has set instance yet.
 */
package com.dalledex.zentevo.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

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

import androidx.room.Database;
import androidx.room.Room;

import com.dalledex.zentevo.dbEntities.Call;
import com.dalledex.zentevo.dbEntities.CallLog;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.Note;
import com.dalledex.zentevo.dbEntities.OfflineAction;
import com.dalledex.zentevo.dbEntities.Post;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.function.BiConsumer;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {ChannelPartner.class, CpFirm.class, CpProject.class, Event.class, Note.class, Call.class, CallLog.class, OfflineAction.class, Post.class, Project.class}, version = 5, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // MainApplication passes this same name to Room, so both build paths open one file.
    public static final String DATABASE_NAME = "cp-sourcing-db";

    // volatile so the unlocked first read in getInstance sees a database fully built by another
    // thread.
    public static volatile com.dalledex.zentevo.database.AppDatabase instance;
    public static Context appContext;

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            SupportSQLiteDatabase frameworkDatabase = database;
            // SQLite needs a DEFAULT to add a NOT NULL column to a table that has rows; existing
            // notes get is_draft 0, and the nullable location column needs none.
            frameworkDatabase.execSQL("ALTER TABLE notes ADD COLUMN is_draft INTEGER NOT NULL DEFAULT 0");
            frameworkDatabase.execSQL("ALTER TABLE events ADD COLUMN location TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE events ADD COLUMN is_site_registration INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Starts the CP reset of MIGRATION_3_4: CpRepository's CpResetCoroutine with the PrefsStore
     * instance. The app sets it, as the repositories are built on top of this database.
     */
    public static volatile BiConsumer<AppDatabase, Context> cpReset;

    /**
     * Besides adding the column, this starts a CP reset that needs instance, appContext and
     * cpReset.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE cp_projects ADD COLUMN assigned_at INTEGER NOT NULL DEFAULT 0");
            // instance is checked before appContext, so when both are null the error names
            // INSTANCE; with both set but cpReset null, the column is added and the reset is
            // skipped.
            AppDatabase appDatabase = instance;
            if (appDatabase != null) {
                Context context = appContext;
                if (context != null) {
                    if (cpReset != null) {
                        cpReset.accept(appDatabase, context);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                // A null instance throws here and aborts the migration.
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                throw null;
            }
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE events ADD COLUMN last_synced_data TEXT");
        }
    };


    /**
     * Returns the database that MainApplication opened, or opens it the same way on first use.
     */
    public static AppDatabase getInstance(Context context) {
        AppDatabase database = instance;
        if (database == null) {
            synchronized (AppDatabase.class) {
                database = instance;
                if (database == null) {
                    // Keeps the application context rather than the caller's, so a passed Activity
                    // is not held, and MIGRATION_3_4 can read it later.
                    appContext = context.getApplicationContext();
                    database = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                            .build();
                    // Published only after build() and while the lock is held; a second thread
                    // entering the block re-reads instance and reuses this database.
                    instance = database;
                }
            }
        }
        return database;
    }

    // Room generates each accessor; cpProjectDao() is the one MainApplication's reset passes to
    // CpRepository.
    public abstract ProjectDaoBase officeLocationDao();

    public abstract CpProjectDao attachmentDao();

    public abstract EventDao eventDao();

    public abstract NoteDao logDao();

    public abstract CallLogDao callLogDao();

    public abstract PostDaoBase postDao();

    public abstract CallDao callDao();

    public abstract ChannelPartnerDaoBase cpProjectDao();

    public abstract CpFirmDao syncDao();

    public abstract OfflineActionDao localityDao();

}

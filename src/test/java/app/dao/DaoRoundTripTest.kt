package app.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Call
import com.dalledex.zentevo.dbEntities.CallLog
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.Content
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.dbEntities.CpProject
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.dbEntities.LogStatus
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.dbEntities.OfflineActionData
import com.dalledex.zentevo.dbEntities.OfflineActionStatus
import com.dalledex.zentevo.dbEntities.OfflineActionType
import com.dalledex.zentevo.dbEntities.Post
import com.dalledex.zentevo.dbEntities.Project
import com.dalledex.zentevo.dbEntities.ProjectDetails
import com.dalledex.zentevo.model.Locality
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The DAOs through AppDatabase, called the way the repositories call them. */
@RunWith(RobolectricTestRunner::class)
class DaoRoundTripTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db: AppDatabase by lazy { AppDatabase.getInstance(context) }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun cp(id: Long, name: String, phone: String, firmId: Long) =
        ChannelPartner(id, name, null, phone, 91, null, null, null, null, listOf(Locality("Koramangala", "p1")), firmId)

    private fun cpProject(id: Long, cpId: Long, projectId: Long) =
        CpProject(id, cpId, projectId, "A", CpProjectStatus.values()[0], 2, Date(1000), listOf("r1"), null, Date(2000))

    @Test
    fun cpsWithFirmsAndProjectsAreFoundByNameOrPhone() = runBlocking {
        val firm = CpFirm(7, "Acme Realty", listOf("RERA1"), emptyList(), emptyList(), listOf(1, 2), 3, null)
        db.syncDao().insert(firm)
        db.cpProjectDao().insert(cp(1, "Asha", "9876543210", 7))
        db.cpProjectDao().insert(cp(2, "Ravi", "9123456780", 7))
        db.attachmentDao().insert(cpProject(11, 1, 100))

        val matches = db.cpProjectDao().cpMatchesByNameOrPhone("%98765%", 40)

        assertEquals(listOf(1L), matches.map { it.cp.id })
        assertEquals(firm, matches[0].firm)
        assertEquals(listOf(cpProject(11, 1, 100)), matches[0].projects)
        assertEquals(listOf(1L, 2L), db.cpProjectDao().getAllIds().sorted())
        assertEquals(listOf(1L), db.attachmentDao().selectCpIdsForProjects(listOf(11)))
    }

    @Test
    fun upsertUpdatesKnownCpsAndInsertsNewOnes() = runBlocking {
        db.syncDao().insert(CpFirm(7, "Acme Realty", emptyList(), emptyList(), emptyList(), emptyList(), 3, null))
        db.cpProjectDao().insert(cp(1, "Asha", "9876543210", 7))

        db.cpProjectDao().chmUpsertAll(listOf(cp(1, "Asha K", "9876543210", 7), cp(2, "Ravi", "9123456780", 7)))

        val names = db.cpProjectDao().cpMatchesByNameOrPhone("%", 40).map { it.cp.name }
        assertEquals(listOf("Asha K", "Ravi"), names.sortedBy { it })
        assertEquals(1, db.cpProjectDao().deleteCpsByIds(listOf(2)))
    }

    @Test
    fun eventsAndTheirNotesRoundTrip() = runBlocking {
        val event = Event("e1", 1, null, Date(5000), 15, EventType.F2F, EventStatus.NEW, null, null, Date(4000), null, "Site", true, null)
        db.eventDao().insert(event)
        val note = Note("n1", "call back", "TEXT", 0, 1, "e1", null, Date(4000))
        db.logDao().insert(note)
        db.logDao().saveNotes(listOf(note.copy(data = "called"), note.copy(id = "n2")))

        assertEquals(event, db.eventDao().findEvent("e1"))
        db.eventDao().update(event.copy(status = EventStatus.DONE))
        assertEquals(EventStatus.DONE, db.eventDao().findEvent("e1")!!.status)
        db.logDao().deleteById("n2")
        assertEquals(1, db.eventDao().delete(event))
        assertNull(db.eventDao().findEvent("e1"))
    }

    @Test
    fun callsAndCallLogsRoundTrip() = runBlocking {
        db.cpProjectDao().insert(cp(1, "Asha", "9876543210", 7))
        val log = CallLog("c1", null, 1, 10, "9876543210", 30, "OUTGOING", "ANSWERED", LogStatus.values()[0], "file:///r.m4a")
        db.callLogDao().insert(log)
        val call = Call("c1", null, 1, 10, "9876543210", 30, "OUTGOING", "ANSWERED", null)
        db.callDao().saveCalls(listOf(call))

        db.callLogDao().update(log.copy(serverId = 55, uploadFailures = 1))
        db.callDao().updateCalls(db.callDao().getCallsByCallLogIds(listOf("c1")).map { it.copy(serverId = 55) })

        assertEquals(listOf(log.copy(serverId = 55, uploadFailures = 1)), db.callLogDao().getAll())
        assertEquals(listOf(call.copy(serverId = 55)), db.callDao().loadCallsByServerIds(listOf(55)))
        db.callLogDao().delete(log)
        db.callDao().clearCalls()
        assertTrue(db.callLogDao().getAll().isEmpty())
        assertTrue(db.callDao().getCallsByServerIds(listOf(55)).isEmpty())
    }

    @Test
    fun offlineActionsQueueInOrderAndFailedOnesAreReset() = runBlocking {
        val dao = db.localityDao()
        val data = OfflineActionData(OfflineActionType.CREATE_NOTE, "n1")
        dao.insert(OfflineAction(cpId = 1, data = data, createdAt = Date(2000)))
        dao.insert(OfflineAction(cpId = 2, data = data, createdAt = Date(1000)))

        val first = dao.getNextPendingAction()!!
        assertEquals(2L, first.cpId)
        dao.update(first.copy(status = OfflineActionStatus.FAILED))
        assertEquals(1L, dao.getNextPendingAction()!!.cpId)

        dao.resetStatus(1000)
        assertEquals(first, dao.getNextPendingAction())
        dao.delete(first)
        assertEquals(1L, dao.getNextPendingAction()!!.cpId)
    }

    @Test
    fun postsAndProjectsRoundTrip() = runBlocking {
        val post = Post(3, emptyList(), 1, Content("Launch", "New tower", null, null, listOf("news")), false, Date(9000))
        assertEquals(listOf(3L), db.postDao().insertPosts(listOf(post)))

        val project = Project(100, "Tower A", ProjectDetails("usp", "addr", null, "desc", emptyList()))
        db.officeLocationDao().insertAll(listOf(project, Project(101, "Tower B", null)))
        db.officeLocationDao().deleteAllProjectsNotIn(listOf(100))

        assertEquals(project, db.officeLocationDao().getProjectDetailsById(100))
        assertNull(db.officeLocationDao().getProjectDetailsById(101))
    }

    @Test
    fun migrationsOneToFiveKeepRowsAndStartTheCpReset() {
        // A version 1 database: the current schema without the columns that later versions add.
        Room.databaseBuilder(context, AppDatabase::class.java, "v1-db").build().apply { openHelper.writableDatabase; close() }
        val v1 = android.database.sqlite.SQLiteDatabase.openDatabase(context.getDatabasePath("v1-db").path, null, 0)
        for (column in listOf("notes.is_draft", "events.location", "events.is_site_registration", "events.last_synced_data", "cp_projects.assigned_at")) {
            v1.execSQL("ALTER TABLE ${column.substringBefore('.')} DROP COLUMN ${column.substringAfter('.')}")
        }
        v1.execSQL("INSERT INTO events VALUES ('e1', 1, NULL, 5000, 15, 1, 0, NULL, NULL, NULL, NULL)")
        v1.execSQL("INSERT INTO notes VALUES ('n1', 'call back', 'TEXT', 1, 'e1', NULL, NULL)")
        v1.execSQL("INSERT INTO cp_projects VALUES (11, 1, 100, 'A', 0, 2, 1000, NULL, NULL)")
        v1.version = 1
        v1.close()
        val migrated = Room.databaseBuilder(context, AppDatabase::class.java, "v1-db")
            .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5)
            .build()
        // As in MainApplication: the instance and context are set before the database first opens.
        AppDatabase.instance = migrated
        AppDatabase.appContext = context
        val resets = mutableListOf<AppDatabase>()
        AppDatabase.cpReset = java.util.function.BiConsumer { database, _ -> resets.add(database) }

        runBlocking {
            assertEquals(Event("e1", 1, null, Date(5000), 15, EventType.values()[1], EventStatus.values()[0], null, null, null, null, null, false, null), migrated.eventDao().findEvent("e1"))
            assertEquals(listOf(cpProject(11, 1, 100).copy(reasonIds = null, assignedAt = Date(0))), migrated.attachmentDao().selectProjectsByIds(listOf(11)))
        }
        migrated.openHelper.writableDatabase.query("SELECT is_draft FROM notes WHERE id = 'n1'").use {
            assertTrue(it.moveToFirst())
            assertEquals(0, it.getInt(0))
        }
        assertEquals(listOf(migrated), resets)
        AppDatabase.cpReset = null
    }
}

/*
 * Turns a batch of call records into stored call logs for calls made to known channel partners. It
 * looks up every partner whose primary or alternate phone matches one of the batch's numbers. Each
 * matching call becomes a Call keyed by partner, phone and start time, and then a CallLog with the
 * time in seconds and status NEW. Calls with no matching partner are dropped. When any log
 * remains, both lists are inserted, a network-bound upload job is enqueued, the latest call end
 * time is saved to preferences and the logs are handed to the receiver.
 */
package calllog

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Call
import com.dalledex.zentevo.dbEntities.CallLog
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.LogStatus
import com.dalledex.zentevo.model.ConnectAppCallData
import com.dalledex.zentevo.receiver.CallLogsReceiver
import com.dalledex.zentevo.workManager.UploadCallLogsWorker
import app.common.CommonUtilities
import app.common.PrefsStore
import app.dao.CallLogDaoImpl
import app.dao.InsertAllCallable
import app.dao.ChannelPartnerDaoImpl
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import androidx.room.util.appendPlaceholders as placeholders
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Room's cursor, query and placeholder helpers, under the names the query below calls. */
private object CursorUtil { fun getColumnIndexOrThrow(c: android.database.Cursor, name: String) = columnIndexOrThrow(c, name) }
private object DBUtil { fun query(db: androidx.room.RoomDatabase, q: androidx.sqlite.db.SupportSQLiteQuery, maybeCopy: Boolean, signal: android.os.CancellationSignal?) = dbQuery(db, q, maybeCopy, signal) }
private object StringUtil { fun appendPlaceholders(builder: StringBuilder, count: Int) = placeholders(builder, count) }

/**
 * Suspends during the CallLog insert. An empty batch, or one where no number matches a partner,
 * writes nothing and schedules nothing.
 */
internal suspend fun handleCallDetailsEventCoroutine(context: Context, callDetails: List<ConnectAppCallData>, callLogsReceiver: CallLogsReceiver) {
    val instance = AppDatabase.getInstance(context)

    val phoneNumbers = callDetails.map { callData -> callData.phone }

    val cpDao = instance.cpProjectDao() as ChannelPartnerDaoImpl

    // Looks the numbers up in the primary and both alternate phone columns
    val builder = StringBuilder()
    builder.append("SELECT ")
    builder.append("*")
    builder.append(" FROM channel_partner WHERE primary_phone IN (")
    // Each IN list gets one placeholder per number, so the query takes three times as many
    // arguments as there are numbers. With 2 numbers there are 6 arguments.
    val primaryCount = phoneNumbers.size
    StringUtil.appendPlaceholders(builder, primaryCount)
    builder.append(") OR alternate_phone_1 IN (")
    val alternate1Count = phoneNumbers.size
    StringUtil.appendPlaceholders(builder, alternate1Count)
    builder.append(") OR alternate_phone_2 IN (")
    val alternate2Count = phoneNumbers.size
    StringUtil.appendPlaceholders(builder, alternate2Count)
    val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), primaryCount + 0 + alternate1Count + alternate2Count)

    // The same numbers are bound once for each of the three IN lists
    var index = 1
    // Fills the primary_phone list, indexes 1 to n.
    for (phone in phoneNumbers) {
        // A null number is bound as SQL NULL, which cannot equal any column value in an IN test.
        if (phone == null) {
            query.bindNull(index)
        } else {
            query.bindString(index, phone)
        }
        index++
    }
    // The second list starts right after the first. With 2 numbers it uses indexes 3 and 4.
    val alternate1Start = primaryCount + 1
    index = alternate1Start
    for (phone in phoneNumbers) {
        if (phone == null) {
            query.bindNull(index)
        } else {
            query.bindString(index, phone)
        }
        index++
    }
    // The third list starts at 2n+1, so 2 numbers use indexes 5 and 6.
    index = alternate1Start + primaryCount
    for (phone in phoneNumbers) {
        if (phone == null) {
            query.bindNull(index)
        } else {
            query.bindString(index, phone)
        }
        index++
    }

    // The query below runs synchronously on the calling thread through DBUtil.query rather than
    // through a suspending Room call.
    cpDao.database.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(cpDao.database, query, false, null)
    val cps = try {
        val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
        val emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email")
        val primaryPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_phone")
        val primaryPhoneCountryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_phone_country_id")
        val alternatePhone1Index = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_1")
        val alternatePhone1CountryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_1_country_id")
        val alternatePhone2Index = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_2")
        val alternatePhone2CountryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_2_country_id")
        val operationalLocalitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operational_localities")
        val firmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firm_id")
        // Sized from the row count so the list does not grow while the cursor is read.
        val channelPartners = ArrayList<ChannelPartner>(cursor.count)
        while (cursor.moveToNext()) {
            channelPartners.add(
                ChannelPartner(
                    cursor.getLong(idIndex),
                    cursor.getString(nameIndex),
                    cursor.getString(emailIndex),
                    cursor.getString(primaryPhoneIndex),
                    cursor.getInt(primaryPhoneCountryIdIndex),
                    cursor.getString(alternatePhone1Index),
                    if (cursor.isNull(alternatePhone1CountryIdIndex)) null else cursor.getInt(alternatePhone1CountryIdIndex),
                    cursor.getString(alternatePhone2Index),
                    if (cursor.isNull(alternatePhone2CountryIdIndex)) null else cursor.getInt(alternatePhone2CountryIdIndex),
                    cpDao.operationalLocalitiesConverter.toLocalities(cursor.getString(operationalLocalitiesIndex)),
                    cursor.getLong(firmIdIndex),
                )
            )
        }
        channelPartners
    } finally {
        // Runs even if a column lookup throws. The cursor is closed and the query returned to
        // Room's pool, so neither may be used afterwards.
        cursor.close()
        query.release()
    }

    val callLogs = callDetails.map { callData ->
        val cp = cps.find {
            // If a number belongs to several partners, the first one in cursor order wins.
            listOf(it.primaryPhone, it.alternatePhone1, it.alternatePhone2).contains(callData.phone)
        }
        val cpId = cp?.id
        // Computed before the partner check, so the lookup also runs for calls that are later
        // discarded.
        val recordingData = CommonUtilities.getCallRecordingPath(context, callData.phone, callData.startTime.toLong(), true)
        // A null partner id yields null, and filterNotNull then removes that call.
        cpId?.let {
            val startDate = Date(callData.startTime.toLong())
            // The pattern gives millisecond precision and a zone offset in the device's default
            // zone, so the id reads like cp_42_<phone>_<local time with offset>.
            val formattedStart = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault()).format(startDate)
            Call(
                id = "cp_" + cpId.toString() + "_" + callData.phone + "_" + formattedStart,
                serverId = null,
                cpId = cpId,
                time = callData.startTime.toLong(),
                phone = callData.phone,
                duration = callData.duration.toLong(),
                action = callData.action.value,
                status = callData.status,
                recordingUri = recordingData,
            )
        }
    }.filterNotNull()

    // Call logs keep the start time in seconds
    val callLogsData = callLogs.map { callLog ->
        CallLog(
            callLog.id,
            callLog.serverId,
            callLog.cpId,
            callLog.time / 1000,
            callLog.phone,
            callLog.duration,
            callLog.action,
            callLog.status,
            LogStatus.NEW,
            callLog.recordingUri,
        )
    }

    // callLogsData has exactly one entry per Call, so this checks whether any call matched a
    // partner.
    if (callLogsData.isNotEmpty()) {
        val callLogDao = instance.callLogDao() as CallLogDaoImpl
        // Inserts the CallLog rows inside a Room transaction and suspends until it completes.
        CoroutinesRoom.execute(callLogDao.__db, true, InsertAllCallable(callLogDao, callLogsData))

        val callDao = instance.callDao()
        // The Call rows keep the start time in milliseconds, unlike the CallLog rows.
        callDao.insertAll(callLogs)

        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // The job waits for a connected network. Retries back off exponentially from 10,000 ms.
        val request = OneTimeWorkRequestBuilder<UploadCallLogsWorker>().setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS).build()
        val workManager = WorkManager.getInstance(context)
        // With KEEP, a request is ignored while unfinished work under this name already exists.
        workManager.enqueueUniqueWork("PROCESS_CALL_LOGS", ExistingWorkPolicy.KEEP, request)

        // The end time treats duration as seconds. A start of 60,000 ms with duration 30 gives
        // 90,000. The !! cannot fail because the guard above ensures the list is not empty.
        val lastSyncedCallEndTime = callLogs.map { call -> call.time + call.duration * 1000 }.maxOrNull()!!

        val pref = PrefsStore.getInstance(context)
        pref.putLong("lastSyncedCallEndTime", lastSyncedCallEndTime).commit2()

        // Receives the seconds-based logs, only after both inserts and the scheduling are done.
        callLogsReceiver.processCallLogs(context, callLogsData)
    }
}

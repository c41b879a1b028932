/*
 * Coroutine body that loads one channel partner by id. It queries the channel_partner table
 * through the repository's DAO implementation and maps the single matching row into a
 * ChannelPartner entity. When no row matches, the result is null. `create` and `invoke` follow the
 * coroutine lambda protocol: `invoke` builds a fresh copy bound to the scope and runs
 * `invokeSuspend` on it.
 */
package app.repository;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.model.Locality;

import app.dao.ChannelPartnerDaoBase;
import app.dao.ChannelPartnerDaoImpl;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalledex.zentevo.repository.CpRepository$getCpById$2", f = "CpRepository.kt", l = {}, m = "invokeSuspend")
public final class GetCpByIdSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The row id to fetch, captured when the lambda is built.
    public final /* synthetic */ long $id;
    public final /* synthetic */ CpRepository this$0;
    // The coroutine scope passed to create; invokeSuspend never reads it.
    public CoroutineScope p$;

    public GetCpByIdSuspendLambda(CpRepository cpRepository, long j, Continuation<? super GetCpByIdSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = cpRepository;
        this.$id = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetCpByIdSuspendLambda getCpByIdSuspendLambda = new GetCpByIdSuspendLambda(this.this$0, this.$id, (Continuation) continuation);
        getCpByIdSuspendLambda.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) getCpByIdSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A new instance is made for each invocation, so the scope field is never shared between
        // runs.
        return ((GetCpByIdSuspendLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        ChannelPartnerDaoBase cpDao = this.this$0.getCpDao();
        long id = this.$id;
        // The query below reads the implementation's database and converter directly, so any other
        // DAO type would fail at this cast.
        ChannelPartnerDaoImpl cpDaoImpl = (ChannelPartnerDaoImpl) cpDao;
        Objects.requireNonNull(cpDaoImpl);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `channel_partner`.`id` AS `id`, `channel_partner`.`name` AS `name`, `channel_partner`.`email` AS `email`, `channel_partner`.`primary_phone` AS `primary_phone`, `channel_partner`.`primary_phone_country_id` AS `primary_phone_country_id`, `channel_partner`.`alternate_phone_1` AS `alternate_phone_1`, `channel_partner`.`alternate_phone_1_country_id` AS `alternate_phone_1_country_id`, `channel_partner`.`alternate_phone_2` AS `alternate_phone_2`, `channel_partner`.`alternate_phone_2_country_id` AS `alternate_phone_2_country_id`, `channel_partner`.`operational_localities` AS `operational_localities`, `channel_partner`.`firm_id` AS `firm_id` FROM channel_partner WHERE id=? LIMIT 1",
                1);
        query.bindLong(1, id);
        // Room rejects this blocking read when it runs inside a suspending transaction on the same
        // thread.
        cpDaoImpl.database.assertNotSuspendingTransaction();
        RoomDatabase database = cpDaoImpl.database;
        Integer alternatePhone2CountryId = null;
        Object result = null;
        // The read happens synchronously on whatever dispatcher runs this coroutine.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if the column is missing from the result; the finally block still
            // closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int primaryPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_phone");
            int primaryPhoneCountryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primary_phone_country_id");
            int alternatePhone1Index = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_1");
            int alternatePhone1CountryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_1_country_id");
            int alternatePhone2Index = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_2");
            int alternatePhone2CountryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternate_phone_2_country_id");
            int operationalLocalitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operational_localities");
            int firmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firm_id");
            // False when no row matches the id, and result then stays null.
            if (cursor.moveToFirst()) {
                long cpId = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String email = cursor.getString(emailIndex);
                String primaryPhone = cursor.getString(primaryPhoneIndex);
                int primaryPhoneCountryId = cursor.getInt(primaryPhoneCountryIdIndex);
                String alternatePhone1 = cursor.getString(alternatePhone1Index);
                // A SQL NULL country code becomes a null Integer rather than 0.
                Integer alternatePhone1CountryId = cursor.isNull(alternatePhone1CountryIdIndex) ? null : Integer.valueOf(cursor.getInt(alternatePhone1CountryIdIndex));
                String alternatePhone2 = cursor.getString(alternatePhone2Index);
                if (!cursor.isNull(alternatePhone2CountryIdIndex)) {
                    alternatePhone2CountryId = cursor.getInt(alternatePhone2CountryIdIndex);
                    result = alternatePhone2CountryId;
                }
                String operationalLocalitiesJson = cursor.getString(operationalLocalitiesIndex);
                // The locality list is stored as a single text column and turned back into a list
                // by the DAO's converter.
                List<Locality> operationalLocalities = cpDaoImpl.operationalLocalitiesConverter.toLocalities(operationalLocalitiesJson);
                long firmId = cursor.getLong(firmIdIndex);
                result = new ChannelPartner(cpId, name, email, primaryPhone, primaryPhoneCountryId, alternatePhone1, alternatePhone1CountryId, alternatePhone2, alternatePhone2CountryId, operationalLocalities, firmId);
            }
        } finally {
            cursor.close();
            // Releasing returns the acquired query object to Room's pool; this must follow closing
            // the cursor and happen even on exceptions.
            query.release();
        }
        return result;
    }
}

package app.repository;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.model.Locality;

import app.dao.CpDao;
import app.dao.CpDaoImpl;
import app.startup.c_2;
import app.startup.k_2;
import app.startup.p_2;
import h3.b_2;
import u9.o_2;
import ua.d0_2;
import x9.d_2;

import java.util.List;
import java.util.Objects;

@z9.e_2(c = "com.dalledex.zentevo.repository.CpRepository$getCpById$2", f = "CpRepository.kt", l = {}, m = "invokeSuspend")
public final class GetCpByIdSuspendLambda extends z9.j_2 implements fa.p_2 {
    public final /* synthetic */ long $id;
    public final /* synthetic */ CpRepository this$0;
    public d0_2 p$;

    public GetCpByIdSuspendLambda(CpRepository cpRepository, long j, d_2<? super GetCpByIdSuspendLambda> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = cpRepository;
        this.$id = j;
    }

    @Override
    public final d_2<o_2> b(Object obj, d_2<?> continuation) {
        GetCpByIdSuspendLambda getCpByIdSuspendLambda = new GetCpByIdSuspendLambda(this.this$0, this.$id, (d_2) continuation);
        getCpByIdSuspendLambda.p$ = (d0_2) obj;
        return (d_2<o_2>) (d_2) getCpByIdSuspendLambda;
    }

    @Override
    public Object G(Object obj, Object obj2) {
        return ((GetCpByIdSuspendLambda) b(obj, (d_2) obj2)).g(o_2.a);
    }

    @Override
    public final Object g(Object obj) {
        c8.j_2.C(obj);
        CpDao cpDao = this.this$0.cpDao;
        long id = this.$id;
        CpDaoImpl cpDaoImpl = (CpDaoImpl) cpDao;
        Objects.requireNonNull(cpDaoImpl);
        p_2 query = p_2.e("SELECT `channel_partner`.`id` AS `id`, `channel_partner`.`name` AS `name`, `channel_partner`.`email` AS `email`, `channel_partner`.`primary_phone` AS `primary_phone`, `channel_partner`.`primary_phone_country_id` AS `primary_phone_country_id`, `channel_partner`.`alternate_phone_1` AS `alternate_phone_1`, `channel_partner`.`alternate_phone_1_country_id` AS `alternate_phone_1_country_id`, `channel_partner`.`alternate_phone_2` AS `alternate_phone_2`, `channel_partner`.`alternate_phone_2_country_id` AS `alternate_phone_2_country_id`, `channel_partner`.`operational_localities` AS `operational_localities`, `channel_partner`.`firm_id` AS `firm_id` FROM channel_partner WHERE id=? LIMIT 1",
                1);
        // The query holds a single bind argument, and index 1 is the id.
        query.l(1, id);
        cpDaoImpl.database.b();
        k_2 database = cpDaoImpl.database;
        Integer alternatePhone2CountryId = null;
        // result stays null unless a row is found.
        Object result = null;
        Cursor cursor = b_2.b(database, query, false, null);
        try {
            // Columns are looked up by name, so their order in the SELECT does not matter.
            int idIndex = c_2.m(cursor, "id");
            int nameIndex = c_2.m(cursor, "name");
            int emailIndex = c_2.m(cursor, "email");
            int primaryPhoneIndex = c_2.m(cursor, "primary_phone");
            int primaryPhoneCountryIdIndex = c_2.m(cursor, "primary_phone_country_id");
            int alternatePhone1Index = c_2.m(cursor, "alternate_phone_1");
            int alternatePhone1CountryIdIndex = c_2.m(cursor, "alternate_phone_1_country_id");
            int alternatePhone2Index = c_2.m(cursor, "alternate_phone_2");
            int alternatePhone2CountryIdIndex = c_2.m(cursor, "alternate_phone_2_country_id");
            int operationalLocalitiesIndex = c_2.m(cursor, "operational_localities");
            int firmIdIndex = c_2.m(cursor, "firm_id");
            // moveToFirst is false when nothing matches, and LIMIT 1 means at most one row is
            // read.
            if (cursor.moveToFirst()) {
                long cpId = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String email = cursor.getString(emailIndex);
                String primaryPhone = cursor.getString(primaryPhoneIndex);
                int primaryPhoneCountryId = cursor.getInt(primaryPhoneCountryIdIndex);
                String alternatePhone1 = cursor.getString(alternatePhone1Index);
                // getInt cannot report NULL, so isNull decides between null and a value for the
                // optional country ids.
                Integer alternatePhone1CountryId = cursor.isNull(alternatePhone1CountryIdIndex) ? null : Integer.valueOf(cursor.getInt(alternatePhone1CountryIdIndex));
                String alternatePhone2 = cursor.getString(alternatePhone2Index);
                if (!cursor.isNull(alternatePhone2CountryIdIndex)) {
                    alternatePhone2CountryId = cursor.getInt(alternatePhone2CountryIdIndex);
                    result = alternatePhone2CountryId;
                }
                String operationalLocalitiesJson = cursor.getString(operationalLocalitiesIndex);
                // operational_localities is stored as text and converted into a list of
                // localities.
                List<Locality> operationalLocalities = cpDaoImpl.localityConverter.toLocalities(operationalLocalitiesJson);
                long firmId = cursor.getLong(firmIdIndex);
                // The arguments must stay in the ChannelPartner constructor's parameter order.
                result = new ChannelPartner(cpId, name, email, primaryPhone, primaryPhoneCountryId, alternatePhone1, alternatePhone1CountryId, alternatePhone2, alternatePhone2CountryId, operationalLocalities, firmId);
            }
        } finally {
            // The cursor and the query are both released here, even if reading a column or
            // converting throws.
            cursor.close();
            query.y();
        }
        return result;
    }
}

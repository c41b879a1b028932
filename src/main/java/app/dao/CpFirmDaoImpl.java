package app.dao;

import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.dbEntities.OfficeLocationsTypeConverter;
import com.dalledex.zentevo.dbEntities.OperationalLocalitiesTypeConverter;

import converters.IntegerListConverter;
import converters.ReasonIdsConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stores CpFirm rows in cp_firms. The list columns hold JSON text; the bind indexes follow the
 * column order of each statement.
 */
public final class CpFirmDaoImpl extends CpFirmDao {
    public final androidx.room.RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<CpFirm> insertAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter<CpFirm> updateAdapter;

    public final OperationalLocalitiesTypeConverter localitiesConverter = new OperationalLocalitiesTypeConverter();

    public final OfficeLocationsTypeConverter officeLocationsConverter = new OfficeLocationsTypeConverter();

    public final ReasonIdsConverter reraIdsConverter = new ReasonIdsConverter();

    public final IntegerListConverter businessTypeConverter = new IntegerListConverter();

    public CpFirmDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<CpFirm>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `cp_firms` (`id`,`name`,`rera_ids`,`office_locations`,`operational_localities`,`business_type_ids`,`org_type_id`,`gstin`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CpFirm firm) {
                bindFirm(statement, firm);
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CpFirm>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `cp_firms` SET `id` = ?,`name` = ?,`rera_ids` = ?,`office_locations` = ?,`operational_localities` = ?,`business_type_ids` = ?,`org_type_id` = ?,`gstin` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CpFirm firm) {
                bindFirm(statement, firm);
                statement.bindLong(9, firm.getId());
            }
        };
    }

    private void bindFirm(SupportSQLiteStatement statement, CpFirm firm) {
        statement.bindLong(1, firm.getId());
        statement.bindString(2, firm.getName());
        bindText(statement, 3, reraIdsConverter.fromReasonIds(firm.getReraIds()));
        bindText(statement, 4, officeLocationsConverter.fromLocations(firm.getOfficeLocations()));
        bindText(statement, 5, localitiesConverter.fromLocalities(firm.getOperationalLocalities()));
        bindText(statement, 6, businessTypeConverter.fromIntegerList(firm.getBusinessTypeIds()));
        statement.bindLong(7, firm.getOrgTypeId());
        bindText(statement, 8, firm.getGstin());
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insert(CpFirm firm, kotlin.coroutines.Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new FirmInsertCallable(this, firm), continuation);
    }

    @Override
    public Object update(CpFirm firm, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new FirmUpdateCallable(this, firm), continuation);
    }
}

/*
 * Reads at most one CpFirm from a query that CpFirmDaoImpl has already built, and returns null
 * when the query yields no row. Four text columns are turned into lists through the DAO's type
 * converters. The other columns are read directly. The read opens no transaction. The loader owns
 * the query and releases it after its one run, so each instance serves a single call.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.model.CpFirmResponse;
import com.dalledex.zentevo.model.Locality;

import java.util.List;
import java.util.concurrent.Callable;

public class FirmLoader implements Callable {

    public final CpFirmDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public FirmLoader(CpFirmDaoImpl firmDao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = firmDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        CpFirm firm = null;
        Cursor c = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            // getColumnIndexOrThrow makes a query missing any of these eight columns fail before a
            // row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "name");
            int reraIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "rera_ids");
            int officeLocationsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "office_locations");
            int operationalLocalitiesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "operational_localities");
            int businessTypeIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "business_type_ids");
            int orgTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "org_type_id");
            int gstinIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "gstin");
            // Only the first row is used, and any further rows are ignored. With no rows, firm
            // stays null.
            if (c.moveToFirst()) {
                final long id;
                id = c.getLong(idIndex);
                final String name;
                name = c.getString(nameIndex);
                final List<String> reraIds;
                final String tmp = c.getString(reraIdsIndex);
                // Each list column is stored as text and turned into its list by a dedicated
                // converter on the DAO.
                reraIds = dao.reraIdsConverter.toStringList(tmp);
                final List<CpFirmResponse.OfficeLocation> officeLocations;
                final String tmp_1 = c.getString(officeLocationsIndex);
                officeLocations = dao.officeLocationsConverter.toLocations(tmp_1);
                final List<Locality> operationalLocalities;
                final String tmp_2 = c.getString(operationalLocalitiesIndex);
                operationalLocalities = dao.localitiesConverter.toLocalities(tmp_2);
                final List<Integer> businessTypeIds;
                final String tmp_3 = c.getString(businessTypeIdsIndex);
                businessTypeIds = dao.businessTypeConverter.toIntegerList(tmp_3);
                final int orgTypeId;
                // org_type_id is read as a primitive int, so a NULL cell becomes 0.
                orgTypeId = c.getInt(orgTypeIdIndex);
                final String gstin;
                gstin = c.getString(gstinIndex);
                firm = new CpFirm(id, name, reraIds, officeLocations, operationalLocalities, businessTypeIds, orgTypeId, gstin);
            }
        } finally {
            // The cursor is closed and statement.release() is called on every path, including when a
            // converter throws.
            c.close();
            statement.release();
        }
        // Returned after the finally has closed the cursor and released the statement.
        return firm;
    }
}

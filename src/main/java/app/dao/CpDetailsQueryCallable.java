/*
 * Loads at most one CpDetails: the first row of a channel-partner query joined with its firm and
 * its project, event, call and note lists, or null when the query returns no rows. Inside one
 * database transaction call finds the column positions, walks every row to gather firm and partner
 * ids into sparse maps, passes those maps to the dao's load methods, then rewinds and builds a
 * result from the first row alone. The prepared query stays with this callable until finalize
 * releases it.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Call;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.Note;
import com.dalledex.zentevo.model.Locality;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CpDetailsQueryCallable implements Callable {

    public final ChannelPartnerDaoImpl dao;

    /**
     * Prepared statement read by call; only finalize releases it, so call may run again with it.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public CpDetailsQueryCallable(ChannelPartnerDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The transaction covers the main query and all five loads, so the partner row and its
        // related rows are read from one database state.
        this.dao.database.beginTransaction();
        try {
            Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, true, null);
            try {
                // Columns are found by name; a column missing from the result throws here, before
                // any row is read.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "email");
                int primaryPhoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "primary_phone");
                int primaryPhoneCountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "primary_phone_country_id");
                int alternatePhone1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "alternate_phone_1");
                int alternatePhone1CountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "alternate_phone_1_country_id");
                int alternatePhone2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "alternate_phone_2");
                int alternatePhone2CountryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "alternate_phone_2_country_id");
                int operationalLocalitiesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "operational_localities");
                int firmIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "firm_id");
                // Firm ids map to null placeholders and partner ids to empty lists until the load
                // methods run; 10 is only an initial capacity.
                androidx.collection.LongSparseArray<CpFirm> longSparseArray = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<CpProject>> longSparseArray2 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Event>> longSparseArray3 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Call>> longSparseArray4 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Note>> longSparseArray5 = new androidx.collection.LongSparseArray<>(10);
                // First pass collects the keys of the related rows, which are then loaded in bulk
                while (query.moveToNext()) {
                    // Every row adds its ids here, though only the first row is turned into a
                    // result below.
                    longSparseArray.put(query.getLong(firmIdIndex), null);
                    long j = query.getLong(idIndex);
                    // A list is added only once per id, so rows repeating an id share the list
                    // created for the first of them.
                    if (longSparseArray2.get(j) == null) {
                        longSparseArray2.put(j, new ArrayList<>());
                    }
                    long j2 = query.getLong(idIndex);
                    if (longSparseArray3.get(j2) == null) {
                        longSparseArray3.put(j2, new ArrayList<>());
                    }
                    long j3 = query.getLong(idIndex);
                    if (longSparseArray4.get(j3) == null) {
                        longSparseArray4.put(j3, new ArrayList<>());
                    }
                    long j4 = query.getLong(idIndex);
                    ArrayList<Note> arrayList = longSparseArray5.get(j4);
                    if (arrayList == null) {
                        longSparseArray5.put(j4, new ArrayList<>());
                    }
                }
                // Rewinds after the first pass so the cursor can be positioned again for the read
                // below.
                query.moveToPosition(-1);
                // These loads take their keys from the maps filled above and must finish before
                // the maps are read for the result.
                this.dao.loadFirms(longSparseArray);
                this.dao.loadProjects(longSparseArray2);
                this.dao.loadEvents(longSparseArray3);
                this.dao.loadCalls(longSparseArray4);
                this.dao.loadNotes(longSparseArray5);
                CpDetails cpDetails = null;
                // False when the query returned no rows; cpDetails then stays null and null is
                // returned, after the transaction is still marked successful.
                if (query.moveToFirst()) {
                    ChannelPartner channelPartner = null;
                    // The partner is built if any of its eleven columns is non-null; when all are
                    // null the result still exists, holding a null partner.
                    if (!query.isNull(idIndex) || !query.isNull(nameIndex) || !query.isNull(emailIndex) || !query.isNull(primaryPhoneIndex) || !query.isNull(primaryPhoneCountryIdIndex) || !query.isNull(alternatePhone1Index) || !query.isNull(alternatePhone1CountryIdIndex) || !query.isNull(alternatePhone2Index) || !query.isNull(alternatePhone2CountryIdIndex) || !query.isNull(operationalLocalitiesIndex) || !query.isNull(firmIdIndex)) {
                        long j5 = query.getLong(idIndex);
                        String string = query.getString(nameIndex);
                        String string2 = query.getString(emailIndex);
                        String string3 = query.getString(primaryPhoneIndex);
                        int i = query.getInt(primaryPhoneCountryIdIndex);
                        String string4 = query.getString(alternatePhone1Index);
                        // num starts null and is set only when alternate_phone_2_country_id is
                        // non-null, matching how the first alternate id is handled just below.
                        Integer num = null;
                        Integer valueOf = query.isNull(alternatePhone1CountryIdIndex) ? null : Integer.valueOf(query.getInt(alternatePhone1CountryIdIndex));
                        String string5 = query.getString(alternatePhone2Index);
                        if (!query.isNull(alternatePhone2CountryIdIndex)) {
                            num = Integer.valueOf(query.getInt(alternatePhone2CountryIdIndex));
                        }
                        List<Locality> localities = this.dao.operationalLocalitiesConverter.toLocalities(query.getString(operationalLocalitiesIndex));
                        channelPartner = new ChannelPartner(j5, string, string2, string3, i, string4, valueOf, string5, num, localities, query.getLong(firmIdIndex));
                    }
                    // Null when loadFirms left no firm under this firm_id.
                    CpFirm cpFirm = longSparseArray.get(query.getLong(firmIdIndex));
                    ArrayList<CpProject> arrayList2 = longSparseArray2.get(query.getLong(idIndex));
                    // An absent entry becomes an empty list, so the result never carries a null
                    // list.
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    ArrayList<Event> arrayList3 = longSparseArray3.get(query.getLong(idIndex));
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList<>();
                    }
                    ArrayList<Call> arrayList4 = longSparseArray4.get(query.getLong(idIndex));
                    if (arrayList4 == null) {
                        arrayList4 = new ArrayList<>();
                    }
                    ArrayList<Note> arrayList5 = longSparseArray5.get(query.getLong(idIndex));
                    if (arrayList5 == null) {
                        arrayList5 = new ArrayList<>();
                    }
                    cpDetails = new CpDetails(channelPartner, cpFirm, arrayList2, arrayList3, arrayList4, arrayList5);
                }
                // Reached only when everything above succeeded; an exception skips it, and
                // endTransaction then ends the transaction without committing.
                this.dao.database.setTransactionSuccessful();
                return cpDetails;
            } finally {
                // The cursor is closed before the transaction ends, on success or failure.
                query.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    @Override
    public void finalize() {
        // Returns the prepared query to Room; call must not be run afterwards.
        this.query.release();
    }
}

/*
 * Builds a list of CpDetails, one per row of a channel-partner query, each joined with its firm
 * and its project, event, call and note lists. call works inside one database transaction: it
 * finds the column positions, walks the cursor once to gather firm ids and partner ids into sparse
 * maps, hands those maps to the dao's load methods, then rewinds and walks again to assemble each
 * result from the row and the filled maps. The prepared query is held for the life of this
 * callable and is released only in finalize.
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

public class CpDetailsListQueryCallable implements Callable {

    public final ChannelPartnerDaoImpl dao;

    /**
     * Prepared statement whose rows call reads; call never releases it, so it stays usable if call
     * runs more than once.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public CpDetailsListQueryCallable(ChannelPartnerDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // One transaction spans the main query and every load call, so partner rows and related
        // rows come from the same database state.
        this.dao.database.beginTransaction();
        try {
            // This cursor shadows the query field: this.query is the prepared statement, query is
            // its result rows.
            Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, true, null);
            try {
                // Columns are located by name, so their order in the query does not matter, but a
                // missing column throws before any row is read.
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
                // The firm map is keyed by firm_id with null placeholder values; the four list
                // maps are keyed by partner id. 10 is only a starting capacity.
                androidx.collection.LongSparseArray<CpFirm> longSparseArray = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<CpProject>> longSparseArray2 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Event>> longSparseArray3 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Call>> longSparseArray4 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Note>> longSparseArray5 = new androidx.collection.LongSparseArray<>(10);
                // First pass collects the keys of the related rows, which are then loaded in bulk
                while (query.moveToNext()) {
                    // Putting an existing firm id again only overwrites its null placeholder, so
                    // each firm id is kept once however many partners share it.
                    longSparseArray.put(query.getLong(firmIdIndex), null);
                    long j = query.getLong(idIndex);
                    // A list is created only for an id not yet seen: for rows with ids 7, 7 and 9
                    // the map ends with keys 7 and 9, and the second row 7 reuses the first list.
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
                // Rewinds to before the first row; without this the second loop would start past
                // the end and return an empty list.
                query.moveToPosition(-1);
                // The loads must come after the first pass, which supplies their keys, and before
                // the second pass, which reads what they leave in the maps.
                this.dao.loadFirms(longSparseArray);
                this.dao.loadProjects(longSparseArray2);
                this.dao.loadEvents(longSparseArray3);
                this.dao.loadCalls(longSparseArray4);
                this.dao.loadNotes(longSparseArray5);
                ArrayList arrayList2 = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    ChannelPartner channelPartner = null;
                    // A ChannelPartner is built when at least one of its eleven columns is
                    // non-null; a row with all of them null still adds a CpDetails, with a null
                    // partner.
                    if (!query.isNull(idIndex) || !query.isNull(nameIndex) || !query.isNull(emailIndex) || !query.isNull(primaryPhoneIndex) || !query.isNull(primaryPhoneCountryIdIndex) || !query.isNull(alternatePhone1Index) || !query.isNull(alternatePhone1CountryIdIndex) || !query.isNull(alternatePhone2Index) || !query.isNull(alternatePhone2CountryIdIndex) || !query.isNull(operationalLocalitiesIndex) || !query.isNull(firmIdIndex)) {
                        long j5 = query.getLong(idIndex);
                        String string = query.getString(nameIndex);
                        String string2 = query.getString(emailIndex);
                        String string3 = query.getString(primaryPhoneIndex);
                        int i = query.getInt(primaryPhoneCountryIdIndex);
                        String string4 = query.getString(alternatePhone1Index);
                        // The alternate country ids turn a NULL column into a null Integer;
                        // primary_phone_country_id is read with getInt and has no null case.
                        Integer valueOf = query.isNull(alternatePhone1CountryIdIndex) ? null : Integer.valueOf(query.getInt(alternatePhone1CountryIdIndex));
                        String string5 = query.getString(alternatePhone2Index);
                        Integer valueOf2 = query.isNull(alternatePhone2CountryIdIndex) ? null : Integer.valueOf(query.getInt(alternatePhone2CountryIdIndex));
                        // operational_localities is decoded by operationalLocalitiesConverter.toLocalities.
                        List<Locality> localities = this.dao.operationalLocalitiesConverter.toLocalities(query.getString(operationalLocalitiesIndex));
                        channelPartner = new ChannelPartner(j5, string, string2, string3, i, string4, valueOf, string5, valueOf2, localities, query.getLong(firmIdIndex));
                    }
                    // Null when the firm map holds no firm for this firm_id after loadFirms.
                    CpFirm cpFirm = longSparseArray.get(query.getLong(firmIdIndex));
                    ArrayList<CpProject> arrayList3 = longSparseArray2.get(query.getLong(idIndex));
                    // Falls back to a fresh empty list so each CpDetails gets non-null lists, even
                    // when no entry exists for this id.
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList<>();
                    }
                    ArrayList<Event> arrayList4 = longSparseArray3.get(query.getLong(idIndex));
                    if (arrayList4 == null) {
                        arrayList4 = new ArrayList<>();
                    }
                    ArrayList<Call> arrayList5 = longSparseArray4.get(query.getLong(idIndex));
                    if (arrayList5 == null) {
                        arrayList5 = new ArrayList<>();
                    }
                    ArrayList<Note> arrayList6 = longSparseArray5.get(query.getLong(idIndex));
                    if (arrayList6 == null) {
                        arrayList6 = new ArrayList<>();
                    }
                    arrayList2.add(new CpDetails(channelPartner, cpFirm, arrayList3, arrayList4, arrayList5, arrayList6));
                }
                // Marked only after every row is built; if anything above throws, the outer
                // finally ends the transaction without this mark.
                this.dao.database.setTransactionSuccessful();
                return arrayList2;
            } finally {
                query.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    @Override
    public void finalize() {
        // Gives the prepared query back to Room for reuse; call must not run after this.
        this.query.release();
    }
}

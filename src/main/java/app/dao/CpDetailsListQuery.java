/*
 * Builds a list of CpDetails, each joining one channel partner row with its firm and its lists of
 * projects, events, calls and notes. The cursor is walked twice. The first pass gathers firm ids
 * and partner ids as keys in five LongSparseArray maps, and the dao's five load methods are handed
 * those maps. The second pass builds each partner and picks its related values out of the maps by
 * the same keys. Everything runs inside one database transaction, which is marked successful only
 * after the list is complete and is ended in every case.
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

public class CpDetailsListQuery implements Callable {
    public final ChannelPartnerDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CpDetailsListQuery(ChannelPartnerDaoImpl channelPartnerDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = channelPartnerDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Integer num;
        List<Locality> list;
        ChannelPartner channelPartner;
        // begin transaction
        this.dao.database.beginTransaction();
        try {
            // Unlike a single-pass query, this cursor is rewound and read a second time below.
            Cursor securyCheck = androidx.room.util.DBUtil.query(this.dao.database, this.statement, true, null);
            try {
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "id");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "name");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "email");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "primary_phone");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "primary_phone_country_id");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "alternate_phone_1");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "alternate_phone_1_country_id");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "alternate_phone_2");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "alternate_phone_2_country_id");
                int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "operational_localities");
                int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "firm_id");
                // This map is keyed by firm_id. The first pass stores each key with a null value,
                // so the map holds only the set of firm ids when it is passed to loadFirms.
                androidx.collection.LongSparseArray<CpFirm> longSparseArray = new androidx.collection.LongSparseArray<>(10);
                // The four list maps are keyed by partner id; the capacity of 10 is only a
                // starting size and the arrays grow as keys are added.
                androidx.collection.LongSparseArray<ArrayList<CpProject>> longSparseArray2 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Event>> longSparseArray3 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Call>> longSparseArray4 = new androidx.collection.LongSparseArray<>(10);
                androidx.collection.LongSparseArray<ArrayList<Note>> longSparseArray5 = new androidx.collection.LongSparseArray<>(10);
                while (securyCheck.moveToNext()) {
                    longSparseArray.put(securyCheck.getLong(columnIndexOrThrow11), null);
                    long j = securyCheck.getLong(columnIndexOrThrow);
                    // The null check keeps one list per id. If rows with ids 7, 7 and 9 come back,
                    // the map ends with two keys, and both id-7 rows later receive the same list
                    // objects.
                    if (longSparseArray2.get(j) == null) {
                        longSparseArray2.put(j, new ArrayList<>());
                    }
                    long j2 = securyCheck.getLong(columnIndexOrThrow);
                    if (longSparseArray3.get(j2) == null) {
                        longSparseArray3.put(j2, new ArrayList<>());
                    }
                    long j3 = securyCheck.getLong(columnIndexOrThrow);
                    if (longSparseArray4.get(j3) == null) {
                        longSparseArray4.put(j3, new ArrayList<>());
                    }
                    long j4 = securyCheck.getLong(columnIndexOrThrow);
                    if (longSparseArray5.get(j4) == null) {
                        longSparseArray5.put(j4, new ArrayList<>());
                    }
                }
                // This rewinds to before the first row so the moveToNext loop below starts again
                // at row one; without it the second loop would see no rows.
                securyCheck.moveToPosition(-1);
                // The five load calls come after the first pass because they take the complete key
                // sets, and before the second pass, which reads the maps by those keys.
                this.dao.loadFirms(longSparseArray);
                this.dao.loadProjects(longSparseArray2);
                this.dao.loadEvents(longSparseArray3);
                this.dao.loadCalls(longSparseArray4);
                this.dao.loadNotes(longSparseArray5);
                // Every row adds exactly one CpDetails, including rows whose partner columns are
                // all NULL, so the row count is the final size.
                ArrayList arrayList = new ArrayList(securyCheck.getCount());
                while (securyCheck.moveToNext()) {
                    // Only a row with all eleven partner columns NULL gives a null ChannelPartner.
                    // If any single column is non-null, a partner is built, and its NULL id,
                    // primary country id or firm id are read as 0.
                    if (securyCheck.isNull(columnIndexOrThrow) && securyCheck.isNull(columnIndexOrThrow2) && securyCheck.isNull(columnIndexOrThrow3) && securyCheck.isNull(columnIndexOrThrow4) && securyCheck.isNull(columnIndexOrThrow5) && securyCheck.isNull(columnIndexOrThrow6) && securyCheck.isNull(columnIndexOrThrow7) && securyCheck.isNull(columnIndexOrThrow8) && securyCheck.isNull(columnIndexOrThrow9) && securyCheck.isNull(columnIndexOrThrow10) && securyCheck.isNull(columnIndexOrThrow11)) {
                        channelPartner = null;
                    } else {
                        long j5 = securyCheck.getLong(columnIndexOrThrow);
                        String string = securyCheck.getString(columnIndexOrThrow2);
                        String string2 = securyCheck.getString(columnIndexOrThrow3);
                        String string3 = securyCheck.getString(columnIndexOrThrow4);
                        int i = securyCheck.getInt(columnIndexOrThrow5);
                        String string4 = securyCheck.getString(columnIndexOrThrow6);
                        if (securyCheck.isNull(columnIndexOrThrow7)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(securyCheck.getInt(columnIndexOrThrow7));
                        }
                        String string5 = securyCheck.getString(columnIndexOrThrow8);
                        Integer valueOf = securyCheck.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(securyCheck.getInt(columnIndexOrThrow9));
                        String string6 = securyCheck.getString(columnIndexOrThrow10);
                        // The dao's converter parses the localities text again on every row, even
                        // when several rows share an id.
                        list = this.dao.operationalLocalitiesConverter.toLocalities(string6);
                        channelPartner = new ChannelPartner(j5, string, string2, string3, i, string4, num, string5, valueOf, list, securyCheck.getLong(columnIndexOrThrow11));
                    }
                    // A NULL firm_id reads as key 0 here, the same key the first pass stored for
                    // it.
                    CpFirm cpFirm = longSparseArray.get(securyCheck.getLong(columnIndexOrThrow11));
                    ArrayList<CpProject> arrayList2 = longSparseArray2.get(securyCheck.getLong(columnIndexOrThrow));
                    // The empty-list fallbacks mean each CpDetails receives non-null lists even
                    // when the map has no entry for the partner id.
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    ArrayList<Event> arrayList3 = longSparseArray3.get(securyCheck.getLong(columnIndexOrThrow));
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList<>();
                    }
                    ArrayList<Call> arrayList4 = longSparseArray4.get(securyCheck.getLong(columnIndexOrThrow));
                    if (arrayList4 == null) {
                        arrayList4 = new ArrayList<>();
                    }
                    ArrayList<Note> arrayList5 = longSparseArray5.get(securyCheck.getLong(columnIndexOrThrow));
                    if (arrayList5 == null) {
                        arrayList5 = new ArrayList<>();
                    }
                    arrayList.add(new CpDetails(channelPartner, cpFirm, arrayList2, arrayList3, arrayList4, arrayList5));
                }
                // mark transaction successful
                this.dao.database.setTransactionSuccessful();
                // The list is returned only after the transaction is marked successful. If any
                // step above throws, the outer finally ends the transaction unmarked.
                return arrayList;
            } finally {
                // The inner finally closes the cursor and releases the statement before the outer
                // finally ends the transaction, so the statement serves a single call.
                securyCheck.close();
                // release the query
                this.statement.release();
            }
        } finally {
            // end transaction
            this.dao.database.endTransaction();
        }
    }
}

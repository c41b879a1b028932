/*
 * Runs a Room query and turns every row of its cursor into a ChannelPartner, returning them as a
 * list in cursor order. The dao supplies both the database to query and the converter that turns
 * the stored operational_localities text into Locality objects. Column positions are looked up
 * once by name, and then each row is read field by field. The cursor is closed and the statement
 * released when call() ends, so one instance runs its query only once.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.model.Locality;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChannelPartnerListQuery implements Callable {
    public final ChannelPartnerDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    /**
     * Both arguments are kept as given, and call() runs the statement as it is, so any arguments
     * it needs must be bound before call().
     */
    public ChannelPartnerListQuery(ChannelPartnerDaoImpl channelPartnerDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = channelPartnerDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Integer valueOf;
        Cursor securyCheck = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws if the result set lacks that column name, so a query that selects
            // fewer columns fails here before any row is read.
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
            // The list is sized to the row count so it does not grow while filling; an empty
            // result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(securyCheck.getCount());
            while (securyCheck.moveToNext()) {
                long j = securyCheck.getLong(columnIndexOrThrow);
                String string = securyCheck.getString(columnIndexOrThrow2);
                String string2 = securyCheck.getString(columnIndexOrThrow3);
                String string3 = securyCheck.getString(columnIndexOrThrow4);
                // This is read without a null check, so a NULL primary_phone_country_id comes back
                // as 0, while the two alternate country ids below keep NULL as null.
                int i = securyCheck.getInt(columnIndexOrThrow5);
                String string4 = securyCheck.getString(columnIndexOrThrow6);
                if (securyCheck.isNull(columnIndexOrThrow7)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(securyCheck.getInt(columnIndexOrThrow7));
                }
                String string5 = securyCheck.getString(columnIndexOrThrow8);
                Integer valueOf2 = securyCheck.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(securyCheck.getInt(columnIndexOrThrow9));
                String string6 = securyCheck.getString(columnIndexOrThrow10);
                List<Locality> localities = this.dao.operationalLocalitiesConverter.toLocalities(string6);
                // firm_id is read with getLong, so a NULL firm id becomes 0 in the built partner.
                arrayList.add(new ChannelPartner(j, string, string2, string3, i, string4, valueOf, string5, valueOf2, localities, securyCheck.getLong(columnIndexOrThrow11)));
            }
            return arrayList;
        } finally {
            // Closing and releasing sit in finally, so they run even when a column lookup or the
            // localities converter throws.
            securyCheck.close();
            // release the query
            this.statement.release();
        }
    }
}

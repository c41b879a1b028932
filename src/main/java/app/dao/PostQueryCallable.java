/*
 * Turns every row of a posts query into a Post, in cursor order, rebuilding the nested Content and
 * MessageData only when their columns hold data. The cursor is opened without a transaction, and
 * the query object is kept until finalize, so call can run again on each LiveData refresh. Encoded
 * columns go back through the dao's attachment, tag and date converters, the same instances the
 * write adapters use.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Content;
import com.dalledex.zentevo.dbEntities.MessageData;
import com.dalledex.zentevo.dbEntities.Post;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class PostQueryCallable implements Callable {

    public final PostDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery query;

    public PostQueryCallable(PostDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Columns are looked up by name, so SELECT * may return them in any order; a missing
            // column throws before any row is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "body");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "message_name");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tags");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "icon");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "action_text");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "attachments");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "content_type_id");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_read");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "published_at");
            // Sized from the row count, since each row adds exactly one Post.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow8);
                String string = query.getString(columnIndexOrThrow9);
                List list = this.dao.attachmentsConverter.toAttachments(string);
                int i = query.getInt(columnIndexOrThrow10);
                // Reverses the 1 or 0 written for is_read; any non-zero value counts as read.
                boolean z = query.getInt(columnIndexOrThrow11) != 0;
                Content content = null;
                // A NULL published_at reaches toDate as null rather than being read as a number.
                Long valueOf = query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12));
                Date date2 = this.dao.dateConverter.toDate(valueOf);
                // Content comes back null only when all seven of its columns are NULL, as written
                // for a null Content; since a present Content always writes tags, it is rebuilt
                // even when title, body and message name are all NULL.
                if (!query.isNull(columnIndexOrThrow) || !query.isNull(columnIndexOrThrow2) || !query.isNull(columnIndexOrThrow3) || !query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                    String string2 = query.getString(columnIndexOrThrow);
                    String string3 = query.getString(columnIndexOrThrow2);
                    String string4 = query.getString(columnIndexOrThrow3);
                    List list2 = this.dao.tagsConverter.toList(query.getString(columnIndexOrThrow4));
                    MessageData messageData = null;
                    // A MessageData saved with icon, action text and path all null is written as
                    // three NULLs, so it reads back as a null MessageData.
                    if (!query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                        messageData = new MessageData(query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7));
                    }
                    content = new Content(string2, string3, string4, messageData, list2);
                }
                arrayList.add(new Post(j, list, i, content, z, date2));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public void finalize() {
        // The query is released only when this callable is finalized; call itself never releases
        // it.
        this.query.release();
    }
}

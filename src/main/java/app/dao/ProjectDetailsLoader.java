/*
 * Reads at most one project row from a bound query into a Project, rebuilding its ProjectDetails
 * from four nullable text columns and the documents string. call looks only at the first row and
 * closes the cursor before returning, but keeps the query. The query is returned to Room's pool
 * only when the loader is finalized, so the same loader can run call repeatedly.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Document;
import com.dalledex.zentevo.dbEntities.Project;
import com.dalledex.zentevo.dbEntities.ProjectDetails;

import java.util.List;
import java.util.concurrent.Callable;

public class ProjectDetailsLoader implements Callable {
    public final ProjectDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public ProjectDetailsLoader(ProjectDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    public Project call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // All seven columns must be in the result, or getColumnIndexOrThrow throws before any
            // row is read.
            final int _cursorIndexOfUsp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usp");
            final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfGmapsUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gmaps_url");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDocuments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final Project _result;
            // moveToFirst is false for an empty result, which yields null; only the first row is
            // read and any later rows are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                // Details are null only when all five detail columns are NULL. A row with just
                // address set still builds a ProjectDetails, with usp, gmaps_url and description
                // read as null.
                if ((_cursor.isNull(_cursorIndexOfUsp) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfGmapsUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDocuments))) {
                    _result = new Project(_tmpId,_tmpName,null);
                } else {
                    final String _tmpUsp;
                    _tmpUsp = _cursor.getString(_cursorIndexOfUsp);
                    final String _tmpAddress;
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    final String _tmpGmapsUrl;
                    _tmpGmapsUrl = _cursor.getString(_cursorIndexOfGmapsUrl);
                    final String _tmpDescription;
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    final List<Document> _tmpDocuments;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfDocuments);
                    // The stored documents string is parsed by the same converter the DAO's
                    // adapters write it with.
                    _tmpDocuments = dao.converter.toDocuments(_tmp);
                    final ProjectDetails _tmpDetails;
                    _tmpDetails = new ProjectDetails(_tmpUsp,_tmpAddress,_tmpGmapsUrl,_tmpDescription,_tmpDocuments);
                    _result = new Project(_tmpId,_tmpName,_tmpDetails);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The query is reused across calls, so it is only released when this loader is collected
    @Override
    public void finalize() {
        query.release();
    }
}

/*
 * Runs the dao's updateAdapter on one Post inside a database transaction and returns Kotlin's
 * Unit. If handle throws, the transaction is never marked successful, so endTransaction in finally
 * ends it without committing.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Post;

import java.util.concurrent.Callable;

public class PostInsertTask implements Callable {
    public final PostDaoImpl dao;
    public final Post post;

    public PostInsertTask(PostDaoImpl postDaoImpl, Post post) {
        this.dao = postDaoImpl;
        this.post = post;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // begin transaction
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.post);
            // mark transaction successful
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // end transaction
            this.dao.database.endTransaction();
        }
    }
}

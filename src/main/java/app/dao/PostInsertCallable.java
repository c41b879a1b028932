/*
 * Inserts one post through the dao's insertion adapter inside its own transaction and returns the
 * row id boxed as a Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Post;

import java.util.concurrent.Callable;

public class PostInsertCallable implements Callable {

    public final PostDaoImpl dao;

    public final Post post;

    public PostInsertCallable(PostDaoImpl dao, Post post) {
        this.dao = dao;
        this.post = post;
    }

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            long insertAndReturnId = this.dao.insertionAdapter.insertAndReturnId(this.post);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            // Runs even if the insert throws, and the missing success mark then rolls it back.
            this.dao.database.endTransaction();
        }
    }
}

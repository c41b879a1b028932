/*
 * Room data access for the posts table. The constructor builds two statement adapters that flatten
 * a Post, with its optional Content and MessageData, into twelve columns, passing dates, tags and
 * attachments through converters. Writes run through CoroutinesRoom.execute or withTransaction
 * with callables that begin a transaction, call an adapter, mark success and end it, while
 * getPosts wraps a PostQueryCallable in LiveData. The public database, adapter and converter
 * fields are what PostInsertCallable and PostQueryCallable reach through their dao reference.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.AttachmentsTypeConverter;
import com.dalledex.zentevo.dbEntities.Content;
import com.dalledex.zentevo.dbEntities.MessageData;
import com.dalledex.zentevo.dbEntities.Post;
import converters.DateConverter;
import converters.ReasonIdsConverter;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PostDaoImpl extends PostDaoBase {
    /**
     * Maps Post dates to the nullable Long kept in published_at and back; the same instance serves
     * the adapters here and PostQueryCallable.
     */
    public final DateConverter dateConverter = new DateConverter();
    /**
     * Turns Content tags into the text of the tags column; its result goes straight to bindString.
     */
    public final ReasonIdsConverter tagsConverter = new ReasonIdsConverter();
    /**
     * Encodes attachments for the attachments column; a null result is written as SQL NULL.
     */
    public final AttachmentsTypeConverter attachmentsConverter = new AttachmentsTypeConverter();

    public PostDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Placeholder numbers 1 to 12 in bind follow the column order in createQuery, so adding or
        // moving a column means changing both.
        insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Post post = (Post) entity;
                statement.bindLong(1, post.getId());
                String attachments = PostDaoImpl.this.attachmentsConverter.fromAttachments(post.getAttachments());
                if (attachments == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, attachments);
                }
                statement.bindLong(3, post.getContentTypeId());
                // is_read is stored as 1 or 0; PostQueryCallable reads any non-zero value back as
                // true.
                statement.bindLong(4, post.isRead() ? 1 : 0);
                // A null result from the converter is written as NULL rather than a number.
                Long publishedAt = PostDaoImpl.this.dateConverter.fromDate(post.getPublishedAt());
                if (publishedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, publishedAt);
                }
                Content content = post.getContent();
                // A null Content writes NULL to all of columns 6 to 12, and a null MessageData
                // writes NULL to 10 to 12; the reader relies on these NULLs to give back null
                // objects.
                if (content != null) {
                    if (content.getTitle() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, content.getTitle());
                    }
                    if (content.getBody() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, content.getBody());
                    }
                    if (content.getMessageName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, content.getMessageName());
                    }
                    // No null check here: bindString throws on a null value, so fromList must
                    // return non-null for any tags it receives.
                    statement.bindString(9, PostDaoImpl.this.tagsConverter.fromList(content.getTags()));
                    MessageData messageData = content.getMessageData();
                    if (messageData != null) {
                        if (messageData.getIcon() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, messageData.getIcon());
                        }
                        if (messageData.getActionText() == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, messageData.getActionText());
                        }
                        if (messageData.getPath() == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, messageData.getPath());
                        }
                    } else {
                        statement.bindNull(10);
                        statement.bindNull(11);
                        statement.bindNull(12);
                    }
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE leaves an existing row with the same id untouched instead of failing
                // or replacing it.
                return "INSERT OR IGNORE INTO `posts` (`id`,`attachments`,`content_type_id`,`is_read`,`published_at`,`title`,`body`,`message_name`,`tags`,`icon`,`action_text`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds the same twelve columns in the same order as the insert adapter, then the id once
        // more for the WHERE clause.
        updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Post post = (Post) entity;
                statement.bindLong(1, post.getId());
                String attachments = PostDaoImpl.this.attachmentsConverter.fromAttachments(post.getAttachments());
                if (attachments == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, attachments);
                }
                statement.bindLong(3, post.getContentTypeId());
                statement.bindLong(4, post.isRead() ? 1 : 0);
                Long publishedAt = PostDaoImpl.this.dateConverter.fromDate(post.getPublishedAt());
                if (publishedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, publishedAt);
                }
                Content content = post.getContent();
                if (content != null) {
                    if (content.getTitle() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, content.getTitle());
                    }
                    if (content.getBody() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, content.getBody());
                    }
                    if (content.getMessageName() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, content.getMessageName());
                    }
                    statement.bindString(9, PostDaoImpl.this.tagsConverter.fromList(content.getTags()));
                    MessageData messageData = content.getMessageData();
                    if (messageData != null) {
                        if (messageData.getIcon() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, messageData.getIcon());
                        }
                        if (messageData.getActionText() == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, messageData.getActionText());
                        }
                        if (messageData.getPath() == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, messageData.getPath());
                        }
                    } else {
                        statement.bindNull(10);
                        statement.bindNull(11);
                        statement.bindNull(12);
                    }
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                // Id of the row to update, for the WHERE clause
                statement.bindLong(13, post.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement; a post whose id has no
                // row changes nothing.
                return "UPDATE OR ABORT `posts` SET `id` = ?,`attachments` = ?,`content_type_id` = ?,`is_read` = ?,`published_at` = ?,`title` = ?,`body` = ?,`message_name` = ?,`tags` = ?,`icon` = ?,`action_text` = ?,`path` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * All posts, newest first, as LiveData that Room refreshes when the posts table changes.
     */
    @Override
    public androidx.lifecycle.LiveData<List<Post>> getPosts() {
        // Nothing is bound, so the query is acquired with zero parameters.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM posts ORDER BY published_at DESC", 0);
        // Only changes to posts trigger a refresh; false means the callable runs outside a
        // transaction, and PostQueryCallable keeps the query so each refresh can run it again.
        return database.getInvalidationTracker().createLiveData(new String[]{"posts"}, false, new PostQueryCallable(this, query));
    }

    @Override
    public Object insert(Post entity, kotlin.coroutines.Continuation continuation) {
        Post post = (Post) entity;
        // true runs the callable in Room's transaction context; the result is the new row id boxed
        // as a Long.
        return androidx.room.CoroutinesRoom.execute(database, true, new PostInsertCallable(this, post), continuation);
    }

    @Override
    public Object insertPosts(final List<? extends Post> list, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                PostDaoImpl.this.database.beginTransaction();
                try {
                    // One transaction covers the whole list, so all inserts commit together or
                    // none do; ids come back in list order.
                    List<Long> insertAndReturnIdsList = PostDaoImpl.this.insertionAdapter.insertAndReturnIdsList(list);
                    PostDaoImpl.this.database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    // Ends the transaction even after an exception, in which case the batch is
                    // rolled back.
                    PostDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertPostsInTransaction(final List<? extends Post> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The list goes to BaseDao.defaultUpsertAll inside J, using the continuation that androidx.room.RoomDatabaseKt.b passes
        // in, not the caller's own.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object obj) {
                kotlin.coroutines.Continuation transactionContinuation = (kotlin.coroutines.Continuation) obj;
                // The upsert receives the continuation that withTransaction supplies, so it runs
                // within the transaction opened for this block.
                return BaseDao.defaultUpsertAll(PostDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object update(Post entity, kotlin.coroutines.Continuation continuation) {
        Post post = (Post) entity;
        // The post is handed to PostInsertTask and run in Room's transaction context; the work
        // done is defined by that class.
        return androidx.room.CoroutinesRoom.execute(database, true, new PostInsertTask(this, post), continuation);
    }

    @Override
    public Object updateAll(final List<? extends Post> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Same bracket as insertPosts. Nothing from f(list) is returned; the result is always
        // kotlin.Unit.INSTANCE.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                PostDaoImpl.this.database.beginTransaction();
                try {
                    // Each post is matched by its own id: for three posts where one id has no row,
                    // two rows change and the batch still commits.
                    PostDaoImpl.this.updateAdapter.handleMultiple(list);
                    PostDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Without setTransactionSuccessful, reached only when no update threw, this
                    // rolls the batch back.
                    PostDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Public so the callables in this package can open transactions and run queries on it.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Used by insert, insertPosts and PostInsertCallable; its INSERT OR IGNORE statement is
     * rebound for each post.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    /**
     * Drives updateAll; the UPDATE statement is rebound for each post in the list.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Post> updateAdapter;
}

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

/**
 * Maps Post objects to the `posts` table. The three converters are shared by both adapters and by
 * PostQueryCallable, so changing a stored format affects reads as well as writes.
 */
public final class PostDaoImpl extends PostDaoBase {
    public final DateConverter dateConverter = new DateConverter();
    public final ReasonIdsConverter tagsConverter = new ReasonIdsConverter();
    public final AttachmentsTypeConverter attachmentsConverter = new AttachmentsTypeConverter();

    /**
     * Both adapters bind twelve values in the same order as the column list in their b() SQL.
     * Positions 1 to 12 must stay in step with that list when a column is added or moved.
     */
    public PostDaoImpl(f3.k_2 database) {
        this.database = database;
        // The insert uses OR IGNORE, so SQLite skips a row that breaks a uniqueness constraint
        // instead of raising an error.
        insertionAdapter = new f3.e_2(database, 1) {
            @Override
            public void d(j3.f_2 statement, Object entity) {
                Post post = (Post) entity;
                statement.k.bindLong(1, post.getId());
                String attachments = PostDaoImpl.this.attachmentsConverter.fromAttachments(post.getAttachments());
                if (attachments == null) {
                    statement.k.bindNull(2);
                } else {
                    statement.k.bindString(2, attachments);
                }
                statement.k.bindLong(3, post.getContentTypeId());
                // Stored as 1 or 0. PostQueryCallable reads any nonzero value back as true.
                statement.k.bindLong(4, post.isRead() ? 1 : 0);
                // When the converter yields null the column is bound as NULL. PostQueryCallable
                // then passes null back into toDate.
                Long publishedAt = PostDaoImpl.this.dateConverter.fromDate(post.getPublishedAt());
                if (publishedAt == null) {
                    statement.k.bindNull(5);
                } else {
                    statement.k.bindLong(5, publishedAt);
                }
                // Content and its MessageData are flattened into columns 6 to 12 of the same row.
                // A null Content binds all seven as NULL, and a null MessageData binds 10 to 12 as
                // NULL. On read, Content is rebuilt only if one of these columns is non-null, so a
                // Content whose fields bind as NULL reads back as null.
                Content content = post.getContent();
                if (content != null) {
                    if (content.getTitle() == null) {
                        statement.k.bindNull(6);
                    } else {
                        statement.k.bindString(6, content.getTitle());
                    }
                    if (content.getBody() == null) {
                        statement.k.bindNull(7);
                    } else {
                        statement.k.bindString(7, content.getBody());
                    }
                    if (content.getMessageName() == null) {
                        statement.k.bindNull(8);
                    } else {
                        statement.k.bindString(8, content.getMessageName());
                    }
                    statement.k.bindString(9, PostDaoImpl.this.tagsConverter.fromList(content.getTags()));
                    MessageData messageData = content.getMessageData();
                    if (messageData != null) {
                        if (messageData.getIcon() == null) {
                            statement.k.bindNull(10);
                        } else {
                            statement.k.bindString(10, messageData.getIcon());
                        }
                        if (messageData.getActionText() == null) {
                            statement.k.bindNull(11);
                        } else {
                            statement.k.bindString(11, messageData.getActionText());
                        }
                        if (messageData.getPath() == null) {
                            statement.k.bindNull(12);
                        } else {
                            statement.k.bindString(12, messageData.getPath());
                        }
                    } else {
                        statement.k.bindNull(10);
                        statement.k.bindNull(11);
                        statement.k.bindNull(12);
                    }
                } else {
                    statement.k.bindNull(6);
                    statement.k.bindNull(7);
                    statement.k.bindNull(8);
                    statement.k.bindNull(9);
                    statement.k.bindNull(10);
                    statement.k.bindNull(11);
                    statement.k.bindNull(12);
                }
            }

            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `posts` (`id`,`attachments`,`content_type_id`,`is_read`,`published_at`,`title`,`body`,`message_name`,`tags`,`icon`,`action_text`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds the same twelve values as the insert, plus the id a thirteenth time. The SET
        // clause also rewrites `id` with that same value. With OR ABORT, a constraint violation
        // aborts the statement, undoes its changes and raises an error.
        updateAdapter = new f3.e_2(database, 0) {
            @Override
            public void d(j3.f_2 statement, Object entity) {
                Post post = (Post) entity;
                statement.k.bindLong(1, post.getId());
                String attachments = PostDaoImpl.this.attachmentsConverter.fromAttachments(post.getAttachments());
                if (attachments == null) {
                    statement.k.bindNull(2);
                } else {
                    statement.k.bindString(2, attachments);
                }
                statement.k.bindLong(3, post.getContentTypeId());
                statement.k.bindLong(4, post.isRead() ? 1 : 0);
                Long publishedAt = PostDaoImpl.this.dateConverter.fromDate(post.getPublishedAt());
                if (publishedAt == null) {
                    statement.k.bindNull(5);
                } else {
                    statement.k.bindLong(5, publishedAt);
                }
                Content content = post.getContent();
                if (content != null) {
                    if (content.getTitle() == null) {
                        statement.k.bindNull(6);
                    } else {
                        statement.k.bindString(6, content.getTitle());
                    }
                    if (content.getBody() == null) {
                        statement.k.bindNull(7);
                    } else {
                        statement.k.bindString(7, content.getBody());
                    }
                    if (content.getMessageName() == null) {
                        statement.k.bindNull(8);
                    } else {
                        statement.k.bindString(8, content.getMessageName());
                    }
                    statement.k.bindString(9, PostDaoImpl.this.tagsConverter.fromList(content.getTags()));
                    MessageData messageData = content.getMessageData();
                    if (messageData != null) {
                        if (messageData.getIcon() == null) {
                            statement.k.bindNull(10);
                        } else {
                            statement.k.bindString(10, messageData.getIcon());
                        }
                        if (messageData.getActionText() == null) {
                            statement.k.bindNull(11);
                        } else {
                            statement.k.bindString(11, messageData.getActionText());
                        }
                        if (messageData.getPath() == null) {
                            statement.k.bindNull(12);
                        } else {
                            statement.k.bindString(12, messageData.getPath());
                        }
                    } else {
                        statement.k.bindNull(10);
                        statement.k.bindNull(11);
                        statement.k.bindNull(12);
                    }
                } else {
                    statement.k.bindNull(6);
                    statement.k.bindNull(7);
                    statement.k.bindNull(8);
                    statement.k.bindNull(9);
                    statement.k.bindNull(10);
                    statement.k.bindNull(11);
                    statement.k.bindNull(12);
                }
                // Id of the row to update, for the WHERE clause
                statement.k.bindLong(13, post.getId());
            }

            @Override
            public String b() {
                return "UPDATE OR ABORT `posts` SET `id` = ?,`attachments` = ?,`content_type_id` = ?,`is_read` = ?,`published_at` = ?,`title` = ?,`body` = ?,`message_name` = ?,`tags` = ?,`icon` = ?,`action_text` = ?,`path` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insertPost(Object entity, x9.d_2 continuation) {
        Post post = (Post) entity;
        // The boxed id returned by PostInsertCallable becomes the result delivered through the
        // continuation.
        return f3.b_2.a(database, true, new PostInsertCallable(this, post), continuation);
    }

    @Override
    public Object insertPosts(final List<? extends Post> list, x9.d_2<? super List<Long>> continuation) {
        // The whole list is written in one call. m() is reached only when i(list) returns without
        // throwing, and h() runs on every path.
        return f3.b_2.a(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                PostDaoImpl.this.database.c();
                try {
                    List<Long> insertAndReturnIdsList = PostDaoImpl.this.insertionAdapter.i(list);
                    PostDaoImpl.this.database.m();
                    return insertAndReturnIdsList;
                } finally {
                    PostDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertPostsInTransaction(final List<? extends Post> list, x9.d_2<? super u9.o_2> continuation) {
        // The list goes to EventDaoHelper inside J, using the continuation that f3.n_2.b passes
        // in, not the caller's own.
        return f3.n_2.b(this.database, new fa.l_2() {
            @Override
            public Object J(Object obj) {
                x9.d_2 transactionContinuation = (x9.d_2) obj;
                return EventDaoHelper.insertPostsInTransaction(PostDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object updatePost(Object entity, x9.d_2 continuation) {
        Post post = (Post) entity;
        return f3.b_2.a(database, true, new PostUpdateCallable(this, post), continuation);
    }

    @Override
    public Object updatePosts(final List<? extends Post> list, x9.d_2<? super u9.o_2> continuation) {
        // Same bracket as insertPosts. Nothing from f(list) is returned; the result is always
        // u9.o_2.a.
        return f3.b_2.a(this.database, true, new Callable<u9.o_2>() {
            @Override
            public u9.o_2 call() throws Exception {
                PostDaoImpl.this.database.c();
                try {
                    PostDaoImpl.this.updateAdapter.f(list);
                    PostDaoImpl.this.database.m();
                    return u9.o_2.a;
                } finally {
                    PostDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    public final f3.k_2 database;

    public final f3.e_2 insertionAdapter;

    public final f3.e_2<Post> updateAdapter;
}

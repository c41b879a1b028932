/*
 * Base for the rows of a mixed list of headers and posts, each exposing a stable id for the
 * adapter. A header's id is its text's hash code and a post's id is the post's own id; both are
 * fixed at construction. equals and hashCode depend only on the text or the post, so two headers
 * with the same text compare equal and share an id.
 */
package app.calllog;

import com.dalledex.zentevo.dbEntities.Post;

public abstract class ListItem {
    public ListItem() {
    }

    public abstract long getStableId();

    public static final class HeaderItem
    extends ListItem {
        public final long stableId;
        public final String text;

        public HeaderItem(String text) {
            super();
            this.text = text;
            // The int hash widens to a long, so different texts with colliding hashes get the same
            // id; for example, "Aa" and "BB" both hash to 2112.
            this.stableId = text.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof HeaderItem)) {
                return false;
            }
            // Recasting the parameter only narrows its type for the field access below.
            object = (HeaderItem)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((HeaderItem)object).text)) {
                return false;
            }
            return true;
        }

        @Override
        public long getStableId() {
            return this.stableId;
        }

        public int hashCode() {
            return this.text.hashCode();
        }

        public String toString() {
            return "Header(text=" + this.text + ')';
        }
    }

    public static final class PostItem
    extends ListItem {
        public final Post post;
        public final long stableId;

        public PostItem(Post post) {
            super();
            this.post = post;
            // stableId keeps the id as it was at construction.
            this.stableId = post.getId();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PostItem)) {
                return false;
            }
            object = (PostItem)object;
            // Equality is Post.equals, made null-safe through areEqual.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.post, ((PostItem)object).post)) {
                return false;
            }
            return true;
        }

        @Override
        public long getStableId() {
            return this.stableId;
        }

        public int hashCode() {
            return this.post.hashCode();
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("PostItem(post=");
            stringBuilder.append(this.post);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

}

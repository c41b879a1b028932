package app.calllog

import com.dalledex.zentevo.dbEntities.Post
import java.util.Comparator

/** Sort comparator based on post published date descending */
class PostDateDescendingComparator : Comparator<Post> {
    override fun compare(first: Post, second: Post): Int {
        // Comparing second to first gives newest first. Long.compareTo avoids the overflow a
        // subtraction could cause.
        return second.publishedAt.time.compareTo(first.publishedAt.time)
    }
}

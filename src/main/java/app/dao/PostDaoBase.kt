package app.dao

import androidx.lifecycle.LiveData
import com.dalledex.zentevo.dbEntities.Post

/**
 * Fixes BaseDao's type parameter to Post and adds the list writes.
 */
abstract class PostDaoBase : BaseDao<Post>() {

    abstract suspend fun insertPosts(list: List<@JvmWildcard Post>): List<Long>

    abstract suspend fun insertPostsInTransaction(list: List<@JvmWildcard Post>)

    abstract fun getPosts(): LiveData<List<Post>>
}

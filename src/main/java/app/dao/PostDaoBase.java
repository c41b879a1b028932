package app.dao;

import com.dalledex.zentevo.dbEntities.Post;

/**
 * Fixes BaseDao's type parameter to Post and adds nothing else.
 */
public abstract class PostDaoBase extends BaseDao<Post> {

}

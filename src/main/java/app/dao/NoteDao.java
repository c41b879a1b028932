package app.dao;

import com.dalledex.zentevo.dbEntities.Note;

/**
 * Declares no members of its own. Every Note operation comes from BaseDao.
 */
public abstract class NoteDao extends BaseDao<Note> {
}

package app.dao

import com.dalledex.zentevo.dbEntities.Note

/**
 * BaseDao<Note> plus the bulk save and the deletes that NoteRepository uses.
 */
abstract class NoteDao : BaseDao<Note>() {

    abstract suspend fun insertAll(notes: List<@JvmWildcard Note>): List<Long>

    abstract suspend fun saveNotes(notes: List<@JvmWildcard Note>)

    abstract suspend fun delete(note: Note)

    abstract suspend fun deleteById(noteId: String)
}

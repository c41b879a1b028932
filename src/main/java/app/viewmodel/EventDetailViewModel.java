/*
 * Loads a single event by id as Room LiveData and holds title and remindBefore, the two editable
 * values the cancel flow reads. The query is bound once in the constructor. The invalidation
 * tracker re-runs EventFetcher whenever the events table changes, so the LiveData follows edits to
 * that row.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import app.dao.EventDaoImpl;
import app.dao.EventFetcher;
import app.repository.EventRepository;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailViewModel extends ViewModel {
    public final LiveData<Event> event;
    public MutableLiveData<String> title;
    public final EventRepository repository;
    public final MutableLiveData<Integer> remindBefore;

    public EventDetailViewModel(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "eventId");
        this.repository = EventRepository.Companion.getInstance(context);
        Objects.requireNonNull(this.repository);
        Intrinsics.checkNotNullParameter(str, "eventId");
        // The cast requires getEventDao() to return EventDaoImpl, whose __db field supplies the
        // invalidation tracker.
        EventDaoImpl eventDao = (EventDaoImpl) this.repository.getEventDao();
        Objects.requireNonNull(eventDao);
        // LIMIT 1 means at most one row is loaded. The argument count of 1 matches the single
        // placeholder, which is bound on the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `events`.`id` AS `id`, `events`.`cp_id` AS `cp_id`, `events`.`project_id` AS `project_id`, `events`.`time` AS `time`, `events`.`remind_before` AS `remind_before`, `events`.`type` AS `type`, `events`.`status` AS `status`, `events`.`server_created_at` AS `server_created_at`, `events`.`server_updated_at` AS `server_updated_at`, `events`.`device_created_at` AS `device_created_at`, `events`.`device_updated_at` AS `device_updated_at`, `events`.`location` AS `location`, `events`.`is_site_registration` AS `is_site_registration`, `events`.`last_synced_data` AS `last_synced_data` FROM events WHERE id=? LIMIT 1",
                1);
        // Placeholder indices in Room start at 1, so the event id fills the WHERE id=? slot.
        query.bindString(1, str);
        // Only the events table is watched, and false means the loader does not run inside a
        // transaction.
        this.event = eventDao.__db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new EventFetcher(eventDao, query));
        // title starts as an empty string. remindBefore starts as null rather than a default
        // reminder.
        this.title = new MutableLiveData<>("");
        this.remindBefore = new MutableLiveData<>(null);
    }

    /**
     * Cancels the event with the picked reason (remindBefore) and the comment (title); see
     * CancelEventRunner. Called from a coroutine by the cancel screen.
     */
    public final Object cancelEvent(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Returns Object, following the Kotlin suspend convention, so the result may be the
        // coroutine suspension marker rather than Unit.
        return new CancelEventRunner(this).run(continuation);
    }
}

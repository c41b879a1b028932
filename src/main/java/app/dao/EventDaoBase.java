package app.dao;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventWithCp;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each finder takes a Continuation, so the result arrives through it rather than through the
 * return value.
 */
public  abstract class EventDaoBase extends BaseDao<Event> {

     public abstract Object findEvent(String id, Continuation<? super Event> c);

     public abstract Object findEventsWithCp(String cpProjectId, Continuation<? super List<EventWithCp>> c);

     public abstract Object findEventWithCp(String eventId, Continuation<? super EventWithCp> c);
}

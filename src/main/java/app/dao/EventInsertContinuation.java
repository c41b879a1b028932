package app.dao;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.Objects;

/**
 * Forwards the continuation given to J, together with the stored dao and event, to
 * EventDaoHelper.insertEvent.
 */
public class EventInsertContinuation implements fa.l_2 {

    public final EventDao2 dao;

    public final Event event;

    public EventInsertContinuation(EventDao2 dao, Event event) {
        this.dao = dao;
        this.event = event;
    }

    @Override
    public Object J(Object obj) {
        x9.d_2 continuation = (x9.d_2) obj;
        EventDao2 dao = this.dao;
        Event event = this.event;
        // Makes a null dao fail here with NullPointerException before the helper is entered.
        Objects.requireNonNull(dao);
        return EventDaoHelper.insertEvent(dao, event, continuation);
    }
}

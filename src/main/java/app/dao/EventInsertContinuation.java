package app.dao;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.Objects;

/**
 * Forwards the continuation given to J, together with the stored dao and event, to
 * BaseDao.upsert.
 */
public class EventInsertContinuation implements kotlin.jvm.functions.Function1 {

    public final EventDaoImpl dao;

    public final Event event;

    public EventInsertContinuation(EventDaoImpl dao, Event event) {
        this.dao = dao;
        this.event = event;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        EventDaoImpl dao = this.dao;
        Event event = this.event;
        // Makes a null dao fail here with NullPointerException before the helper is entered.
        Objects.requireNonNull(dao);
        return BaseDao.upsert(dao, event, continuation);
    }
}

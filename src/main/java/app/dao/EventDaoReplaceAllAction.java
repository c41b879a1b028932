/*
 * Wraps a DAO and an event list as a Kotlin Function1 so Room's withTransaction can invoke it.
 * invoke casts its argument to a Continuation and delegates to DaoTransactions.replaceAll.
 */
package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class EventDaoReplaceAllAction implements Function1 {
    public final EventDaoImpl dao;
    public final List events;

    public EventDaoReplaceAllAction(EventDaoImpl eventDao2, List list) {
        this.dao = eventDao2;
        this.events = list;
    }

    @Override
    public Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        return DaoTransactions.replaceAll(this.dao, this.events, continuation);
    }
}

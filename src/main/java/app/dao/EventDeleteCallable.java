package app.dao;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.concurrent.Callable;

public class EventDeleteCallable implements Callable {
    public final Event event;
    public final EventDao2 dao;

    public EventDeleteCallable(EventDao2 eventDao, Event event1) {
        this.dao = eventDao;
        this.event = event1;
    }

    /**
     * m() runs only if e(event) returns without throwing. h() runs in finally on every path.
     */
    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.updateAdapter.e(event);
            dao.database.m();
            u9.o_2 unit = u9.o_2.a;
            return unit;
        } finally {
            dao.database.h();
        }
    }
}

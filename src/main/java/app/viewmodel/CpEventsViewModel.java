/*
 * Exposes two independent streams for channel-partner screens. events is a Room query of new,
 * non-follow-up events before a cut-off time, re-run whenever the events table changes while
 * observed. cpEventItems follows cpDetailsList: each new list of CpDetails gathers the project ids
 * of all their events, loads those projects, and pairs each CpDetails with the loaded projects
 * through CpDetailsItemMapper. syncJob is a standalone job with no parent.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import com.dalledex.zentevo.database.AppDatabase;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.dao.CalendarUtils;
import app.dao.EventDao;
import app.dao.EventDaoImpl;
import app.dao.EventListLoader;
import app.repository.CpRepository;
import app.repository.ProjectRepository;
import app.repository.EventRepository;
import app.items.CpDetailsItem;

public final class CpEventsViewModel extends AndroidViewModel {
    public final LiveData<List<Event>> events;
    public final EventRepository eventStore;
    public final CpRepository eventDao;
    public final ProjectRepository projectRepository;
    public final MutableLiveData<List<CpDetails>> cpDetailsList;
    public final LiveData<List<CpDetailsItem>> cpEventItems;
    public kotlinx.coroutines.CompletableJob syncJob;

    public CpEventsViewModel(Application application) {
        super(application);
        this.eventStore = EventRepository.Companion.getInstance(application);
        CpRepository.Companion companion = CpRepository.Companion;
        AppDatabase instance = AppDatabase.instance;
        this.eventDao = companion.getInstance(instance.cpProjectDao());
        this.projectRepository = ProjectRepository.Companion.getInstance(application);
        this.cpDetailsList = new MutableLiveData<>(kotlin.collections.CollectionsKt.emptyList());
        // switchMap drops the previous project source whenever cpDetailsList gets a new value, so
        // only the latest list produces items. The list starts empty, which gives a lookup with no
        // ids.
        this.cpEventItems = Transformations.switchMap(this.cpDetailsList, (kotlin.jvm.functions.Function1) new androidx.arch.core.util.Function() {
            @Override
            public final Object apply(Object obj) {
                List list = (List) obj;
                // Collect the project ids of all events to load their projects
                List projectIds = kotlin.collections.CollectionsKt.emptyList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Iterable events = ((CpDetails) it.next()).getEvents();
                    ArrayList arrayList = new ArrayList();
                    for (Event event : (Iterable<Event>) events) {
                        Long projectId = event.getProjectId();
                        if (projectId != null) {
                            arrayList.add(projectId);
                        }
                    }
                    projectIds = kotlin.collections.CollectionsKt.plus(projectIds, arrayList);
                }
                // Each emission of the loaded projects rebuilds every item through
                // CpDetailsItemMapper.
                return Transformations.map(CpEventsViewModel.this.projectRepository.getProjects(projectIds), (kotlin.jvm.functions.Function1) new CpDetailsItemMapper(list)::apply);
            }
        }::apply);
        this.syncJob = kotlinx.coroutines.JobKt.Job(null);
        // Cut-off time: five minutes ago outside release builds, start of today in release builds
        long timeInMillis;
        if (!"release".equals("release")) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, -5);
            timeInMillis = calendar.getTimeInMillis();
        } else {
            // The cut-off is computed once, when the view model is built, so it does not move
            // forward while the view model lives.
            Date date = new Date();
            Calendar calendar = CalendarUtils.createCalendar(date, 11, 0, 12, 0);
            // Seconds and milliseconds are cleared so the cut-off falls exactly on a minute
            // boundary.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            timeInMillis = calendar.getTimeInMillis();
        }
        EventDao dao = this.eventStore.getEventDao();
        // Status and type are bound as enum ordinals, so rows match only if those columns store
        // ordinals. Reordering the EventStatus or EventType constants would change which rows
        // match.
        int ordinal = EventStatus.NEW.ordinal();
        int ordinal2 = EventType.FOLLOW_UP.ordinal();
        // The cast needs getEventDao to return an EventDaoImpl, whose database is used below; any
        // other implementation throws ClassCastException.
        EventDaoImpl eventDao2 = (EventDaoImpl) dao;
        // New events before the cut-off time, excluding follow-ups
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `events`.`id` AS `id`, `events`.`cp_id` AS `cp_id`, `events`.`project_id` AS `project_id`, `events`.`time` AS `time`, `events`.`remind_before` AS `remind_before`, `events`.`type` AS `type`, `events`.`status` AS `status`, `events`.`server_created_at` AS `server_created_at`, `events`.`server_updated_at` AS `server_updated_at`, `events`.`device_created_at` AS `device_created_at`, `events`.`device_updated_at` AS `device_updated_at`, `events`.`location` AS `location`, `events`.`is_site_registration` AS `is_site_registration`, `events`.`last_synced_data` AS `last_synced_data` FROM events WHERE status = ? AND time < ? AND type != ?", 3);
        // Binding indexes start at 1 and follow the placeholder order: status, cut-off time, then
        // the excluded type.
        query.bindLong(1, ordinal);
        query.bindLong(2, timeInMillis);
        query.bindLong(3, ordinal2);
        // Passing false means the query is not run inside a transaction, and the LiveData watches
        // only the events table.
        this.events = eventDao2.__db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new EventListLoader(eventDao2, query));
    }
}

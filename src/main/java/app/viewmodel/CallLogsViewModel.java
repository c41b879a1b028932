/*
 * Exposes the call log as LiveData built from a Room query over the calls table, newest first.
 * Room's invalidation tracker reruns CallWithCpLoader whenever channel_partner or calls changes.
 * switchMap then turns each loaded list into a fresh MutableLiveData, which a coroutine in
 * viewModelScope fills through AllCallsCollector.
 */
package app.viewmodel;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import app.dao.CallDaoImpl;
import app.dao.CallWithCpLoader;
import app.repository.CallRepository;
import app.repository.CpFirmRepository;

import com.dalledex.zentevo.database.AppDatabase;
import com.dalledex.zentevo.model.CallLogsUIData;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CallLogsViewModel extends AndroidViewModel {
    public final LiveData<List<CallLogsUIData>> callLogs;
    public final CpFirmRepository repository;

    public CallLogsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CallRepository callRepository = CallRepository.Companion.getInstance(application);
        CpFirmRepository.Factory factory = CpFirmRepository.factory;
        AppDatabase database = AppDatabase.instance;
        // AppDatabase.instance must be set before this view model is built; otherwise an
        // UninitializedPropertyAccessException naming INSTANCE is thrown, and the throw null after
        // it is never reached.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        this.repository = factory.getInstance(database.syncDao());
        // The cast requires callDao() to return the CallDaoImpl implementation, whose database
        // field provides the invalidation tracker used below.
        CallDaoImpl callDao = (CallDaoImpl) database.callDao();
        Objects.requireNonNull(callDao);
        // The query has no placeholders, so the argument count is 0 and nothing is bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `calls`.`id` AS `id`, `calls`.`server_id` AS `server_id`, `calls`.`cp_id` AS `cp_id`, `calls`.`time` AS `time`, `calls`.`phone` AS `phone`, `calls`.`duration` AS `duration`, `calls`.`action` AS `action`, `calls`.`status` AS `status`, `calls`.`recording_uri` AS `recording_uri` FROM calls ORDER BY time DESC",
                0);
        // Both table names are watched, so a change to a channel partner row reloads the calls
        // too; the true flag runs the loader in a transaction. With switchMap, only the LiveData
        // from the latest list stays observed, and earlier ones are dropped.
        this.callLogs = Transformations.switchMap(callDao.database.getInvalidationTracker().createLiveData(new String[]{"channel_partner", "calls"}, true, new CallWithCpLoader(callDao, query)), (kotlin.jvm.functions.Function1) new Function() {
            @Override // androidx.arch.core.util.Function
            public final Object apply(Object obj) {
                List list = (List) obj;
                // Seeded with an empty list, so observers get an empty list until the collector
                // posts its result.
                MutableLiveData mutableLiveData = new MutableLiveData(kotlin.collections.CollectionsKt.emptyList());
                // The launch uses viewModelScope, so collection is cancelled when the view model
                // is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(CallLogsViewModel.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AllCallsCollector(mutableLiveData, list, CallLogsViewModel.this).collect(continuation));
                return mutableLiveData;
            }
        }::apply);
    }
}

package app.viewmodel;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.database.AppDatabase;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.CpProjectStatus;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.Project;

import app.dao.ChannelPartnerDaoImpl;
import app.dao.CpDetailsListQueryCallable;
import app.dao.ProjectDaoImpl;
import app.dao.ProjectDetailsLoader;
import app.repository.CpProjectRepository;
import app.repository.CpRepository;
import app.repository.ProjectRepository;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Backs the channel-partner list: all partners, a sorted and filtered view, counts, and the
 * selected project. With ignoredOnly set, the list shows only ignored partners.
 */
public final class CpDetailsViewModel extends AndroidViewModel {
    public final CpProjectRepository detailsDao;
    public final ProjectRepository cpRepository;
    public final LiveData<List<CpDetails>> allCpDetails;
    public final MediatorLiveData<List<CpDetails>> filteredCpDetails;
    public final MutableLiveData<Integer> sortOption;
    public final MutableLiveData<CpProjectStatus> statusFilter;
    public final MutableLiveData<Long> selectedProjectId;
    public final LiveData<Project> selectedProject;
    public final LiveData<Integer> ignoredCount;
    public final LiveData<Integer> cpDetailsCount;
    public final LiveData<List<Project>> allProjects;
    public final boolean ignoredOnly;

    public CpDetailsViewModel(Application application, boolean ignoredOnly) {
        super(application);
        this.ignoredOnly = ignoredOnly;
        detailsDao = CpProjectRepository.Companion.getInstance(AppDatabase.instance.attachmentDao());
        CpRepository partnerRepository = CpRepository.Companion.getInstance(AppDatabase.instance.cpProjectDao());
        cpRepository = ProjectRepository.Companion.getInstance(application.getApplicationContext());
        // The starting chip must be one sortAndFilter knows. A null or unknown chip id makes it
        // throw.
        sortOption = new MutableLiveData<>(R.id.recent_fu_chip);
        statusFilter = new MutableLiveData<>(CpProjectStatus.ALL);
        // Null means no project is selected. The list is then not filtered by project, and the
        // assigned time and ranking come from the partner rather than a project.
        selectedProjectId = new MutableLiveData<>(null);
        selectedProject = Transformations.switchMap(selectedProjectId, new Function<Long, LiveData<Project>>() {
            @Override
            public LiveData<Project> apply(Long id) {
                // When switchMap's function returns null, selectedProject gets no source and keeps
                // its last value instead of emitting null.
                if (id == null) return null;
                ProjectDaoImpl projectDao = (ProjectDaoImpl) cpRepository.getProjectDao();
                // The query declares one bind argument, and the id is bound before the LiveData
                // first runs it.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `usp`, `address`, `gmaps_url`, `description`, `documents`, `projects`.`id` AS `id`, `projects`.`name` AS `name` FROM projects WHERE id = ? LIMIT 1",
                        1);
                query.bindLong(1, id);
                // The query runs again whenever the projects table changes. False means it is not
                // wrapped in a transaction.
                return projectDao.database.getInvalidationTracker().createLiveData(new String[]{"projects"}, false,
                        new ProjectDetailsLoader(projectDao, query));
            }
        }::apply);
        allProjects = cpRepository.allProjects();
        ChannelPartnerDaoImpl channelPartnerDao = (ChannelPartnerDaoImpl) partnerRepository.getCpDao();
        // There are no bind arguments, so every channel_partner row is loaded.
        RoomSQLiteQuery cpQuery = RoomSQLiteQuery.acquire("select `channel_partner`.`id` AS `id`, `channel_partner`.`name` AS `name`, `channel_partner`.`email` AS `email`, `channel_partner`.`primary_phone` AS `primary_phone`, `channel_partner`.`primary_phone_country_id` AS `primary_phone_country_id`, `channel_partner`.`alternate_phone_1` AS `alternate_phone_1`, `channel_partner`.`alternate_phone_1_country_id` AS `alternate_phone_1_country_id`, `channel_partner`.`alternate_phone_2` AS `alternate_phone_2`, `channel_partner`.`alternate_phone_2_country_id` AS `alternate_phone_2_country_id`, `channel_partner`.`operational_localities` AS `operational_localities`, `channel_partner`.`firm_id` AS `firm_id` from channel_partner",
                0);
        // A write to any listed table reloads the whole list. True runs the load inside a
        // transaction.
        allCpDetails = channelPartnerDao.database.getInvalidationTracker().createLiveData(
                new String[]{"cp_firms", "cp_projects", "events", "calls", "notes", "channel_partner"}, true,
                new CpDetailsListQueryCallable(channelPartnerDao, cpQuery));
        // Counts ignored partners across the whole list, whatever project or status is selected.
        ignoredCount = Transformations.map(allCpDetails, new Function<List<CpDetails>, Integer>() {
            @Override
            public Integer apply(List<CpDetails> input) {
                return filterIgnored(input).size();
            }
        }::apply);
        // Each source recomputes from its own new value plus the current values of the others, so
        // any single change re-sorts and re-filters. Before the first load, allCpDetails is null
        // and the result is an empty list.
        filteredCpDetails = new MediatorLiveData<>();
        filteredCpDetails.addSource(allCpDetails, new Observer<List<CpDetails>>() {
            @Override
            public void onChanged(List<CpDetails> list) {
                filteredCpDetails.setValue(sortAndFilter(CpDetailsViewModel.this, list, sortOption.getValue(), selectedProjectId.getValue(), statusFilter.getValue()));
            }
        });
        filteredCpDetails.addSource(sortOption, new Observer<Integer>() {
            @Override
            public void onChanged(Integer sortId) {
                filteredCpDetails.setValue(sortAndFilter(CpDetailsViewModel.this, allCpDetails.getValue(), sortId, selectedProjectId.getValue(), statusFilter.getValue()));
            }
        });
        filteredCpDetails.addSource(selectedProjectId, new Observer<Long>() {
            @Override
            public void onChanged(Long projectId) {
                filteredCpDetails.setValue(sortAndFilter(CpDetailsViewModel.this, allCpDetails.getValue(), sortOption.getValue(), projectId, statusFilter.getValue()));
            }
        });
        filteredCpDetails.addSource(statusFilter, new Observer<CpProjectStatus>() {
            @Override
            public void onChanged(CpProjectStatus statusId) {
                filteredCpDetails.setValue(sortAndFilter(CpDetailsViewModel.this, allCpDetails.getValue(), sortOption.getValue(), selectedProjectId.getValue(), statusId));
            }
        });
        // Counts every partner, including ignored ones, with no project or status filter.
        cpDetailsCount = Transformations.map(allCpDetails, SizeMapper.INSTANCE::apply);
    }

    // Keeps only ignored entries, or those with the selected project in the given status, then sorts by the chosen chip.
    public static List<CpDetails> sortAndFilter(CpDetailsViewModel viewModel, List<CpDetails> allCpDetails, Integer sortOption,
                                              Long projectId, CpProjectStatus statusId) {
        List<CpDetails> filteredList;
        Comparator<CpDetails> sorter;
        // A null chip id and an unrecognised one both throw; the list is never left unsorted.
        if (sortOption == null) {
            throw new RuntimeException("No comparator defined for selected sorting option!");
        } else if (sortOption == R.id.recently_created) {
            sorter = new CpDetailsLongComparator<>(viewModel);
        } else if (sortOption == R.id.ranking_chip) {
            sorter = new CpDetailsNameComparator<>(viewModel);
        } else if (sortOption == R.id.recent_fu_chip) {
            sorter = new EventTimeComparator<>(EventType.FOLLOW_UP);
        } else if (sortOption == R.id.recent_f2f_chip) {
            sorter = new EventTimeComparator<>(EventType.F2F);
        } else if (sortOption == R.id.recent_visit_chip) {
            sorter = new EventTimeComparator<>(EventType.SITE_VISIT);
        } else if (sortOption == R.id.recent_booking_chip) {
            sorter = new ZeroComparator<>();
        } else throw new RuntimeException("No comparator defined for selected sorting option!");

        // In ignored-only mode, the project and status selections are not applied.
        if (viewModel.ignoredOnly) filteredList = viewModel.filterIgnored(allCpDetails);
        else if (projectId == null) {
            filteredList = allCpDetails;
        } else {
            filteredList = allCpDetails == null
                    ? null
                    : allCpDetails.stream().filter(cpDetails -> {
                // A partner stays if any of its projects is the selected one and, unless the
                // status is ALL, has that status.
                Predicate<CpProject> predicate = (cpProject) -> cpProject.getProjectId() == projectId
                        && (statusId == CpProjectStatus.ALL || cpProject.getStatusId() == statusId);
                return cpDetails.getProjects().stream().anyMatch(predicate);
            }).collect(Collectors.toList());
        }

        // A null list, as before the first load, becomes an empty list, so the result is never
        // null.
        List<CpDetails> sorted = filteredList == null ? null : CollectionsKt.sortedWith(filteredList, sorter);
        return sorted == null ? CollectionsKt.emptyList() : sorted;
    }

    /**
     * Null input gives null. Otherwise it keeps the ignored entries in their original order.
     */
    public List<CpDetails> filterIgnored(List<CpDetails> allCpDetails) {
        return allCpDetails == null ? null : allCpDetails.stream()
                .filter(CpDetails::isIgnored)
                .collect(Collectors.toList());
    }

    /**
     * With no project selected, returns the partner's own assigned time. Otherwise it returns the
     * selected project's assignedAt in milliseconds. The result is null if the partner lacks that
     * project or the project has no assignedAt.
     */
    public static Long assignedTimeFor(CpDetailsViewModel viewModel, CpDetails details) {
        Long timestamp;
        if (viewModel.selectedProjectId.getValue() == null) timestamp = details.getAssignedTime();
        else {
            CpProject cpProject = details.getProjects().stream()
                    .filter(cpProject1 -> cpProject1.getProjectId() == viewModel.selectedProjectId.getValue())
                    .findFirst()
                    .orElse(null);
            timestamp = cpProject == null
                    ? null
                    : cpProject.getAssignedAt() == null ? null : cpProject.getAssignedAt().getTime();
        }
        return timestamp;
    }

    /**
     * Uses the same rule as assignedTimeFor: the partner's ranking, or the selected project's
     * ranking, or null if the partner lacks that project.
     */
    public String rankingFor(CpDetails cpDetails) {
        String ranking;
        if (selectedProjectId.getValue() == null) ranking = cpDetails.getRanking();
        else {
            CpProject cpProject = cpDetails.getProjects().stream()
                    .filter(cpProject1 -> cpProject1.getProjectId() == selectedProjectId.getValue())
                    .findFirst().orElse(null);
            ranking = cpProject == null ? null : cpProject.getRanking();
        }
        return ranking;
    }
}

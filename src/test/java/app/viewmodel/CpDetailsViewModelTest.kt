package app.viewmodel

import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpDetails
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.dbEntities.CpProject
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The CP list: sort chips, the selected project with its status filter, and per-project ranking. */
@RunWith(RobolectricTestRunner::class)
class CpDetailsViewModelTest : RepositoryTestBase() {

    private val firm = CpFirm(7, "Acme Realty", emptyList(), emptyList(), emptyList(), emptyList(), 1, null)

    private fun partner(id: Long, name: String, projects: List<CpProject>, events: List<Event>) = CpDetails(
        ChannelPartner(id, name, null, "98765432$id", 91, null, null, null, null, emptyList(), 7),
        firm, projects, events, emptyList(), emptyList())

    private fun project(cpId: Long, projectId: Long, ranking: String, status: CpProjectStatus) =
        CpProject(cpId * 10 + projectId, cpId, projectId, ranking, status, 0, Date(), null, null, Date(projectId * 1000))

    private fun followUp(cpId: Long, time: Long, status: EventStatus) =
        Event("e$cpId-$time", cpId, null, Date(time), 0, EventType.FOLLOW_UP, status, null, null, null, null)

    private val asha = partner(1, "Asha", listOf(project(1, 100, "B", CpProjectStatus.SV_DONE)), listOf(followUp(1, 5000, EventStatus.DONE)))
    private val ravi = partner(2, "Ravi", listOf(project(2, 100, "A", CpProjectStatus.NO_ACTIVITY), project(2, 200, "C", CpProjectStatus.SV_DONE)),
        listOf(followUp(2, 9000, EventStatus.DONE), followUp(2, 20000, EventStatus.NEW)))
    private val meera = partner(3, "Meera", listOf(project(3, 200, "A", CpProjectStatus.SV_DONE)), emptyList())

    private fun viewModel(): CpDetailsViewModel {
        db // opened, as MainApplication does before any screen
        return CpDetailsViewModel(RuntimeEnvironment.getApplication(), false)
    }

    private fun names(list: List<CpDetails>) = list.map { it.cp.name }

    @Test
    fun theLatestDoneFollowUpComesFirstAndNoneGoesLast() {
        val viewModel = viewModel()
        assertEquals(listOf("Ravi", "Asha", "Meera"),
            names(CpDetailsViewModel.sortAndFilter(viewModel, listOf(meera, asha, ravi), R.id.recent_fu_chip, null, CpProjectStatus.ALL)))
    }

    @Test
    fun aSelectedProjectKeepsItsPartnersInTheChosenStatusRankedForThatProject() {
        val viewModel = viewModel()
        viewModel.selectedProjectId.value = 100
        assertEquals(listOf("Ravi", "Asha"),
            names(CpDetailsViewModel.sortAndFilter(viewModel, listOf(meera, asha, ravi), R.id.ranking_chip, 100, CpProjectStatus.ALL)))
        assertEquals(listOf("Asha"),
            names(CpDetailsViewModel.sortAndFilter(viewModel, listOf(meera, asha, ravi), R.id.ranking_chip, 100, CpProjectStatus.SV_DONE)))
        viewModel.selectedProjectId.value = 200
        assertEquals(listOf("Meera", "Ravi"),
            names(CpDetailsViewModel.sortAndFilter(viewModel, listOf(meera, asha, ravi), R.id.ranking_chip, 200, CpProjectStatus.SV_DONE)))
    }

    @Test
    fun beforeTheFirstLoadTheListIsEmpty() {
        val viewModel = viewModel()
        assertEquals(emptyList<CpDetails>(), CpDetailsViewModel.sortAndFilter(viewModel, null, R.id.recent_fu_chip, null, CpProjectStatus.ALL))
    }
}

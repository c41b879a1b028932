package app.viewmodel

import android.os.Looper
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.dbEntities.CpProject
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The partner search: by name, phone or firm name, within the selected project when one is set. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun cp(id: Long, name: String, phone: String, firmId: Long) =
        ChannelPartner(id, name, null, phone, 91, null, null, null, null, emptyList(), firmId)

    private fun search(viewModel: SearchViewModel, query: String): List<String> {
        runBlocking { viewModel.searchCp(query) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.results.value!!.map { it.title }.sorted()
    }

    @Test
    fun matchesByNamePhoneOrFirmWithinTheSelectedProject() = runBlocking {
        val db = AppDatabase.getInstance(context)
        db.syncDao().insert(CpFirm(7, "Acme Realty", emptyList(), emptyList(), emptyList(), emptyList(), 1, null))
        db.syncDao().insert(CpFirm(8, "Bluebell Homes", emptyList(), emptyList(), emptyList(), emptyList(), 1, null))
        db.cpProjectDao().insert(cp(1, "Asha", "9876543210", 7))
        db.cpProjectDao().insert(cp(2, "Ravi", "9123456780", 8))
        db.attachmentDao().insertAll(listOf(
            CpProject(1, 1, 100, "A", CpProjectStatus.values()[0], 0, Date(), emptyList(), null, Date()),
            CpProject(2, 2, 200, "B", CpProjectStatus.values()[0], 0, Date(), emptyList(), null, Date())
        ))
        val viewModel = SearchViewModel(context)

        assertEquals(listOf("Asha"), search(viewModel, "ash"))
        assertEquals(listOf("Ravi"), search(viewModel, "91234"))
        assertEquals(listOf("Ravi"), search(viewModel, "Bluebell"))
        assertEquals(listOf("Asha", "Ravi"), search(viewModel, ""))

        viewModel.selectedId = 100
        assertEquals(listOf("Asha"), search(viewModel, ""))
        assertEquals(emptyList<String>(), search(viewModel, "Ravi"))
    }
}

package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.calllog.CheckboxListAdapter
import app.databinding.TwoTextFieldsBinding
import app.repository.RepositoryTestBase
import app.zentevo.screens.AddNoteBottomSheet
import app.zentevo.screens.MultiSelectBottomSheet
import app.zentevo.screens.ProjectSelectorFragment
import app.zentevo.screens.SingleSelectFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.dalledex.zentevo.model.Option
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.Locality
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CP personal details form and the firm form with its locality search, against the synced CPs. */
@RunWith(RobolectricTestRunner::class)
class CpFormScreensTest : RepositoryTestBase() {

    @Before
    fun syncedCps() = signInAndSync()

    private fun <F : Fragment> showForm(fragment: F, args: Bundle): F = show(fragment, args).also {
        Navigation.setViewNavController(it.requireView(), NavController(it.requireActivity()))
    }

    private fun storedCp(name: String) = server.stored("channel_partners").firstOrNull { it["name"] == name }

    @Test
    fun aNewCpWithAPickedFirmAndLocalityReachesTheServerAndTheList() {
        val fragment = showForm(CpFormFragment(), bundleOf())
        // The binding's first text field shows the required name.
        fragment.binding.nameField.inputEditText.setText("Kiran Rao")
        val phoneRow = DataBindingUtil.getBinding<TwoTextFieldsBinding>(fragment.binding.firmLayout.getChildAt(0))!!
        phoneRow.secondField.inputEditText.setText("9822200003")
        fragment.parentFragmentManager.setFragmentResult("firmSelectionRequest", bundleOf("cpFirmId" to 12L, "cpFirmName" to "Sunrise Realty"))
        fragment.parentFragmentManager.setFragmentResult("localityKey", bundleOf("locality" to Locality("Indiranagar", "pl-indiranagar")))
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.saveButton.performClick()
        // The list's copy is stored once the server has answered.
        val listed = { runBlocking { db.cpProjectDao().cpMatchesByNameOrPhone("%9822200003%", 40) } }
        settle { storedCp("Kiran Rao") != null && listed().isNotEmpty() }
        val stored = storedCp("Kiran Rao")!!
        assertEquals(12L, stored["firm_id"])
        assertEquals("Kiran Rao", listed().single().cp.name)
    }

    @Test
    fun anEditIsHeldBackWhileAFieldFailsItsCheckThenSavedWithTheServersEtag() {
        val fragment = showForm(CpFormFragment(), bundleOf("cpId" to 10L))
        val form = fragment.formViewModel
        settle { form.etag != null && form.nameField.text == "Ravi Kumar" }
        fragment.binding.nameField.inputEditText.setText("Ravi K")
        // The stored e-mail fails the (blank) e-mail pattern: nothing is sent.
        fragment.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(form.emailField.errorText)
        assertNotNull(storedCp("Ravi Kumar"))
        fragment.binding.emailField.inputEditText.setText("")
        fragment.binding.saveButton.performClick()
        settle { storedCp("Ravi K") != null }
        assertEquals(10L, storedCp("Ravi K")!!["id"])
    }

    @Test
    fun aNewFirmGetsAnOfficeLocalityPickedThroughPlacesSearchAndReachesTheServer() {
        val activity = hostActivity()
        // The app's graph, opened at the firm form as the firm search's "create firm" opens it.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment_container, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph).apply { startDestination = R.id.cpFirmFormFragment }
        host.navController.setGraph(graph, bundleOf("firmId" to -1L))
        shadowOf(Looper.getMainLooper()).idle()
        val current = { host.childFragmentManager.primaryNavigationFragment }
        val form = current() as CpFirmFormFragment
        form.binding.cityField.inputEditText.setText("Lakeview Realty")
        form.binding.emailField.inputEditText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = current() as LocalitySearchFragment
        search.binding.search.setText("Indira")
        val results = search.binding.recycler
        settle { results.adapter!!.itemCount == 1 }
        results.measure(0, 0)
        results.layout(0, 0, 1000, 1000)
        // Past the rows' click debounce, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(form, current())
        // The nature-of-business sheet lists the metadata's types; the picked one shows and goes with the firm.
        form.binding.nameField.inputEditText.performClick()
        val sheet = { activity.supportFragmentManager.findFragmentByTag("nature-of-business-select") as? MultiSelectBottomSheet<*> }
        settle { sheet()?.view != null }
        (sheet()!!.binding.recyclerView.adapter as CheckboxListAdapter).items.first().checked = true
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        sheet()!!.binding.done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Residential", form.binding.nameField.inputEditText.text.toString())
        form.binding.titleText.performClick()
        val stored = { server.stored("firms").firstOrNull { it["name"] == "Lakeview Realty" } }
        settle { stored() != null }
        assertEquals("pl-indiranagar", (stored()!!["office_locations"] as List<*>).map { (it as Map<*, *>)["place_id"] }.single())
        assertEquals(listOf(1L), stored()!!["business_type_ids"])
    }

    @Test
    fun anOpenedFirmShowsItsOfficeAddressWithItsName() {
        val form = showForm(CpFirmFormFragment(), bundleOf("firmId" to 12L))
        settle { form.binding.cityField.inputEditText.text.toString() == "Sunrise Realty" }
        assertEquals("100 Feet Road, Indiranagar", form.binding.searchInput.text.toString())
        // Renamed and saved, the firm keeps its office's full address on the server.
        form.binding.cityField.inputEditText.setText("Sunrise Realty Group")
        form.binding.titleText.performClick()
        val saved = { server.stored("firms").firstOrNull { it["name"] == "Sunrise Realty Group" } }
        settle { saved() != null }
        assertEquals("100 Feet Road, Indiranagar", ((saved()!!["office_locations"] as List<*>).single() as Map<*, *>)["full_address"])
    }

    @Test
    fun aPickerSheetOpenWhenTheScreenIsRecreatedClosesInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val options = listOf(Option(1, "Builder"))
        val sheets = mapOf(
            "single" to SingleSelectFragment.newInstance("Select organization type", options) {},
            "multi" to MultiSelectBottomSheet<Int>("Select nature of business", options) { },
            "note" to AddNoteBottomSheet { MutableLiveData() }.also { it.noteText = "" },
            "project" to ProjectSelectorFragment<Any>(10L) { })
        sheets.forEach { (tag, sheet) -> sheet.show(screen.get().supportFragmentManager, tag) }
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        sheets.keys.forEach { assertNull(screen.get().supportFragmentManager.findFragmentByTag(it)) }
    }
}

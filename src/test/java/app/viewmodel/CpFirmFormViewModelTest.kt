package app.viewmodel

import app.ui.OfficeLocalityState
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.Locality
import com.dalledex.zentevo.model.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The firm form's request: what of the filled form is sent. */
@RunWith(RobolectricTestRunner::class)
class CpFirmFormViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun open() {
        AppDatabase.getInstance(context)
    }

    @Test
    fun aNewFirmNeedsNoLoadAndItsFilledFormBecomesTheRequest() {
        val viewModel = CpFirmFormViewModel(context, -1, null)
        assertEquals(Resource.Status.SUCCESS, viewModel.requestStatus.value)
        viewModel.firmNameField.setText("Acme Realty")
        viewModel.natureOfBusinessField.setText("22AAAAA0000A1Z5")
        viewModel.natureOfBusinessFields.value!![0].setText("RERA-1")
        viewModel.selectedNatureIds.value = listOf(2, 5)
        viewModel.selectedOrganizationTypeId.value = 3
        viewModel.localities.value = listOf(Locality("Koramangala", "p1"))
        val office = OfficeLocalityState().apply { placeId = "o1"; description = "MG Road" }
        viewModel.officeLocations.value = listOf(office, OfficeLocalityState())

        assertEquals(
            CreateCpFirmRequest(listOf(2, 5), "22AAAAA0000A1Z5", "Acme Realty",
                listOf(CreateCpFirmRequest.OfficeLocation("MG Road", "o1")), listOf("p1"), 3, listOf("RERA-1"), null),
            CpFirmFormViewModel.buildCreateRequest(viewModel)
        )
    }

    @Test
    fun anUnpickedTypeAndBlankRowsAreLeftOut() {
        val viewModel = CpFirmFormViewModel(context, -1, null)
        viewModel.firmNameField.setText("Acme Realty")
        viewModel.selectedOrganizationTypeId.value = 0
        viewModel.natureOfBusinessFields.value!![0].setText("   ")
        val request = CpFirmFormViewModel.buildCreateRequest(viewModel)
        assertNull(request.organisationTypeId)
        assertEquals(emptyList<String>(), request.reraIds)
        assertEquals(emptyList<CreateCpFirmRequest.OfficeLocation>(), request.officeLocations)
    }
}

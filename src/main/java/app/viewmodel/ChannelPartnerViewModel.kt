/*
 * Holds the form state for viewing or editing one channel partner and loads its stored details. A
 * cpId of -1 means a new entry: status starts at SUCCESS and no fetch runs. Any other id starts at
 * LOADING, and init calls fetchCpDetails. That method runs the fetch on the IO dispatcher,
 * publishes the result's status and, on success, keeps the response's ETag and Last-Modified
 * headers. submitCp later sends those two values with an edit, so a successful fetch must come
 * before a submit.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.common.CommonUtilities
import app.repository.CpRepository
import app.repository.FetchCpDetailsContinuation
import app.ui.CountryFormState
import app.state.CountryPickerState
import com.dalledex.zentevo.R
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.CpDetails
import com.dalledex.zentevo.model.Locality
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelPartnerViewModel(application: Application, val cpId: Long) :
    AndroidViewModel(application) {

    var isEditing: Boolean = false
    val repository = CpRepository.getInstance(AppDatabase.instance.cpProjectDao())
    val cpDetails: LiveData<CpDetails> = repository.observeCpDetails(cpId)

    @JvmField val status = MutableLiveData(if (cpId == -1L) Resource.Status.SUCCESS else Resource.Status.LOADING)
    @JvmField val nameField = CountryFormState(isRequired = true)
    @JvmField val emailField = CountryFormState(
        pattern = CommonUtilities.EMAIL_PATTERN.toRegex(),
        inputErrorMsg = "Please enter a valid email address"
    )
    /**
     * Starts with exactly one row, built as required.
     */
    val phoneFields = MutableLiveData<List<CountryPickerState>>(listOf(createPhoneRow(true)))
    @JvmField val localities = MutableLiveData<List<Locality>>(emptyList())
    val isSubmitting = MutableLiveData<Boolean>(false)
    /**
     * Rebuilt whenever localities changes, then follows isSubmitting for the current list. Each
     * emission hands the list and the submitting flag to LocalityEmptyPredicate.
     */
    val canSubmit: LiveData<Boolean> = localities.switchMap { locality ->
        isSubmitting.map { LocalityEmptyPredicate(locality).apply(it) as Boolean }
    }
    val selectedCpId = MutableLiveData<Long>()
    /**
     * True while no operational locality is picked: the form's "please select" prompt shows.
     */
    @JvmField
    val alternatePhoneVisible: LiveData<Boolean> = localities.map { it.isEmpty() }
    /**
     * Set only by a successful fetchCpDetails and null until then; submitCp dereferences this and
     * lastModified with !!.
     */
    var etag: String? = null
    var lastModified: String? = null
    @JvmField val firmField = CountryFormState(
        isSearchField = false,
        endIconRes = R.drawable.ic_search,
        isRequired = true
    )

    init {
        // -1 marks a new channel partner with nothing to fetch
        if (cpId != -1L) {
            fetchCpDetails()
        }
    }

    fun createPhoneRow(isRequired: Boolean): CountryPickerState {
        val countryField = CountryFormState(
            default = "+91",
            isSearchField = false,
            endIconRes = R.drawable.ic_down_arrow,
            inputErrorMsg = ""
        )

        // The validator reads countryField.countryCode each time it runs, so changing the picked
        // code changes which numbers pass. It returns an empty string for a valid number and the
        // error text otherwise.
        return CountryPickerState(countryField, CountryFormState(isRequired = isRequired, validator = { phoneNumber ->
            if (CommonUtilities.isValidPhoneNumber(countryField.countryCode.orEmpty(), phoneNumber).not())
                "Please enter a valid phone number"
            else
                ""
        }))
    }

    fun fetchCpDetails() {
        // Reset before launching so a repeated fetch shows progress again.
        status.value = Resource.Status.LOADING
        viewModelScope.launch {
            // viewModelScope resumes on the main dispatcher after this block, so status.value can
            // be set directly below.
            val resource = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                FetchCpDetailsContinuation(cpId, getApplication(), repository).invokeSuspend() as Resource<retrofit2.Response<*>>
            }
            status.value = resource.status
            if (resource.status == Resource.Status.SUCCESS) {
                // Only the success branch reads headers; a header missing from the response leaves
                // its field null.
                val headers = resource.data!!.headers()
                etag = headers.get("ETag")
                lastModified = headers.get("Last-Modified")
            }
        }
    }
}

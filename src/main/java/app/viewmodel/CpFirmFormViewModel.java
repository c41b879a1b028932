/*
 * Keeps the state of the channel-partner firm form for one ChannelPartner, for either a new firm
 * or an existing one. An id of -1 starts with nothing to load; any other id launches a details
 * fetch in the view model scope with status LOADING. Selected organization type and
 * nature-of-business ids are mapped to display field states through mappers that read
 * AppSession.metadata. showLocalityEmpty combines the locality list with the search flag, and
 * buildCreateRequest gathers the field texts and LiveData lists into one CreateCpFirmRequest.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalledex.zentevo.database.AppDatabase;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.model.CreateCpFirmRequest;
import com.dalledex.zentevo.model.Locality;
import com.dalledex.zentevo.model.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.repository.CpFirmRepository;
import app.ui.CountryFormState;
import app.ui.OfficeLocalityState;

public final class CpFirmFormViewModel extends AndroidViewModel {
    public long cpFirmId;
    public final ChannelPartner channelPartner;
    public final CpFirmRepository cpFirmRepository;
    public final MutableLiveData<Resource.Status> requestStatus;
    public MutableLiveData<CpFirm> cpFirm;
    public final CountryFormState firmNameField;
    public final MutableLiveData<List<CountryFormState>> natureOfBusinessFields;
    public final MutableLiveData<List<OfficeLocalityState>> officeLocations;
    public final MutableLiveData<List<Locality>> localities;
    public final MutableLiveData<List<Integer>> selectedNatureIds;
    public final MutableLiveData<Integer> selectedOrganizationTypeId;
    public final CountryFormState natureOfBusinessField;
    public final LiveData<CountryFormState> organizationTypeField;
    public final LiveData<CountryFormState> natureOfBusinessDisplay;
    public final MutableLiveData<Boolean> localitySearchEnabled;
    public final LiveData<Boolean> showLocalityEmpty;
    public boolean isSubmitting;
    public String firmCode;
    public String firmName;
    public OfficeLocalityState officeLocalityState;

    public CpFirmFormViewModel(Application application, long j, ChannelPartner channelPartner) {
        super(application);
        this.cpFirmId = j;
        this.channelPartner = channelPartner;
        CpFirmRepository.Factory factory = CpFirmRepository.factory;
        AppDatabase instance = AppDatabase.instance;
        this.cpFirmRepository = factory.getInstance(instance.syncDao());
        // -1 means a new firm, so there is nothing to load
        this.requestStatus = new MutableLiveData<>(this.cpFirmId == -1 ? Resource.Status.SUCCESS : Resource.Status.LOADING);
        this.cpFirm = new MutableLiveData<>();
        if (this.cpFirmId != -1) {
            this.requestStatus.setValue(Resource.Status.LOADING);
            // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
            // The job receives this view model to work on.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CpFirmDetailsFetchJobKt.cpFirmDetailsFetchJob(this, continuation));
        }
        this.firmNameField = new CountryFormState(null, null, false, null, null, null, true, null, false, null, 959);
        // The form starts with one empty nature-of-business field and one empty office location
        // row.
        this.natureOfBusinessFields = new MutableLiveData<>(kotlin.collections.CollectionsKt.listOf(new CountryFormState(null, null, false, null, null, null, false, null, false, null, 1023)));
        this.officeLocations = new MutableLiveData<>(kotlin.collections.CollectionsKt.listOf(new OfficeLocalityState()));
        // Both lists start from the same immutable Kotlin empty list, so changes must set a new
        // list rather than add to the current one.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        this.localities = new MutableLiveData<>(emptyList);
        this.selectedNatureIds = new MutableLiveData<>(emptyList);
        // Has no initial value, so organizationTypeField emits nothing until a type id is set.
        this.selectedOrganizationTypeId = new MutableLiveData<>();
        this.natureOfBusinessField = new CountryFormState(null, null, false, null, null, null, false, null, false, null, 1023);
        this.organizationTypeField = Transformations.map(this.selectedOrganizationTypeId, (kotlin.jvm.functions.Function1) OrganizationTypeMapper.INSTANCE::apply);
        // Emits at once for the starting empty list, giving a field with empty text.
        this.natureOfBusinessDisplay = Transformations.map(this.selectedNatureIds, (kotlin.jvm.functions.Function1) NatureOfBusinessMapper.INSTANCE::apply);
        this.localitySearchEnabled = new MutableLiveData<>(Boolean.FALSE);
        // Each new localities list re-subscribes to localitySearchEnabled. The result is true only
        // while search is enabled and the latest list is empty, and with search disabled it stays
        // false whatever the list holds.
        this.showLocalityEmpty = Transformations.switchMap(this.localities, (kotlin.jvm.functions.Function1) new androidx.arch.core.util.Function() {
            @Override
            public final Object apply(Object obj) {
                List list = (List) obj;
                return Transformations.map(CpFirmFormViewModel.this.localitySearchEnabled, (kotlin.jvm.functions.Function1) new LocalityEmptyChecker(list)::apply);
            }
        }::apply);
    }

    /**
     * Builds the create request from the current form values. selectedNatureIds must hold a list,
     * or requireNonNull throws. Any other list LiveData that holds null sends kotlin.collections.CollectionsKt.emptyList() in its
     * place.
     */
    public static final CreateCpFirmRequest buildCreateRequest(CpFirmFormViewModel cpFirmFormViewModel) {
        // selectedNatureIds starts as an empty list, so a form with no choice sends an empty list
        // rather than failing.
        List<Integer> natureIds = cpFirmFormViewModel.selectedNatureIds.getValue();
        Objects.requireNonNull(natureIds);
        // Both texts are read straight from the field state objects, not from LiveData.
        String natureOfBusinessText = cpFirmFormViewModel.natureOfBusinessField.text;
        String firmNameText = cpFirmFormViewModel.firmNameField.text;
        List<OfficeLocalityState> officeLocalityStates = cpFirmFormViewModel.officeLocations.getValue();
        List officeLocationList;
        // Rows without a place id are dropped. Three rows where one has a null placeId give two
        // office locations, each carrying its row's description.
        if (officeLocalityStates != null) {
            ArrayList arrayList = new ArrayList();
            for (OfficeLocalityState officeLocalityState : officeLocalityStates) {
                String placeId = officeLocalityState.placeId;
                CreateCpFirmRequest.OfficeLocation officeLocation;
                if (placeId != null) {
                    officeLocation = new CreateCpFirmRequest.OfficeLocation(officeLocalityState.description, placeId);
                } else {
                    officeLocation = null;
                }
                if (officeLocation != null) {
                    arrayList.add(officeLocation);
                }
            }
            officeLocationList = arrayList;
        } else {
            officeLocationList = null;
        }
        if (officeLocationList == null) {
            officeLocationList = kotlin.collections.CollectionsKt.emptyList();
        }
        List<Locality> localityList = cpFirmFormViewModel.localities.getValue();
        List placeIds;
        // Gives one place id per locality, in list order.
        if (localityList != null) {
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localityList, 10));
            for (Locality locality : localityList) {
                arrayList2.add(locality.getPlaceId());
            }
            placeIds = arrayList2;
        } else {
            placeIds = null;
        }
        if (placeIds == null) {
            placeIds = kotlin.collections.CollectionsKt.emptyList();
        }
        // An organization type id of 0 means nothing was selected
        Integer selectedType = cpFirmFormViewModel.selectedOrganizationTypeId.getValue();
        // For example, null and 0 both send null, while 5 sends 5.
        Integer organizationTypeId = selectedType == null || selectedType.intValue() != 0 ? cpFirmFormViewModel.selectedOrganizationTypeId.getValue() : null;
        List<CountryFormState> natureFields = cpFirmFormViewModel.natureOfBusinessFields.getValue();
        List natureOfBusinessNames;
        if (natureFields != null) {
            List arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(natureFields, 10));
            // Takes the text of every nature-of-business field, then drops null and blank ones, so
            // texts ["Retail", "  ", null] give ["Retail"].
            for (Object obj : natureFields) {
                arrayList3.add(((CountryFormState) obj).text);
            }
            List arrayList4 = new ArrayList();
            for (Object obj2 : arrayList3) {
                if (obj2 != null && !kotlin.text.StringsKt.isBlank((String) obj2)) {
                    arrayList4.add(obj2);
                }
            }
            natureOfBusinessNames = arrayList4;
        } else {
            natureOfBusinessNames = null;
        }
        if (natureOfBusinessNames == null) {
            natureOfBusinessNames = kotlin.collections.CollectionsKt.emptyList();
        }
        // The last request argument is always null here.
        return new CreateCpFirmRequest(natureIds, natureOfBusinessText, firmNameText, officeLocationList, placeIds, organizationTypeId, natureOfBusinessNames, null);
    }
}

/*
 * Turns a list of selected nature-of-business ids into the display state of the form field, using
 * labels from the session metadata.
 */
package app.viewmodel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.MetadataResponse;
import com.dalledex.zentevo.model.MetadataResponse.User.ChannelPartnerFirmMetadata.NatureOfBusinessType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.AppSession;
import app.ui.CountryFormState;

public final class NatureOfBusinessMapper implements androidx.arch.core.util.Function {
    public static final NatureOfBusinessMapper INSTANCE = new NatureOfBusinessMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Metadata must be loaded before this runs, or requireNonNull throws.
        MetadataResponse metadataResponse = AppSession.metadata;
        Objects.requireNonNull(metadataResponse);
        Iterable natureOfBusinessTypes = metadataResponse.getUser().getChannelPartnerFirmMetadata().getNatureOfBusinessTypes();
        ArrayList arrayList2 = new ArrayList();
        // Labels follow the metadata order, not the selection order, and ids missing from the
        // metadata are dropped without notice.
        for (Object item : natureOfBusinessTypes) {
            if (list.contains(((NatureOfBusinessType) item).getId())) {
                arrayList2.add(item);
            }
        }
        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (NatureOfBusinessType natureOfBusinessType : (ArrayList<NatureOfBusinessType>) arrayList2) {
            arrayList3.add(natureOfBusinessType.getLabel());
        }
        // Up to three labels are shown, the rest are summarised as "+N more"
        String text = arrayList3.size() < 4 ? kotlin.collections.CollectionsKt.joinToString(arrayList3, ", ", "", "", -1, "...", null) : kotlin.collections.CollectionsKt.joinToString(arrayList3.subList(0, 3), ", ", "", "", -1, "...", null) + " +" + (arrayList3.size() - 3) + " more";
        Integer valueOf = Integer.valueOf(R.drawable.ic_down_arrow);
        return new CountryFormState(text, null, false, valueOf, null, null, false, null, false, null, 1010);
    }
}

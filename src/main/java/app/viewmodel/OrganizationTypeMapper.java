/*
 * Turns the selected organization type id into the display state of the form field, finding its
 * label in the session metadata.
 */
package app.viewmodel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.MetadataResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.common.AppSession;
import app.ui.CountryFormState;

public final class OrganizationTypeMapper implements androidx.arch.core.util.Function {
    public static final OrganizationTypeMapper INSTANCE = new OrganizationTypeMapper();

    @Override
    public final Object apply(Object obj) {
        Object match;
        Integer num = (Integer) obj;
        MetadataResponse metadataResponse = AppSession.metadata;
        // Metadata must be loaded before this runs, or requireNonNull throws.
        Objects.requireNonNull(metadataResponse);
        List<MetadataResponse.User.ChannelPartnerFirmMetadata.OrganizationType> organizationTypes = metadataResponse.getUser().getChannelPartnerFirmMetadata().getOrganizationTypes();
        Iterator<MetadataResponse.User.ChannelPartnerFirmMetadata.OrganizationType> it = organizationTypes.iterator();
        // A linear search for the first type whose id equals the given one; a null id matches
        // nothing.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (num != null && ((MetadataResponse.User.ChannelPartnerFirmMetadata.OrganizationType) match).getId() == num.intValue()) {
                break;
            }
        }
        MetadataResponse.User.ChannelPartnerFirmMetadata.OrganizationType organizationType = (MetadataResponse.User.ChannelPartnerFirmMetadata.OrganizationType) match;
        String label = null;
        if (organizationType != null) {
            label = organizationType.getLabel();
        }
        // Falls back to the first organization type when nothing matches
        String text = label == null ? kotlin.collections.CollectionsKt.first(organizationTypes).getLabel() : label;
        Integer valueOf = Integer.valueOf(R.drawable.ic_down_arrow);
        return new CountryFormState(text, null, false, valueOf, null, null, false, null, false, null, 1010);
    }
}

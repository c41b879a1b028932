/*
 * Click handler that opens the project selector dialog for the CP currently chosen in the event
 * form; ProjectSelectedCallback receives the pick.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.fragments.EventFormFragment;

public final class ProjectSelectClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EventFormFragment fragment;

    public ProjectSelectClickHandler(EventFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        long cpId;
        Long storedCpId = this.fragment.getEventViewModel().channelPartnerId;
        // When no CP is chosen yet, the selector receives -1 instead of an id.
        if(storedCpId == null) {
            cpId = -1L;
        }
        else {
            cpId = (long)storedCpId;
        }
        ProjectSelectedCallback onSelect = new ProjectSelectedCallback(this.fragment);
        // The dialog is shown with the activity's fragment manager under the tag
        // "ProjectSelectDialog".
        new ProjectSelectorFragment<>(cpId, onSelect).show(this.fragment.requireActivity().getSupportFragmentManager(), "ProjectSelectDialog");
        return kotlin.Unit.INSTANCE;
    }
}

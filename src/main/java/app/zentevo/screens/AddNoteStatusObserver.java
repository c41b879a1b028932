/*
 * Reacts to each save-status update from the note sheet. LOADING disables the done button, SUCCESS
 * dismisses the sheet, ERROR enables done again for another try, and any other status is ignored.
 */
package app.zentevo.screens;

import androidx.lifecycle.Observer;

import com.dalledex.zentevo.model.Resource;

import app.databinding.NoteEditBinding;
import kotlin.jvm.internal.Intrinsics;

/** Disables the done button while the note is saved and closes the sheet on success. */
public final class AddNoteStatusObserver implements Observer {
    public final AddNoteBottomSheet addNoteSheet;

    public AddNoteStatusObserver(AddNoteBottomSheet addNoteBottomSheet) {
        this.addNoteSheet = addNoteBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observed value is cast to Resource, so the LiveData must emit Resource objects.
        Resource.Status status = ((Resource) obj).getStatus();
        switch (status) {
            case LOADING: {
                AddNoteBottomSheet addNoteBottomSheet = this.addNoteSheet;
                NoteEditBinding noteEditBinding = addNoteBottomSheet.binding;
                if (noteEditBinding != null) {
                    // Disabling done while loading keeps a second tap from starting another save.
                    noteEditBinding.done.setEnabled(false);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case SUCCESS:
                // On success the sheet is dismissed and the button is not re-enabled, since the
                // view goes away.
                this.addNoteSheet.dismiss();
                break;
            case ERROR: {
                AddNoteBottomSheet addNoteBottomSheet2 = this.addNoteSheet;
                NoteEditBinding noteEditBinding2 = addNoteBottomSheet2.binding;
                if (noteEditBinding2 != null) {
                    // Re-enabling done allows the same text to be submitted again after a failure.
                    noteEditBinding2.done.setEnabled(true);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default:
                break;
        }
    }
}

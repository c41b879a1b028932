/*
 * Shows a bottom sheet with a note text field prefilled from noteText and a done button. On done,
 * the keyboard is hidden, the entered text goes to the saveAction callback, and the LiveData it
 * returns is observed by AddNoteStatusObserver. That observer disables done while loading and
 * dismisses the sheet on success. noteText must be set before the view is created, since
 * onCreateView reads it.
 */
package app.zentevo.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Resource;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.common.CommonUtilities;
import app.common.ViewClickUtil;
import app.databinding.NoteEditBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddNoteBottomSheet extends BottomSheetDialogFragment {
    public NoteEditBinding binding;
    /**
     * Text placed in the input when the view is created. The one-argument constructor leaves it
     * null, so callers must assign it before the sheet is shown or onCreateView throws.
     */
    public String noteText;
    /**
     * Takes the note text and returns the LiveData of the save status that the done click
     * observes.
     */
    public final Function1<String, LiveData<Resource>> saveAction;

    public AddNoteBottomSheet(Function1<? super String, ? extends LiveData<Resource>> saveAction) {
        this.saveAction = (Function1<String, LiveData<Resource>>) (Function1) saveAction;
    }

    /** The framework's constructor on a restore, which brings back no save action: the sheet closes. */
    public AddNoteBottomSheet() {
        this(text -> null);
        // An empty note keeps onCreateView from failing its null check.
        this.noteText = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the framework is recreating the sheet, so it closes at once
        // rather than run with the empty callback.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the note layout through data binding; the result is stored before any later
        // step reads binding.
        this.binding = (NoteEditBinding) BindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.fragment_dialog_add_note,
                viewGroup, false, "inflate(inflater, R.layout.fragment_dialog_add_note, container, false)");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        companion.toggleKeyboard(requireContext);
        NoteEditBinding noteEditBinding = this.binding;
        if (noteEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = noteEditBinding.noteInput;
        String str = this.noteText;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteText");
            throw null;
        }
        editText.setText(str);
        NoteEditBinding noteEditBinding2 = this.binding;
        if (noteEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = noteEditBinding2.done;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.done");
        // Done clicks go through ViewClickUtil's debounced listener to SaveNoteClickListener.
        ViewClickUtil.setDebouncedOnClickListener$default(textView, 0, new SaveNoteClickListener(), 1);
        NoteEditBinding noteEditBinding3 = this.binding;
        if (noteEditBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lets the binding follow this fragment's lifecycle for any bound LiveData.
        noteEditBinding3.setLifecycleOwner(this);
        NoteEditBinding noteEditBinding4 = this.binding;
        if (noteEditBinding4 != null) {
            return noteEditBinding4.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Hides the keyboard, saves the entered note and observes the save status. */
    public final class SaveNoteClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        public SaveNoteClickListener() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(View view) {
            handleClick(view);
            return Unit.INSTANCE;
        }

        public final void handleClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            CommonUtilities.Companion companion = CommonUtilities.Companion;
            FragmentActivity requireActivity = AddNoteBottomSheet.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            companion.hideSoftKeyboard(requireActivity, view);
            Function1<String, LiveData<Resource>> saveAction = AddNoteBottomSheet.this.saveAction;
            NoteEditBinding noteEditBinding = AddNoteBottomSheet.this.binding;
            if (noteEditBinding != null) {
                // The status LiveData is observed with the view lifecycle owner, so observation
                // stops when the sheet's view is destroyed. Each click calls saveAction again and
                // adds a new observer to the LiveData it returns.
                saveAction.invoke(String.valueOf(noteEditBinding.noteInput.getText())).observe(AddNoteBottomSheet.this.getViewLifecycleOwner(), new AddNoteStatusObserver(AddNoteBottomSheet.this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

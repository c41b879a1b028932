/*
 * Base type for a note editing screen that keeps its done text view and its text input. The header
 * and title views are accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class NoteEditBinding extends ViewDataBinding {

    public final TextView done;

    public final TextInputEditText noteInput;

    public NoteEditBinding(Object bindingComponent, View view, int localFieldCount, TextView done,
            ConstraintLayout header, TextInputEditText noteInput, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.done = done;
        this.noteInput = noteInput;
    }
}

/*
 * Declares the note input screen binding. Its constructor passes only the binding component, root
 * and field count to ViewDataBinding and stores none of its four views, so no field gives access
 * to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class NoteInputBinding extends ViewDataBinding {

    public NoteInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView done
        , ConstraintLayout header
        , TextInputEditText noteInput
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Abstract view holder for an address form: a subclass passes the inflated views to the
 * constructor, which keeps the close image, text input, expandable list and save button in public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.views.NoScrollExpandableListView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddressFormBinding extends ViewDataBinding {
    public final NoScrollExpandableListView expandableList;
    public final TextInputEditText inputEditText;
    public final ImageView closeImage;
    public final MaterialButton saveButton;

    /**
     * The ConstraintLayout argument is accepted but is not stored in any field.
     */
    public AddressFormBinding(Object obj, View view, int i, ImageView imageView, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, NoScrollExpandableListView noScrollExpandableListView, MaterialButton materialButton) {
        super(obj, view, i);
        this.closeImage = imageView;
        this.inputEditText = textInputEditText;
        this.expandableList = noScrollExpandableListView;
        this.saveButton = materialButton;
    }
}

/*
 * Abstract base that keeps the four views of a current-location layout as public final fields.
 * CurrentLocationBinding locates the views and passes them in. The base itself binds nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CurrentLocationBindingBase extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView backButton;
    public final android.widget.TextView currentLocation;
    public final android.widget.TextView currentLocationValue;
    public final com.google.android.material.button.MaterialButton markDoneButton;

    /**
     * The constructor stores each argument in the field of the matching position; for example,
     * markDoneBtn ends up in markDoneButton.
     */
    public CurrentLocationBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.imageview.ShapeableImageView backBtn
        , android.widget.TextView currentLocation
        , android.widget.TextView currentLocationVal
        , com.google.android.material.button.MaterialButton markDoneBtn) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backBtn;
        this.currentLocation = currentLocation;
        this.currentLocationValue = currentLocationVal;
        this.markDoneButton = markDoneBtn;
    }
}

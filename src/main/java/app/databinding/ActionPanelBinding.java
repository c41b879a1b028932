/*
 * Holds typed references to the five views of an action panel layout (image, title, description,
 * button and footer), so callers reach them without looking them up. ActionPanelBindingImpl finds
 * the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionPanelBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView actionDescription;
    public final TextView actionFooter;
    public final ImageView actionImage;
    public final TextView actionTitle;

    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton, TextView actionDescription, TextView actionFooter,
            ImageView actionImage, TextView actionTitle) {
        // The base class keeps the root view and the observable slot count; each view field below
        // is assigned once here and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionDescription = actionDescription;
        this.actionFooter = actionFooter;
        this.actionImage = actionImage;
        this.actionTitle = actionTitle;
    }
}

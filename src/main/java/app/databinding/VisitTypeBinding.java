/*
 * Exposes the visit type screen's views: close and icon images, title, the proposed, face to face
 * and follow up buttons, and the skip button. VisitTypeBindingImpl resolves the views by id and
 * passes all eleven in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VisitTypeBinding extends ViewDataBinding {
    public final ImageView close;
    public final MaterialButton faceToFaceButton;
    public final MaterialButton followUpButton;
    public final ImageView icon;
    public final Button skipBtn;
    public final TextView title;
    public final MaterialButton visitProposed;

    /**
     * Parameters are positional; the two MaterialButton arguments sit side by side, so swapping
     * them in a caller compiles and exchanges the buttons.
     */
    public VisitTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, View divider4, View divider6, MaterialButton faceToFaceButton,
            MaterialButton followUpButton, ImageView icon, EditText notes, Button skipBtn,
            TextView textView7, TextView title, MaterialButton visitProposed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.faceToFaceButton = faceToFaceButton;
        this.followUpButton = followUpButton;
        this.icon = icon;
        this.skipBtn = skipBtn;
        this.title = title;
        this.visitProposed = visitProposed;
    }
}

/*
 * Holds public handles to a settings screen's views, namely back control, network-call and
 * database entries, version and subtitle labels, logout text and a reset button, taken from the
 * views a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class  FragmentSettingsBinding extends ViewDataBinding {
    // views
    public final ImageView backBtn;
    public final TextView viewNetworkCalls;
    public final TextView versionLabel;
    public final TextView logoutTv;
    public final MaterialButton resetBtn;
    public final TextView downloadDb;
    public final TextView subtitleText;

    public FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount, 
        TextView headerText, ImageView avatarImage, TextView titleText, ConstraintLayout cardLayout, 
        TextView detailText1, MaterialButton actionButton, View divider, TextView labelText, 
        TextView valueText, TextView detailText2, TextView subtitleText, TextView detailText3
        ) {
        // Fields are matched by position, not name: avatarImage becomes backBtn, titleText
        // downloadDb, detailText1 logoutTv, detailText2 versionLabel, detailText3
        // viewNetworkCalls, actionButton resetBtn.
        super(bindingComponent, root, localFieldCount);
        this.backBtn = avatarImage;
        this.viewNetworkCalls = detailText3;
        this.versionLabel = detailText2;
        this.logoutTv = detailText1;
        this.resetBtn = actionButton;
        this.downloadDb = titleText;
        this.subtitleText = subtitleText;
    }
}

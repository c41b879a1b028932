/*
 * Abstract binding base for a "more" screen that keeps six CardViews and three TextViews as public
 * fields for callers to reach directly. The constructor's parameter names differ from the field
 * names it fills, so the constructor defines which view each field points to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView callLogsBtn;
    public final androidx.cardview.widget.CardView projectsBtn;
    public final androidx.cardview.widget.CardView settingsBtn;
    public final androidx.cardview.widget.CardView supportPhoneBtn;
    public final TextView titleText;
    public final androidx.cardview.widget.CardView supportWaBtn;
    public final TextView dateText;
    public final TextView ownerText;
    public final TextView countText;

    /**
     * Assignment is by position. For example, statusCard becomes callLogsBtn, leadCard becomes
     * projectsBtn, dateCard becomes settingsBtn and notesCard becomes supportWaBtn, so a caller
     * must pass the cards in exactly this order.
     */
    public FragmentMoreBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView statusCard
        , androidx.cardview.widget.CardView leadCard
        , androidx.cardview.widget.CardView dateCard
        , androidx.cardview.widget.CardView ownerCard, android.widget.TextView titleText
        , androidx.cardview.widget.CardView notesCard
        , android.widget.TextView bookingDateValueText
        , android.widget.TextView ownerValueText
        , android.widget.TextView countValueText) {
        super(bindingComponent, root, localFieldCount);
        this.callLogsBtn = statusCard;
        this.projectsBtn = leadCard;
        this.settingsBtn = dateCard;
        this.supportPhoneBtn = ownerCard;
        this.titleText = titleText;
        this.supportWaBtn = notesCard;
        this.dateText = bookingDateValueText;
        this.ownerText = ownerValueText;
        this.countText = countValueText;
    }
}

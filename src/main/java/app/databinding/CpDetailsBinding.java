/*
 * Declares the view holder for a detail card. The constructor receives the card's child views and
 * keeps each under one or two public final fields. Three mutable fields hold the bound CpDetails,
 * the CpDetailsViewModel and the list click handler. The setters for those three values are
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.calllog.CpListAdapter;
import com.dalledex.zentevo.dbEntities.CpDetails;
import app.viewmodel.CpDetailsViewModel;

/**
 * Abstract binding for a detail card with three bound variables: the entity, a view model and a
 * click handler. Thirteen of the fifteen views are stored; details and linearLayout are
 * accepted but not kept.
 */
public abstract class CpDetailsBinding extends ViewDataBinding {

    /**
     * Views arrive by position, so swapping two TextView arguments still compiles but wires the
     * wrong views.
     */
    public CpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address
        , ImageView callIcon
        , ConstraintLayout details
        , View divider
        , TextView email
        , TextView firm
        , TextView hasEvents
        , TextView name
        , TextView status
        , TextView extraText
        , ImageView imgCall
        , LinearLayout linearLayout
        , TextView mailId
        , ImageView profileImg
        , ImageView extraIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.callIcon = callIcon;
        this.divider = divider;
        this.email = email;
        this.firm = firm;
        this.hasEvents = hasEvents;
        this.name = name;
        this.status = status;
        this.extraText = extraText;
        this.mailId = mailId;
        this.profileImg = profileImg;
        this.extraIcon = extraIcon;
        // The second set of fields refers to the very same objects as the first, so a change made
        // through footerActionText shows on extraText and the reverse. imgCall has no first-set
        // field and is reachable only as textViewOptions.
        this.footerActionText = extraText;
        this.leadingActionIcon = callIcon;
        this.noteIndicator = divider;
        this.visitsText = email;
        this.firmNameText = firm;
        this.cpNameText = name;
        this.noteText = mailId;
        this.projectsText = address;
        this.rankingText = status;
        this.eventText = hasEvents;
        this.selectedProjectIcon = profileImg;
        this.trailingActionIcon = extraIcon;
        this.textViewOptions = imgCall;
    }
    // variables
    public CpDetails cpDetails;
    /**
     * cpDetails, viewModel and listener are plain public fields with no change tracking. Assigning
     * them directly does not request a rebind.
     */
    public CpDetailsViewModel viewModel;
    public CpListAdapter.CpListClickHandler listener;
    // views
    public final android.widget.TextView address;
    public final android.widget.ImageView callIcon;
    public final android.view.View divider;
    public final android.widget.TextView email;
    public final android.widget.TextView firm;
    public final android.widget.TextView hasEvents;
    public final android.widget.TextView name;
    public final android.widget.TextView status;
    public final android.widget.TextView extraText;
    public final android.widget.TextView mailId;
    public final android.widget.ImageView profileImg;
    public final android.widget.ImageView extraIcon;
    // the same views under the names the card binding and the adapter use
    public final TextView footerActionText;
    public final ImageView leadingActionIcon;
    public final View noteIndicator;
    public final TextView visitsText;
    public final TextView firmNameText;
    public final TextView cpNameText;
    public final TextView noteText;
    public final TextView projectsText;
    public final TextView rankingText;
    public final TextView eventText;
    public final ImageView selectedProjectIcon;
    public final ImageView trailingActionIcon;
    // the options icon
    public final ImageView textViewOptions;

    public static final int sLayoutId;
    static {
        sLayoutId = 0;
    }

    /**
     * These setters are abstract, so nothing in this class itself ever assigns the cpDetails,
     * viewModel or listener fields above.
     */
    public abstract void setCpDetails(CpDetails CpDetails);
    public abstract void setViewModel(CpDetailsViewModel ViewModel);
    public abstract void setListener(CpListAdapter.CpListClickHandler Listener);
}

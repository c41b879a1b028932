/*
 * Abstract data-binding base for a details screen that holds typed references to that screen's
 * views and two bound variables: a CpDetailsViewModel summary and a CpDetails entity. A subclass
 * passes the located views into the constructor, and the constructor copies each one into a public
 * final field. Some fields share one view under two names. The setters for the two variables are
 * abstract, so each concrete binding decides how a new value is turned into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.dbEntities.CpDetails;

import viewmodel.CpDetailsViewModel;

public abstract class CpDetailsBindingBase extends ViewDataBinding {
    /**
     * Declared static final without an initializer, so the static block below must assign it
     * exactly once; it is then 0 for the life of the class.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.Button addCpButton;
    public final android.widget.Button saveButton;
    public final android.widget.Button cancelButton;
    public final android.widget.ImageView profileImage;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView statusIcon;
    public final androidx.recyclerview.widget.RecyclerView detailsList;
    public final android.widget.TextView emailText;
    public final android.widget.LinearLayout contactLayout;
    /**
     * A nested binding for the empty-state layout, typed as NoDataBindingBase, so its subtitle
     * text is changed through that binding's setSubtitle rather than by touching its views.
     */
    public final NoDataBindingBase emptyState;
    public final android.widget.LinearLayout notesLayout;
    public final androidx.recyclerview.widget.RecyclerView notesList;
    /**
     * primaryInfo, secondaryInfo and tertiaryInfo are separate EventsBinding instances for three
     * included copies of one layout, each filled from its own constructor argument.
     */
    public final app.databinding.EventsBinding primaryInfo;
    public final app.databinding.EventsBinding secondaryInfo;
    public final android.widget.TextView phoneText;
    public final com.google.android.material.button.MaterialButton editButton;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final android.widget.ImageView shareIcon;
    public final app.databinding.EventsBinding tertiaryInfo;
    public final com.google.android.material.button.MaterialButton callButton;
    public final com.google.android.material.button.MaterialButton emailButton;
    public final com.google.android.material.button.MaterialButton navigateButton;
    public final TextView addressText;
    public final android.widget.ImageView mapIcon;
    // the same views under the names the layout's binding uses
    public final android.widget.LinearLayout eventsContainer;
    public final com.google.android.material.button.MaterialButton seeAllLeadsButton;
    /**
     * Plain public fields with abstract setters; the concrete binding's setter is the path that is
     * meant to react to a new value.
     */
    public CpDetailsViewModel summary;
    public CpDetails cpDetails;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Arguments are matched to fields by position only, and several neighbours share a type (for
     * example the five MaterialButtons). A swapped argument in a subclass call would still compile
     * but bind the wrong view, so the order here and in the caller must stay in step.
     */
    public CpDetailsBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button addCp, android.widget.Button backToDetailsBtn
        , android.widget.Button cancelBtn, android.widget.ImageView cpAvatar
        , android.widget.TextView cpCompanyLabel, android.widget.ImageView cpCompanyValue
        , androidx.recyclerview.widget.RecyclerView cpDetailsListVal
        , android.widget.TextView cpEmail
        , android.widget.LinearLayout cpEmailLayout
        , androidx.constraintlayout.widget.ConstraintLayout cpEmailVal
        , NoDataBindingBase cpError
        , android.widget.LinearLayout cpInfo
        , androidx.recyclerview.widget.RecyclerView cpInfoList
        , EventsBinding cpInterestInStateVal
        , EventsBinding cpInvestableFundVal
        , android.widget.TextView cpMobile
        , android.widget.LinearLayout cpMobileLayout
        , com.google.android.material.button.MaterialButton cpMobileVal
        , com.google.android.material.button.MaterialButton cpPane
        , android.widget.ImageView cpPhoneIcon
        , EventsBinding cpPrefLocVal
        , com.google.android.material.button.MaterialButton cpViewDetails
        , com.google.android.material.button.MaterialButton emailBtn
        , com.google.android.material.button.MaterialButton navigateBtn
        , TextView projectNameLabel, android.widget.LinearLayout projectNameLayout
        , android.widget.ImageView projectNameVal) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // binding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.addCpButton = addCp;
        this.saveButton = backToDetailsBtn;
        this.cancelButton = cancelBtn;
        this.profileImage = cpAvatar;
        this.nameText = cpCompanyLabel;
        this.statusIcon = cpCompanyValue;
        this.detailsList = cpDetailsListVal;
        this.emailText = cpEmail;
        this.contactLayout = cpEmailLayout;
        this.emptyState = cpError;
        this.notesLayout = cpInfo;
        this.notesList = cpInfoList;
        this.primaryInfo = cpInterestInStateVal;
        this.secondaryInfo = cpInvestableFundVal;
        this.phoneText = cpMobile;
        this.editButton = cpMobileVal;
        this.deleteButton = cpPane;
        this.shareIcon = cpPhoneIcon;
        this.tertiaryInfo = cpPrefLocVal;
        this.callButton = cpViewDetails;
        this.emailButton = emailBtn;
        this.navigateButton = navigateBtn;
        this.addressText = projectNameLabel;
        this.mapIcon = projectNameVal;
        this.eventsContainer = cpEmailLayout;
        this.seeAllLeadsButton = cpPane;
    }
    public abstract void setSummary(CpDetailsViewModel summary);
    public abstract void setCpDetails(CpDetails cpDetails);
}

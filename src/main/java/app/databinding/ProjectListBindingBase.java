/*
 * Abstract base for the project/CP list binding that holds references to its views, an optional
 * LoaderBinding and four bound variables. ProjectListBinding passes in views located from the
 * layout, and this constructor copies them into public final fields, several of them under two
 * names. The abstract setters are the entry point for changing checked, pendingCount, cpCount and
 * project, and the subclass turns each change into view updates on its next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.dbEntities.Project;

import viewbinding.LoaderBinding;

public abstract class ProjectListBindingBase extends ViewDataBinding {
    public final android.widget.ImageView avatar;
    public final com.google.android.material.button.MaterialButton addButton;
    public final android.widget.ImageView searchIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView cpList;
    public final androidx.recyclerview.widget.RecyclerView recentList;
    public final android.widget.HorizontalScrollView chipScroll;
    public final com.google.android.material.button.MaterialButton footerButton;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;
    public final android.widget.TextView countLabel;
    /**
     * Comes from LoaderBinding.bind on the loader slot and is null when that slot held no view.
     */
    public final LoaderBinding toolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout projectSwitchLayout;
    public final android.widget.ImageView searchButton;
    public final com.google.android.material.chip.ChipGroup sortingChips;
    public final TextView cpCountView;
    public final TextView projectNameView;
    /**
     * The subclass's g() reads these four. Assign them through the setters below, because a direct
     * write sets no dirty bit and no view would update.
     */
    // the same views under the names the CP list screen uses
    public final android.widget.ImageView addCp;
    public final com.google.android.material.button.MaterialButton addCpFooter;
    public final android.widget.ImageView backBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout projectSwitch;
    public final android.widget.ImageView searchCp;
    /**
     * The subclass treats a null checked as false and a null pendingCount or cpCount as zero, and
     * a null project produces the fallback project label.
     */
    public Boolean checked;
    public Integer pendingCount;
    public Integer cpCount;
    public Project project;
    
    
    /**
     * Arguments map to fields by position, and many neighbours share a type, such as the
     * ImageViews and the ConstraintLayouts. The order must match the cast list in
     * ProjectListBinding, or a field would silently refer to the wrong view.
     */
    public ProjectListBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView addCp, com.google.android.material.button.MaterialButton addCpFooter
        , android.widget.ImageView backBtn, androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView cpList
        , androidx.recyclerview.widget.RecyclerView recentList
        , android.widget.ImageView ellipse
        , android.widget.ImageView emptyWrap
        , android.widget.HorizontalScrollView fabCategories
        , androidx.constraintlayout.widget.ConstraintLayout header, com.google.android.material.button.MaterialButton keepActiveFab
        , androidx.constraintlayout.widget.ConstraintLayout loader
        , android.widget.TextView loaderText, LoaderBinding loaderView
        , android.widget.TextView noCpDescription
        , androidx.constraintlayout.widget.ConstraintLayout noCps
        , android.widget.TextView noCpsTv
        , androidx.constraintlayout.widget.ConstraintLayout projectSwitch
        , com.google.android.material.chip.Chip rankingChip
        , com.google.android.material.chip.Chip recentBookingChip
        , com.google.android.material.chip.Chip recentF2fChip
        , com.google.android.material.chip.Chip recentFuChip
        , com.google.android.material.chip.Chip recentVisitChip
        , com.google.android.material.chip.Chip recentlyCreatedChip
        , android.widget.ImageView searchCp
        , com.google.android.material.chip.ChipGroup sortingChipGroup
        , TextView cpCountVal, TextView projectNameVal) {
        // Afterwards, each field is set exactly once; the fields are final, so they cannot be
        // re-pointed after construction.
        super(bindingComponent, root, localFieldCount);
        this.avatar = addCp;
        this.addButton = addCpFooter;
        this.searchIcon = backBtn;
        this.headerLayout = container;
        this.cpList = cpList;
        this.recentList = recentList;
        this.chipScroll = fabCategories;
        this.footerButton = keepActiveFab;
        this.emptyContainer = loader;
        this.countLabel = loaderText;
        this.toolbar = loaderView;
        this.searchLayout = noCps;
        this.projectSwitchLayout = projectSwitch;
        this.searchButton = searchCp;
        this.sortingChips = sortingChipGroup;
        this.cpCountView = cpCountVal;
        this.projectNameView = projectNameVal;
        this.addCp = addCp;
        this.addCpFooter = addCpFooter;
        this.backBtn = backBtn;
        this.projectSwitch = projectSwitch;
        this.searchCp = searchCp;
    }
    public abstract void setChecked(Boolean checked);
    public abstract void setPendingCount(Integer pendingCount);
    public abstract void setCpCount(Integer cpCount);
    public abstract void setProject(Project project);
}

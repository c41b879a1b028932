/*
 * Holds the views of a project selection screen. The constructor takes ten views and keeps seven,
 * with topFilterCount and topFilterName each reachable under a second field as well.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProjectSelectionBinding extends ViewDataBinding {

    public ProjectSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout allCp
        , CheckedTextView cpCount
        , View cpDivider
        , CheckedTextView cpSelectionText
        , RecyclerView projectRecycler
        , TextView toolbarTitle
        , ConstraintLayout toolbar
        , TextView topFilterCount
        , TextView topFilterName
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // cpDivider, toolbar and view are accepted only for their places in the argument order and
        // are not stored.
        this.allCp = allCp;
        this.cpCount = cpCount;
        this.cpSelectionText = cpSelectionText;
        this.projectRecycler = projectRecycler;
        this.toolbarTitle = toolbarTitle;
        this.topFilterCount = topFilterCount;
        this.topFilterName = topFilterName;
        // A write through either name changes the one underlying view.
        this.topFilterCountView = topFilterCount;
        this.topFilterNameView = topFilterName;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout allCp;
    public final android.widget.CheckedTextView cpCount;
    public final android.widget.CheckedTextView cpSelectionText;
    public final androidx.recyclerview.widget.RecyclerView projectRecycler;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView topFilterCount;
    public final android.widget.TextView topFilterName;
    // the same views under the names the project switch screen uses
    public final android.widget.TextView topFilterCountView;
    public final android.widget.TextView topFilterNameView;

}

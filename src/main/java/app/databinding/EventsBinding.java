/*
 * Declares the views and values of an events summary section: a title, four nullable counts, and
 * the count text views, recycler and button they feed. Subclasses implement the abstract setters
 * to store a value and schedule a rebind, and setTitle only forwards to setTitleText. The header
 * layout passed to the constructor is handed to this type but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class EventsBinding extends ViewDataBinding {

    /**
     * Filled by setTitleText and read by EventsBindingImpl when it formats the title count line.
     */
    public String title;

    public Integer titleCount;

    public Integer vpCount;

    public Integer f2fCount;

    public Integer fuCount;

    public final ConstraintLayout rootLayout;

    public final RecyclerView eventsRecycler;

    public final TextView f2fCountView;

    public final TextView fuCountView;

    public final TextView titleCountView;

    public final MaterialButton viewAllButton;

    public final TextView vpCountView;

    public EventsBinding(Object bindingComponent, View view, int localFieldCount,
            ConstraintLayout rootLayout, RecyclerView eventsRecycler, TextView f2fCountView,
            TextView fuCountView, LinearLayout header, TextView titleCountView,
            MaterialButton viewAllButton, TextView vpCountView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.eventsRecycler = eventsRecycler;
        this.f2fCountView = f2fCountView;
        this.fuCountView = fuCountView;
        this.titleCountView = titleCountView;
        this.viewAllButton = viewAllButton;
        this.vpCountView = vpCountView;
    }

    /**
     * In EventsBindingImpl each setter fills a field with a different name: setFuCount fills
     * vpCount, setHeaderCount fills f2fCount, setEventCount fills fuCount and setViewCount fills
     * titleCount.
     */
    public abstract void setFuCount(Integer vpCount);

    public abstract void setHeaderCount(Integer vpCount);

    public abstract void setEventCount(Integer vpCount);

    public abstract void setViewCount(Integer vpCount);


    public abstract void setTitleText(String title);

    /** The section title, under the name the CP detail binding uses. */
    public void setTitle(String title) {
        setTitleText(title);
    }
}

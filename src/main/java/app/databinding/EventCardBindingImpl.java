/*
 * Binds one event card in a list: setItemModel and setHandler store the EventItem and click
 * handler, set dirty bits and request a rebind, and executeBindings later copies the event's
 * indicator color, type label, formatted time and project name into the views. Clicks on the card
 * go through a generated OnClickListener that calls back into _internalCallbackOnClick, which
 * reads the current handler and item at click time. Reads and writes of dirtyFlags happen under
 * the binding's own lock, so a setter on one thread and a rebind pass on another do not lose bits.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.generated.callback.OnClickListener;
import app.calllog.EventsAdapter;
import app.model.EventItem;
import util.TextJoiner;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.Project;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventCardBindingImpl extends ListItemBinding implements OnClickListener.Listener {

    public final ConstraintLayout rootLayout;
    public final TextView eventTypeText;
    public final TextView timeText;
    public final TextView projectNameText;
    public final View.OnClickListener clickListener;

    public EventCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so only views tagged for binding reach the five slots: the root
        // ConstraintLayout at 0, the anchor view at 1 and the three texts at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private EventCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.anchorView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eventTypeText = (TextView) bindings[2];
        this.eventTypeText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.projectNameText = (TextView) bindings[4];
        this.projectNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the listener already exists when the first pass, which
        // carries bit 0x4, attaches it to the root layout; the 1 is the callback id handed back as
        // callbackArg.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemModel(EventItem ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void setHandler(EventsAdapter.EventClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits that trigger another pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventItem itemModel = this.itemModel;
        int indicatorColor = 0;
        String eventTypeLabel = null;
        String timeStamp = null;
        String projectName = null;
        int projectNameVisibility = 0;

        // Mask 0x5 is a new itemModel (0x1) or a full invalidation (0x4); a handler change alone
        // (0x2) skips all view updates because the handler is only read when a click arrives. With
        // a null itemModel every value keeps its default: color 0, null texts and the project name
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            Event event = null;
            if (itemModel != null) {
                Date time = itemModel.event.getTime();
                String date = new SimpleDateFormat("dd MMM, ", Locale.getDefault()).format(time);
                // "Today, " replaces the date for events of the current day
                timeStamp = TextJoiner.join(DateUtils.isToday(time.getTime()) ? "Today, " : date,
                        new SimpleDateFormat("h:mm a", Locale.getDefault()).format(time));
                Project project = itemModel.project;
                if (project != null) {
                    projectName = project.getName();
                }
                event = itemModel.event;
            }
            // Visibility depends only on whether a name was found: a null project or a null name
            // hides the view with GONE, otherwise the value stays 0, which is VISIBLE.
            boolean hasProjectName = projectName != null;
            dirtyFlags |= hasProjectName ? 0x10L : 0x8L;
            if (event != null) {
                indicatorColor = event.getIndicatorColor();
                eventTypeLabel = event.getEventTypeLabel();
            }
            if (!hasProjectName) {
                projectNameVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.anchorView.setBackground(new ColorDrawable(indicatorColor));
            BindingAdapters.setText(this.eventTypeText, eventTypeLabel);
            this.eventTypeText.setTextColor(indicatorColor);
            BindingAdapters.setText(this.timeText, timeStamp);
            BindingAdapters.setText(this.projectNameText, projectName);
            this.projectNameText.setVisibility(projectNameVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Both fields are copied to locals so a concurrent setter cannot change them between the null
     * check and the call; if either is null the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg, View callbackArg_0) {
        EventItem itemModel = this.itemModel;
        EventsAdapter.EventClickListener handler = this.handler;
        if (handler != null && itemModel != null) {
            handler.onEventClick(itemModel.event);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): itemModel.project.name == null
        flag 4 (0x10L): itemModel.project.name != null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}

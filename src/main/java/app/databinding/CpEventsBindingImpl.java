/*
 * Binds a card for one item. The view model supplies the partner name, the firm name and the
 * upper-cased ranking for three text views, and the event count together with an index drives the
 * expand button's label and visibility. Setters record which inputs changed as bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and updates only the views
 * that depend on them. Clicks on the card, the expand icon and the expand button all arrive in
 * _internalCallbackOnClick, which reads the summary and the listener at click time rather than at
 * bind time.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor hand its
 * source id (1, 2 or 3) back to _internalCallbackOnClick.
 */
public class CpEventsBindingImpl extends SummaryBinding implements app.generated.callback.OnClickListener.Listener {

    /**
     * Only the events recycler has an id lookup, into slot 6. Slots 0 to 5 hold the views with
     * bound values, which mapBindings finds through their tags.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.events_recycler_view, 6);
    }
    // views
    public final com.google.android.material.button.MaterialButton expandButton;
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.ImageView expandIcon;
    // listeners
    public final android.view.View.OnClickListener cpClickListener;
    public final android.view.View.OnClickListener expandClickListener;
    public final android.view.View.OnClickListener eventsClickListener;

    public CpEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array, one slot per view index used below, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private CpEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 and the recycler in slot 6 go to SummaryBinding, whose title,
        // countTitle and countView fields the following lines read back.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The tags only served to locate the bound views, so they are reset to null once the
        // references are held.
        this.title.setTag(null);
        this.countTitle.setTag(null);
        this.countView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[4];
        this.expandIcon.setTag(null);
        this.expandButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.expandButton.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        cpClickListener = new app.generated.callback.OnClickListener(this, 3);
        expandClickListener = new app.generated.callback.OnClickListener(this, 1);
        eventsClickListener = new app.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last, so the listeners already exist when the first pass attaches
        // them; it replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    /**
     * Setting exactly 0x10 instead of OR-ing is enough for a full refresh, because 0x10 lies
     * inside every mask executeBindings tests (0x11, 0x15 and 0x10).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x2 and 0x8, which executeBindings never tests.
     * This holds until the next pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No mask in executeBindings includes 0x2, so storing a summary changes no view. The new value
     * first matters at the next click on the card or the expand icon.
     */
    @Override
    public void setSummary(app.calllog.EventListAdapter.ChannelPartnerClickListener Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 0x1 falls in both 0x11 and 0x15, so a new view model refreshes the three texts and the
     * expand button's label and visibility.
     */
    @Override
    public void setViewModel(app.items.CpDetailsItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Flag 0x4 is only in mask 0x15, so a new index changes the expand button's label and
     * visibility but leaves the three texts alone.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Like the summary, the listener only affects the id 3 click, which reads
     * listener.eventAdapter and listener.boundGroup when the button is tapped.
     */
    @Override
    public void setListener(app.calllog.EventListAdapter.EventViewHolder Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count given to the base class is
     * 0, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each case copies the fields it needs into locals and does nothing when a needed reference is
     * null. Case 1 sends the partner's getCp() value to onMessageClick, case 2 sends it to
     * onCallClick, and case 3 flips the events adapter's expanded state and relabels the clicked
     * button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.items.CpDetailsItem viewModel = this.mViewModel;
                // summary
                app.calllog.EventListAdapter.ChannelPartnerClickListener summary = this.mSummary;
                // summary != null
                boolean summaryJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cpDetails
                com.dalledex.zentevo.dbEntities.CpDetails viewModelCp = null;
                // viewModel.cpDetails != null
                boolean viewModelCpJavaLangObjectNull = false;

                summaryJavaLangObjectNull = (summary) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCp = viewModel.channelPartner;

                    viewModelCpJavaLangObjectNull = (viewModelCp) != (null);
                }

                // The callback fires only when summary, view model and channelPartner are all
                // non-null; the getCp() result is passed on even if it is null.
                if (summaryJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {
                        if (viewModelCpJavaLangObjectNull) {

                            summary.onMessageClick(viewModelCp.getCp());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // summary
                app.calllog.EventListAdapter.ChannelPartnerClickListener summary = this.mSummary;
                // viewModel
                app.items.CpDetailsItem viewModel = this.mViewModel;
                // summary != null
                boolean summaryJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cpDetails
                com.dalledex.zentevo.dbEntities.CpDetails viewModelCp = null;
                // viewModel.cpDetails != null
                boolean viewModelCpJavaLangObjectNull = false;

                summaryJavaLangObjectNull = (summary) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCp = viewModel.channelPartner;

                    viewModelCpJavaLangObjectNull = (viewModelCp) != (null);
                }

                if (summaryJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {
                        if (viewModelCpJavaLangObjectNull) {

                            summary.onCallClick(viewModelCp.getCp());
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                app.calllog.EventListAdapter.EventViewHolder listener = this.mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // toggle the expanded state, then relabel the button for the new state
                    boolean expanded = listener.eventAdapter.toggleExpanded();
                    // The cast holds because the id 3 listener is attached only to expandButton in
                    // executeBindings.
                    com.google.android.material.button.MaterialButton button = (com.google.android.material.button.MaterialButton) callbackArg_0;
                    if (expanded) {
                        button.setText("Collapse");
                        button.setIconResource(R.drawable.ic_expand);
                    } else {
                        // The collapsed label counts hidden events against the adapter's
                        // maxVisible, not the index used in executeBindings. For example, 10
                        // events with maxVisible 3 gives "Show 7 more events".
                        app.items.CpDetailsItem item = listener.boundGroup;
                        button.setText("Show " + (item.channelPartner.getEvents().size() - listener.eventAdapter.maxVisible) + " more events");
                        button.setIconResource(R.drawable.ic_down_arrow);
                    }
                }
                break;
            }
        }
    }

    /**
     * Bits are read and cleared under the lock. A setter that flags a change while this runs
     * leaves its bit for the following pass instead of losing it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.cpDetails.firm.name
        java.lang.String viewModelFirmName = null;
        // viewModel.cpDetails.ranking.toUpperCase()
        java.lang.String viewModelCpCountToUpperCase = null;
        // viewModel.cpDetails.events.size() > index
        boolean eventsSizeEventsSizePainterEvents4 = false;
        // index
        int index = this.mIndex;
        // viewModel.cpDetails.events.size
        int viewModelCpEventsSize = 0;
        // viewModel.cpDetails.firm
        com.dalledex.zentevo.dbEntities.CpFirm viewModelCpFirm = null;
        // viewModel.cpDetails.events
        java.util.List<com.dalledex.zentevo.dbEntities.Event> viewModelCpEvents1 = null;
        // viewModel.cpDetails.events.size()-index
        int viewModelCpEventsSizeIndex = 0;
        // viewModel
        app.items.CpDetailsItem viewModel = this.mViewModel;
        // viewModel.cpDetails
        com.dalledex.zentevo.dbEntities.CpDetails viewModelCp1 = null;
        // "Show "+(viewModel.cpDetails.events.size()-index)+" more events"
        java.lang.String showViewModelCpEventsSizeIndexMoreEventsStr = null;
        // viewModel.cpDetails.ranking
        java.lang.String viewModelCpRanking = null;
        // viewModel.cpDetails.cp
        com.dalledex.zentevo.dbEntities.ChannelPartner viewModelCpCp = null;
        // viewModel.cpDetails.cp.name
        java.lang.String viewModelCpCpName = null;
        // visibility of the expand button
        int viewModelCpEventsSizeEventsSizePainterEvents4Int0ViewVISIBLE = View.VISIBLE;

        // 0x15 covers viewModel, index and invalidateAll, the inputs of the expand button.
        // channelPartner is read once here and serves both the texts and the event count.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.cpDetails
                viewModelCp1 = viewModel.channelPartner;
            }
            // The three texts depend only on the view model, hence the narrower 0x11 mask. Each
            // getter is skipped when its owner is null, which leaves that text null.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModelCp1 != null) {
                        // read viewModel.cpDetails.cp
                        viewModelCpCp = viewModelCp1.getCp();
                        // read viewModel.cpDetails.ranking
                        viewModelCpRanking = viewModelCp1.getRanking();
                        // read viewModel.cpDetails.firm
                        viewModelCpFirm = viewModelCp1.getFirm();
                    }


                    if (viewModelCpCp != null) {
                        // read viewModel.cpDetails.cp.name
                        viewModelCpCpName = viewModelCpCp.getName();
                    }
                    if (viewModelCpRanking != null) {
                        // read viewModel.cpDetails.ranking.toUpperCase()
                        viewModelCpCountToUpperCase = viewModelCpRanking.toUpperCase();
                    }
                    if (viewModelCpFirm != null) {
                        // read viewModel.cpDetails.firm.name
                        viewModelFirmName = viewModelCpFirm.getName();
                    }
            }


            if (viewModelCp1 != null) {
                // read viewModel.cpDetails.events
                viewModelCpEvents1 = viewModelCp1.getEvents();
            }


            // A missing view model, partner or list leaves the size at 0. With 5 events and index
            // 2 the label is "Show 3 more events" and the button stays visible. With 2 events and
            // index 2, 2 > 2 is false and the button is set to GONE.
            if (viewModelCpEvents1 != null) {
                // read viewModel.cpDetails.events.size
                viewModelCpEventsSize = viewModelCpEvents1.size();
            }
            // read viewModel.cpDetails.events.size()-index
            viewModelCpEventsSizeIndex = viewModelCpEventsSize - index;
            // read viewModel.cpDetails.events.size() > index
            eventsSizeEventsSizePainterEvents4 = (viewModelCpEventsSize) > (index);
            if ((dirtyFlags & 0x15L) != 0) {
                if (eventsSizeEventsSizePainterEvents4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read "Show "+(viewModel.cpDetails.events.size()-index)+" more events"
            showViewModelCpEventsSizeIndexMoreEventsStr = ("Show "+ (viewModelCpEventsSizeIndex)) + " more events";
            // hide the expand button when there are no further events
            if (!eventsSizeEventsSizePainterEvents4) {
                viewModelCpEventsSizeEventsSizePainterEvents4Int0ViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // countView shows the upper-cased ranking, countTitle the partner's name and title the
            // firm name. Each goes through BindingAdapters.setText, which is handed null when a
            // value is missing.
            app.adapters.BindingAdapters.setText(this.countView, viewModelCpCountToUpperCase);
            app.adapters.BindingAdapters.setText(this.countTitle, viewModelCpCpName);
            app.adapters.BindingAdapters.setText(this.title, viewModelFirmName);
        }
        // The click listeners never change, so they are attached only on a full invalidation: the
        // card gets id 1, the expand icon id 2 and the expand button id 3.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(expandClickListener);
            this.expandIcon.setOnClickListener(eventsClickListener);
            this.expandButton.setOnClickListener(cpClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Label and visibility are written together, so a hidden button still carries the text
            // computed for the current count.
            app.adapters.BindingAdapters.setText(this.expandButton, showViewModelCpEventsSizeIndexMoreEventsStr);
            this.expandButton.setVisibility(viewModelCpEventsSizeEventsSizePainterEvents4Int0ViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): summary
        flag 2 (0x4L): index
        flag 3 (0x8L): listener
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.cpDetails.events.size() > index is false
        flag 6 (0x40L): viewModel.cpDetails.events.size() > index is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}

/*
 * Displays CpDetails cards in a RecyclerView via ListAdapter, diffed with CpDetailsDiffCallback.
 * onCreateViewHolder inflates a card binding and keeps the parent context for later popups.
 * onBindViewHolder gives the binding the card's data, the shared CpDetailsViewModel and the
 * CpListClickHandler, then wires two click actions. The options icon opens CpOptionsMenuAction's
 * popup, and the card itself calls onPartnerOpen. Partner actions from the card reach the caller
 * through CpListClickHandler methods.
 */
package app.calllog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpProject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.common.ViewClickUtil;
import app.databinding.CpDetailsBinding;
import app.viewmodel.CpDetailsViewModel;

public final class CpListAdapter extends ListAdapter {
    /**
     * The constructor does not check it, but each bind checks it for null, so a null handler fails
     * at the first bind.
     */
    public final CpListClickHandler clickHandler;
    /**
     * Shared by every row; bound into each card and read by the options popup to find the selected
     * project.
     */
    public final CpDetailsViewModel viewModel;

    public static final class CpViewHolder extends RecyclerView.ViewHolder {
        public final CpDetailsBinding binding;
        /**
         * The parent's context, used to build the options PopupMenu and to read its strings.
         */
        public final Context context;
        /**
         * Menu item ids for the options popup; CpOptionsMenuItemListener compares the clicked id
         * against these two values.
         */
        public final int moveItemId = 1;
        public final int recoverItemId = 2;

        public CpViewHolder(Context context2, CpDetailsBinding cpDetailsBinding) {
            super(cpDetailsBinding.getRoot());
            this.context = context2;
            this.binding = cpDetailsBinding;
        }
    }

    /**
     * Receives the card's actions; the three default methods route the card's icons and footer to
     * call, e-mail and remove.
     */
    public static interface CpListClickHandler {
        /**
         * Receives all of the card's projects, not only the selected one.
         */
        void onMoveToNotInterested(List<CpProject> projects);

        void onPartnerCall(ChannelPartner partner);

        void onPartnerEmail(ChannelPartner partner);

        void onPartnerOpen(ChannelPartner partner);

        void onPartnerRemove(ChannelPartner partner);

        void onRecoverFromNotInterested(List<CpProject> projects);

        /** The card's leading icon calls the partner. */
        default void onLeadingActionClick(ChannelPartner partner) {
            onPartnerCall(partner);
        }

        /** The card's trailing icon e-mails the partner. */
        default void onTrailingActionClick(ChannelPartner partner) {
            onPartnerEmail(partner);
        }

        /** The card's footer action. */
        default void onFooterActionClick(ChannelPartner partner) {
            onPartnerRemove(partner);
        }
    }

    public CpListAdapter(CpDetailsViewModel cpDetailsViewModel, CpListClickHandler clickHandler) {
        super(new CpDetailsDiffCallback());
        Intrinsics.checkNotNullParameter(cpDetailsViewModel, "cpListViewModel");
        this.viewModel = cpDetailsViewModel;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CpViewHolder cpViewHolder2 = (CpViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cpViewHolder2, "holder");
        // getItem reads from the list last submitted to ListAdapter.
        CpDetails item = (CpDetails) getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        CpDetails cpDetails = item;
        CpDetailsViewModel cpDetailsViewModel = this.viewModel;
        CpListClickHandler cpListClickHandler = this.clickHandler;
        Intrinsics.checkNotNullParameter(cpDetails, "cpDetails");
        Intrinsics.checkNotNullParameter(cpDetailsViewModel, "cpListViewModel");
        Intrinsics.checkNotNullParameter(cpListClickHandler, "clickHandler");
        CpDetailsBinding cpDetailsBinding = cpViewHolder2.binding;
        cpDetailsBinding.setCpDetails(cpDetails);
        cpDetailsBinding.setViewModel(cpDetailsViewModel);
        cpDetailsBinding.setListener(cpListClickHandler);
        ImageView imageView = cpViewHolder2.binding.textViewOptions;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.textViewOptions");
        // A new options action is built on every bind, so it holds this row's current CpDetails
        // rather than those of a recycled row.
        ViewClickUtil.setDebouncedOnClickListener$default(imageView, 0, new CpOptionsMenuAction(cpViewHolder2, cpDetailsViewModel, cpDetails, cpListClickHandler), 1);
        // Pushes the bound values onto the views at once, so a recycled card doesn't show the
        // previous partner for a frame.
        cpViewHolder2.binding.executePendingBindings();
        View view = cpViewHolder2.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The whole card opens the partner; CpItemClickAction reads the handler from this adapter
        // at click time.
        ViewClickUtil.setDebouncedOnClickListener$default(view, 0, new CpItemClickAction(this, cpDetails), 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches rows itself.
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(from, R.layout.cp_list_item, viewGroup, false, null);
        CpDetailsBinding cpDetailsBinding = (CpDetailsBinding) viewDataBinding;
        Intrinsics.checkNotNullExpressionValue(cpDetailsBinding, "inflate(layoutInflater, parent, false)");
        // Kept in the holder so that popups shown from this card use the list's context.
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new CpViewHolder(context, cpDetailsBinding);
    }
}

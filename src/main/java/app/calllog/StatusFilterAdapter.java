/*
 * Shows status filter rows, each with a result count, a title and a trailing icon, from the
 * cp_status_filter_item layout. The title is "All" for the ALL status; otherwise it is the display
 * name of the matching agent status in the session metadata. Tapping the count view passes the
 * row's status to onStatusSelected. The adapter never changes selection itself: the highlight
 * comes only from each model's isSelected. The last row hides its icon.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppSession;
import app.common.ViewClickUtil;
import app.databinding.TitleBaseBinding;
import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.CpProjectStatus;
import com.dalledex.zentevo.model.CpProjectStatusFilterModel;
import com.dalledex.zentevo.model.MetadataResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StatusFilterAdapter extends RecyclerView.Adapter {
    public List<CpProjectStatusFilterModel> statuses;
    public final kotlin.jvm.functions.Function1<CpProjectStatus, kotlin.Unit> onStatusSelected;

    public StatusFilterAdapter(List<CpProjectStatusFilterModel> list, kotlin.jvm.functions.Function1<? super CpProjectStatus, kotlin.Unit> onStatusSelected) {
        this.statuses = list;
        // The unchecked cast drops the wildcard; a function that accepts a supertype of
        // CpProjectStatus accepts any CpProjectStatus.
        this.onStatusSelected = (kotlin.jvm.functions.Function1<CpProjectStatus, kotlin.Unit>) onStatusSelected;
    }

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    /**
     * isLast is true only at the final position; for example, position 4 of 5 statuses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder statusFilterViewHolder, int position) {
        ((StatusFilterViewHolder)statusFilterViewHolder).onBind(
                this.statuses.get(position),
                this.onStatusSelected,
                position == this.statuses.size() - 1
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        TitleBaseBinding titleBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cp_status_filter_item, viewGroup, false, null);
        return new StatusFilterViewHolder(titleBaseBinding);
    }

    public static final class StatusFilterViewHolder extends RecyclerView.ViewHolder {
        public final TitleBaseBinding binding;

        public StatusFilterViewHolder(TitleBaseBinding titleBaseBinding) {
            super(titleBaseBinding.getRoot());
            this.binding = titleBaseBinding;
        }

        public final void onBind(CpProjectStatusFilterModel cpProjectStatusFilterModel, kotlin.jvm.functions.Function1<? super CpProjectStatus, kotlin.Unit> setCpProjectStatus, boolean isLast) {
            String displayName;
            // The count is shown as the plain decimal text of getResultCount.
            this.binding.resultsCount.setText(String.valueOf(cpProjectStatusFilterModel.getResultCount()));
            TextView textView = this.binding.titleView;
            if (cpProjectStatusFilterModel.getStatus() == CpProjectStatus.ALL) {
                displayName = "All";
            } else {
                // requireNonNull throws NullPointerException when AppSession.metadata is null, so
                // every row other than ALL needs the metadata loaded before it is bound.
                MetadataResponse.Lead lead = Objects.requireNonNull(AppSession.metadata).getLead();
                Object object = null;
                Iterator<MetadataResponse.Lead.AgentCpProjectStatus> iterator = lead.getAgentCpProjectStatuses().iterator();
                // Linear search for the first agent status whose name equals the filter's status
                // string; if none matches, the loop ends with object still null.
                do {
                    if (!iterator.hasNext()) break;
                    Object candidate = iterator.next();
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((MetadataResponse.Lead.AgentCpProjectStatus)candidate).getName(), cpProjectStatusFilterModel.getStatus().getStatus())) continue;
                    object = candidate;
                    break;
                } while (true);
                // A status with no matching entry makes checkNotNull throw, so every non-ALL
                // status shown must exist in the metadata list.
                kotlin.jvm.internal.Intrinsics.checkNotNull(object);
                displayName = ((MetadataResponse.Lead.AgentCpProjectStatus)object).getDisplayName();
            }
            textView.setText(displayName);
            TextView resultsCount = this.binding.resultsCount;
            // The click goes on the count view, not the row root, and is replaced on each bind so
            // that it carries this row's status.
            ViewClickUtil.setDebouncedOnClickListener(resultsCount, 0, view -> {
                setCpProjectStatus.invoke(cpProjectStatusFilterModel.getStatus());
                return kotlin.Unit.INSTANCE;
            }, 1);
            // Selected rows get the darker tint, resolved through the root view's context.
            this.binding.resultsCount.setBackgroundTintList(this.binding.getRoot().getContext().getColorStateList(cpProjectStatusFilterModel.isSelected() ? R.color.base_dark_black_100 : R.color.base_black_90));
            // 8 and 0 are View.GONE and View.VISIBLE, so the last row's icon takes up no space.
            this.binding.iconView.setVisibility(isLast ? 8 : 0);
            // Pending bindings run now, so the row is drawn with its new data in this pass.
            this.binding.executePendingBindings();
        }
    }

}

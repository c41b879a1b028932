/*
 * Shows a list of CheckboxItem rows through a data-binding layout and keeps each item's checked
 * flag in step with its box. onCreateViewHolder inflates a row and wraps it in CheckboxViewHolder.
 * onBindViewHolder puts the item on the binding, restores the box from item.checked, and attaches
 * a CheckboxCheckedListener that writes later taps back to the item. The list is held by
 * reference, so after changing it the caller must notify the adapter for the change to show.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ReasonCheckBoxBinding;
import app.model.CheckboxItem;

public final class CheckboxListAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed; getItemCount and onBindViewHolder read it directly, so a null list fails on
     * first use.
     */
    public List<CheckboxItem> items;

    public CheckboxListAdapter(List<CheckboxItem> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CheckboxViewHolder checkboxViewHolder2 = (CheckboxViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(checkboxViewHolder2, "holder");
        CheckboxItem checkboxItem = this.items.get(i);
        checkboxViewHolder2.binding.setItem(checkboxItem);
        // The old listener is detached and the box is checked before the new listener is attached.
        // Otherwise a recycled view's old listener would write this row's state into the previously bound item.
        checkboxViewHolder2.binding.checkBox.setOnCheckedChangeListener(null);
        checkboxViewHolder2.binding.checkBox.setChecked(checkboxItem.checked);
        checkboxViewHolder2.binding.checkBox.setOnCheckedChangeListener(new CheckboxCheckedListener(this, checkboxItem));
        // Pushes the new item to the views now rather than on the next frame, so a recycled row
        // doesn't briefly show the previous item.
        checkboxViewHolder2.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.checkbox_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.checkbox_list_item, parent, false\n        )");
        // The cast requires the layout's generated binding to be ReasonCheckBoxBinding.
        return new CheckboxViewHolder((ReasonCheckBoxBinding) binding);
    }

    public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {
        public final ReasonCheckBoxBinding binding;

        public CheckboxViewHolder(ReasonCheckBoxBinding reasonCheckBoxBinding) {
            super(reasonCheckBoxBinding.getRoot());
            this.binding = reasonCheckBoxBinding;
        }
    }
}

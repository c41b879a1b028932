/*
 * Holds public handles to the views of a filter layout with a chip group, a results list, a count
 * label, a close icon and an apply button; a subclass passes the inflated views to the
 * constructor, which keeps six of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class  ChipFilterBinding extends ViewDataBinding {
    // views
    public final Button showEvents;
    public final RecyclerView resultsList;
    public final TextView countText;
    public final ChipGroup dateChipGroup;
    public final Chip dateChipCustom;
    public final ImageView close;

    public ChipFilterBinding(Object bindingComponent, View root, int localFieldCount, 
        ImageView iconImage, Chip chipFilter, ChipGroup chipGroup, Chip chipFilterOne, 
        Chip chipFilterTwo, Chip chipFilterThree, TextView countText, RecyclerView resultsList, 
        View divider, LinearLayout filterContainer, Button applyButton
        ) {
        // Parameters map to fields by role, not by name: iconImage becomes close, chipGroup
        // dateChipGroup, chipFilter dateChipCustom, applyButton showEvents.
        super(bindingComponent, root, localFieldCount);
        this.close = iconImage;
        this.dateChipGroup = chipGroup;
        this.dateChipCustom = chipFilter;
        this.countText = countText;
        this.resultsList = resultsList;
        this.showEvents = applyButton;
    }
}

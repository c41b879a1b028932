/*
 * Base type for a filter panel binding that takes the panel's sixteen views in its constructor.
 * Only the binding component, root view and local field count reach ViewDataBinding. None of the
 * views is kept in a field, so callers cannot reach them through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FilterBinding extends ViewDataBinding {
    public FilterBinding(Object bindingComponent, View view, int localFieldCount, ImageView addCp,
            ChipGroup areaChipGroup, CheckedTextView bookingCount, ConstraintLayout constraintLayout,
            HorizontalScrollView cpFunnelLay, ImageView ellipse, CheckedTextView f2fCount,
            TextView f2fText, HorizontalScrollView filterLay, CheckedTextView leadSVCount,
            CheckedTextView noActivityCount, TextView noActivityText,
            CheckedTextView notInterestedCount, Chip ranking,
            TextView topFilterCount, TextView topFilterName) {
        super(bindingComponent, view, localFieldCount);
    }
}

/*
 * Acts as the date range picker's confirm callback. It writes the chosen start and end into the
 * fragment's filters and then has the fragment display them.
 */
package com.dalledex.zentevo.fragments

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

// Stores the picked date range in the fragment's filters and shows it
class EventFilterDateListener(private val fragment: EventFilterFragment) :
    MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {

    override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
        // The filters are replaced with a copy, so only the two date fields change. The pair's
        // first value is the start and its second is the end.
        fragment.argEventFilters = (fragment.argEventFilters.copy(
            dateRangeStart = selection.first,
            dateRangeEnd = selection.second
        ))
        fragment.showDateRange(
            dateRangeStart = selection.first,
            dateRangeEnd = selection.second
        )
    }
}

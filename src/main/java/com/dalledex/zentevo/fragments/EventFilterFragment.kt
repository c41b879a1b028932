/*
 * Lets the user choose a date range and event types, then opens the events list with them. A
 * working EventFilters is seeded from the navigation argument or from defaults. It is rewritten
 * whenever a date chip is checked or a custom range is confirmed in the Material range picker, and
 * showDateRange writes the current range into countText. getDateRangeForChip turns a chip id into
 * start and end millis, and selectMatchingChip uses it in reverse to check the chip whose range
 * equals the stored one. On show events, the checked boxes and the checked chip's range are
 * rebuilt into a new EventFilters and passed on in a bundle.
 */
package com.dalledex.zentevo.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.model.CheckboxItem
import app.calllog.CheckboxListAdapter
import app.common.setDebouncedOnClickListener
import app.zentevo.screens.EventFilterFragmentArgs
import app.dao.CalendarUtils
import app.databinding.ChipFilterBinding
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.AppBarViewModel
import app.viewmodel.EventTypeConfigs
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.model.EventFilters
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class EventFilterFragment : Fragment() {
    private lateinit var binding: ChipFilterBinding
    private lateinit var eventTypeAdapter: CheckboxListAdapter

    private val navArgs by navArgs<EventFilterFragmentArgs>()
    /**
     * Working filter for this screen, assigned in onCreateView before anything reads it, so every
     * listener and selectMatchingChip rely on onCreateView having run first.
     */
    private lateinit var argEventFilters: EventFilters
    private val viewModel: AppBarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_event_filter,
            container,
            false
        )

        argEventFilters = navArgs.eventFilters ?: EventFilters.defaultFilters()

        viewModel.setVisible(false)
        // Runs before the chip group listener below is attached, so checking the matching chip
        // here only shows the range and does not rewrite argEventFilters.
        selectMatchingChip()

        binding.dateChipCustom.setDebouncedOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val calendarConstraints = CalendarConstraints.Builder()
                .build()
            builder.setCalendarConstraints(calendarConstraints)
            val datePicker = builder.build()

            // The three listeners are properties initialised when the fragment is constructed, so
            // they already exist when this click runs.
            datePicker.addOnPositiveButtonClickListener(onPositiveButtonClick)
            datePicker.addOnNegativeButtonClickListener(onNegativeButtonClick)
            datePicker.addOnCancelListener(onCancelListener)
            datePicker.show(requireActivity().supportFragmentManager, datePicker.toString())
        }

        // Each check, including re-checks made by selectMatchingChip after the picker is
        // dismissed, replaces only the start and end of argEventFilters and keeps its event types.
        // An id that yields no range stores nulls.
        binding.dateChipGroup.setOnCheckedChangeListener { _, selectedId ->
            val (startDate, endDate) = getDateRangeForChip(selectedId)
            val currentFilter = argEventFilters
            argEventFilters = currentFilter.copy(startTime = startDate, endTime = endDate)


            showDateRange(startDate, endDate)
        }


        //Creating list of event types to show on Filter screen

        val eventTypes = EventType.values().map {eventType ->
            val eventConfig = EventTypeConfigs.getConfig(eventType)
            // The label is the resolved string and the id is the raw string resource id, which the
            // show-events handler maps back to an EventType. Boxes start checked only from the
            // navigation argument, so with no argument they all start unchecked.
            CheckboxItem(
                requireContext().getString(eventConfig.name),
                eventConfig.name,
                navArgs.eventFilters?.eventType?.contains(eventType) ?: false
            )
        }

        eventTypeAdapter = CheckboxListAdapter(eventTypes)
        binding.resultsList.adapter = eventTypeAdapter

        binding.showEvents.setDebouncedOnClickListener {
            val activeCheckboxItems = eventTypeAdapter.items.filter { it.checked }
            // The range that is sent is recomputed from the chip checked at tap time. For the
            // custom chip, this widens argEventFilters to day bounds; with no chip checked, both
            // ends are null.
            val selectedChip = getDateRangeForChip(binding.dateChipGroup.checkedChipId)
            val startDate = selectedChip.first
            val endDate = selectedChip.second

            val activeEventTypes = activeCheckboxItems.map {

                // Matches on the resource id stored in each item. Any id not listed here becomes
                // F2F.
                when(it.id){
                    R.string.visit_proposed -> EventType.SITE_VISIT
                    R.string.face_2_face -> EventType.F2F
                    R.string.follow_up -> EventType.FOLLOW_UP
                    else -> EventType.F2F
                }


            }

            val filter = EventFilters(activeEventTypes, startDate, endDate)
            val navController = findNavController()

            var dateRangeText = ""
            // The custom chip's text is only its label, so the range shown in countText is sent
            // instead.
            if (binding.dateChipGroup.checkedChipId == R.id.date_chip_custom) {
                dateRangeText = binding.countText.text.toString()
            } else {
                dateRangeText = binding.dateChipGroup.findViewById<Chip>(binding.dateChipGroup.checkedChipId).text.toString()
            }
            val bundle = Bundle()
            // Chooses the bundle method from the interface EventFilters actually implements; if it
            // implements neither, the bundle carries no filter.
            if (Parcelable::class.java.isAssignableFrom(EventFilters::class.java)) {
                bundle.putParcelable("eventFilters", filter)
            } else if (Serializable::class.java.isAssignableFrom(EventFilters::class.java)) {
                bundle.putSerializable("eventFilters", filter as Serializable)
            }
            bundle.putString("selectedDateRange", dateRangeText)
            bundle.putBoolean("missed", false)
            navController.navigate(R.id.action_eventsFilterFragment_to_eventsListFragment, bundle, null)
        }

        binding.close.setDebouncedOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        return binding.root
    }

    /**
     * selection holds the picker's first and last day as UTC midnight millis. The start bound
     * comes from CalendarUtils.createCalendar with 0, followed by zeroed seconds and milliseconds.
     * The end bound comes from the same call with 23, followed by 59 seconds and 999 milliseconds.
     * These are the same steps the chip ranges use, so selectMatchingChip can compare the results
     * exactly.
     */
    private val onPositiveButtonClick = MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>> { selection ->

        val calendarStart = CalendarUtils.createCalendar(Date(selection.first!!), Calendar.HOUR_OF_DAY, 0, 12, 0)
        calendarStart.set(Calendar.SECOND, 0)
        calendarStart.set(Calendar.MILLISECOND, 0)

        val startDateTimeMillis = calendarStart.timeInMillis

        val calendarEnd = CalendarUtils.createCalendar(Date(selection.second!!), Calendar.HOUR_OF_DAY, 23, 12, 59)
        calendarEnd.set(Calendar.SECOND, 59)
        calendarEnd.set(Calendar.MILLISECOND, 999)

        val endDateTimeMillis = calendarEnd.time.time

        val currentFilter = argEventFilters
        argEventFilters = currentFilter.copy(startTime = startDateTimeMillis, endTime = endDateTimeMillis)

        showDateRange(startDateTimeMillis, endDateTimeMillis)

    }

    /**
     * Dismissing the picker without a choice leaves argEventFilters unchanged and re-checks
     * whichever chip matches it.
     */
    private val onNegativeButtonClick =
        View.OnClickListener {
            selectMatchingChip()
        }

    /**
     * Same handling as the negative button, for a back press or a touch outside the dialog.
     */
    private val onCancelListener =
        DialogInterface.OnCancelListener {
            selectMatchingChip()
        }

    /**
     * Compares exact millis, so the today, week and month chips match only when the stored bounds
     * equal what getDateRangeForChip computes right now; a range saved on an earlier day matches
     * none of them. The first child in layout order that matches is checked. If either bound is
     * null, no chip is checked and countText is left as it was.
     */
    private fun selectMatchingChip() {

        val matchingChip = argEventFilters
        val startDateTimeMillis = matchingChip.startTime
        val endDateTimeMillis = matchingChip.endTime

        if (startDateTimeMillis != null && endDateTimeMillis != null) {
            for (chip in binding.dateChipGroup.children) {
                val chipId = chip.id
                val (chipStartDateTimeMillis, chipEndDateTimeMillis) = getDateRangeForChip(chipId)

                if (chipStartDateTimeMillis == startDateTimeMillis && chipEndDateTimeMillis == endDateTimeMillis) {
                    binding.dateChipGroup.check(chipId)
                    break
                }
            }

            showDateRange(startDateTimeMillis, endDateTimeMillis)
        }
    }

    /**
     * Formats in the device's default zone and locale. For example, a start at midnight and an end
     * at 23:59:59.999 of that same day make endOfDayMillis equal the end, so one day is shown
     * instead of the same day twice; any other end produces "start - end".
     */
    private fun showDateRange(startDateTimeMillis: Long?, endDateTimeMillis: Long?) {
        if (startDateTimeMillis != null && endDateTimeMillis != null) {
            val dateFormat = SimpleDateFormat("EEE, MMM d")
            val startDate = dateFormat.format(Date(startDateTimeMillis))
            val endDate = dateFormat.format(Date(endDateTimeMillis))
            var dateText = "$startDate - $endDate"

            val date = Date(startDateTimeMillis)

            val calendar = Calendar.getInstance()
            calendar.time = date

            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)

            val endOfDayMillis = calendar.time.time

            // A range within one day shows only its start date
            if (endOfDayMillis == endDateTimeMillis) {
                dateText = dateFormat.format(Date(startDateTimeMillis))
            }

            binding.countText.text = dateText
        } else {
            binding.countText.text = ""
        }
    }

    // Start and end of the range a date chip stands for, or nulls when there is none
    private fun getDateRangeForChip(chipId: Int): Pair<Long?, Long?> {
        val startDate: Long?
        val endDate: Long?

        val today = MaterialDatePicker.todayInUtcMilliseconds()

        // The device's own day: the picker's UTC midnight falls on the day before in zones behind UTC
        val todayDate = Date()


        // Every branch assigns both vals exactly once, which the compiler requires before the
        // return.
        when (chipId) {
            R.id.date_chip_today -> {
                // Both bounds come from the device clock, running from the start of the current
                // day to its end.
                val todayEnd = CalendarUtils.createCalendar(todayDate, Calendar.HOUR_OF_DAY, 23, 12, 59)
                todayEnd.set(Calendar.SECOND, 59)
                todayEnd.set(Calendar.MILLISECOND, 999)
                endDate = todayEnd.time.time

                val todayStart = CalendarUtils.createCalendar(todayDate, Calendar.HOUR_OF_DAY, 0, 12, 0)
                todayStart.set(Calendar.SECOND, 0)
                todayStart.set(Calendar.MILLISECOND, 0)
                startDate = todayStart.timeInMillis
            }

            R.id.date_chip_week -> {
                // Works in UTC from the picker's midnight. With Monday as the first day of the
                // week, setting DAY_OF_WEEK to Monday moves back within the current week: a Sunday
                // goes back six days, and a Monday stays where it is. The range ends at the end of
                // today, not at the end of the week.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.clear()
                calendar.timeInMillis = today

                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

                val mondayDateTimeMillis = calendar.timeInMillis
                val mondayDate = Date(mondayDateTimeMillis)

                val todayEnd = CalendarUtils.createCalendar(todayDate, Calendar.HOUR_OF_DAY, 23, 12, 59)
                todayEnd.set(Calendar.SECOND, 59)
                todayEnd.set(Calendar.MILLISECOND, 999)
                endDate = todayEnd.time.time

                val weekStart = CalendarUtils.createCalendar(mondayDate, Calendar.HOUR_OF_DAY, 0, 12, 0)
                weekStart.set(Calendar.SECOND, 0)
                weekStart.set(Calendar.MILLISECOND, 0)
                startDate = weekStart.timeInMillis
            }

            R.id.date_chip_month -> {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.clear()
                // First day of the current month at UTC midnight; the round trip through calendar
                // returns the same value. As with the week chip, the range ends at the end of
                // today.
                val firstDateTimeMillis = MaterialDatePicker.thisMonthInUtcMilliseconds()
                calendar.timeInMillis = firstDateTimeMillis
                val firstDateTimeMillis1 = calendar.timeInMillis
                val firstDate = Date(firstDateTimeMillis1)

                val todayEnd = CalendarUtils.createCalendar(todayDate, Calendar.HOUR_OF_DAY, 23, 12, 59)
                todayEnd.set(Calendar.SECOND, 59)
                todayEnd.set(Calendar.MILLISECOND, 999)
                endDate = todayEnd.time.time

                val monthStart = CalendarUtils.createCalendar(firstDate, Calendar.HOUR_OF_DAY, 0, 12, 0)
                monthStart.set(Calendar.SECOND, 0)
                monthStart.set(Calendar.MILLISECOND, 0)
                startDate = monthStart.timeInMillis
            }

            R.id.date_chip_custom -> {
                // Uses whatever argEventFilters holds, whether it came from the picker or the
                // navigation argument, widened to day bounds. If either bound is missing, there is
                // no range.
                val startDateTimeMillis = argEventFilters.startTime
                val endDateTimeMillis = argEventFilters.endTime
                if (startDateTimeMillis != null && endDateTimeMillis != null) {
                    val startTime = CalendarUtils.createCalendar(Date(startDateTimeMillis), Calendar.HOUR_OF_DAY, 0, 12, 0)
                    startTime.set(Calendar.SECOND, 0)
                    startTime.set(Calendar.MILLISECOND, 0)
                    startDate = startTime.timeInMillis


                    val endTime = CalendarUtils.createCalendar(Date(endDateTimeMillis), Calendar.HOUR_OF_DAY, 23, 12, 59)
                    endTime.set(Calendar.SECOND, 59)
                    endTime.set(Calendar.MILLISECOND, 999)
                    endDate = endTime.time.time
                } else {
                    endDate = null
                    startDate = null
                }
            }

            else -> {
                // Any other id, including the one reported when no chip is checked, has no range.
                startDate = null
                endDate = null
            }
        }

        return Pair(startDate, endDate)
    }

    companion object{
        const val NO_SELECTION = 0
    }
}

/*
 * Holds optional event-type and time-range filters and makes them Parcelable so they can pass
 * between Android components. writeToParcel and createFromParcel must keep the same order: type
 * names as a string list, then start and end times as boxed values. The companion also builds the
 * default filter, which spans the current local day computed by todayRange.
 */
package com.dalledex.zentevo.model

import android.os.Parcel
import android.os.Parcelable
import com.dalledex.zentevo.dbEntities.EventType
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date
import kotlin.Pair

data class EventFilters(
    val eventType: List <EventType> ?= null,
    val startTime: Long ?= null,
    val endTime: Long ?= null
)  : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type list is written as an empty list, so after a round trip it comes back empty
        // rather than null.
        parcel.writeStringList(
            eventType?.map { eventType1 -> eventType1.name } ?: emptyList()
        )
        // writeValue keeps nulls, so absent times round-trip as null.
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventFilters> {
        override fun createFromParcel(parcel: Parcel): EventFilters {
            return EventFilters(
                parcel.createStringArrayList()?.map { EventType.valueOf(it) },
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readValue(Long::class.java.classLoader) as? Long,
            )
        }

        override fun newArray(size: Int): Array<EventFilters?> {
            return arrayOfNulls(size)
        }

        /**
         * This return the default filters i.e. today’s schedule
         *
         * @return EventFilters
         */
        fun defaultFilters(): EventFilters {
            val todayRange = todayRange()
            return EventFilters(
                startTime = todayRange.first,
                endTime = todayRange.second
            )
        }

        /**
         * This calculates the today's range of start and end timestamps
         *
         * @return Pair
         */
        fun todayRange(): Pair<Long, Long> {
            val todayMillis: Long = System.currentTimeMillis()
            val date = Date(todayMillis)
            // Start of the day
            val start = Calendar.getInstance()
            start.time = date
            // Clearing hour through millisecond gives local midnight in the default time zone.
            start[Calendar.HOUR_OF_DAY] = 0
            start[Calendar.MINUTE] = 0
            start[Calendar.SECOND] = 0
            start[Calendar.MILLISECOND] = 0
            // End of the day
            val end = Calendar.getInstance()
            end.time = date
            end[Calendar.HOUR_OF_DAY] = 23
            end[Calendar.MINUTE] = 59
            end[Calendar.SECOND] = 59
            end[Calendar.MILLISECOND] = 999
            // Both ends are inclusive, so on a day without a clock change the range spans
            // 86,399,999 ms.
            return Pair<Long, Long>(
                start.getTimeInMillis(),
                end.time.time
            )
        }
    }
}

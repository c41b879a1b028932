/*
 * Shows posts grouped by calendar day, with a date header row above each day's posts.
 * addHeaderAndSubmitList builds one flat list that mixes header and post items on a background
 * coroutine, then hands it to the ListAdapter on the main thread for diffing. getItemViewType
 * tells the two item kinds apart, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it. Post rows also get a flag when they end their day's group.
 */
package app.calllog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.DateTimeUtils
import app.databinding.PostsSectionBinding as PostDateItemBinding
import app.databinding.FilterChipBinding as PostItemBinding
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Post
import app.calllog.ListItem as DataItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Uses NoteDiffCallback, cast to the DataItem item type, to compare each submitted list with the
 * current one.
 */
class NotificationsAdapter :
    ListAdapter<DataItem, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (NoteDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<DataItem>)) {

    /**
     * Grouping and sorting run on the Default dispatcher so large lists do not block the main
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    private var submitJob: Job? = null

    /**
     * Groups [list] by day, puts a section header before each day and submits the result
     */
    fun addHeaderAndSubmitList(list: List<Post>?) {
        // Cancelling the previous run keeps an older, slower build from overwriting a newer one. A
        // job cancelled before its withContext call does not reach submitList.
        submitJob?.cancel()
        submitJob = scope.launch {
            // Post/ header in one list
            val listItems = if (list == null) {
                // A null list produces an empty item list, which clears the displayed rows.
                ArrayList<DataItem>()
            } else {
                val groupedPosts = list
                    .groupBy {
                        // normalize to 00:00:00 local time
                        Date().apply {
                            // Each post's publishedAt is cut back to midnight in the device's
                            // default time zone. Posts at 09:15 and 22:40 on the same day then
                            // produce equal Date keys and fall into one group.
                            val cal = Calendar.getInstance().apply { time = it.publishedAt }
                            cal[Calendar.HOUR_OF_DAY] = 0
                            cal[Calendar.MINUTE] = 0
                            cal[Calendar.SECOND] = 0
                            cal[Calendar.MILLISECOND] = 0
                            this.time = cal.timeInMillis
                        }
                    }
                ArrayList<DataItem>().apply {
                    // Days, newest first
                    val sortedGroups = groupedPosts
                        .keys
                        .sortedWith(compareByDescending { it })

                    // Each day contributes one header followed by its posts, newest first, e.g.
                    // [header, 18:00 post, 08:00 post, header, ...].
                    sortedGroups.forEach { key ->
                        // Add section header
                        add(
                            DataItem.HeaderItem(
                                DateTimeUtils.formatDate(key)
                                    .uppercase(Locale.getDefault())
                            )
                        )

                        // Next the posts
                        addAll(
                            groupedPosts.getValue(key)
                                .sortedWith(PostDateDescendingComparator())
                                .map { DataItem.PostItem(it) }
                        )
                    }
                }
            }

            // submitList is called on the main thread, where the adapter's current list is read
            // during binding.
            withContext(Dispatchers.Main) {
                // Submit new list of items to UI
                submitList(listItems)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItem.HeaderItem -> HEADER
            else -> POST
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationPostViewHolder -> {
                val postItem = getItem(position) as DataItem.PostItem

                // Whether this post is the last one of its day
                val isLastElementInsideList = position == currentList.lastIndex
                // The flag is true for the final row and for any post followed by a header. For
                // [header, post, post, header, post], positions 2 and 4 get true and position 1
                // gets false. The last-index check comes first, so position + 1 is never read past
                // the end.
                val shouldShowDivider = if (isLastElementInsideList) true else {
                    // Also the last one if the next list item is a header item
                    getItemViewType(position + 1) == HEADER
                }
                holder.bind(postItem.post, shouldShowDivider)
            }
            is NotificationDateViewHolder -> {
                val headerItem = getItem(position) as DataItem.HeaderItem
                holder.bind(headerItem.text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // viewType values come from getItemViewType; any other value throws.
            POST -> NotificationPostViewHolder.from(parent)
            HEADER -> NotificationDateViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    class NotificationPostViewHolder private constructor(
        var binding: PostItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Formats only the time of day, in 12-hour form with an AM/PM marker, since the date
         * already appears in the section header.
         */
        private val dateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        fun bind(post: Post, isLastElementInsideList: Boolean) {
            binding.hint = post.content.body
            binding.label = dateFormat.format(post.publishedAt)
            binding.selected = post.isRead
            binding.chipPosition = R.drawable.ic_calendar
            // The divider flag from onBindViewHolder is stored in checkable, and the read state is
            // stored in selected.
            binding.checkable = isLastElementInsideList
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous post's data.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NotificationPostViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = PostItemBinding.inflate(layoutInflater, parent, false)
                return NotificationPostViewHolder(binding)
            }
        }
    }

    class NotificationDateViewHolder private constructor(
        var binding: PostDateItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.setText(title)
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NotificationDateViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = PostDateItemBinding.inflate(layoutInflater, parent, false)
                return NotificationDateViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * View type ids only need to differ from each other; getItemViewType maps every non-header
         * item to POST.
         */
        private const val HEADER = 2
        private const val POST = 1
    }
}

package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.calllog.NotificationsAdapter
import app.databinding.NotificationsBinding
import app.viewmodel.NotificationsViewModel
import com.dalledex.zentevo.R

/**
 * The posts feed: the stored posts grouped by day, newest first. The view model fetches the first
 * page; the next one is asked for whenever the list cannot scroll further down.
 */
class NotificationsFragment : Fragment() {

    private val viewModel: NotificationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: NotificationsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notifications, container, false
        )
        val adapter = NotificationsAdapter()
        binding.postsRecyclerView.adapter = adapter
        binding.postsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore(false)
            }
        })
        viewModel.posts.observe(viewLifecycleOwner) {
            adapter.addHeaderAndSubmitList(it)
            // The empty state shows only while there are no posts.
            binding.noNotifications.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        return binding.root
    }
}

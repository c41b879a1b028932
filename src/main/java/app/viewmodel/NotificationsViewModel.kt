package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.repository.PostRepository
import com.dalledex.zentevo.dbEntities.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsViewModel(application: Application) : AndroidViewModel(application) {
    private val repo: PostRepository
    val posts: LiveData<List<Post>>
    private var hasMore = true
    private var loading = false

    // Loads the next page unless the repository reported that nothing is left
    fun loadMore(s: Boolean) {
        // Once the repository returns false, no further page is requested for this view model's
        // lifetime.
        if (!hasMore || loading) return
        loading = true
        viewModelScope.launch {
            // The fetch runs on an IO thread; the flags are written on the main thread.
            val more = withContext(Dispatchers.IO) { repo.fetchPosts(s) }
            hasMore = more
            loading = false
        }
    }

    init {
        repo = PostRepository.getInstance(application.applicationContext)

        posts = repo.getPosts()
        // The first page is requested on construction. Loaded rows appear through the posts
        // LiveData from the repository.
        loadMore(true)
    }
}

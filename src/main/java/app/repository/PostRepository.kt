/*
 * Fetches pages of posts from the API, converts each published item into a Post row in the
 * database, and keeps the server's next-page query in preferences so the next call continues from
 * it. It also sends a device token to the server for registration. One shared instance is built on
 * first request and keeps the first context given.
 */
package app.repository

import android.content.Context
import app.api.ApiClient
import app.common.CommonUtilities
import app.common.PrefsStore
import com.dalledex.zentevo.R
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Attachment
import com.dalledex.zentevo.dbEntities.Content
import com.dalledex.zentevo.dbEntities.MessageData
import com.dalledex.zentevo.dbEntities.Post
import com.dalledex.zentevo.model.DeviceRegistrationRequest
import com.google.gson.Gson
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class PostRepository private constructor(val context: Context) {
    private val postDao = AppDatabase.instance.postDao()

    /**
     * Returns the server's hasNext flag; on any exception it logs and returns true, so a failure
     * looks the same to callers as pages still remaining.
     */
    suspend fun fetchPosts(isMajor: Boolean): Boolean {
        return try {
            // A major fetch uses this fixed query instead of the stored next-page query, so it
            // starts paging over rather than continuing.
            val nextUrl = if (isMajor) "post_type_id=2"
            else prefs().getString("POSTS_NEXT_URL", "")
            val response = ApiClient.getInstance().apiService.fetchPosts(
                CommonUtilities.parseKeyValuePairs(nextUrl!!)
            ).response!!
            postDao.insertPosts(
                response.publishes.map {
                    Post(
                        id = it.postPublishId,
                        attachments = it.attachments.map { attachment ->
                            Attachment(
                                attachment.id,
                                attachment.name,
                                attachment.url,
                                attachment.contentType
                            )
                        },
                        contentTypeId = it.contentTypeId,
                        content = Content(
                            title = it.content.title,
                            body = it.content.body,
                            null,
                            messageData = MessageData(
                                it.content.messageData.icon,
                                it.content.messageData.actionText,
                                it.content.messageData.path
                            ),
                            tags = it.content.tags ?: listOf()
                        ),
                        isRead = false,
                        publishedAt = Date(it.publishedAt * 1000)
                    )
                }
            )
            // Saved only after the insert succeeds, so a page that fails is requested again on the
            // next call.
            prefs().putString("POSTS_NEXT_URL", response.nextUrl)
            return response.hasNext
        } catch (exception: Exception) {
            Timber.e(exception, exception.toString())
            true
        }
    }

    /** The stored posts, newest first; they change as pages are fetched. */
    fun getPosts() = postDao.getPosts()

    suspend fun registerToken(token: String) {
        try {
            val json = Gson().toJson(DeviceRegistrationRequest(token))
            // The media type comes from a string resource; if it doesn't parse, toMediaTypeOrNull
            // gives null and the body carries no content type.
            val contentType = context.getString(R.string.request_type).toMediaTypeOrNull()
            val body = json.toRequestBody(contentType)
            ApiClient.getInstance().apiService.registerDevice(body)
        } catch (exception: Exception) {
            // Registration failures are only logged, so callers get no signal that the token was
            // not registered.
            Timber.e(exception)
        }
    }

    private fun prefs(): PrefsStore {
        return PrefsStore.getInstance(context)
    }

    companion object PostRepositoryProvider {
        @Volatile
        private var instance: PostRepository? = null

        /**
         * The volatile field is read without a lock, then checked again inside synchronized so
         * only one instance is built; contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: PostRepository(context).also { instance = it }
        }
    }
}

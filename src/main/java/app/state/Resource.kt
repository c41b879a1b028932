package app.state

/**
 * What a Compose screen shows for one server request: content (possibly still loading, with or
 * without earlier data) or a failure.
 */
sealed class Resource<out T> {
    data class Content<out T>(val data: T?, val isLoading: Boolean) : Resource<T>()
    data class Failure(val error: Throwable) : Resource<Nothing>()
}

fun <T> Resource<T>.dataOrNull(): T? = (this as? Resource.Content<T>)?.data

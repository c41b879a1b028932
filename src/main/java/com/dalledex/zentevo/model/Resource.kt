package com.dalledex.zentevo.model

/**
 * What a repository call hands to its screen: a status, the data if any, and on error the message
 * to show and the HTTP code (0 when the failure was not an HTTP reply).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int? = null
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?, message: String? = null): Resource<T> =
            Resource(Status.SUCCESS, data, message)

        fun <T> error(msg: String, data: T? = null, code: Int? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, code)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

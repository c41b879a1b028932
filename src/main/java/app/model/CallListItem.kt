package app.model

/**
 * A row of the call history: a date header or a call. viewType() tells the adapter which.
 */
abstract class CallListItem {
    abstract fun viewType(): Int
}

package app.model

/**
 * A row of the all-calls list. [viewType] tells the list which row layout the item takes.
 */
abstract class CallListItem {
    abstract fun viewType(): Int
}

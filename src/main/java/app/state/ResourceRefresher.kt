package app.state

import androidx.compose.runtime.MutableState

/**
 * Runs the fetch again: the state shows loading over the data it had, then whatever the fetch
 * reports.
 */
class ResourceRefresher<T>(
    private val fetch: ((Resource<T>) -> Unit) -> Unit,
    private val state: MutableState<Resource<T>>
) : () -> Unit {
    override fun invoke() {
        state.value = Resource.Content(state.value.dataOrNull(), true)
        fetch { state.value = it }
    }
}

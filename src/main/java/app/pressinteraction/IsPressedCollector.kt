/*
 * Keeps a Boolean state true while any press on an interaction source is still active. It collects
 * the source's interactions into a listener that holds the presses that have not yet ended, and
 * after every interaction it writes whether that list is non-empty.
 */
package app.pressinteraction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.IsPressedCollector(
    interactionSource: InteractionSource,
    isPressed: MutableState<Boolean>
) {
    val pressList = mutableListOf<Interaction>()
    // collect suspends the calling coroutine until the flow completes or the coroutine is
    // cancelled.
    interactionSource.interactions.collect(PressStateListener(pressList, isPressed))
}

private class PressStateListener(
    private val pressList: MutableList<Interaction>,
    private val isPressed: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressList.add(value)
            is PressInteraction.Release -> pressList.remove(value.press)
            is PressInteraction.Cancel -> pressList.remove(value.press)
        }
        // Interactions of other kinds leave the list unchanged, and the state is recomputed from
        // it.
        isPressed.value = pressList.isNotEmpty()
    }
}

package app.pointer

import kotlinx.coroutines.CoroutineScope

internal class PointerInputSuspendLambda(
    private val block: suspend PointerInputFilterScope.() -> Unit,
    private val filter: SuspendingPointerInputFilter
) : suspend (CoroutineScope) -> Unit {

    // Runs the pointer input block with the filter as its receiver
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke(filter)
    }
}

package scroll

import mutation.MutatePriority
import nestedscroll.NestedScrollSource
import runtime.State

/**
 * Drag deltas reach the scrolling logic through the scope of the scroll that is currently running.
 */
internal class ScrollDraggableState(private val scrollLogic: State<ScrollingLogic>) : DraggableState, DragScope {
    /**
     * Until a drag starts, dragBy dispatches through NoOpScrollScope.
     */
    var dragScope: ScrollScope = NoOpScrollScope

    // Forwards the delta to the scrolling logic through the scope of the running drag
    override fun dragBy(pixels: Float) {
        scrollLogic.value.dispatchScroll(dragScope, pixels, NestedScrollSource.Drag)
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        // The drag runs as a scroll with the given priority; its scope is kept for dragBy
        scrollLogic.value.scrollableState.scroll(dragPriority) {
            // Set before block runs, so dragBy calls inside the block use this scroll's scope.
            dragScope = this
            block()
        }
    }
}

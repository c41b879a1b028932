package app.startup

import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Job as d1_2
import kotlinx.coroutines.CancellableContinuation as i_2

class ScopeLauncher(
    val callContext: i_2<ContinuationInterceptor>,
    executor: Executor,
    val worker: d1_2
) : Runnable {
    override fun run() {
        // Hands this thread's interceptor to the waiting caller, then holds the thread until the job ends.
        runBlocking {
            callContext.resume(coroutineContext[ContinuationInterceptor]!!)
            worker.join()
        }
    }
}

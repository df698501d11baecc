package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** The app's coroutine helper: launch runs on the main thread, async runs blocking work on IO. */
object CoroutineHelper {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(Dispatchers.IO, block = block)
}

/*
 * Builds suspend lambdas for pointer and sequence scopes. They cover a restarting gesture loop,
 * press start/end tracking, a sequence pulled from a function, and a press-outcome wait that
 * writes its result into a holder.
 */
package app.core

import app.core.PressResult.PressCanceled
import app.core.PressResult.PressReleased
import app.core.Priority as PointerPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

// 协程仍活跃时反复执行手势处理；每轮结束或被取消后都等待所有指针抬起
internal fun gestureLoop(
    context: CoroutineContext,
    block: suspend PointerScope.() -> Unit,
): suspend PointerScope.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            waitForAllPointersUp(PointerPass.Final)
        } catch (e: CancellationException) {
            // A cancellation while the outer context is still active ends only this round; the
            // loop waits for lift-off and starts again rather than exiting.
            if (!context.isActive) throw e
            waitForAllPointersUp(PointerPass.Final)
        }
    }
}

// 按下时通知 onPressStart，同一指针不再按住后通知 onPressEnd
internal fun pressTracking(listener: PressListener): suspend PointerScope.() -> Unit = {
    val down = awaitDown()
    listener.onPressStart()
    try {
        do {
            val event = awaitEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })
    } finally {
        // The finally block fires onPressEnd even when the wait is cancelled, so each start gets
        // one end.
        listener.onPressEnd()
    }
}

// 依次产出 next() 的结果，直到返回 null
internal fun yieldUntilNull(next: () -> Any?): suspend SequenceScope<Any>.() -> Unit = {
    while (true) {
        val item = next() ?: break
        yield(item)
    }
}

// 等待按压结束：全部抬起、类型为 2 的事件，或被消费/移出范围时取消
internal fun pressOutcome(
    pass: PointerPass,
    holder: PressResultHolder,
): suspend PointerScope.() -> Unit = outcome@{
    while (true) {
        val event = awaitEvent(pass)
        val changes = event.changes
        // When every pointer lifts, the result is PressUp carrying the first change.
        if (changes.all { it.changedToUp() }) {
            holder.result = PressUp(changes[0])
            return@outcome
        }
        if (event.type == 2) {
            holder.result = PressReleased
            return@outcome
        }
        if (changes.any { it.isConsumed || it.isOutOfBounds(owner.size, touchPadding) }) {
            holder.result = PressCanceled
            return@outcome
        }
        // The Final pass is checked after the main pass, so a change consumed between the two
        // passes also cancels the press.
        val finalEvent = awaitEvent(PointerPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            holder.result = PressCanceled
            return@outcome
        }
    }
}

/*
 * Advances a timer by one step: a sampled delay is combined onto the elapsed time, the timer waits
 * for that point, and the provider's adjustment of the actual wait is folded back in.
 */
package app.core

import app.core.Millis.combine

private class TimedDelayAction(private val timer: TimerService) {
    suspend fun invoke(elapsed: Millis): Millis {
        val scheduled = Millis(
            combine(
                elapsed.value,
                this.timer.delayProvider.sample(elapsed.value).value
            )
        )
        val actual = this.timer.awaitElapsed(scheduled).value
        val immediateOverrun = combine(scheduled.value, actual)
        val adjusted = this.timer.delayProvider.adjust(immediateOverrun, actual).value
        return Millis(
            combine(
                elapsed.value,
                combine(actual, adjusted)
            )
        )
    }
}

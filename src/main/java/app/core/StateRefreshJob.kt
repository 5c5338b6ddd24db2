/*
 * Bundles four coroutine bodies behind one type, picked by a variant tag that each public
 * constructor sets: a delayed press recorded in a tracker, a once-a-second clock refresh, a fade
 * to fully on or off, and finishing a stored press. The untyped fields are cast back per variant,
 * so each body works only with the values its own constructor stored.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("UNCHECKED_CAST")
class StateRefreshJob private constructor(
    private val variant: Int,
    private val target: Any?,
    private val argument: Any?,
    private val holder: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        source: MutableInteractionSource,
        press: PressInteraction.Press,
        flag: Boolean,
        tracker: PressTracker,
    ) : this(0, source, press, tracker, flag)

    constructor(
        flag: Boolean,
        state: NativeUiState,
        onRefresh: () -> Unit,
        clock: MutableState<Long>,
    ) : this(1, state, onRefresh, clock, flag)

    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        flag: Boolean,
        spec: AnimationSpec<Float>,
        onFinished: () -> Unit,
    ) : this(2, animatable, spec, onFinished, flag)

    constructor(
        state: MutableState<PressInteraction.Press?>,
        flag: Boolean,
        source: MutableInteractionSource?,
    ) : this(3, source, null, state, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> run()
            1 -> refreshLoop()
            2 -> applyAlpha()
            else -> clearValue()
        }
    }

    private suspend fun run() {
        val press = argument as PressInteraction.Press
        // If the job is cancelled during this delay, the press is neither emitted nor recorded in
        // the tracker.
        delay(PressTiming.tapDelay)
        (target as MutableInteractionSource).emit(press)
        val tracker = holder as PressTracker
        // The flag picks the slot: true stores the press as keyPress, and false stores it as
        // pointerPress.
        if (flag) {
            tracker.keyPress = press
        } else {
            tracker.pointerPress = press
        }
    }

    private suspend fun refreshLoop() {
        val state = target as NativeUiState
        val clock = holder as MutableState<Long>
        clock.value = Instant.now().epochSecond
        // onRefresh fires at most once per run, and only when the flag is set and no landing IP is
        // known or loading. With the flag false, the clock is set just once.
        if (flag && state.landingIp.isNullOrBlank() && !state.landingIpLoading) {
            (argument as () -> Unit).invoke()
        }
        // Keeps the clock ticking once a second while a deadline is set.
        while (flag && state.connectionStartedAt > 0L) {
            delay(1000L)
            clock.value = Instant.now().epochSecond
        }
    }

    private suspend fun applyAlpha() {
        val animatable = target as Animatable<Float, AnimationVector1D>
        // A true flag animates toward 1.0 and a false flag toward 0.0; the callback after it runs
        // only if animateTo returns normally.
        animatable.animateTo(if (flag) 1.0F else 0.0F, argument as AnimationSpec<Float>)
        (holder as () -> Unit).invoke()
    }

    private suspend fun clearValue() {
        val state = holder as MutableState<PressInteraction.Press?>
        // Because the state is set to null afterwards, a second run does nothing. With a null
        // source, the press is still cleared without emitting anything.
        val press = state.value ?: return
        val interaction: Interaction =
            if (flag) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        (target as MutableInteractionSource?)?.emit(interaction)
        state.value = null
    }
}

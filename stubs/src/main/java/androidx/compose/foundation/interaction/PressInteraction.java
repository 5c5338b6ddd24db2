package androidx.compose.foundation.interaction;

import androidx.compose.ui.geometry.Offset;

/** Stands in for Compose foundation's PressInteraction: a press, and its release or cancellation. */
public interface PressInteraction extends Interaction {
    /** A press at a position. */
    final class Press implements PressInteraction {
        public final Offset pressPosition;

        public Press(Offset pressPosition) {
            this.pressPosition = pressPosition;
        }
    }

    /** The press ended with the pointer released. */
    final class Release implements PressInteraction {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }
    }

    /** The press ended without a release (the gesture was cancelled). */
    final class Cancel implements PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }
    }
}

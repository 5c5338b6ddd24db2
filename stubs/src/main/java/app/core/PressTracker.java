package app.core;

import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Stands in for Compose foundation's clickable press bookkeeping: the press a key started and the
 * one a pointer started, so each can be released or cancelled later (StateRefreshJob records them).
 */
public final class PressTracker {
    public PressInteraction.Press keyPress;
    public PressInteraction.Press pointerPress;
}

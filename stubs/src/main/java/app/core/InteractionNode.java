package app.core;

/**
 * Stands in for Compose foundation's clickable node as MainEventHandler kind 0 (its enabled
 * setter) reads it: the interaction source (null when none), the presses in progress keyed by
 * pointer (activeEvents) and the current press. Disabling cancels them; the stand-in host keeps
 * presses in its views, so none is ever tracked here.
 */
public class InteractionNode extends ModifierNode {
    public InteractionEmitter source;
    public final SlotMap activeEvents = new SlotMap();
    public TrackedEvent currentEvent;
    public boolean enabled = true;

    public void onEnabled() {
        enabled = true;
    }

    public void onDisabled() {
        enabled = false;
    }
}

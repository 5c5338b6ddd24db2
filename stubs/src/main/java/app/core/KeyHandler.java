package app.core;

import android.view.KeyEvent;
import java.util.List;

/**
 * Stands in for Compose foundation's TextFieldKeyInput (a legacy text field's hardware-key
 * handling, MainEventHandler kind 17): the current value (connection), the prepared-selection
 * state (focus), whether the field is editable, the dead-key combiner's pending accent (holder),
 * the key map, the offset mapping (scope), the layout holder (sink), onValueChange (channel) and
 * the undo manager (history, or null). The stand-in host types into EditTexts, so it never builds one.
 */
public final class KeyHandler {
    public final NetworkState connection;
    public final FocusState focus;
    public final boolean enabled;
    public final IntegerHolder holder = new IntegerHolder();
    public final KeyMap keyMap;
    public final Object scope;
    public final LayoutHolder sink;
    public final ValueSink channel;
    public final EditHistory history;

    public KeyHandler(NetworkState connection, FocusState focus, boolean enabled, KeyMap keyMap, Object scope, LayoutHolder sink, ValueSink channel, EditHistory history) {
        this.connection = connection;
        this.focus = focus;
        this.enabled = enabled;
        this.keyMap = keyMap;
        this.scope = scope;
        this.sink = sink;
        this.channel = channel;
        this.history = history;
    }

    /** Applies the edit commands (typed text) to the current value and hands the result to onValueChange. */
    public void dispatch(List commands) {
        NetworkState value = connection;
        for (Object command : commands) {
            value = ((TextCommand) command).applyTo(value);
        }
        channel.send(value);
    }

    /** KeyMapping.map(event): the command bound to the key, or null. */
    public interface KeyMap {
        KeyBinding match(KeyEvent event);
    }

    /** The field state's layout result proxy (getHandler). */
    public interface LayoutHolder {
        Object getHandler();
    }

    /** onValueChange. */
    public interface ValueSink {
        void send(NetworkState value);
    }
}

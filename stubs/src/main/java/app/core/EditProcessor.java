package app.core;

import java.util.List;

/** Stands in for Compose UI text's EditProcessor: applies edit commands to the current value (n is apply under its other name). */
public final class EditProcessor {
    public NetworkState value = new NetworkState("", 0L, 4);

    public NetworkState apply(List commands) {
        s00 buffer = new s00(value.getText(), value.selection);
        for (Object command : commands) {
            ((EditCommand) command).applyTo(buffer);
        }
        value = new NetworkState(buffer.text.toString(), buffer.selection(), 4);
        return value;
    }

    public NetworkState n(List commands) {
        return apply(commands);
    }
}

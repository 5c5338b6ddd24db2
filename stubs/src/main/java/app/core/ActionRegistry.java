package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the holder MainEventHandler kind 16 (a bound add reference) registers callbacks in. */
public final class ActionRegistry {
    public final List<Action> actions = new ArrayList<>();
}

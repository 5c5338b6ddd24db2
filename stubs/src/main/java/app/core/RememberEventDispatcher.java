package app.core;

import java.util.HashSet;
import java.util.Set;

/** Stands in for Compose runtime's RememberEventDispatcher: here only its set of nodes whose reuse callback is due. */
public final class RememberEventDispatcher {
    public final Set<Object> reusableNodes = new HashSet<>();
}

package app.core;

import kotlinx.coroutines.ThreadContextElement;

/** Stands in for kotlinx.coroutines.ThreadContextElement under a renamed name: a thin sub-interface of the real one. */
public interface ls extends ThreadContextElement {
}

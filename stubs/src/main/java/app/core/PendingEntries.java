package app.core;

import java.util.ArrayList;

/** Stands in for a renamed list of pending entries that a kind-10 ApiClient keeps; nothing reads it yet. */
public final class PendingEntries extends ArrayList<Object> {
}

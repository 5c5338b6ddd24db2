package app.core;

import java.util.ArrayList;

/** Stands in for the Compose runtime's source-information group (composition tooling): its child entries, or null when it has none. */
public final class SourceGroup {
    public ArrayList childInfo;
}

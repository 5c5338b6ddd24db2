package app.core;

import java.util.Map;

/** Stands in for the Compose runtime's SaveableStateRegistry: the restored values it starts from. */
public final class SaveableRegistry {
    public final Map restored;

    public SaveableRegistry(Map restored) {
        this.restored = restored;
    }
}

package app.core;

/** Stands in for the registry SourceNode adds itself to while attached: its registered nodes. */
public final class SourceRegistry {
    public final NodeList children = new NodeList();
}

package app.core;

/** Stands in for the Compose runtime's ProvidedValue: local.provides(value), handed to the Launcher.provide* providers. */
public final class ProvidedValue {
    public final ProvidableLocal local;
    public final Object value;

    public ProvidedValue(ProvidableLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}

package app.core;

/** Stands in for the default value of a Compose composition local whose default is a shared empty marker. */
public final class EmptyDefault {
    public static final EmptyDefault INSTANCE = new EmptyDefault();

    private EmptyDefault() {
    }
}

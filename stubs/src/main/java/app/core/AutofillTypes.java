package app.core;

/** Stands in for Compose UI's ContentType companion, read only for its class-initialisation side effect. */
public final class AutofillTypes {
    public static final AutofillTypes companion = new AutofillTypes();

    private AutofillTypes() {
    }
}

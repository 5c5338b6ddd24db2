package app.core;

/** Stands in for Compose foundation's LocalIndication: its default is the default indication. */
public final class IndicationLocals {
    public static final ProvidableLocal localIndication = new ProvidableLocal(DefaultIndication::new);

    private IndicationLocals() {
    }
}

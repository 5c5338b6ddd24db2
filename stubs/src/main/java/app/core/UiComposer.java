package app.core;

/** Stands in for the Compose runtime's Composer under a second name: the same composer (see Composer). */
public class UiComposer extends Composer {
}

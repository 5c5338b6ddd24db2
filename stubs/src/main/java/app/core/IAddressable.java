package app.core;

/** Stands in for the Compose runtime's Composer under a third name: the same composer (see Composer). */
public class IAddressable extends UiComposer {
}

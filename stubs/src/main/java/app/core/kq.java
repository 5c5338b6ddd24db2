package app.core;

/**
 * Stands in for the Compose runtime's Composer under its obfuscated name: the class a host makes,
 * so one object is a Composer, UiComposer, IAddressable and kq at once (see Composer).
 */
public class kq extends IAddressable {
}

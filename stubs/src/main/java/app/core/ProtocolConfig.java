package app.core;

/** Stands in for Compose UI text's OffsetMapping as the text-field node keeps it. */
public class ProtocolConfig {
}

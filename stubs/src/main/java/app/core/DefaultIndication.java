package app.core;

/** Stands in for Compose foundation's default LocalIndication (DefaultDebugIndication); the views show no press indication. */
public final class DefaultIndication implements IndicationHolder {
}

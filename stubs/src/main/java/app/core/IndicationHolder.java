package app.core;

/** Stands in for Compose foundation's IndicationNodeFactory: what LocalIndication provides to a clickable. */
public interface IndicationHolder {
}

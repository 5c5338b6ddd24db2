package app.core;

/** Stands in for a renamed library class used as the collector an Emitter emits to. */
public class Collector {
}

package app.core;

/** Stands in for Compose UI graphics' ColorProducer (a colour read when drawn) under a renamed name. */
public interface Scope {
    long getColor();
}

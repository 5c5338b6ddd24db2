package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for Compose UI's semantics id generator: each layout node gets the next id. */
public final class SemanticsIdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();

    private SemanticsIdGenerator() {
    }
}

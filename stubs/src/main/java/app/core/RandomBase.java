package app.core;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/** Stands in for kotlin.random.AbstractPlatformRandom under a renamed name: the real base draws from getRandom(). */
public abstract class RandomBase extends AbstractPlatformRandom {
    // The int is a leftover constructor marker; it carries nothing.
    public RandomBase(int unused) {
    }

    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}

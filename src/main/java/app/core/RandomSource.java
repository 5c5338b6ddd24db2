/*
 * Abstract base that passes 0 to RandomBase; subclasses supply the Random.
 */
package app.core;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}

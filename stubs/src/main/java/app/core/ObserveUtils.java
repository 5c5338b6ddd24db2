package app.core;

/**
 * Stands in for Compose foundation's restartable(inputs, block) (a snapshotFlow of the inputs
 * collected latest-first): the stand-in's anchored drags move at once, so the block runs once for
 * the current inputs.
 */
public final class ObserveUtils {
    private ObserveUtils() {
    }

    public static void observe(Callback inputs, CollectTask block) {
        block.invoke(inputs.invoke());
    }
}

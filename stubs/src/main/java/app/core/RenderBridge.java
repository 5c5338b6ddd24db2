package app.core;

/**
 * Stands in for a Compose library composable taking an int and a long, whose restart lambda is
 * RenderBridgeLambda; no app code calls it, so it emits nothing.
 */
public final class RenderBridge {
    private RenderBridge() {
    }

    public static void render(int level, long timestamp, Composer composer, int changed) {
    }
}

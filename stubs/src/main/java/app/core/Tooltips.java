package app.core;

/** Stands in for Compose material3's TooltipBox and tooltip defaults: the anchor content shows; the stand-in host opens no tooltip popups (see TooltipController). */
public final class Tooltips {
    /** The drag handle's shape token under this merged name (extra large, 28 dp). */
    public static final ShapeSpec defaultShape = new ShapeSpec(28.0f, null);

    private Tooltips() {
    }

    public static void TooltipBox(Object positionProvider, Object tooltip, TooltipController state, Modifier modifier, boolean focusable, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1153487401);
        NodeEmitter.content(content, composer);
        composer.end(false);
    }
}

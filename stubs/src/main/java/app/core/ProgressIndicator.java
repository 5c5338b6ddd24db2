package app.core;

/** Stands in for a merged holder of Compose helpers (also padding/background/border/scroll modifiers); here lock, the Compose runtime's sync lock for snapshot state lists (StateRecordImpl). */
public final class ProgressIndicator {
    public static final Object lock = new Object();

    private ProgressIndicator() {
    }

    // Compose foundation's background, border, drawBehind and scroll modifiers under this name.
    public static ModifierChain background(Modifier modifier, long color, Object shape) {
        return ModifierSpec.background(modifier, color, shape);
    }

    /** background(brush, shape): a brush shows as its (first) colour. */
    public static ModifierChain background(Modifier modifier, Object brush, Object shape) {
        return ModifierSpec.background(modifier, ColorValue2.colorOfBrush(brush), shape);
    }

    public static ModifierChain border(Modifier modifier, float width, long color, Object shape) {
        return ModifierSpec.border(modifier, width, color, shape);
    }

    /** Modifier.drawBehind(onDraw): views draw their own content, so it is carried. */
    public static ModifierChain drawBehind(Modifier modifier, Action onDraw) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, onDraw);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    /** verticalScroll(state, enabled, flingBehavior, reverseScrolling): NodeViews puts the column in a ScrollView. */
    public static ModifierChain verticalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean reverse, Object flingBehavior) {
        return ModifierSpec.with(modifier, ModifierSpec.VERTICAL_SCROLL, state);
    }

    public static ModifierChain horizontalScroll(Modifier modifier, ScrollState state) {
        return ModifierSpec.with(modifier, ModifierSpec.HORIZONTAL_SCROLL, state);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector statusIcon() {
        return ImageVector.named("Rounded.CheckCircle");
    }
}

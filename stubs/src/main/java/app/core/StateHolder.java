package app.core;

/**
 * Stands in for a merged name: the Compose runtime's MutableState under another declared name
 * (setValue, see MutableState), and a holder of Compose's Card, clickable and clip modifiers and
 * icon getters as static members.
 */
public interface StateHolder {
    void setValue(Object value);

    static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceKt.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick) with the defaults mask (bit 1 enabled). */
    static ModifierChain clickable(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return ModifierSpec.clickable(modifier, enabled, onClick, defaults);
    }

    static ModifierChain clip(Modifier modifier, Object shape) {
        return ModifierSpec.with(modifier, ModifierSpec.CLIP, shape);
    }

    static ModifierChain clipTo(Modifier modifier, Object shape) {
        return ModifierSpec.with(modifier, ModifierSpec.CLIP, shape);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    static ImageVector actionIcon() {
        return ImageVector.named("Rounded.MoreVert");
    }

    static ImageVector backIcon() {
        return ImageVector.named("Rounded.ArrowBack");
    }

    /** kotlin.io.FilesKt.writeBytes under this holder's name (the log export writes its file with it). */
    static void writeFile(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}

package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose material3's TextButton under a renamed name; see Buttons. */
public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.emit(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, content, composer, Buttons.TEXT);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector headerIcon() {
        return ImageVector.named("Rounded.Devices");
    }
}

package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose UI's Dialog/Popup and material3's ModalBottomSheet: a node whose content
 * NodeViews shows in an android Dialog while the node is in the tree (dismissing it calls
 * onDismissRequest).
 */
public final class DialogKt {
    private DialogKt() {
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void Dialog(Function0 onDismissRequest, Object properties, Object content, Composer composer, int changed) {
        emit(onDismissRequest, null, content, composer);
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, content: ColumnScope). */
    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier, Object sheetState, Object content, Composer composer, int changed) {
        emit(onDismissRequest, modifier, content, composer);
    }

    /** The one implementation. */
    public static void emit(Object onDismissRequest, Modifier modifier, Object content, Composer composer) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.DIALOG);
        spec.onDismiss = onDismissRequest;
        NodeEmitter.node(composer, 1024, spec, modifier, () -> NodeEmitter.content(content, ScopeInstance.INSTANCE, composer));
    }
}

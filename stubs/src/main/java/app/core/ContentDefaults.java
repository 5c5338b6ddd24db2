package app.core;

import kotlin.Unit;

/** Stands in for Compose UI's ComposableSingletons of ComposeView: the content a ComposeView shows before setContent (nothing). */
public final class ContentDefaults {
    public static final ComposableFunction2 defaultContent = (composer, changed) -> Unit.INSTANCE;

    private ContentDefaults() {
    }
}

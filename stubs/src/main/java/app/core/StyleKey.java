package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for the Compose runtime's staticCompositionLocalOf result under the name the code constructs: a ProvidableLocal. */
public class StyleKey extends ProvidableLocal {
    public StyleKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for merged toggle lambdas picked by kind. Kind 0 toggles one app of the app split
 * list; kind 2 is a toggleable node's onClick ({ onValueChange(!value) }); other kinds are the
 * callers' own lambdas.
 */
public final class ToggleCallback implements b70 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ToggleCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The app split list's row: excludes the app from the VPN or takes it back.
                ((AccountRepository) first).toggleAppSplitPackage(((InstalledAppItem) second).packageName);
                return Unit.INSTANCE;
            case 2:
                // onValueChange is typed as a no-argument callback at the call site; a
                // one-argument one gets the toggled value.
                if (first instanceof Function1) {
                    ((Function1) first).invoke(!((Boolean) second));
                } else {
                    ((Function0) first).invoke();
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ToggleCallback kind " + kind);
        }
    }
}

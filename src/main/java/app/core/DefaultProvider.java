/*
 * Supplies default values for composition locals and similar slots. Each static instance carries a
 * kind code, and invoke switches on that code to return null, false, a new object or Unit, or to
 * report a missing local. Zero is passed as the arity to LambdaBase, matching the argument-free
 * invoke.
 */
package app.core;

import kotlin.Unit;
import android.graphics.PathMeasure;

public final class DefaultProvider extends LambdaBase implements Callback {

    public static final DefaultProvider unsetDefault;

    public static final DefaultProvider nullDefault;

    public static final DefaultProvider localTextToolbar;

    public static final DefaultProvider localUriHandler;

    public static final DefaultProvider localViewConfiguration;

    public static final DefaultProvider localWindowInfo;

    public static final DefaultProvider falseDefault;

    public static final DefaultProvider falseDefault2;

    public static final DefaultProvider defaultFactory;

    public static final DefaultProvider pathMeasureDefault;

    public static final DefaultProvider nullDefault2;

    public static final DefaultProvider nullDefault3;

    public static final DefaultProvider unitDefault;
    /**
     * Selects the branch in invoke. The static instances use values 0 to 12, and any value not
     * matched falls to the Unit branch.
     */
    public final int kind;
    static {
        unsetDefault = new DefaultProvider(0, 0);
        nullDefault = new DefaultProvider(0, 1);
        localTextToolbar = new DefaultProvider(0, 2);
        localUriHandler = new DefaultProvider(0, 3);
        localViewConfiguration = new DefaultProvider(0, 4);
        localWindowInfo = new DefaultProvider(0, 5);
        falseDefault = new DefaultProvider(0, 6);
        falseDefault2 = new DefaultProvider(0, 7);
        defaultFactory = new DefaultProvider(0, 8);
        pathMeasureDefault = new DefaultProvider(0, 9);
        nullDefault2 = new DefaultProvider(0, 10);
        nullDefault3 = new DefaultProvider(0, 11);
        unitDefault = new DefaultProvider(0, 12);
    }

    public DefaultProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return null;
            // The four missing-local kinds never return a value. missingLocal receives the local's
            // name, and if it does return, throw null raises a NullPointerException.
            case 2:
                CompositionLocals.missingLocal("LocalTextToolbar");
                throw null;
            case 3:
                CompositionLocals.missingLocal("LocalUriHandler");
                throw null;
            case 4:
                CompositionLocals.missingLocal("LocalViewConfiguration");
                throw null;
            case 5:
                CompositionLocals.missingLocal("LocalWindowInfo");
                throw null;
            case 6:
                return Boolean.FALSE;
            case 7:
                return Boolean.FALSE;
            // Kinds 8 and 9 build a fresh object on every call, so repeated calls on the same
            // instance yield distinct DefaultEntry or PathMeasureWrapper objects.
            case 8:
                return new DefaultEntry(3);
            case 9:
                return new PathMeasureWrapper(new PathMeasure());
            case 10:
            case 11:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}

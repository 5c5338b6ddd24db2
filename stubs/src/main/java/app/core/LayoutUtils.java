package app.core;

/** Stands in for a merged holder of Compose helpers (also padding/background/border/scroll modifiers); here the runtime's mutableStateOf/derivedStateOf and currentCompositeKeyHash. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static ParcelableMutableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static DerivedState derivedStateOf(Object calculation) {
        return StateFactory.derived(calculation);
    }

    /** currentCompositeKeyHash folded to an int, as the inlined upstream code does. */
    public static int compositeKeyHash(Composer composer) {
        long hash = composer.compoundKeyHash;
        return (int) (hash ^ (hash >>> 32));
    }

    public static int currentKeyHash(Composer composer) {
        return compositeKeyHash(composer);
    }

    public static ModifierChain padding(Modifier modifier, float all) {
        return ModifierSpec.padding(modifier, all, all, all, all);
    }

    /** Compose UI's LayoutCoordinates.visibleBounds(): the stand-in host creates no layout coordinates, so there are no bounds to clip (Rect.Zero). */
    public static ConnectionRequest visibleBounds(LayoutCoordinates coordinates) {
        return ConnectionRequest.DEFAULT;
    }

    /** The device row's leading icon (LogDetailsContent): a phone in the accent colour. */
    public static final ContentBlock iconContent = new ContentBlock(-1384691213, (ComposableFunction3) (scope, composer, changed) -> {
        IconComposable.emit(ImageVector.named("Rounded.PhoneAndroid"), null, ModifierSpec.size(null, 24.0f, 24.0f), AppColors.current().accent, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }, true);
}

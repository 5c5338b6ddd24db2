package app.core;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for a merged static holder (kotlinx.coroutines launch, composition locals, shapes, kotlin array and androidx sparse-array helpers); ArrayUtils2 extends it. */
public abstract class Launcher {
    // androidx.collection's DELETED marker: a sparse-array slot holding it reads as empty.
    public static final Object DELETED = new Object();

    // Compose foundation's shape constants: RectangleShape, and the rounded shape of list rows.
    public static final RoundedShape rectangleShape = RoundedShape.RECTANGLE;
    public static final RoundedShape RECTANGLE_SHAPE = RoundedShape.RECTANGLE;
    public static final RoundedShape defaultShape = RoundedShape.RECTANGLE;
    public static final RoundedShape roundedShape = RoundedShape.of(12.0f);

    /**
     * kotlinx's scope.launch(context, block) as the decompiled code calls it: mask bit 1 means the
     * context was left out (EmptyCoroutineContext); the start is always CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * A composable of one action under this holder's name (ComposeBlockLambda2 kind 1 restarts
     * it): a refresh icon button that runs onClick.
     */
    public static void launch(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        kotlin.jvm.functions.Function3 icon = (scope, c, f) -> {
            IconComposable.emit(AppUtilsKt.getRefreshIcon(), "Refresh", null, ColorValue2.UNSPECIFIED, (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        Buttons.emit(onClick, null, true, null, null, null, icon, composer, Buttons.ICON);
    }

    /** kotlinx's withContext(context, block) with the caller's continuation last. */
    public static Object launch(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    // A context element's get/minusKey/plus (see CoroutineSupport).
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return CoroutineSupport.getElement(element, key);
    }

    public static ElementChain minusKeyOf(ContextElement element, ContextKey key) {
        return CoroutineSupport.minusKeyOf(element, key);
    }

    public static ElementChain plusContext(ContextElement element, ElementChain context) {
        return CoroutineSupport.plusContext(element, context);
    }

    /** Compose UI's KeyEvent.type: KeyDown is 2, KeyUp 1, anything else Unknown (0). */
    public static int keyEventType(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static void checkRangeEnd(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }

    public static void copyIntRange(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyObjectRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // Compose's CompositionLocalProvider under this holder's names: content runs with the values
    // provided over the current locals, inside a provider group.
    public static void provideLocals(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        ((Function2) content).invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    public static void provideAll(ProvidedValue[] values, Object content, Composer composer, int changed) {
        provideLocals(values, content, composer, changed);
    }

    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        provideLocals(new ProvidedValue[]{value}, content, composer, changed);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector deleteIcon() {
        return ImageVector.named("Rounded.Delete");
    }

    // Compose UI's Modifier.onGloballyPositioned-style callback modifier (carried) and AndroidView.
    public static ModifierChain attachCallback(Modifier modifier, Action callback) {
        return ModifierSpec.with(modifier, ModifierSpec.OTHER, callback);
    }

    /** AndroidView(factory, modifier, update). */
    public static void show(Action factory, Modifier modifier, Action update, Composer composer, int changed) {
        AndroidViewKt.AndroidView(factory, modifier, update, composer, changed);
    }
}

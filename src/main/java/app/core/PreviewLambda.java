/*
 * Composable lambda that draws one centered box holding a line of text, in one of two styles
 * chosen by kind. Each constructor fixes kind by argument order: (boolean, String) gives 0 and
 * (String, boolean) gives 1. invoke either skips when the composer reports nothing to do, or emits
 * the box node, sets its properties, then emits the text inside it.
 */
package app.core;

import kotlin.Unit;
public final class PreviewLambda implements ComposableFunction2 {

    public final int kind;
    public final boolean highContrast;
    public final String text;

    public PreviewLambda(boolean highContrast, String text) {
        this.kind = 0;
        this.highContrast = highContrast;
        this.text = text;
    }

    public PreviewLambda(String text, boolean highContrast) {
        this.kind = 1;
        this.text = text;
        this.highContrast = highContrast;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedParam) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        boolean hc = this.highContrast;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedParam;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false, while 0, 1 or 3 give true. When shouldExecute
                // returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ShapeValue fillMaxSize = ContentScaleHelper.boxPolicy(AppHelper.CENTER_ALIGN, false);
                    long currentCompositeKeyHash = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its two halves; for example,
                    // 0x0000000100000002 becomes 3.
                    int currentCompositeKeyHash3 = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    LayoutNode currentComposer = composer.currentCompositionLocalMap();
                    Modifier mod = MathUtils.materialize(composer, emptyModifier);
                    ColorDefaults.companion.getClass();
                    DefaultProvider provider = ComposerSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A fresh node is created only while inserting new content. On recomposition
                    // the existing node is reused, and the setters that follow update it.
                    if (composer.inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written in this order
                    // right after the node starts, before any child text is emitted.
                    QrWriter.set(composer, ComposerSlots.SET_MEASURE_POLICY, fillMaxSize);
                    QrWriter.set(composer, ComposerSlots.SET_LOCALS, currentComposer);
                    QrWriter.setInt(composer, currentCompositeKeyHash3, ComposerSlots.SET_COMPOSITE_KEY_HASH);
                    QrWriter.apply(composer, ComposerSlots.UPDATE_NODE);
                    QrWriter.set(composer, ComposerSlots.SET_MODIFIER, mod);
                    // High contrast uses the theme's primary color; otherwise the text uses
                    // onSurface at 0.72 alpha.
                    long j = hc ? AppTheme.colors().primary : ColorValue2.withAlpha(0.72f, AppTheme.colors().onSurface);
                    // Reads the typography from the composition locals and passes its body style,
                    // together with medium weight.
                    TextStyle style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                    int changedFlags = 1572864 | 0;
                    TextComposable.text(this.text, null, j, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changedFlags, 0, 131002);
                    // Closes the node group opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: { // 1
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedParam;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The second style adds padding from CoroutineScopes.padding with 12 and 0. It
                    // also sets a fixed size from NodeUtils.toSp(14), uses normal weight and
                    // passes no text style.
                    Modifier padding = CoroutineScopes.padding(emptyModifier, 12.0f, 0.0f, 2);
                    ShapeValue fillMaxSize2 = ContentScaleHelper.boxPolicy(AppHelper.CENTER_ALIGN, false);
                    long currentCompositeKeyHash = composer.compoundKeyHash;
                    int currentCompositeKeyHash3 = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    LayoutNode currentComposer = composer.currentCompositionLocalMap();
                    Modifier mod = MathUtils.materialize(composer, padding);
                    ColorDefaults.companion.getClass();
                    DefaultProvider provider = ComposerSlots.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    QrWriter.set(composer, ComposerSlots.SET_MEASURE_POLICY, fillMaxSize2);
                    QrWriter.set(composer, ComposerSlots.SET_LOCALS, currentComposer);
                    QrWriter.setInt(composer, currentCompositeKeyHash3, ComposerSlots.SET_COMPOSITE_KEY_HASH);
                    QrWriter.apply(composer, ComposerSlots.UPDATE_NODE);
                    QrWriter.set(composer, ComposerSlots.SET_MODIFIER, mod);
                    // High contrast uses ColorValue2.HIGHLIGHT; otherwise the text uses the
                    // theme's onSurfaceVariant color.
                    long j = hc ? ColorValue2.HIGHLIGHT : AppTheme.colors().onSurfaceVariant;
                    long j2 = NodeUtils.toSp(14);
                    TextComposable.text(this.text, null, j, j2, FontWeight.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

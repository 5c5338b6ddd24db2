/*
 * Composable lambda taking a modifier that lays out one box node. It remembers an alignment
 * callback keyed on the stored alignment, attaches it to the incoming modifier, emits a box layout
 * node with a top-start measure policy, and fills it with content that provides the stored padding
 * value and text style around the stored content. The changed flags and the composer decide
 * whether the body runs or the whole group is skipped.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentBoxLayout implements ComposableFunction3 {
    public final Alignment layoutId;
    public final long padding;
    public final TextStyle alignment;
    public final ComposableFunction2 content;

    public ContentBoxLayout(FixedAlignment layoutId, long padding, TextStyle alignment, ComposableFunction2 content) {
        this.layoutId = layoutId;
        this.padding = padding;
        this.alignment = alignment;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        Modifier modifier = (Modifier)object0;
        Composer composer = (Composer)object1;
        int changed = ((Number)object2).intValue();
        // When the caller has not reported the modifier's state (bits 6 clear), the composer is
        // asked whether it changed, and the answer is recorded as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // The body is skipped only when the 0x13 bits equal 18, meaning the modifier is reported
        // unchanged, and the composer agrees; otherwise the node is emitted again.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Alignment layoutId = this.layoutId;
            boolean idChanged = composer.changed(layoutId);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt only when layoutId changed or nothing is remembered yet, so
            // recompositions with the same alignment reuse one instance and the modifier stays
            // equal.
            if (idChanged || callback == Composer2.EMPTY) {
                callback = new AlignmentCallback(9, layoutId);
                composer.updateRememberedValue(callback);
            }
            Modifier boxModifier = SizeUtils.withCallback(modifier, (Function1)callback);
            ShapeValue policy = BoxKt.boxMeasurePolicy(AppHelper.topStart, false);
            int keyHash = LayoutUtils.currentKeyHash(composer);
            ActionCache locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierExtensionsKt.materializeModifier(composer, boxModifier);
            ComposableSingletons.companion.getClass();
            NodeFactory constructor = ComposeLambda.constructor;
            composer.startReusableNode();
            // While inserting, the node is created from the constructor; on recomposition the
            // existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeLambda.setMeasurePolicy, policy);
            Composables.set(composer, ComposeLambda.setLocalMap, locals);
            NodeSetter setKeyHash = ComposeLambda.setKeyHash;
            // the key hash is only written when new or changed
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UpdaterHelpers.assignKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.set(composer, ComposeLambda.setModifier, materialized);
            // The content is emitted inside the node, and end(true) then closes the node group
            // opened by startReusableNode.
            AppUtilsKt.ProvideIconTint(this.padding, this.alignment, this.content, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

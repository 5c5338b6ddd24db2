/*
 * Provides bottom-sheet defaults: a shared tween animation spec and a DragHandle composable that
 * builds one box node with a horizontal-centre modifier and wraps the caller's content in a
 * tooltip showing the drag-handle description string. DragHandle opens a restart group, creates or
 * reuses that node, remembers a tooltip placement and a tooltip controller across recompositions,
 * and registers a restart lambda so it can be rerun with the same arguments.
 */
package app.core;

import com.velnotix.app.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class BottomSheetDefaults {

    public static final TweenAnimation animationSpec = new TweenAnimation(300, Easings.defaultEasing);

    /**
     * content is drawn as the tooltip's anchor; changed carries the caller's change bits, which
     * shouldExecute tests and the restart lambda replays unchanged.
     */
    public static final void DragHandle(final ContentBlock content, Composer composer, final int changed) {
        composer.startRestartGroup(1033612924);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String description = IconCache.getString(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            HorizontalAlignment center = Alignments.horizontalCenter;
            HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(center);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = LayoutUtils.compositeKeyHash(composer);
            LayoutNode localMap = composer.currentCompositionLocalMap();
            Modifier materialized = MathUtils.materialize(composer, alignModifier);
            DefaultProvider factory = ComposerSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            QrWriter.setNodeProperty(composer, ComposerSlots.setMeasurePolicy, boxPolicy);
            QrWriter.setNodeProperty(composer, ComposerSlots.setLocalMap, localMap);
            NodeSetter setKeyHash = ComposerSlots.setCompositeKeyHash;
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged hash costs no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            QrWriter.setNodeProperty(composer, ComposerSlots.setModifier, materialized);
            float handleSize = SheetMetrics.handleSize;
            ShapeSpec defaultShape = Tooltips.defaultShape;
            // The 4 dp gap is converted with the current density, so at density 2.5 it becomes 10
            // px; a density change that alters this value builds a new TooltipPlacement.
            int spacingPx = ((ScreenDensity) composer.consume(CompositionLocals.localDensity)).roundToPx(4.0F);
            boolean spacingChanged = composer.changedInt(spacingPx);
            Object placement = composer.rememberedValue();
            BoundedCounter empty = ComposerEmpty.EMPTY;
            if (spacingChanged || placement == empty) {
                placement = new TooltipPlacement(spacingPx);
                composer.updateRememberedValue(placement);
            }
            TooltipPlacement tooltipPlacement = (TooltipPlacement) placement;
            ContentBlock tooltip = CloseUtils.rememberLambda(2059851063, new TextLambda(3, description), composer);
            SharedMutex mutex = Mutexes.shared;
            boolean stateChanged = composer.changedBoolean(false) | composer.changedInstance(mutex);
            Object state = composer.rememberedValue();
            // The controller is rebuilt when the flag or the mutex instance reports a change, or
            // when the slot still holds the empty marker on first composition.
            if (stateChanged || state == empty) {
                state = new TooltipController(mutex);
                composer.updateRememberedValue(state);
            }
            Tooltips.TooltipBox(tooltipPlacement, tooltip, (TooltipController) state, null, false, content, composer, 100663344);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing can restart this group; otherwise the lambda reruns
        // DragHandle with the same content and change bits.
        GestureHandler scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new RestartLambda(content, changed, 5);
        }
    }
}

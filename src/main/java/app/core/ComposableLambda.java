/*
 * Implements a set of small UI bodies in one class. An instance built with an index runs one
 * branch of the switch in the three-argument invoke. An instance built with a key and block passes
 * both invoke forms to ComposableBlock.call. Each branch casts its arguments to a scope, an
 * IAddressable composer and a Number of flags, then either emits content (labels, icons, a card, a
 * spacer or laid-out nodes) or calls skipToGroupEnd. Branch 0 differs: it returns a ModifierChain
 * built around a remembered tint-drawing action instead of Unit. Shared state comes from static
 * caches and theme lookups such as ListFactory.addIconCache and AppTheme.colors().
 */
package app.core;

import kotlin.Unit;
import java.util.Set;

/**
 * Implements both the three-argument and the two-argument function interfaces, so one object can
 * fill either lambda shape. Which path the three-argument invoke takes depends on whether block is
 * set.
 */
public final class ComposableLambda implements ComposableFunction3, ComposableFunction2 {
   // Selects which composable body invoke runs
   public final int index;

   /**
    * Every switch branch returns Unit.INSTANCE except branch 0, which returns the ModifierChain it
    * builds. A receiver, composer or flags value of the wrong type fails with ClassCastException
    * at the first cast in the chosen branch.
    */
   @Override
public final Object invoke(final Object receiver, final Object composerArg, final Object flagsArg) {
        // A non-null block takes priority over index. The key-and-block constructor stores index
        // -1, and the index constructor leaves block null, so only index-built instances reach the
        // switch.
        if (this.block != null) return ComposableBlock.call(this.key, this.block, receiver, composerArg, flagsArg);
        final int index = this.index;
      final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      final Unit unit = Unit.INSTANCE;
      // Any index outside 0 to 25, negative values included, falls into the default branch.
      switch (index) {
         case 0: {
            final ModifierChain base = (ModifierChain)receiver;
            IAddressable composer = (IAddressable)composerArg;
            ((Number)flagsArg).intValue();
            // Opens a replace group that the endGroup(false) call below closes on this same path,
            // just before the result is returned.
            composer.startReplaceGroup(-2126899193);
            final long tint = ((TintColors)composer.consume(TintLocals.localTint)).tint;
            // The tint is read from the composer's locals. changedValue compares it against the
            // value recorded on the previous pass.
            final boolean tintChanged = composer.changedValue(tint);
            Object cached = composer.rememberedValue();
            // The drawing action is rebuilt only when the tint changed or the remembered slot
            // still holds ComposerEmpty.EMPTY, as on the first pass. For example, a second pass
            // with the same tint takes the cached ColorCaptureLambda and allocates nothing.
            if (tintChanged || cached == ComposerEmpty.EMPTY) {
               cached = new ColorCaptureLambda(0, tint);
               // Storing the new action is what lets the next pass with an unchanged tint skip the
               // allocation above.
               composer.updateRememberedValue(cached);
            }

            // Wraps the remembered action in a draw-behind modifier and appends it to the caller's
            // chain with then. The elements already in base come first.
            final ModifierChain result = base.then(ProgressIndicator.drawBehind(modifier, (Action)cached));
            composer.endGroup(false);
            return result;
         }
         case 1: {
            final SelectableItem item = (SelectableItem)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            int flags = ((Number)flagsArg).intValue();
            // If neither the 2 bit nor the 4 bit of the incoming flags is set, the branch works
            // out the change state of item itself: 4 if changedInstance reports a change, 2 if
            // not. For example, flags 0 with an unchanged item becomes 2.
            if ((flags & 6) == 0) {
               flags |= composer.changedInstance(item) ? 4 : 2;
            }

            // The second argument is false only when flags masked with 19 equals exactly 18. With
            // flags 2 from the example, 2 & 19 = 2, so true is passed. Flags 18 gives 18 & 19 =
            // 18, so false is passed.
            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               // The modifier is built from the inside out: symmetric padding using
               // Tokens.cornerRadius, then full width, then vertical padding of
               // Tokens.strokeWidth.
               final ModifierChain itemModifier = ModifierExtensionsKt.paddingVertical(ModifierExtensionsKt.fillWidth(CoroutineScopes.paddingSymmetric(modifier, 0.0F, Tokens.cornerRadius, 1), 1.0F), Tokens.strokeWidth);
               ScrollObserverHolder fill = item.fill;
               // Adds a background from item.fill with Launcher.roundedShape. The box therefore
               // has no children and shows only that decoration.
               ContentScaleHelper.box(ProgressIndicator.background(itemModifier, fill, Launcher.roundedShape), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final Number flags = (Number)flagsArg;
            // Calling getClass() on a null receiver throws NullPointerException, so a null scope
            // fails before anything is emitted.
            scope.getClass();
            // These branches use mask 17 and target 16. Flags 16 passes false, while flags 0 or 17
            // pass true.
            if (composer.shouldExecute(flags.intValue() & 1, (flags.intValue() & 17) != 16)) {
               final Set themeEntries = ThemeRegistry.entries;
               final long color = AppTheme.colors().closeTint;
               final long fontSize = NodeUtils.spOf(26);
               // Draws the close mark in the theme's closeTint color, with a size from
               // NodeUtils.spOf(26) and TextWeight.light. Branch 23 emits the identical label.
               TextComposable.text("×", null, color, fontSize, TextWeight.light, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               final long color = 0L;
               final long fontSize = 0L;
               final TextWeight weight = TextWeight.medium;
               final long letterSpacing = 0L;
               // Color, size and letter spacing are passed as zero literals, and only the weight
               // is set, to medium. Branches 4 and 5 repeat this call with a different label
               // string.
               TextComposable.text("前置添加", null, color, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               final long color = 0L;
               final long fontSize = 0L;
               final TextWeight weight = TextWeight.medium;
               final long letterSpacing = 0L;
               TextComposable.text("追加", null, color, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               final long color = 0L;
               final long fontSize = 0L;
               final TextWeight weight = TextWeight.medium;
               final long letterSpacing = 0L;
               TextComposable.text("保存", null, color, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Passes zeros and nulls for every style argument, so only the label string is set.
               // Branches 7, 8, 11, 12, 13, 17 to 19, 21 and 22 use the same argument pattern.
               TextComposable.text("上移", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("下移", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final Number flags = (Number)flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags.intValue() & 1, (flags.intValue() & 17) != 16)) {
               final Set themeEntries = ThemeRegistry.entries;
               final long color = AppTheme.colors().danger;
               final long fontSize = 0L;
               final long letterSpacing = 0L;
               // Same call shape as the plain labels, except that color is set to the theme's
               // danger value.
               TextComposable.text("删除", null, color, fontSize, null, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            final BoxContentScope scope = (BoxContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final Number flags = (Number)flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags.intValue() & 1, (flags.intValue() & 17) != 16)) {
               // The outer box is 46 units square and holds a 24-unit icon, which the CENTER_ALIGN
               // policy below centers.
               final ModifierChain boxModifier = ModifierExtensionsKt.size(modifier, 46.0F);
               final LayoutPolicy policy = ContentScaleHelper.measurePolicy(AppHelper.CENTER_ALIGN, false);
               final long hash = composer.compoundKeyHash;
               // Folds the 64-bit compound key hash into an int by XOR-ing its low and high
               // halves. For hash 0x0000000100000002 the result is 2 ^ 1 = 3.
               final int keyHash = (int)hash ^ (int)(hash >>> 32);
               final LocalValueMap localMap = composer.currentLocalMap();
               final ModifierChain materialized = MathUtils.materialize(composer, boxModifier);
               ColorDefaults.companion.getClass();
               final NodeFactory factory = ComposerSlots.nodeFactory;
               composer.startReusableNode();
               // When the composer is inserting, a fresh node is created from the factory.
               // Otherwise the existing node at this position is reused.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Measure policy, local map, key hash, hook and modifier are applied after the node
               // has been created or reused, in this order, through QrWriter and the ComposerSlots
               // setters.
               QrWriter.update(composer, ComposerSlots.setMeasurePolicy, policy);
               QrWriter.update(composer, ComposerSlots.setLocalMap, localMap);
               QrWriter.updateKeyHash(composer, keyHash, ComposerSlots.setKeyHash);
               QrWriter.runHook(composer, ComposerSlots.applyHook);
               QrWriter.update(composer, ComposerSlots.setModifier, materialized);
               final VectorIcon icon = IconCache.selectedIcon();
               final Set themeEntries = ThemeRegistry.entries;
               final long tint = AppTheme.colors().accent;
               // The icon uses the theme accent color and is emitted between startReusableNode and
               // the endGroup(true) that closes this node's group.
               IconComposable.icon(icon, null, ModifierExtensionsKt.size(modifier, 24.0F), tint, composer, 432, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Draws the back icon with default styling, a 4-unit horizontal spacer, and then
               // the label.
               IconComposable.icon(StateHolder.backIcon(), null, null, 0L, composer, 48, 12);
               CircularProgressKt.spacer(composer, ModifierExtensionsKt.width(modifier, 4.0F));
               TextComposable.text("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            final ProxyListScope scope = (ProxyListScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("暂无应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            final BoxContentScope scope = (BoxContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final Number flags = (Number)flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags.intValue() & 1, (flags.intValue() & 17) != 16)) {
               // The column fills the width and gets symmetric padding, with 36.0F as the second
               // size argument.
               final ModifierChain columnModifier = CoroutineScopes.paddingSymmetric(ModifierExtensionsKt.fillWidth(modifier, 1.0F), 0.0F, 36.0F, 1);
               final HorizontalAlign alignment = AppHelper.CENTER_HORIZONTAL;
               // Children are spaced 8 units apart using an AlignmentLambda(0) arrangement and are
               // centered horizontally.
               final ColumnPolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, new AlignmentLambda(0)), alignment, composer, 54);
               final long hash = composer.compoundKeyHash;
               // Uses the same low-half XOR high-half fold as branch 10.
               final int keyHash = (int)hash ^ (int)(hash >>> 32);
               final LocalValueMap localMap = composer.currentLocalMap();
               final ModifierChain materialized = MathUtils.materialize(composer, columnModifier);
               ColorDefaults.companion.getClass();
               final NodeFactory factory = ComposerSlots.nodeFactory;
               // Node handling matches branch 10: create the node while inserting, otherwise reuse
               // it, then apply the setters in the same order.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               QrWriter.update(composer, ComposerSlots.setMeasurePolicy, policy);
               QrWriter.update(composer, ComposerSlots.setLocalMap, localMap);
               QrWriter.updateKeyHash(composer, keyHash, ComposerSlots.setKeyHash);
               QrWriter.runHook(composer, ComposerSlots.applyHook);
               QrWriter.update(composer, ComposerSlots.setModifier, materialized);
               final VectorIcon icon = CoroutineScopes.placeholderIcon();
               final Set themeEntries = ThemeRegistry.entries;
               final long iconTint = AppTheme.colors().muted;
               IconComposable.icon(icon, null, null, iconTint, composer, 48, 4);
               final long textColor = AppTheme.colors().muted;
               // Both the placeholder icon above and this text use the theme's muted color, so the
               // empty-state message appears as one dimmed block.
               TextComposable.text("暂无转发代理", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
               // Closes the column's node group. The icon and the text emitted above sit inside
               // it.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            final ProxyListScope scope = (ProxyListScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               final Set themeEntries = ThemeRegistry.entries;
               // Builds a card with the theme surface as its background. Its border is 1 unit wide
               // and uses the outline color at 0.72 alpha. Its body is
               // CoroutineScopes.cardContent.
               StateHolder.card(null, null, EqualityUtils.cardColors(AppTheme.colors().surface, composer, 0), null, ListFactory.border(1.0F, ColorValue2.withAlpha(0.72F, AppTheme.colors().outline)), CoroutineScopes.cardContent, composer, 196608, 11);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Reads the static cache first. Only a null field leads to the path construction
               // below, and later passes reuse the stored VectorIcon.
               VectorIcon addIcon = ListFactory.addIconCache;
               // Builds the rounded add icon once and caches it
               if (addIcon == null) {
                  // Declares a 24 by 24 size and viewport. Every path coordinate below stays
                  // within that square.
                  final IconVectorBuilder builder = new IconVectorBuilder("Rounded.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  final int fillType = VectorDefaults.defaultFillType;
                  final SolidFill fill = new SolidFill(ColorValue2.black);
                  final IconPathBuilder path = new IconPathBuilder();
                  // The trace is a plus shape with arms 2 units wide. From (18,13) it goes left to
                  // (13,13) and down to (13,18). A curve plus a reflective curve then round the
                  // arm end through (12,19) to (11,18). It goes up to (11,13) and left to (6,13),
                  // rounds through (5,12) to (6,11), and continues the same way around the top arm
                  // at (12,5) and the right arm at (19,12). It closes back at (18,13).
                  path.moveTo(18.0F, 13.0F);
                  path.horizontalLineToRelative(-5.0F);
                  path.verticalLineToRelative(5.0F);
                  path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                  path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                  path.verticalLineToRelative(-5.0F);
                  path.horizontalLineTo(6.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                  path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                  path.horizontalLineToRelative(5.0F);
                  path.verticalLineTo(6.0F);
                  path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                  path.verticalLineToRelative(5.0F);
                  path.horizontalLineToRelative(5.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                  path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                  path.close();
                  // Fills the traced path with solid black before the builder produces the
                  // VectorIcon.
                  IconVectorBuilder.addPath(builder, path.nodes, fill);
                  addIcon = builder.build();
                  // Storing the built icon makes the null check above fail on later calls, so the
                  // path is not traced again.
                  ListFactory.addIconCache = addIcon;
               }

               // After the icon come an 8-unit spacer and the label.
               IconComposable.icon(addIcon, null, null, 0L, composer, 48, 12);
               CircularProgressKt.spacer(composer, ModifierExtensionsKt.width(modifier, 8.0F));
               TextComposable.text("新增代理", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Same icon, spacer and text layout as branch 16, with the icon taken from
               // Launcher.deleteIcon().
               IconComposable.icon(Launcher.deleteIcon(), null, null, 0L, composer, 48, 12);
               CircularProgressKt.spacer(composer, ModifierExtensionsKt.width(modifier, 8.0F));
               TextComposable.text("删除代理", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextComposable.text("返回列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            final RowContentScope scope = (RowContentScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               final Set themeEntries = ThemeRegistry.entries;
               final long color = AppTheme.colors().closeTint;
               final long fontSize = NodeUtils.spOf(26);
               TextComposable.text("×", null, color, fontSize, TextWeight.light, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            final ProxyListScope scope = (ProxyListScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // The label color comes from the subtleText field of the scheme local, not from
               // AppTheme.colors(). Branch 25 does the same with a different string.
               final long color = ((SchemeColors)composer.consume(SchemeLocals.localScheme)).subtleText;
               TextComposable.text("暂无自定义规则", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            final ProxyListScope scope = (ProxyListScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               final long color = ((SchemeColors)composer.consume(SchemeLocals.localScheme)).subtleText;
               TextComposable.text("暂无订阅规则", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            final ProxyListScope scope = (ProxyListScope)receiver;
            final IAddressable composer = (IAddressable)composerArg;
            final int flags = ((Number)flagsArg).intValue();
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Emits only a spacer whose modifier adds 24 units of vertical padding.
               CircularProgressKt.spacer(composer, ModifierExtensionsKt.paddingVertical(modifier, 24.0F));
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Leaves block null and key at its default of 0, so the three-argument invoke dispatches on
    * index.
    */
   public ComposableLambda(int index) {
      this.index = index;
   }

   // The Compose runtime's ComposableLambdaImpl role (see ComposableBlock): new ComposableLambda(key,
   // block, tracked) wraps a composable block, which invoke runs in a group keyed by key.
   public int key;
   public Object block;

   /**
    * Sets index to -1, so the three-argument invoke takes the switch only if a null block is
    * passed here. Otherwise it delegates to ComposableBlock.call.
    */
   public ComposableLambda(int key, Object block, boolean tracked) {
      this.index = -1;
      this.key = key;
      this.block = block;
   }

   /**
    * Always forwards key and block, with the composer and the change value, to
    * ComposableBlock.call. Unlike the three-argument form, it has no index switch.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ComposableBlock.call(this.key, this.block, composer, changed);
   }
}

/*
 * Draws a status card: a gradient, bordered box holding a column, which contains a header row
 * (badge, two fixed title lines and a status chip) and a details column (plan title and a row with
 * remaining-time and expiry texts). Each layout node is opened with startReusableNode, created or
 * reused depending on composer.inserting, given its measure policy, locals, key hash and modifier,
 * and later closed by a matching end(true). isActive chooses between real values and the
 * placeholder text, and the language in uiState chooses English or Chinese wording for the
 * remaining time.
 */
package app.core;

import kotlin.Unit;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ServiceStatusScreen implements ComposableFunction3 {
    /**
     * Corner shape used by both the gradient background and the border, so the two follow one
     * outline.
     */
    public final CornerShape modifier;
    public final boolean isActive;
    public final AppScreenTexts resources;
    /**
     * Amount and unit shown as the remaining time when active; unit ordinal 0 means minutes, 1
     * hours and 2 days.
     */
    public final RemainingTime state;
    public final NativeUiState uiState;
    /**
     * Time until expiry in milliseconds; zero or less shows the placeholder after the expiry
     * label.
     */
    public final long remainingMillis;

    public ServiceStatusScreen(CornerShape cornerShape, boolean z, AppScreenTexts appScreenTexts, RemainingTime remainingTime, NativeUiState nativeUiState, long j) {
        this.modifier = cornerShape;
        this.isActive = z;
        this.resources = appScreenTexts;
        this.state = remainingTime;
        this.uiState = nativeUiState;
        this.remainingMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AppScreenTexts texts = this.resources;
        String placeholder = texts.placeholderText;
        RemainingTime time = this.state;
        long amount = time.amount;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // When shouldExecute returns false, the whole card is skipped through skipToGroupEnd in
        // the else branch.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Full-width area padded vertically by 168, then filled with a three-color linear
            // gradient drawn in the shared shape.
            Modifier header = ModifierExtensionsKt.paddingVertical(ModifierExtensionsKt.fillWidth(root, 1.0F), 168.0F);
            long firstColor = MathUtils.colorOf(4278922472L);
            ColorValue first = new ColorValue(firstColor);
            long secondColor = MathUtils.colorOf(4278619368L);
            ColorValue second = new ColorValue(secondColor);
            long thirdColor = MathUtils.colorOf(4278528612L);
            List colors = CollectionsKt.listOf(new ColorValue[]{first, second, new ColorValue(thirdColor)});
            LinearGradient linearGradient = new LinearGradient(colors, null, 0L, 9187343241974906880L);
            CornerShape shape = this.modifier;
            Modifier background = ModifierDecorations.background(header, linearGradient, shape, 4);
            // The handler is created only on the first pass and stored in the composition; later
            // passes get the same StatusLambda back instead of a new one.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = new StatusLambda(0);
                composer.updateRememberedValue(remembered);
            }
            Modifier handled = ModifierDecorations.withHandler(background, (Action) remembered);
            long white = ColorValue.WHITE;
            // A 1-unit border in white at 24% alpha follows the same shape, and the 20 units of
            // padding applied after it keep the content inside the border.
            Modifier bordered = LayoutModifiers.padding(ModifierDecorations.border(handled, 1.0F, ColorValue.withAlpha(0.24F, white), shape), 20.0F);
            LayoutPolicy boxPolicy = ContentScaleHelper.boxPolicy(AppHelper.BOX_ALIGNMENT, false);
            long boxHash = composer.compoundKeyHash;
            LocalValueMap boxLocals = composer.currentLocals();
            Modifier boxModifier = MathUtils.materialize(composer, bordered);
            // Folds the 64-bit compound key hash into an int by XORing its halves; for
            // 0x0000000100000002 that gives 1 ^ 2 = 3. Every node below repeats this for its own
            // key.
            int boxKey = (int) (boxHash ^ (boxHash >>> 32));
            NodeFactory nodeFactory = ComposerSlots.NODE_FACTORY;
            composer.startReusableNode();
            // A first composition creates the node through the factory; later passes reuse the
            // existing node, and the setters below apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposerSlots.SET_MEASURE_POLICY;
            QrWriter.update(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposerSlots.SET_LOCALS;
            QrWriter.update(composer, setLocals, boxLocals);
            Integer boxKeyValue = boxKey;
            NodeSetter setKeyHash = ComposerSlots.SET_KEY_HASH;
            QrWriter.updateKey(composer, boxKeyValue, setKeyHash);
            NodeUpdater updateHook = ComposerSlots.UPDATE_HOOK;
            QrWriter.reconcile(composer, updateHook);
            NodeSetter setModifier = ComposerSlots.SET_MODIFIER;
            QrWriter.update(composer, setModifier, boxModifier);
            FillModifier fullWidth = ModifierExtensionsKt.FULL_WIDTH;
            VerticalArrangement topArrangement = CloseUtils.TOP_ARRANGEMENT;
            HorizontalAlignment startAlignment = AppHelper.START_ALIGNMENT;
            // The inner column fills the width and stacks its children from the top, aligned to
            // the start.
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(topArrangement, startAlignment, composer, 6);
            long columnHash = composer.compoundKeyHash;
            int columnKey = (int) (columnHash ^ (columnHash >>> 32));
            LocalValueMap columnLocals = composer.currentLocals();
            Modifier columnModifier = MathUtils.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.update(composer, setPolicy, columnPolicy);
            QrWriter.update(composer, setLocals, columnLocals);
            // applyKeyHash receives the key, the key-hash setter and the update hook, which the
            // box passes to updateKey and reconcile separately.
            ComposeHelpers.applyKeyHash(columnKey, composer, setKeyHash, composer, updateHook);
            QrWriter.update(composer, setModifier, columnModifier);
            // The header row spaces the badge, the title column and the chip 10 units apart.
            RowPolicy headerPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, new ArrangementAlignment(0)), AppHelper.HEADER_ROW_ALIGNMENT, composer, 54);
            long headerHash = composer.compoundKeyHash;
            int headerKey = (int) (headerHash ^ (headerHash >>> 32));
            LocalValueMap headerLocals = composer.currentLocals();
            Modifier headerModifier = MathUtils.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.update(composer, setPolicy, headerPolicy);
            QrWriter.update(composer, setLocals, headerLocals);
            ComposeHelpers.applyKeyHash(headerKey, composer, setKeyHash, composer, updateHook);
            QrWriter.update(composer, setModifier, headerModifier);
            // Badge with a rounded 12 shape, filled with white at 18% alpha.
            AppStatusBadge.render(null, RoundedShapes.rounded(12.0F), ColorValue.withAlpha(0.18F, white), 0L, 0.0F, 0.0F, null, LayoutModifiers.BADGE_CONTENT, composer, 12583296, 121);
            // Weight 1 gives the title column the row's spare width, so the chip sits after it at
            // the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy titlePolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(2.0F, new ArrangementAlignment(0)), startAlignment, composer, 6);
            long titleHash = composer.compoundKeyHash;
            int titleKey = (int) (titleHash ^ (titleHash >>> 32));
            LocalValueMap titleLocals = composer.currentLocals();
            Modifier titleModifier = MathUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.update(composer, setPolicy, titlePolicy);
            QrWriter.update(composer, setLocals, titleLocals);
            ComposeHelpers.applyKeyHash(titleKey, composer, setKeyHash, composer, updateHook);
            QrWriter.update(composer, setModifier, titleModifier);
            long titleColor = ColorValue.withAlpha(0.92F, white);
            LocalKey typographyKey = ThemeLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec emphasis = ((TextStyles) composer.consume(typographyKey)).emphasis;
            FontWeight strong = FontWeight.STRONG;
            // Two fixed title lines: the first uses the theme's emphasis style at 92% white, and
            // the second uses 54% white with sp values set through spInt and spDouble.
            TextComposable.render("NOVA NET", null, titleColor, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, emphasis, composer, 1573254, 0, 131002);
            TextComposable.render("SECURE SERVICE", null, ColorValue.withAlpha(0.54F, white), NodeUtils.spInt(10), strong, null, NodeUtils.spDouble(1.5), null, 0L, 0, false, 0, 0, null, composer, 102261126, 0, 261802);
            // Closes the title column, so the chip rendered next becomes the header row's last
            // child.
            composer.end(true);
            boolean active = this.isActive;
            // The chip shows the connected text only when active, and the placeholder otherwise.
            StatusChip.render(active ? texts.connectedText : placeholder, composer, 0);
            // Closes the header row, so the details column below becomes the inner column's second
            // child.
            composer.end(true);
            ColumnPolicy detailsPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(5.0F, new ArrangementAlignment(0)), startAlignment, composer, 6);
            long detailsHash = composer.compoundKeyHash;
            int detailsKey = (int) (detailsHash ^ (detailsHash >>> 32));
            LocalValueMap detailsLocals = composer.currentLocals();
            Modifier detailsModifier = MathUtils.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.update(composer, setPolicy, detailsPolicy);
            QrWriter.update(composer, setLocals, detailsLocals);
            ComposeHelpers.applyKeyHash(detailsKey, composer, setKeyHash, composer, updateHook);
            QrWriter.update(composer, setModifier, detailsModifier);
            // Plan title in plain white, using the heading style.
            TextComposable.render(texts.planTitle, null, white, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).heading, composer, 1573248, 0, 131002);
            RowPolicy timePolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, new ArrangementAlignment(0)), AppHelper.TIME_ROW_ALIGNMENT, composer, 54);
            long timeHash = composer.compoundKeyHash;
            int timeKey = (int) (timeHash ^ (timeHash >>> 32));
            LocalValueMap timeLocals = composer.currentLocals();
            Modifier timeModifier = MathUtils.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            QrWriter.update(composer, setPolicy, timePolicy);
            QrWriter.update(composer, setLocals, timeLocals);
            ComposeHelpers.applyKeyHash(timeKey, composer, setKeyHash, composer, updateHook);
            QrWriter.update(composer, setModifier, timeModifier);
            Language language = this.uiState.language;
            String remainingText;
            // An inactive service shows the placeholder instead of a time.
            if (!active) {
                remainingText = placeholder;
            } else {
                // SWITCH_MAP turns the language's ordinal into a case number: case 2 gets English
                // wording, and every other case gets Chinese wording.
                int languageCase = LanguageMappings.SWITCH_MAP[language.ordinal()];
                RemainingUnit unit = time.unit;
                switch (languageCase) {
                    case 2:
                        {
                            int ordinal = unit.ordinal();
                            String unitWord;
                            // English uses the singular only when amount is exactly 1: amount 1
                            // with ordinal 1 gives "1 hour left", and amount 3 with ordinal 2
                            // gives "3 days left".
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other unit ordinal reaches
                                        // Errors.noWhenBranchMatched, and if that returns, invoke
                                        // returns null instead of Unit.
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    unitWord = amount == 1L ? "day" : "days";
                                } else {
                                    unitWord = amount == 1L ? "hour" : "hours";
                                }
                            } else {
                                unitWord = amount == 1L ? "minute" : "minutes";
                            }
                            remainingText = amount + " " + unitWord + " left";
                            break;
                        }
                    default:
                        {
                            int ordinal = unit.ordinal();
                            String unitWord;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    unitWord = "天";
                                } else {
                                    unitWord = "小时";
                                }
                            } else {
                                unitWord = "分钟";
                            }
                            // The Chinese form puts the remaining marker before the number: amount
                            // 3 with ordinal 2 gives "剩余 3 天".
                            remainingText = "剩余 " + amount + " " + unitWord;
                            break;
                        }
                }
            }
            // The remaining-time text and the expiry text both sit in the time row, 8 units apart.
            TextComposable.render(remainingText, null, ColorValue.withAlpha(0.92F, white), 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).emphasis, composer, 1573248, 0, 131002);
            long remaining = this.remainingMillis;
            String label = texts.expiryLabel;
            // A non-positive remaining time gives the label followed by the placeholder; otherwise
            // DurationFormatter formats the milliseconds after the label.
            String expiryText = remaining <= 0L ? label + ": " + placeholder : label + ": " + DurationFormatter.format(remaining);
            long expiryColor = ColorValue.withAlpha(0.72F, white);
            TextStyleSpec caption = ((TextStyles) composer.consume(typographyKey)).caption;
            TextComposable.render(expiryText, null, expiryColor, 0L, FontWeight.PLAIN, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 1573248, 0, 131002);
            // These four ends close, in order, the time row, the details column, the inner column
            // and the outer box; adding, removing or reordering a node above needs the same change
            // here.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders the inside of a button row as an icon, a 6-unit spacer and a label, and `variant` picks
 * which set to show. Variant 0 gives an open-in-browser icon with "Continue", variant 1 a refresh
 * icon with "Refresh", and any other value a cancel icon with "Cancel payment". `english` switches
 * each label between its English and its Chinese text. Each branch emits its content only when the
 * composer check passes, and otherwise calls skipToGroupEnd. The open-in-browser vector is built
 * on first use and kept in a static field on SpacerKt, so later calls reuse it.
 */
package app.core;

import kotlin.Unit;
/**
 * Three-argument composable holding a fixed variant and a language flag, both set once in the
 * constructor.
 */
public final class PaymentActionButton implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else, which falls to the default case.
     */
    public final int variant;

    /**
     * True selects the English label and false the Chinese one, in every variant.
     */
    public final boolean english;

    public PaymentActionButton(boolean english, int variant) {
        this.variant = variant;
        this.english = english;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are the row scope, the composer and a boxed int of flags, and every branch
        // returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                boolean english = this.english;
                // getClass() on the scope throws NullPointerException if the scope is null, so a
                // null scope fails here before anything is emitted.
                rowScope.getClass();
                // The second argument is false only when bits 0 and 4 of the flags read exactly
                // 16. For example, flags 16 give false and flags 17 give true.
                if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    // The icon is built once and cached for later compositions.
                    ImageVector openInBrowser = SpacerKt.openInBrowserIcon;
                    // Only the first call finds the cache null and builds the 24x24 vector. Later
                    // calls skip straight to drawing the stored one.
                    if (openInBrowser == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.OpenInBrowser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder();
                        // The first subpath outlines the frame, running from (19,4) around to
                        // (21,6) and closing at close().
                        path.moveTo(19.0f, 4.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(5.0f, 18.0f);
                        path.lineTo(5.0f, 8.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(10.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // The second subpath starts at (11.65, 10.35) and outlines an arrow head
                        // with a stem from y=14 down to y=19.
                        path.moveTo(11.65f, 10.35f);
                        path.lineToRelative(-2.79f, 2.79f);
                        path.curveToRelative(-0.32f, 0.32f, -0.1f, 0.86f, 0.35f, 0.86f);
                        path.lineTo(11.0f, 14.0f);
                        path.verticalLineToRelative(5.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineToRelative(-5.0f);
                        path.horizontalLineToRelative(1.79f);
                        path.curveToRelative(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f);
                        path.lineToRelative(-2.79f, -2.79f);
                        path.curveToRelative(-0.19f, -0.2f, -0.51f, -0.2f, -0.7f, -0.01f);
                        path.close();
                        // Both subpaths go into one path filled with solid black.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        openInBrowser = builder.build();
                        // Storing the built vector is what makes the null check above false on
                        // every later call.
                        SpacerKt.openInBrowserIcon = openInBrowser;
                    }
                    IconComposable.Icon(openInBrowser, null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(composer, ModifierExtensionsKt.width(ModifierCompanion.INSTANCE, 6.0f));
                    TextComposable.Text(english ? "Continue" : "继续支付", (Modifier) null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached when the composer check fails, so the previous output of this group
                    // is reused unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boolean english2 = this.english;
                rowScope2.getClass();
                if (composer2.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The refresh icon comes from AppUtilsKt on each call, and this branch keeps
                    // no cache of its own.
                    IconComposable.Icon(AppUtilsKt.getRefreshIcon(), null, null, 0L, composer2, 48, 12);
                    SpacerKt.Spacer(composer2, ModifierExtensionsKt.width(ModifierCompanion.INSTANCE, 6.0f));
                    TextComposable.Text(english2 ? "Refresh" : "刷新", (Modifier) null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers every variant other than 0 and 1.
            default:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boolean english3 = this.english;
                rowScope3.getClass();
                if (composer3.shouldSkip(intValue3 & 1, (intValue3 & 17) != 16)) {
                    IconComposable.Icon(ProcessUtils.getCancelIcon(), null, null, 0L, composer3, 48, 12);
                    SpacerKt.Spacer(composer3, ModifierExtensionsKt.width(ModifierCompanion.INSTANCE, 6.0f));
                    TextComposable.Text(english3 ? "Cancel payment" : "取消支付", (Modifier) null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

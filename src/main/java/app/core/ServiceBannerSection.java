/*
 * Draws a row of two buttons when isLoading is false and either errorCode is null or hasError is
 * true; otherwise it opens an empty replace group. The buttons run primaryAction and
 * secondaryAction, and their labels come from BannerTexts.
 */
package app.core;

import kotlin.Unit;
public final class ServiceBannerSection implements ComposableFunction2 {
    public final boolean isLoading;

    public final Integer errorCode;

    public final boolean hasError;

    public final Callback primaryAction;

    public final Callback secondaryAction;

    /**
     * The only source of the two button labels.
     */
    public final BannerTexts retryHandler;

    public ServiceBannerSection(boolean z, Integer num, boolean z2, Callback a, Callback a2, BannerTexts bannerTexts) {
        this.isLoading = z;
        this.errorCode = num;
        this.hasError = z2;
        this.primaryAction = a;
        this.secondaryAction = a2;
        this.retryHandler = bannerTexts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Example: not loading with errorCode 5 and hasError false shows no buttons, while the
            // same inputs with hasError true show both.
            if (!this.isLoading && (this.errorCode == null || this.hasError)) {
                // Each branch opens a replace group under its own key, and the end(false) after
                // the if closes whichever was opened, so each branch must open exactly one.
                composer.startReplaceGroup(-1163157163);
                // The buttons are spaced 4 units apart in the row.
                RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(4.0F, new ArrangementAlignment(0)), AppHelper.BUTTON_ROW_ALIGNMENT, composer, 6);
                long j = composer.compoundKeyHash;
                // Folds the 64-bit compound key hash into an int by XORing its two halves.
                int i = (int) (j ^ (j >>> 32));
                LocalValueMap locals = composer.currentLocals();
                Modifier rowModifier = MathUtils.materialize(composer, EmptyModifier.INSTANCE);
                NodeFactory nodeFactory = ComposerSlots.NODE_FACTORY;
                composer.startReusableNode();
                // On first composition the row node is created from the factory; later passes
                // reuse the current node before the setters run.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                QrWriter.update(composer, ComposerSlots.SET_MEASURE_POLICY, rowPolicy);
                QrWriter.update(composer, ComposerSlots.SET_LOCALS, locals);
                QrWriter.updateKey(composer, Integer.valueOf(i), ComposerSlots.SET_KEY_HASH);
                QrWriter.reconcile(composer, ComposerSlots.UPDATE_HOOK);
                QrWriter.update(composer, ComposerSlots.SET_MODIFIER, rowModifier);
                BannerTexts bannerTexts = this.retryHandler;
                // Index 0 of BannerButtonLabel labels the primary button and index 1 the
                // secondary, both from the same BannerTexts.
                ComposableBlock primaryLabel = CloseUtils.lambda(-1497840239, new BannerButtonLabel(bannerTexts, 0), composer);
                AppButton.render(this.primaryAction, null, false, null, null, null, primaryLabel, composer, 805306368, 510);
                ComposableBlock secondaryLabel = CloseUtils.lambda(2075415930, new BannerButtonLabel(bannerTexts, 1), composer);
                AppButton.render(this.secondaryAction, null, false, null, null, null, secondaryLabel, composer, 805306368, 510);
                // Closes the row node opened by startReusableNode; the replace group is closed
                // separately below.
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1325934443);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

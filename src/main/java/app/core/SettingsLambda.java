/*
 * Composable lambda that draws a card from three strings: tag, label and route go unchanged to one
 * of two AuthFlowKt composables.
 */
package app.core;

import kotlin.Unit;
public final class SettingsLambda implements ComposableFunction2 {
    public final int variant;
    public final String tag;
    public final String label;
    public final String route;

    /**
     * The fourth int is not stored; only the fifth one selects the variant.
     */
    public SettingsLambda(String str, String str2, String str3, int i, int i2) {
        this.variant = i2;
        this.tag = str;
        this.label = str2;
        this.route = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        String str = this.route;
        String str2 = this.label;
        String str3 = this.tag;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Variant 0 shows ContactCard; any other value shows InfoSection, which is passed
                // different flags.
                AuthFlowKt.ContactCard(str3, str2, str, composer, NodeUtils.updateFlags(1));
                return unitValue;
            default:
                AuthFlowKt.InfoSection(str3, str2, str, composer, NodeUtils.updateFlags(55));
                return unitValue;
        }
    }
}

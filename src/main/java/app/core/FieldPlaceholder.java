package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text field's decoration box (the field's own content): kind 3 is the coupon field of
 * CheckoutContent, whose hint shows while no code is typed; then the inner field itself.
 */
public final class FieldPlaceholder implements ComposableFunction3 {
    public final int kind;
    public final String value;

    public FieldPlaceholder(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.startReplaceGroup(-296052365);
            if (this.value == null || this.value.isEmpty()) {
                TextComposable.text("输入优惠码（可选）", null, AppColors.current().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 0, 131066);
            }
            composer.end(false);
            ((Function2) innerTextField).invoke(composer, Integer.valueOf(changed & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

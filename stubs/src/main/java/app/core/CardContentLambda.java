/*
 * Every kind shows the snackbar message as text, since kind is never read.
 */
package app.core;

import kotlin.Unit;

/** Stands in for material3 snackbar content lambdas (by kind); kind 1 is { Text(snackbarData.message) }. */
public final class CardContentLambda implements ComposableFunction2 {
    public final SurfaceTheme data;
    public final int kind;

    public CardContentLambda(SurfaceTheme data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposable.text(data.getMessage(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

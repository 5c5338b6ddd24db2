/*
 * Bound function reference whose receiver must be an AppViewModel; invoking it reloads that view
 * model with false, whatever the kind.
 */
package app.core;

import kotlin.Unit;
public final class ResumeAction extends BoundFunctionReference implements Callback {

    public final int kind;

    /**
     * The first int, the class, the receiver and both strings go to BoundFunctionReference, while
     * the last int only sets kind.
     */
    public ResumeAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AppViewModel viewModel = (AppViewModel) this.receiver;
                Object shared = AppViewModel.SHARED;
                viewModel.reload(false);
                return Unit.INSTANCE;
            }
            default: {
                AppViewModel viewModel2 = (AppViewModel) this.receiver;
                Object shared2 = AppViewModel.SHARED;
                viewModel2.reload(false);
                return Unit.INSTANCE;
            }
        }
    }
}

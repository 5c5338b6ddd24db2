package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

/**
 * Stands in for Compose UI's AbstractComposeView: a FrameLayout that owns one composition. It
 * composes Content when attached (if getShouldCreateCompositionOnAttachedToWindow) or when
 * createComposition is called while attached, recomposes on the main looper after any state
 * write, and after each pass has NodeViews turn the node tree into Android views inside it.
 * Detaching disposes the composition (every remembered value is forgotten).
 */
public abstract class ComposeViewBase extends FrameLayout {
    public final kq composer = new kq();
    private boolean created;

    public ComposeViewBase(Context context) {
        super(context);
    }

    public abstract void Content(int changed, Composer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** The stand-in has one recomposer for all compositions, so a parent context changes nothing. */
    public void setParentCompositionContext(Object parent) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (created) {
            Composer.scheduleRecomposition();
        }
    }

    /** Composes now if attached and not composed yet. */
    public final void createComposition() {
        if (created || !isAttachedToWindow()) {
            return;
        }
        created = true;
        composer.activate(this::recompose);
        recompose();
    }

    public final void disposeComposition() {
        if (!created) {
            return;
        }
        created = false;
        composer.dispose();
    }

    /** One pass over Content with the host's locals, then the views. */
    private void recompose() {
        if (!created) {
            return;
        }
        composer.compose(hostLocals(), () -> Content(0, composer));
        NodeViews.render(composer.getRootNodes(), this);
    }

    /** What the host provides to its content: configuration, view, context, view-model owner. */
    protected LocalValueMap hostLocals() {
        return LocalValueMap.EMPTY.plus(new ProvidedValue[]{
            CompositionLocals.localConfiguration.provides(getResources().getConfiguration()),
            CompositionLocals.localView.provides(this),
            CompositionLocals.localContext.provides(getContext()),
            ViewModelLocals.localViewModelStoreOwner.provides(ViewTreeViewModelStoreOwner.get(this)),
        });
    }
}

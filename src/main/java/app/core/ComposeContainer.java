/*
 * A ComposeViewBase that keeps the composable it shows in a mutable state, starting with
 * ContentDefaults.defaultContent. setContent replaces the state's value and asks for a
 * composition. Content reads the state inside a restart group, so it invokes whichever function
 * the state holds at that time.
 */
package app.core;

import android.content.Context;

public class ComposeContainer extends ComposeViewBase {
    public final ParcelableMutableState content;
    public boolean shouldCreateComposition;

    public ComposeContainer(Context context) {
        super(context);
        this.content = ResultKt.mutableStateOf(ContentDefaults.defaultContent);
    }

    /** Shows content (a composable Function2) from now on, composing at once if attached. */
    public final void setContent(ComposableFunction2 content) {
        // The flag is set before createComposition because
        // getShouldCreateCompositionOnAttachedToWindow reports it. It stays false until the first
        // setContent.
        this.shouldCreateComposition = true;
        this.content.setValue(content);
        createComposition();
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(576708319);
        // $dirty is 4 when the composer reports this container as changed and 2 otherwise, then it
        // is OR-ed with the caller's bits.
        int $dirty = composer.changed(this) ? 4 : 2;
        $dirty |= changed;
        // For example, an unchanged container with changed 0 gives $dirty 2. Then (2 & 3) != 2 is
        // false, so shouldCompose may skip to the group end.
        if (composer.shouldCompose($dirty & 1, ($dirty & 3) != 2)) {
            ((ComposableFunction2) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, an UpdateLambda built from changed,
        // 12 and this is stored as the listener on the returned object.
        GestureHandler $composer2 = composer.endRestartGroup();
        if ($composer2 != null) {
            UpdateLambda listener = new UpdateLambda(changed, 12, this);
            $composer2.listener = listener;
        }
    }
}

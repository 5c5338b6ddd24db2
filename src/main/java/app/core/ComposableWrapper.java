/*
 * Replays a ProcessUtils.render call with the Composer passed to invoke. It keeps the modifier,
 * content and changed value unchanged and forces bit 0 of flags on before
 * NodeUtils.updateChangedFlags.
 */
package app.core;

import kotlin.Unit;

public final class ComposableWrapper extends LambdaBase implements ComposableFunction2 {
    public final Modifier owner;
    public final ComposableFunction2 content;
    public final int flags;
    public final int changed;

    public ComposableWrapper(Modifier owner, ComposableFunction2 content, int flags, int changed) {
        super(2);
        this.owner = owner;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Number; intValue() is called, but the result is
        // discarded.
        Composer $composer = (Composer) o;
        ((Number) o1).intValue();
        int $f$cache = NodeUtils.updateChangedFlags(flags | 1);
        ProcessUtils.render(owner, this.content, $composer, $f$cache, this.changed);
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose UI's merged lazy initialiser lambdas (by kind); kind 0 makes a node's LayoutInfo. */
public final class LayoutInfoLambda implements Function0 {
    public final int kind;
    public final Object target;

    public LayoutInfoLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new LayoutInfo(target);
    }
}

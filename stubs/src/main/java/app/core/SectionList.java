package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose foundation's LazyColumn as R8 kept it: (changed, defaults, state,
 * contentPadding, verticalArrangement, composer, horizontalAlignment, content, flingBehavior,
 * modifier, overscroll, reverseLayout). The content declares its items on a ScopeInstance; every
 * item is composed (no windowing) into a list NodeViews shows in a ScrollView.
 */
public final class SectionList {
    private SectionList() {
    }

    public static void show(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement, Composer composer, Object horizontalAlignment, Function1 content, Object flingBehavior, Modifier modifier, Object overscroll, boolean reverseLayout) {
        ScopeInstance scope = new ScopeInstance();
        content.invoke(scope);
        WidgetSpec spec = new WidgetSpec(WidgetSpec.LAZY_LIST);
        spec.arrangement = verticalArrangement;
        NodeEmitter.node(composer, 1023, spec, modifier, () -> NodeEmitter.lazyItems(scope, composer));
    }
}

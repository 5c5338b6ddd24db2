package app.core;

/** Stands in for Compose UI's AndroidView(factory, modifier, update): the factory's view shown in place, update run on it after every pass. */
public final class AndroidViewKt {
    private AndroidViewKt() {
    }

    public static void AndroidView(Action factory, Modifier modifier, Action update, Composer composer, int changed) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.ANDROID_VIEW);
        spec.factory = factory;
        spec.update = update;
        NodeEmitter.node(composer, 1025, spec, modifier, null);
    }
}

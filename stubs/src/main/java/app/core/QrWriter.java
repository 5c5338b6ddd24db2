package app.core;

/**
 * Stands in for a merged renamed name. Here: androidx.navigationevent's NavigationEventInfo, the
 * empty base of OnBackPressedInfo (the callback/owner record). Its other role: the static Compose
 * Updater helpers (QrWriter.set/update/...), handing on to Updater.
 */
public abstract class QrWriter {
    public QrWriter() {
    }

    // Compose's Updater role (node setters during emission): each hands on to Updater.
    public static void set(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void update(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setNodeProperty(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void updateKeyHash(Composer composer, Integer hash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void setKeyHash(Composer composer, Integer hash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void updateKey(Composer composer, Integer hash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void setInt(Composer composer, Integer hash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void setHash(Composer composer, Integer hash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void updateHash(Composer composer, Integer hash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void setKey(Composer composer, Integer hash, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, setter, hash);
    }

    public static void apply(Composer composer, kotlin.jvm.functions.Function2 action) {
        Updater.init(composer, action);
    }

    public static void initNode(Composer composer, kotlin.jvm.functions.Function2 action) {
        Updater.init(composer, action);
    }

    public static void attach(Composer composer, kotlin.jvm.functions.Function2 action) {
        Updater.init(composer, action);
    }

    public static void reconcile(Composer composer, kotlin.jvm.functions.Function2 action) {
        Updater.init(composer, action);
    }

    public static void runHook(Composer composer, kotlin.jvm.functions.Function2 action) {
        Updater.init(composer, action);
    }

    public static void runSetup(Composer composer, kotlin.jvm.functions.Function2 action) {
        Updater.init(composer, action);
    }

    /** Compose UI's Popup(onDismissRequest, offset, properties, content): shown as a Dialog (see DialogKt). */
    /** A suspend pointer-input step under this merged name (SuspendContinuation2 resumes it): the stand-in host delivers no pointer events, so there is nothing to wait for and it returns Unit at once. */
    public static Object write(Object scope, Object first, Object second, Object third, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static void PopupLayout(Object onDismissRequest, long offset, Object properties, Object colors, Object content, Composer composer, int changed) {
        DialogKt.emit(onDismissRequest, null, content, composer);
    }
}

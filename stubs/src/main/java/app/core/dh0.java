package app.core;

/** Stands in for a renamed merged holder (also Compose's LazyColumn as a); as a base class it is a task whose d() does the work (see ThrowingTask). */
public abstract class dh0 {
    public abstract void d();

    /** Compose foundation's LazyColumn under this obfuscated name (a); see SectionList. */
    public static void a(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement, kq composer, Object horizontalAlignment, m70 content, Object flingBehavior, jz0 modifier, Object overscroll, boolean reverseLayout) {
        SectionList.show(changed, defaults, state, contentPadding, verticalArrangement, composer, horizontalAlignment, content, flingBehavior, modifier, overscroll, reverseLayout);
    }
}

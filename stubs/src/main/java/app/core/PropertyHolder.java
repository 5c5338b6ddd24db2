package app.core;

/**
 * Stands in for Compose UI's SemanticsPropertyKey: a named semantics property. The stand-in
 * host builds no semantics tree (views carry their own text and click handlers), so keys are
 * only written through receivers that nothing reads.
 */
public class PropertyHolder {
    public final String name;

    public PropertyHolder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}

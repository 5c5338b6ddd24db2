/*
 * Holds a GestureHandler owner together with a mutable int version and an arbitrary value.
 */
package app.core;

public final class TaskHolder {
    public final GestureHandler owner;
    public int version;
    public Object value;

    public TaskHolder(GestureHandler owner, int version, Object value) {
        this.owner = owner;
        this.version = version;
        this.value = value;
    }
}

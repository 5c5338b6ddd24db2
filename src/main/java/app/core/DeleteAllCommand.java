/*
 * An edit command that replaces the range from 0 to buffer.a_3.b() with an empty string. All
 * instances compare equal and hash by class, so any two can be swapped.
 */
package app.core;

public final class DeleteAllCommand implements r00 {
    @Override
    public final void a(s00 buffer) {
        buffer.d(0, buffer.a_3.b(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ci1.a(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}

package app.core;

import kotlin.jvm.internal.Ref;

/**
 * Stands in for the edit-command handler type (a merged lambda) the text-input service callbacks
 * pass. Kind 18 (first = KeyBinding, second = KeyHandler, third = Ref.BooleanRef): runs a key command on
 * the prepared selection; a binding without a command leaves the key unhandled.
 */
public class ChangeDetail {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ChangeDetail(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public Object apply(Object edit) {
        KeyBinding binding = (KeyBinding) first;
        if (binding.command == null) {
            ((Ref.BooleanRef) third).element = false;
        } else {
            binding.command.invoke(edit);
        }
        return kotlin.Unit.INSTANCE;
    }
}

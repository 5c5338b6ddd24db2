package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Stands in for a no-argument lambda under an obfuscated name: kind 1 removes the picked attachment at index from the ticket form's list. */
public final class sp0 implements b70 {
    public final m11 items;
    public final int index;
    public final int kind;

    public sp0(m11 items, int index, int kind) {
        this.items = items;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List current = (List) ((MutableState) this.items).getValue();
        if (this.index >= 0 && this.index < current.size()) {
            ArrayList next = new ArrayList(current);
            next.remove(this.index);
            ((MutableState) this.items).setValue(next);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Walks a flat array that holds each key followed by its value. Each call to next returns an
 * entry, the key or the value, as chosen by kind, and moves the inherited index forward by two
 * slots.
 */
package app.core;

public final class ArrayMapIterator extends MapIteratorBase {
    // 0: entries, 1: keys, otherwise values
    public final int kind;
    public ArrayMapIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:{
                int current = this.index;
                this.index = current + 2;
                return new MapEntry(0, this.entries[current], this.entries[current + 1]);
            }
            case 1:{
                int current = this.index;
                this.index = current + 2;
                return this.entries[current];
            }
            default:
                break;
        }
        int current = this.index;
        this.index = current + 2;
        return this.entries[current + 1];
    }
}

/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, so get and put find keys
 * by binary search over the first size entries. put overwrites an existing key, reuses a slot at
 * the insertion point that holds the Launcher.DELETED marker, or grows the arrays and shifts later
 * entries right to insert. get reports a DELETED slot as absent. clone gives the copy its own key
 * and value arrays, though the stored objects stay shared.
 */
package app.core;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {

    public int size;

    public int[] keys;

    public Object[] values;

    /**
     * Picks the smallest (1 << i) - 12 that is at least 40 and divides it by 4: i=4 gives 4, i=5
     * gives 20 and i=6 gives 52, so both arrays start with 13 slots.
     */
    public IntObjectMap() {
        int length;
        int i = 4;
        int i2 = 40;
        while (true) {
            if (i >= 32) {
                break;
            }
            length = (1 << i) - 12;
            if (40 <= length) {
                i2 = length;
                break;
            }
            i++;
        }
        int i3 = i2 / 4;
        this.keys = new int[i3];
        this.values = new Object[i3];
    }

    @Override // java.lang.Object
    public IntObjectMap clone() {
        try {
            Object clone = super.clone();
            IntObjectMap intObjectMap = (IntObjectMap) clone;
            intObjectMap.keys = (int[]) this.keys.clone();
            intObjectMap.values = (Object[]) this.values.clone();
            return intObjectMap;
        } catch (Throwable th) {
            // A failure in super.clone is passed on unchecked through rethrow, so the method needs
            // no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Returns null both for a missing key and for a DELETED slot, so callers can't tell these
     * apart from a stored null.
     */
    public Object get(int i) {
        int o = EqualityUtils.binarySearch(this.keys, this.size, i);
        if (o < 0 || this.values[o] == Launcher.DELETED) {
            return null;
        }
        return this.values[o];
    }

    public void put(int i, Object obj) {
        // A non-negative result is the key's index; a negative one is the complement of the
        // insertion point, which ~o recovers below.
        int o = EqualityUtils.binarySearch(this.keys, this.size, i);
        if (o >= 0) {
            this.values[o] = obj;
            return;
        }
        int i2 = ~o;
        int i3 = this.size;
        // Writing into a DELETED slot at the insertion point keeps the keys sorted, because the
        // new key falls between that slot's neighbours, and needs no shifting.
        if (i2 < i3) {
            Object[] objArr = this.values;
            if (objArr[i2] == Launcher.DELETED) {
                this.keys[i2] = i;
                objArr[i2] = obj;
                return;
            }
        }
        // Growth example: at size 13 the target is (13 + 1) * 4 = 56, which 52 is too small for
        // and 116 fits, so capacity becomes 116 / 4 = 29.
        if (i3 >= this.keys.length) {
            int i4 = (i3 + 1) * 4;
            for (int i5 = 4; i5 < 32; i5++) {
                int length = (1 << i5) - 12;
                if (i4 <= length) {
                    i4 = length;
                    break;
                }
            }
            int i6 = i4 / 4;
            this.keys = Arrays.copyOf(this.keys, i6);
            this.values = Arrays.copyOf(this.values, i6);
        }
        int i7 = this.size;
        // Moves the entries from the insertion index up to size one slot right to open a gap; this
        // is skipped when the new key goes at the end.
        if (i7 - i2 != 0) {
            int[] iArr = this.keys;
            int i8 = i2 + 1;
            ArrayUtils2.copyIntRange(iArr, iArr, i8, i2, i7);
            Object[] objArr2 = this.values;
            ArrayUtils2.copyObjectRange(objArr2, objArr2, i8, i2, this.size);
        }
        this.keys[i2] = i;
        this.values[i2] = obj;
        this.size++;
    }

    /**
     * Takes a slot position, not a key, and is used that way by toString.
     */
    public Object valueAt(int i) {
        Object[] objArr = this.values;
        if (i >= objArr.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return objArr[i];
    }

    @Override // java.lang.Object
    public String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map stored as its own value prints as (this Map) instead of recursing into its own
            // toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Allocates two arrays of length branchCount, one of Objects and one of ls; a negative count
 * throws NegativeArraySizeException.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import app.core.ls;

public final class ParallelSlots {
    public final Object[] values;
    public final ls[] slots;

    public ParallelSlots(int branchCount, CoroutineContext parent) {
        Object[] objArr = new Object[branchCount];
        this.values = objArr;
        this.slots = new ls[branchCount];
    }
}

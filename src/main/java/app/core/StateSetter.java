/*
 * Writes one value into a single m11 holder each time invoke runs, with caseIndex choosing true,
 * false, null, or the negation of the current Boolean.
 */
package app.core;

import kotlin.Unit;

public final class StateSetter implements b70 {
    /**
     * Cases 0, 2, 9, 12, 15, 16, 17, 23 and 24, and any index outside 0 to 28, set true. Cases 5,
     * 13, 21 and 28 set null, and case 8 toggles. Every other index from 1 to 27 sets false.
     */
    public final int caseIndex;

    public final m11 state;

    /**
     * The index is not checked here; an index with no case of its own falls to the default branch
     * when invoke runs.
     */
    public StateSetter(final int caseIndex, final m11 state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Every branch makes exactly one setValue call on state and returns Unit.
     */
    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;

        final kotlin.Unit unit = Unit.INSTANCE;

        final m11 state = this.state;
        switch(caseIndex)
        {
            case 0:
            {
                state.setValue(true);
                return unit;
            }
            case 1:
            {
                state.setValue(false);
                return unit;
            }
            case 2:
            {
                state.setValue(true);
                return unit;
            }
            case 3:
            {
                state.setValue(false);
                return unit;
            }
            case 4:
            {
                state.setValue(false);
                return unit;
            }
            case 5:
            {
                // Case 5, like 13, 21 and 28, sets the holder to null rather than to a Boolean.
                state.setValue(null);
                return unit;
            }
            case 6:
            {
                state.setValue(false);
                return unit;
            }
            case 7:
            {
                state.setValue(false);
                return unit;
            }
            case 8:
            {
                // Case 8 unboxes the current value, so the holder must hold a non-null Boolean;
                // true becomes false and false becomes true.
                state.setValue(!(Boolean)state.getValue());
                return unit;
            }
            case 9:
            {
                state.setValue(true);
                return unit;
            }
            case 10:
            {
                state.setValue(false);
                return unit;
            }
            case 11:
            {
                state.setValue(false);
                return unit;
            }
            case 12:
            {
                state.setValue(true);
                return unit;
            }
            case 13:
            {
                state.setValue(null);
                return unit;
            }
            case 14:
            {
                state.setValue(false);
                return unit;
            }
            case 15:
            {
                state.setValue(true);
                return unit;
            }
            case 16:
            {
                state.setValue(true);
                return unit;
            }
            case 17:
            {
                state.setValue(true);
                return unit;
            }
            case 18:
            {
                state.setValue(false);
                return unit;
            }
            case 19:
            {
                state.setValue(false);
                return unit;
            }
            case 20:
            {
                state.setValue(false);
                return unit;
            }
            case 21:
            {
                state.setValue(null);
                return unit;
            }
            case 22:
            {
                state.setValue(false);
                return unit;
            }
            case 23:
            {
                state.setValue(true);
                return unit;
            }
            case 24:
            {
                state.setValue(true);
                return unit;
            }
            case 25:
            {
                state.setValue(false);
                return unit;
            }
            case 26:
            {
                state.setValue(false);
                return unit;
            }
            case 27:
            {
                state.setValue(false);
                return unit;
            }
            case 28:
            {
                state.setValue(null);
                return unit;
            }
            // Reached by 29 and by any other unlisted index, such as -1 or 100, and sets true.
            default:
            {
                state.setValue(true);
                return unit;
            }
        }
    }
}

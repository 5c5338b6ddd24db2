/*
 * Turns a one-argument Action call into a write on a PropertySink, with kind choosing the argument
 * type and the kind of write; every path returns Unit. Kind 0 casts the argument to ColorValue and
 * puts its value together with SecurePrefs.defaultValue. Any other kind casts it to
 * SelectionState, passes its adjusted offset to accept, then releases the state. An argument of
 * the wrong type for the kind throws ClassCastException.
 */
package app.core;

import kotlin.Unit;
public final class ActionCallback implements Action {
    public final int kind;
    public final PropertySink target;

    public ActionCallback(PropertySink propertySink, int i) {
        this.kind = i;
        this.target = propertySink;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        PropertySink propertySink = this.target;
        switch (i) {
            case 0:
                ColorValue colorValue = (ColorValue) obj;
                propertySink.put(colorValue.value, SecurePrefs.defaultValue);
                return unitValue;
            case 1:
                SelectionState selectionState = (SelectionState) obj;
                propertySink.accept(AppUtilsKt.getAdjustedOffset(selectionState, false));
                // Release comes after accept, so the offset is read while the state is still held.
                selectionState.release();
                return unitValue;
            default:
                SelectionState selectionState2 = (SelectionState) obj;
                propertySink.accept(AppUtilsKt.getAdjustedOffset(selectionState2, false));
                selectionState2.release();
                return unitValue;
        }
    }
}

package app.core;

/** Stands in for a text field's onValueChange (a Function1, also called as apply). */
public interface ChangeContext extends m70 {
    default Object apply(Object value) {
        return j(value);
    }
}

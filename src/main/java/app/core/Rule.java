/*
 * A rule that tests a QueryContext with matches and gives that context's ValueStore array through
 * getFormats.
 */
package app.core;

public abstract class Rule {
    public abstract boolean matches(QueryContext context);

    public abstract ValueStore[] getFormats(QueryContext context);
}

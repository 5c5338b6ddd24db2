package app.core;

/**
 * Stands in for merged measure-policy lambdas picked by kind (kind 9: the one-row snackbar
 * layout of text, action and dismiss slots). The stand-in host lays out views, not policies;
 * as a RowPolicy, NodeViews shows kind 9's node as a horizontal row.
 */
public final class PolicyLambda implements ShapeValue, RowPolicy {
    public final int kind;

    public PolicyLambda(int kind) {
        this.kind = kind;
    }
}

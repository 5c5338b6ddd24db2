package app.core;

/** The NodeSortKeys lambda under the name ProxyConfigBuilder uses. */
public final class SortKeyLambda extends NodeSortKeys {
    public SortKeyLambda(int kind) {
        super(kind);
    }
}

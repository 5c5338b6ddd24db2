package app.core;

/** Stands in for a boxed result a merged callback unwraps (MappingCallback kind 1): the value it holds. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}

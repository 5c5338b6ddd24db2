package app.core;

/** Stands in for the indication node a clickable delegates to (made by an IndicationHolder). */
public interface Indication {
}

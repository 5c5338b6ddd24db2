package app.core;

/** Stands in for the Compose runtime's MutableState under another declared name: a State that can be written (see MutableState). */
public interface StateCell extends MutableBoolean {
    void setValue(Object value);
}

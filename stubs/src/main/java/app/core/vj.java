package app.core;

/** Stands in for the running job a RefreshController may keep; the stand-in never sets it. */
public interface vj {
}

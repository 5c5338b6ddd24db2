package app.core;

/** Stands in for Compose UI's DrawModifierNode (invalidateDraw's receiver); the stand-in host draws views, not nodes. */
public interface DrawNode {
}

package app.core;

/** Stands in for Compose UI graphics' PathNode (a vector path command; the flags say whether it is a curve/quad). */
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}

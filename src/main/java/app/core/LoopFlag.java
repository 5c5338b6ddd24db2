package app.core;

/** A boolean one health-check loop carries from run to run (CheckTask): true while the last probe passed. */
public final class LoopFlag {
    public boolean stop;
}

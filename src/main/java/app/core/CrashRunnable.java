package app.core;

/** libbox's triggerNativeCrash: a debug crash thrown on its own thread (kind picks nothing here). */
public final class CrashRunnable implements Runnable {
    public final int kind;

    public CrashRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new RuntimeException("debug native crash");
    }
}

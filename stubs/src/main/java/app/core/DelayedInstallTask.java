package app.core;

import android.content.Context;

/**
 * Stands in for androidx.profileinstaller's delayed install task (ProfileInstaller.writeProfile).
 * The app ships no baseline profile (assets/dexopt/baseline.prof) and the host has no ART, so
 * the task has nothing to write.
 */
public final class DelayedInstallTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

/*
 * Frame callback whose mode is set by the constructor used. The Context mode schedules a
 * DelayedInstallTask on the main looper after a randomized delay, and the Runnable mode runs its
 * Runnable when the frame arrives.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public ProfileInstallFrameCallback(ProfileInstallerInitializer initializer, Context target) {
        this.kind = 0;
        this.target = target;
    }

    public ProfileInstallFrameCallback(Runnable target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void doFrame(long p1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Context context = (Context) target;
                Handler handler;
                // On API 28 and later the handler comes from Computation.asyncHandler for the main
                // looper; older releases use a plain main-looper Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Computation.asyncHandler(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // The delay is 5000 plus a random value below max(1000, 1) = 1000, so it falls
                // between 5000 and 5999 ms.
                handler.postDelayed(new DelayedInstallTask(context, 0), (long) (new Random().nextInt(Math.max(1000, 1)) + 5000));
                break;
            default:
                ((Runnable) target).run();
                break;
        }
    }
}

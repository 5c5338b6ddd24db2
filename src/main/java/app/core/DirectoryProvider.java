/*
 * Callback that stores a directory in a StateHolder each time it is invoked, wrapped in a
 * DirectoryEntry. Kind 0 stores the app's files directory; any other kind stores its cache
 * directory.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;

import java.io.File;
import java.util.Objects;

public final class DirectoryProvider implements Callback {

    public final int kind;
    public final Context context;
    public final StateHolder target;

    public DirectoryProvider(Context context, StateHolder target, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                File filesDir = this.context.getFilesDir();
                // requireNonNull throws before setValue if the context returns no directory, so
                // the holder is not updated in that case.
                this.target.setValue(new DirectoryEntry(Objects.requireNonNull(filesDir), filesDir));
                break;
            }
            default: {
                File cacheDir = this.context.getCacheDir();
                this.target.setValue(new DirectoryEntry(Objects.requireNonNull(cacheDir), cacheDir));
                break;
            }
        }
        return unit;
    }
}

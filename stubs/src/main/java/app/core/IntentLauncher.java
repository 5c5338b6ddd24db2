package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Stands in for androidx.activity.result's ActivityResultLauncher (StartActivityForResult
 * contract) under the name DispatchTask uses: launch starts the activity for a result, which goes
 * to the callback registered with the ComponentActivity under requestCode (see ActivityResultKt).
 */
public final class IntentLauncher {
    public final Activity activity;
    public final int requestCode;

    public IntentLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}

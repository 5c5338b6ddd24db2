package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.activity.compose's ManagedActivityResultLauncher with the GetContent and
 * GetMultipleContents contracts under an obfuscated name: launch(mimeType) opens the system
 * document picker; the picked Uris (a List for multiple, else one Uri or null) go to the onResult
 * the composition remembered (see remember).
 */
public final class lw0 implements Startable, LabelProvider {
    public final ComponentActivity activity;
    public final boolean multiple;
    public final int requestCode;
    volatile Function1 onResult;

    lw0(Activity activity, boolean multiple) {
        this.activity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
        this.multiple = multiple;
        this.requestCode = this.activity != null ? this.activity.registerActivityResult(resultCode -> {
            deliver((Integer) resultCode, this.activity.resultData);
            return kotlin.Unit.INSTANCE;
        }) : 0;
    }

    /** rememberLauncherForActivityResult(GetContent or GetMultipleContents, onResult). */
    public static lw0 remember(boolean multiple, Function1 onResult, Composer composer) {
        composer.startReplaceGroup(-1408504824);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new lw0(ActivityResultKt.activityOf((android.content.Context) composer.consume(CompositionLocals.localContext)), multiple);
            composer.updateRememberedValue(remembered);
        }
        lw0 launcher = (lw0) remembered;
        launcher.onResult = onResult;
        composer.end(false);
        return launcher;
    }

    public void launch(Object mimeType) {
        // With no ComponentActivity behind the context, this stub has request code 0 and launch
        // silently does nothing, whereas androidx's rememberLauncherForActivityResult throws
        // IllegalStateException when no ActivityResultRegistryOwner is provided.
        if (this.activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) mimeType);
        if (this.multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        this.activity.startActivityForResult(intent, this.requestCode);
    }

    void deliver(int resultCode, Intent data) {
        Function1 callback = this.onResult;
        if (callback == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        callback.invoke(this.multiple ? uris : uris.isEmpty() ? null : uris.get(0));
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (this.activity != null) {
            this.activity.unregisterActivityResult(this.requestCode);
        }
    }

    @Override
    public void cancel() {
        stop();
    }
}

/*
 * Overrides commitContent to forward the content, flags and bundle to the rh1 held in b. It
 * reports false without doing anything when b is null.
 */
package app.core;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import app.core.f3;
import app.core.j61;
import app.core.rh1;

public class InputConnectionCommitter extends j61 {
    public InputConnectionCommitter(rh1 inputConnectionTarget,
            f3 inputConnectionOptions) {
        super(inputConnectionTarget, inputConnectionOptions);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        rh1 target = this.b;
        return target != null ? target.commitContent(inputContentInfo, i, bundle) : false;
    }
}

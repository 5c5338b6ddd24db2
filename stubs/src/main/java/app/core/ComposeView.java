package app.core;

import android.content.Context;

/** Stands in for Compose UI's ComposeView under the name MainActivity uses: the first commit's ComposeContainer. */
public class ComposeView extends ComposeContainer {
    public ComposeView(Context context) {
        super(context);
    }
}

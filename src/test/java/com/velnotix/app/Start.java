/*
 * Runs the app's launch as a one-test JUnit run under Robolectric. Run.launch starts the loopback
 * backend through StandIns, opens MainActivity, prints its visible view tree and renders the
 * window to a PNG, and it stops the backend in finally even when the dump or the save fails.
 */
package com.velnotix.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import app.backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): Robolectric is the host. Starts the backend stand-in on loopback,
 * launches MainActivity, prints the texts and controls on screen and saves target/screen.png.
 */
public final class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnitCore runs Run through the RobolectricTestRunner named on it, so the Android
        // environment exists only inside launch.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes root.draw paint real pixels into the bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Run {
        @Test
        public void launch() throws Exception {
            BackendServer server = StandIns.startBackend();
            try {
                Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                // Runs the work that setup posted to the main looper, so the printed tree includes
                // what it changed.
                ShadowLooper.idleMainLooper();
                View root = activity.getWindow().getDecorView();
                print(root, "");
                // Exact 1080x1920 specs plus layout give every view its size before draw; without
                // them the views would draw at zero size.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The path is relative to the working directory, and FileOutputStream throws if
                // the target folder does not exist.
                File png = new File("target/screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("window saved to " + png.getAbsolutePath());
            } finally {
                server.stop();
            }
        }

        private static void print(View view, String indent) {
            // A view that is INVISIBLE or GONE is skipped together with all its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // CompoundButton and EditText are both TextViews, so they must be tested before the
            // TextView branch; a checked one prints as "[switch on] Label".
            if (view instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) view;
                System.out.println(indent + "[switch " + (button.isChecked() ? "on" : "off") + "] " + button.getText());
            } else if (view instanceof EditText) {
                EditText field = (EditText) view;
                System.out.println(indent + "[field] " + field.getHint() + ": " + field.getText());
            } else if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // A TextView with empty text prints nothing, and a clickable one prints as
                // "[button] Send code".
                if (text.length() > 0) {
                    System.out.println(indent + (view.hasOnClickListeners() ? "[button] " : "") + text);
                }
            } else if (view.hasOnClickListeners()) {
                System.out.println(indent + "[clickable]");
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Each level adds two spaces, so a grandchild of the decor view is indented by
                    // four.
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}

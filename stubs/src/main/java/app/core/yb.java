package app.core;

import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stands in for androidx.window's DisplayCompatHelperApi28 under an obfuscated name: b is the
 * display's cutout (read from the hidden DisplayInfo before API 29, as upstream does), p, q, r, s
 * its safe insets at the bottom, left, right and top.
 */
public final class yb {
    private yb() {
    }

    public static DisplayCutout b(Display display) {
        if (Build.VERSION.SDK_INT >= 29) {
            return display.getCutout();
        }
        try {
            Class<?> infoClass = Class.forName("android.view.DisplayInfo");
            Constructor<?> constructor = infoClass.getConstructor();
            constructor.setAccessible(true);
            Object info = constructor.newInstance();
            Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", infoClass);
            getDisplayInfo.setAccessible(true);
            getDisplayInfo.invoke(display, info);
            Field cutoutField = infoClass.getDeclaredField("displayCutout");
            cutoutField.setAccessible(true);
            Object cutout = cutoutField.get(info);
            return cutout instanceof DisplayCutout ? (DisplayCutout) cutout : null;
        } catch (ReflectiveOperationException e) {
            Log.w(kh.b, e);
            return null;
        }
    }

    public static int p(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int q(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int r(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int s(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }
}

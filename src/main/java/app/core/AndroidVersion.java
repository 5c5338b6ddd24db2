/*
 * Reads the platform SDK level by reflection once, at class load, so the class loads even where
 * android.os.Build is missing.
 */
package app.core;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Object obj = cls.getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        // Any failure, a non-Integer value, or a level of zero or below leaves sdkInt null,
        // meaning unknown.
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}

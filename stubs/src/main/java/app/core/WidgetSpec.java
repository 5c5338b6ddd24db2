package app.core;

/**
 * Stands in for what Compose foundation/material building blocks (Text, Button, TextField,
 * Switch, Checkbox, Icon/Image, Spacer, Divider, Card/Surface, LazyColumn, Dialog, progress)
 * draw: the plain description a building block stores on its node as the measure policy, which
 * NodeViews turns into an Android view.
 */
public final class WidgetSpec {
    public static final int TEXT = 0;
    public static final int BUTTON = 1;
    public static final int TEXT_FIELD = 2;
    public static final int SWITCH = 3;
    public static final int CHECKBOX = 4;
    public static final int IMAGE = 5;
    public static final int SPACER = 6;
    public static final int DIVIDER = 7;
    public static final int SURFACE = 8;
    public static final int LAZY_LIST = 9;
    public static final int DIALOG = 10;
    public static final int PROGRESS = 11;
    public static final int RADIO = 12;
    public static final int ANDROID_VIEW = 13;

    public final int kind;
    public String text;
    // Compose's packed Color (16 = unspecified) and TextUnit (0 = unspecified) values.
    public long color = ColorValue2.UNSPECIFIED;
    public long background = ColorValue2.UNSPECIFIED;
    public long fontSize;
    public int fontWeight;
    public int maxLines = Integer.MAX_VALUE;
    public boolean enabled = true;
    public boolean checked;
    public boolean singleLine;
    public boolean password;
    public boolean readOnly;
    public int keyboardType;
    // Button/surface: onClick (Function0). Field: onValueChange (Function1 of String).
    // Switch/checkbox: onCheckedChange (Function1 of Boolean), or onClick for a radio button.
    public Object onClick;
    public Object onValueChange;
    // Image: a drawable resource id (0 when the painter has none); its description.
    public int drawableRes;
    public Object painter;
    public Object shape;
    public float dividerThickness = 1.0f;
    // Dialog: onDismissRequest (Function0).
    public Object onDismiss;
    // Lazy list: its arrangement (the spacing between items).
    public Object arrangement;
    // AndroidView: factory (Context -> View) and update (View -> Unit).
    public Object factory;
    public Object update;

    public WidgetSpec(int kind) {
        this.kind = kind;
    }
}

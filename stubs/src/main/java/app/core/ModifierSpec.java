package app.core;

/**
 * Stands in for Compose UI/foundation's modifier elements the screens build through helper
 * functions (padding, background, border, clip, clickable, scroll, layoutId, align...): one
 * element with a kind and its values. NodeViews turns each into a view property; a kind a view
 * can't show is carried and ignored.
 */
public class ModifierSpec extends ModifierChain implements ModifierElement, ColorCompanion {
    public static final int PADDING = 0;
    public static final int BACKGROUND = 1;
    public static final int BORDER = 2;
    public static final int CLIP = 3;
    public static final int CLICKABLE = 4;
    public static final int VERTICAL_SCROLL = 5;
    public static final int HORIZONTAL_SCROLL = 6;
    public static final int LAYOUT_ID = 7;
    public static final int ALIGN = 8;
    public static final int WEIGHT = 9;
    public static final int ALPHA = 10;
    // Carried and ignored (draw, pointer input, semantics, shadows...).
    public static final int OTHER = 11;

    public final int kind;
    // PADDING: start, top, end, bottom in dp (NaN reads as 0). WEIGHT: weight in a.
    public float a;
    public float b;
    public float c;
    public float d;
    // BACKGROUND/BORDER colour (Compose's packed Color).
    public long color;
    // BACKGROUND/BORDER/CLIP shape; CLICKABLE: the onClick callback; LAYOUT_ID: the id; ALIGN:
    // the alignment; scroll: the scroll state.
    public Object value;
    public Object shape;
    public boolean flag = true;

    public ModifierSpec(int kind) {
        this.kind = kind;
    }

    public static ModifierSpec padding(float start, float top, float end, float bottom) {
        ModifierSpec spec = new ModifierSpec(PADDING);
        spec.a = start;
        spec.b = top;
        spec.c = end;
        spec.d = bottom;
        return spec;
    }

    public static ModifierSpec of(int kind, Object value) {
        ModifierSpec spec = new ModifierSpec(kind);
        spec.value = value;
        return spec;
    }

    public static ModifierSpec colored(int kind, long color, float width, Object shape) {
        ModifierSpec spec = new ModifierSpec(kind);
        spec.color = color;
        spec.a = width;
        spec.shape = shape;
        return spec;
    }

    // The modifier helpers every renamed holder hands on to: each appends one element.

    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierChain.combine(modifier, padding(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with Compose's defaults mask: bits 1, 2, 4, 8 leave that side at 0. */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return padding(modifier, (defaultsMask & 1) != 0 ? 0.0f : start, (defaultsMask & 2) != 0 ? 0.0f : top,
                (defaultsMask & 4) != 0 ? 0.0f : end, (defaultsMask & 8) != 0 ? 0.0f : bottom);
    }

    /** padding(horizontal, vertical) with the defaults mask (bit 1 horizontal, bit 2 vertical). */
    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaultsMask) {
        float h = (defaultsMask & 1) != 0 ? 0.0f : horizontal;
        float v = (defaultsMask & 2) != 0 ? 0.0f : vertical;
        return padding(modifier, h, v, h, v);
    }

    public static ModifierChain size(Modifier modifier, float width, float height) {
        return ModifierChain.combine(modifier, new hr1(width, height, width, height, true));
    }

    public static ModifierChain width(Modifier modifier, float width) {
        return ModifierChain.combine(modifier, new hr1(width, Float.NaN, width, Float.NaN, true));
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return ModifierChain.combine(modifier, new hr1(Float.NaN, height, Float.NaN, height, true));
    }

    /** heightIn(min, max) with the defaults mask (bit 1 min, bit 2 max unspecified). */
    public static ModifierChain heightIn(Modifier modifier, float min, float max, int defaultsMask) {
        return ModifierChain.combine(modifier, new hr1(Float.NaN, (defaultsMask & 1) != 0 ? Float.NaN : min, Float.NaN, (defaultsMask & 2) != 0 ? Float.NaN : max, true));
    }

    public static ModifierChain fillWidth(Modifier modifier, float fraction) {
        return ModifierChain.combine(modifier, new r30(ix.Horizontal, fraction));
    }

    public static ModifierChain fillHeight(Modifier modifier, float fraction) {
        return ModifierChain.combine(modifier, new r30(ix.Vertical, fraction));
    }

    public static ModifierChain fillSize(Modifier modifier, float fraction) {
        return ModifierChain.combine(modifier, new r30(ix.Both, fraction));
    }

    public static ModifierChain background(Modifier modifier, long color, Object shape) {
        return ModifierChain.combine(modifier, colored(BACKGROUND, color, 0.0f, shape));
    }

    /** border(width, color, shape); a BorderStroke's width and colour. */
    public static ModifierChain border(Modifier modifier, float width, long color, Object shape) {
        return ModifierChain.combine(modifier, colored(BORDER, color, width, shape));
    }

    public static ModifierChain with(Modifier modifier, int kind, Object value) {
        return ModifierChain.combine(modifier, of(kind, value));
    }

    /** clickable(enabled, onClick) with the defaults mask (bit 1: enabled left out, so true). */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, Object onClick, int defaultsMask) {
        ModifierSpec spec = of(CLICKABLE, onClick);
        spec.flag = (defaultsMask & 1) != 0 || enabled;
        return ModifierChain.combine(modifier, spec);
    }

    public static ModifierChain weight(Modifier modifier, float weight, boolean fill) {
        return ModifierChain.combine(modifier, new WeightModifier(weight, fill));
    }

    @Override
    public final Object fold(ComposableFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Action predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}

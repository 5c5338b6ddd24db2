package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose UI's measure/layout/draw of the node tree (AndroidComposeView): after each
 * composition pass the host hands the composer's node tree here and it is shown as plain Android
 * views inside the host. A row becomes a horizontal LinearLayout, a column a vertical one, a box
 * a FrameLayout, a lazy list a vertical list in a ScrollView, text a TextView, a text field an
 * EditText whose TextWatcher calls onValueChange, a switch/checkbox a CompoundButton, a clickable
 * node gets an OnClickListener, an image an ImageView; background, border, padding, size and
 * weight become view properties; dialogs and sheets open as an android Dialog. Each node keeps
 * its view across passes, so an EditText keeps its focus and selection.
 */
public final class NodeViews {
    // View kinds beyond the WidgetSpec kinds.
    private static final int ROW = 100;
    private static final int COLUMN = 101;
    private static final int BOX = 102;
    private static final int SCROLL_COLUMN = 103;
    private static final int SCROLL_ROW = 104;

    // The dialogs shown by the last pass, per host.
    private static final Map<FrameLayout, Set<Dialog>> DIALOGS = new IdentityHashMap<>();

    private NodeViews() {
    }

    /** Rebuilds/refreshes the host's views from the node tree of the last pass. */
    public static void render(List<ComposerNode> roots, FrameLayout host) {
        Context context = host.getContext();
        Set<Dialog> live = new HashSet<>();
        List<View> views = new ArrayList<>();
        if (roots != null) {
            for (ComposerNode root : roots) {
                collect(root, context, views, live);
            }
        }
        syncChildren(host, views, BOX, null);
        Set<Dialog> previous = DIALOGS.put(host, live);
        if (previous != null) {
            for (Dialog dialog : previous) {
                if (!live.contains(dialog) && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /** Adds the view(s) a node shows as; a node that isn't a stand-in layout node shows its children in place. */
    private static void collect(ComposerNode composerNode, Context context, List<View> out, Set<Dialog> live) {
        if (!(composerNode.node instanceof DefaultEntry)) {
            for (ComposerNode child : children(composerNode)) {
                collect(child, context, out, live);
            }
            return;
        }
        DefaultEntry entry = (DefaultEntry) composerNode.node;
        Object policy = entry.measurePolicy;
        if (policy instanceof WidgetSpec && ((WidgetSpec) policy).kind == WidgetSpec.DIALOG) {
            showDialog(entry, (WidgetSpec) policy, composerNode, context, live);
            return;
        }
        int kind = kindOf(entry);
        if (entry.view == null || entry.viewKind != kind) {
            create(entry, kind, context);
        }
        bind(entry, kind);
        if (entry.container != null) {
            List<View> childViews = new ArrayList<>();
            for (ComposerNode child : children(composerNode)) {
                collect(child, context, childViews, live);
            }
            // Unlike Compose's TextField, which composes its label and placeholder as content, the
            // field's child views are flattened into one space-joined hint, so label and
            // placeholder show together and any non-text content is lost.
            if (kind == WidgetSpec.TEXT_FIELD) {
                // A field's label/placeholder content shows as the EditText's hint.
                ((EditText) entry.view).setHint(joinedText(childViews));
            } else {
                syncChildren(entry.container, childViews, layoutKindOf(entry, kind), entry);
            }
        }
        if (clickOf(entry) != null || (policy instanceof WidgetSpec && ((WidgetSpec) policy).kind == WidgetSpec.BUTTON)) {
            forwardClicks(entry.view, entry.view);
        }
        out.add(entry.view);
    }

    private static List<ComposerNode> children(ComposerNode node) {
        return node.children != null ? node.children : new ArrayList<>();
    }

    private static int kindOf(DefaultEntry entry) {
        Object policy = entry.measurePolicy;
        if (policy instanceof WidgetSpec) {
            return ((WidgetSpec) policy).kind;
        }
        int layout = BOX;
        if (policy instanceof LayoutPolicy) {
            int k = ((LayoutPolicy) policy).kind;
            layout = k == LayoutPolicy.ROW ? ROW : k == LayoutPolicy.COLUMN ? COLUMN : BOX;
        } else if (policy instanceof RowPolicy || policy instanceof rn) {
            layout = ROW;
        }
        for (Object element : ModifierChain.elements(entry.modifier)) {
            if (element instanceof ModifierSpec) {
                int k = ((ModifierSpec) element).kind;
                // The first scroll modifier found replaces the row, column or box policy wherever
                // it sits in the chain, so a node with both vertical and horizontal scroll scrolls
                // one way only, while Compose scrolls both.
                if (k == ModifierSpec.VERTICAL_SCROLL) {
                    return SCROLL_COLUMN;
                }
                if (k == ModifierSpec.HORIZONTAL_SCROLL) {
                    return SCROLL_ROW;
                }
            }
        }
        return layout;
    }

    private static int layoutKindOf(DefaultEntry entry, int kind) {
        switch (kind) {
            case ROW:
            case SCROLL_ROW:
            case WidgetSpec.BUTTON:
                return ROW;
            case COLUMN:
            case SCROLL_COLUMN:
            case WidgetSpec.LAZY_LIST:
            case WidgetSpec.SURFACE:
                return COLUMN;
            default:
                return BOX;
        }
    }

    private static void create(DefaultEntry entry, int kind, Context context) {
        View view;
        ViewGroup container = null;
        switch (kind) {
            case WidgetSpec.TEXT:
                view = new TextView(context);
                break;
            case WidgetSpec.TEXT_FIELD: {
                EditText field = new EditText(context);
                field.addTextChangedListener(new FieldWatcher(entry, field));
                view = field;
                container = new FrameLayout(context);
                break;
            }
            case WidgetSpec.SWITCH:
                view = new Switch(context);
                break;
            case WidgetSpec.CHECKBOX:
                view = new CheckBox(context);
                break;
            case WidgetSpec.RADIO:
                view = new RadioButton(context);
                break;
            case WidgetSpec.IMAGE:
                view = new ImageView(context);
                break;
            case WidgetSpec.SPACER:
            case WidgetSpec.DIVIDER:
                view = new View(context);
                break;
            case WidgetSpec.PROGRESS:
                view = new ProgressBar(context);
                break;
            case WidgetSpec.ANDROID_VIEW: {
                Object factory = ((WidgetSpec) entry.measurePolicy).factory;
                Object made = factory instanceof Function1 ? ((Function1) factory).invoke(context) : null;
                view = made instanceof View ? (View) made : new View(context);
                break;
            }
            // A lazy list becomes a ScrollView holding a view for every item, so all items are
            // composed and laid out at once rather than only the visible ones as LazyColumn does.
            case WidgetSpec.LAZY_LIST:
            case SCROLL_COLUMN: {
                ScrollView scroll = new ScrollView(context);
                LinearLayout list = new LinearLayout(context);
                list.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = scroll;
                container = list;
                break;
            }
            case SCROLL_ROW: {
                HorizontalScrollView scroll = new HorizontalScrollView(context);
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                scroll.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view = scroll;
                container = row;
                break;
            }
            case ROW:
            case WidgetSpec.BUTTON: {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                view = row;
                container = row;
                break;
            }
            case COLUMN:
            case WidgetSpec.SURFACE: {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                view = column;
                container = column;
                break;
            }
            default: {
                FrameLayout box = new FrameLayout(context);
                view = box;
                container = box;
                break;
            }
        }
        if (entry.view != null && entry.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) entry.view.getParent()).removeView(entry.view);
        }
        view.setTag(ENTRY_TAG, entry);
        entry.view = view;
        entry.container = container;
        entry.viewKind = kind;
    }

    /** Sets the view's own properties from the node's spec/policy and modifier. */
    private static void bind(DefaultEntry entry, int kind) {
        View view = entry.view;
        Object policy = entry.measurePolicy;
        WidgetSpec spec = policy instanceof WidgetSpec ? (WidgetSpec) policy : null;
        if (spec != null && spec.kind == WidgetSpec.ANDROID_VIEW) {
            bindSpec(entry, spec, view);
            return;
        }
        if (spec != null) {
            bindSpec(entry, spec, view);
        } else if (policy instanceof LayoutPolicy && entry.container instanceof LinearLayout) {
            LayoutPolicy layout = (LayoutPolicy) policy;
            int gravity = crossGravity(layout.alignment, layout.kind == LayoutPolicy.ROW) | mainGravity(layout.arrangement, layout.kind == LayoutPolicy.ROW);
            ((LinearLayout) entry.container).setGravity(gravity);
        }
        // Modifier: padding after a background/border is the view's padding; padding before it
        // is a margin (set with the layout params).
        float[] padding = spec != null && spec.kind == WidgetSpec.BUTTON ? new float[] {12.0f, 8.0f, 12.0f, 8.0f} : new float[4];
        long background = spec != null && spec.kind != WidgetSpec.TEXT ? spec.background : ColorValue2.UNSPECIFIED;
        Object shape = spec != null ? spec.shape : null;
        long borderColor = ColorValue2.UNSPECIFIED;
        float borderWidth = 0.0f;
        float alpha = 1.0f;
        Object click = null;
        boolean seenBackground = background != ColorValue2.UNSPECIFIED;
        for (Object element : ModifierChain.elements(entry.modifier)) {
            if (!(element instanceof ModifierSpec)) {
                continue;
            }
            ModifierSpec m = (ModifierSpec) element;
            switch (m.kind) {
                case ModifierSpec.PADDING:
                    if (seenBackground) {
                        padding[0] += dp(m.a);
                        padding[1] += dp(m.b);
                        padding[2] += dp(m.c);
                        padding[3] += dp(m.d);
                    }
                    break;
                case ModifierSpec.BACKGROUND:
                    background = m.color;
                    if (m.shape != null) {
                        shape = m.shape;
                    }
                    seenBackground = true;
                    break;
                case ModifierSpec.BORDER:
                    borderColor = m.color;
                    borderWidth = m.a;
                    if (m.shape != null) {
                        shape = m.shape;
                    }
                    seenBackground = true;
                    break;
                // clip only sets the corner radius of the background drawn below; children are not
                // clipped to the shape as they are by Compose's clip.
                case ModifierSpec.CLIP:
                    shape = m.value;
                    break;
                case ModifierSpec.ALPHA:
                    alpha = m.a;
                    break;
                case ModifierSpec.CLICKABLE:
                    if (m.flag) {
                        click = m.value;
                    }
                    break;
                default:
                    break;
            }
        }
        float density = view.getResources().getDisplayMetrics().density;
        if (kind != WidgetSpec.TEXT_FIELD) {
            view.setPadding(px(padding[0], density), px(padding[1], density), px(padding[2], density), px(padding[3], density));
        }
        if (background != ColorValue2.UNSPECIFIED || borderColor != ColorValue2.UNSPECIFIED) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background != ColorValue2.UNSPECIFIED ? argb(background) : Color.TRANSPARENT);
            if (borderColor != ColorValue2.UNSPECIFIED) {
                drawable.setStroke(Math.max(1, px(borderWidth, density)), argb(borderColor));
            }
            drawable.setCornerRadius(RoundedShape.radiusOf(shape) * density);
            view.setBackground(drawable);
        } else if (kind != WidgetSpec.TEXT_FIELD && kind != WidgetSpec.SWITCH && kind != WidgetSpec.CHECKBOX && kind != WidgetSpec.RADIO) {
            view.setBackground(null);
        }
        view.setAlpha(alpha);
        if (click == null && spec != null && (spec.kind == WidgetSpec.BUTTON || spec.kind == WidgetSpec.SURFACE)) {
            click = spec.onClick;
        }
        if (click != null) {
            final Object onClick = click;
            view.setOnClickListener(v -> {
                if (v.isEnabled()) {
                    ((Function0) onClick).invoke();
                }
            });
        } else if (spec == null || (spec.kind != WidgetSpec.SWITCH && spec.kind != WidgetSpec.CHECKBOX && spec.kind != WidgetSpec.RADIO)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (spec == null || spec.kind != WidgetSpec.TEXT_FIELD) {
            view.setEnabled(spec == null || spec.enabled);
        }
    }

    private static void bindSpec(DefaultEntry entry, WidgetSpec spec, View view) {
        float density = view.getResources().getDisplayMetrics().density;
        switch (spec.kind) {
            case WidgetSpec.TEXT: {
                TextView text = (TextView) view;
                String value = spec.text != null ? spec.text : "";
                if (!value.contentEquals(text.getText())) {
                    text.setText(value);
                }
                if (spec.color != ColorValue2.UNSPECIFIED) {
                    text.setTextColor(argb(spec.color));
                }
                float size = TextStyle.spOf(spec.fontSize);
                if (!Float.isNaN(size)) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                }
                // Only two weights are drawn: 600 and heavier as bold, all lighter weights as
                // normal, whereas Compose renders each FontWeight.
                text.setTypeface(null, spec.fontWeight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
                // A set maxLines always ellipsizes at the end, while Compose Text clips by
                // default.
                if (spec.maxLines != Integer.MAX_VALUE && spec.maxLines > 0) {
                    text.setMaxLines(spec.maxLines);
                    text.setEllipsize(TextUtils.TruncateAt.END);
                }
                break;
            }
            case WidgetSpec.TEXT_FIELD: {
                EditText field = (EditText) view;
                String value = spec.text != null ? spec.text : "";
                if (!value.contentEquals(field.getText())) {
                    FieldWatcher watcher = (FieldWatcher) field.getTag(FieldWatcher.TAG);
                    int selection = Math.min(field.getSelectionEnd(), value.length());
                    if (watcher != null) {
                        watcher.muted = true;
                    }
                    field.setText(value);
                    // The model's TextFieldValue selection is not applied. After a pass replaces
                    // the text, the cursor stays at the old selection end clamped to the new
                    // length. If the field is focused with the cursor at 0, the cursor jumps to
                    // the end instead: a focused empty field set to "abc" puts it at 3.
                    field.setSelection(Math.max(0, selection == 0 && field.hasFocus() ? value.length() : selection));
                    if (watcher != null) {
                        watcher.muted = false;
                    }
                }
                int type = spec.keyboardType != 0 ? spec.keyboardType : InputType.TYPE_CLASS_TEXT;
                if (spec.password) {
                    type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                }
                if (!spec.singleLine && !spec.password) {
                    type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                }
                if (field.getInputType() != type) {
                    field.setInputType(type);
                }
                field.setEnabled(spec.enabled && !spec.readOnly);
                break;
            }
            case WidgetSpec.SWITCH:
            case WidgetSpec.CHECKBOX:
            case WidgetSpec.RADIO: {
                CompoundButton button = (CompoundButton) view;
                button.setOnCheckedChangeListener(null);
                // A CompoundButton flips its own checked state as soon as it is tapped, before the
                // callback runs, whereas a Compose Switch or Checkbox shows only its checked
                // argument. The next pass resets the view to spec.checked with the listener
                // detached, so that reset reports nothing.
                button.setChecked(spec.checked);
                if (spec.text != null) {
                    button.setText(spec.text);
                }
                final WidgetSpec current = spec;
                button.setOnCheckedChangeListener((b, isChecked) -> {
                    if (current.onValueChange != null) {
                        ((Function1) current.onValueChange).invoke(Boolean.valueOf(isChecked));
                    } else if (current.onClick != null) {
                        ((Function0) current.onClick).invoke();
                    }
                });
                break;
            }
            case WidgetSpec.IMAGE: {
                ImageView image = (ImageView) view;
                if (spec.drawableRes != 0 && !Integer.valueOf(spec.drawableRes).equals(image.getTag())) {
                    image.setImageResource(spec.drawableRes);
                    image.setTag(Integer.valueOf(spec.drawableRes));
                }
                if (spec.color != ColorValue2.UNSPECIFIED) {
                    image.setImageTintList(ColorStateList.valueOf(argb(spec.color)));
                }
                image.setContentDescription(spec.text);
                break;
            }
            case WidgetSpec.ANDROID_VIEW:
                if (spec.update instanceof Function1) {
                    ((Function1) spec.update).invoke(view);
                }
                break;
            case WidgetSpec.DIVIDER:
                // Without a colour, the divider uses one fixed colour rather than Material3's
                // theme-derived divider colour.
                view.setBackgroundColor(spec.color != ColorValue2.UNSPECIFIED ? argb(spec.color) : 0x1F000000);
                break;
            case WidgetSpec.BUTTON:
            case WidgetSpec.SURFACE:
                view.setClickable(spec.onClick != null);
                if (view instanceof LinearLayout && spec.kind == WidgetSpec.BUTTON) {
                    ((LinearLayout) view).setGravity(Gravity.CENTER);
                }
                break;
            default:
                break;
        }
    }

    /** Puts the children in the container in order, with layout params from their modifiers. */
    private static void syncChildren(ViewGroup container, List<View> views, int layoutKind, DefaultEntry parent) {
        LayoutPolicy policy = parent != null && parent.measurePolicy instanceof LayoutPolicy ? (LayoutPolicy) parent.measurePolicy : null;
        Object arrangement = policy != null ? policy.arrangement
                : parent != null && parent.measurePolicy instanceof WidgetSpec ? ((WidgetSpec) parent.measurePolicy).arrangement : null;
        float spacing = SpacedArrangement.spacingOf(arrangement);
        int mode = SpacedArrangement.modeOf(arrangement);
        List<View> wanted = new ArrayList<>();
        // SpaceBetween, SpaceAround and SpaceEvenly are imitated with equal-weight empty gap
        // views: one between neighbours, plus one at each end except for SpaceBetween. SpaceAround
        // therefore comes out as SpaceEvenly: three items give gap, A, gap, B, gap, C, gap with
        // four equal gaps, where Compose makes the end gaps half size.
        boolean spread = (mode == SpacedArrangement.SPACE_BETWEEN || mode == SpacedArrangement.SPACE_AROUND || mode == SpacedArrangement.SPACE_EVENLY)
                && container instanceof LinearLayout && views.size() > 0;
        List<View> gaps = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            if (spread && (i > 0 || mode != SpacedArrangement.SPACE_BETWEEN)) {
                gaps.add(gap(container, gaps.size()));
                wanted.add(gaps.get(gaps.size() - 1));
            }
            wanted.add(views.get(i));
        }
        if (spread && mode != SpacedArrangement.SPACE_BETWEEN) {
            gaps.add(gap(container, gaps.size()));
            wanted.add(gaps.get(gaps.size() - 1));
        }
        boolean same = container.getChildCount() == wanted.size();
        for (int i = 0; same && i < wanted.size(); i++) {
            same = container.getChildAt(i) == wanted.get(i);
        }
        if (!same) {
            container.removeAllViews();
            for (View view : wanted) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
        }
        float density = container.getResources().getDisplayMetrics().density;
        boolean row = layoutKind == ROW;
        int index = 0;
        for (View view : wanted) {
            if (gaps.contains(view)) {
                LinearLayout.LayoutParams params = row ? new LinearLayout.LayoutParams(0, 1, 1.0f) : new LinearLayout.LayoutParams(1, 0, 1.0f);
                view.setLayoutParams(params);
                continue;
            }
            view.setLayoutParams(paramsFor(view, container, row, policy, index > 0 ? spacing : 0.0f, density));
            index++;
        }
    }

    private static View gap(ViewGroup container, int index) {
        Object tag = container.getTag(GAP_TAG);
        List<View> gaps;
        if (tag instanceof List) {
            gaps = (List<View>) tag;
        } else {
            gaps = new ArrayList<>();
            container.setTag(GAP_TAG, gaps);
        }
        while (gaps.size() <= index) {
            gaps.add(new View(container.getContext()));
        }
        return gaps.get(index);
    }

    private static final int GAP_TAG = 0x7f0f0001;

    private static ViewGroup.LayoutParams paramsFor(View view, ViewGroup container, boolean row, LayoutPolicy policy, float leadingSpace, float density) {
        DefaultEntry entry = entryOf(view);
        Modifier modifier = entry != null ? entry.modifier : ModifierCompanion.INSTANCE;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0.0f;
        float[] margin = new float[4];
        Object align = null;
        boolean seenBackground = entry != null && entry.measurePolicy instanceof WidgetSpec
                && ((WidgetSpec) entry.measurePolicy).background != ColorValue2.UNSPECIFIED;
        for (Object element : ModifierChain.elements(modifier)) {
            if (element instanceof r30) {
                r30 fill = (r30) element;
                if (fill.fillsWidth()) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (fill.fillsHeight()) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (element instanceof hr1) {
                hr1 size = (hr1) element;
                if (!Float.isNaN(size.fixedWidth())) {
                    width = px(size.fixedWidth(), density);
                }
                if (!Float.isNaN(size.fixedHeight())) {
                    height = px(size.fixedHeight(), density);
                }
            } else if (element instanceof ModifierSpec) {
                ModifierSpec m = (ModifierSpec) element;
                if (m.kind == ModifierSpec.WEIGHT) {
                    weight = m.a;
                } else if (m.kind == ModifierSpec.ALIGN) {
                    align = m.value;
                } else if (m.kind == ModifierSpec.PADDING && !seenBackground) {
                    margin[0] += dp(m.a);
                    margin[1] += dp(m.b);
                    margin[2] += dp(m.c);
                    margin[3] += dp(m.d);
                } else if (m.kind == ModifierSpec.BACKGROUND || m.kind == ModifierSpec.BORDER) {
                    seenBackground = true;
                }
            }
        }
        if (entry != null && entry.measurePolicy instanceof WidgetSpec) {
            WidgetSpec spec = (WidgetSpec) entry.measurePolicy;
            if (spec.kind == WidgetSpec.DIVIDER) {
                int thickness = Math.max(1, px(spec.dividerThickness, density));
                if (row) {
                    width = thickness;
                    height = height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.MATCH_PARENT : height;
                } else {
                    height = thickness;
                    width = width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                }
            } else if (spec.kind == WidgetSpec.TEXT_FIELD && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // A text field with no width modifier fills its parent, whereas Material3's
                // TextField keeps its own default minimum width.
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        if (container instanceof LinearLayout) {
            if (weight > 0.0f) {
                if (row) {
                    width = 0;
                } else {
                    height = 0;
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
            if (row) {
                margin[0] += leadingSpace;
            } else {
                margin[1] += leadingSpace;
            }
            params.setMargins(px(margin[0], density), px(margin[1], density), px(margin[2], density), px(margin[3], density));
            if (align != null) {
                params.gravity = crossGravity(align, row);
            }
            return params;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.setMargins(px(margin[0], density), px(margin[1], density), px(margin[2], density), px(margin[3], density));
        Object boxAlign = align != null ? align : policy != null && policy.kind == LayoutPolicy.BOX ? policy.alignment : null;
        params.gravity = boxGravity(boxAlign);
        return params;
    }

    private static DefaultEntry entryOf(View view) {
        Object tag = view.getTag(ENTRY_TAG);
        return tag instanceof DefaultEntry ? (DefaultEntry) tag : null;
    }

    private static final int ENTRY_TAG = 0x7f0f0002;

    private static void showDialog(DefaultEntry entry, WidgetSpec spec, ComposerNode node, Context context, Set<Dialog> live) {
        if (entry.dialog == null) {
            Dialog dialog = new Dialog(context);
            FrameLayout content = new FrameLayout(context);
            dialog.setContentView(content);
            entry.dialog = dialog;
            entry.container = content;
            entry.viewKind = WidgetSpec.DIALOG;
        }
        final Object onDismiss = spec.onDismiss;
        entry.dialog.setOnCancelListener(d -> {
            if (onDismiss != null) {
                ((Function0) onDismiss).invoke();
            }
        });
        List<View> childViews = new ArrayList<>();
        for (ComposerNode child : children(node)) {
            collect(child, context, childViews, live);
        }
        syncChildren(entry.container, childViews, BOX, null);
        if (!entry.dialog.isShowing()) {
            entry.dialog.show();
        }
        live.add(entry.dialog);
    }

    /** Lets a press on a text or image inside a clickable container press the container. */
    private static void forwardClicks(View view, View target) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && !(child instanceof EditText) && !(child instanceof CompoundButton) && !child.hasOnClickListeners()) {
                child.setOnClickListener(v -> {
                    if (target.isEnabled()) {
                        target.performClick();
                    }
                });
                child.setEnabled(target.isEnabled());
            } else if (child instanceof ViewGroup && !child.hasOnClickListeners()) {
                forwardClicks(child, target);
            }
        }
    }

    private static String joinedText(List<View> views) {
        StringBuilder text = new StringBuilder();
        for (View view : views) {
            appendText(view, text);
        }
        return text.toString();
    }

    private static void appendText(View view, StringBuilder out) {
        if (view instanceof TextView) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendText(group.getChildAt(i), out);
            }
        }
    }

    /** Compose's packed sRGB Color (the ARGB int in the upper half) as an Android colour. */
    public static int argb(long color) {
        // Reading the ARGB int from the upper 32 bits holds only for sRGB colours; a Compose Color
        // in another colour space packs half-float components there and is still read as if it
        // were sRGB.
        return (int) (color >>> 32);
    }

    private static float dp(float value) {
        return Float.isNaN(value) ? 0.0f : value;
    }

    private static int px(float dp, float density) {
        return Math.round(dp(dp) * density);
    }

    private static float biasOf(Object alignment, boolean horizontal) {
        if (alignment instanceof BiasAlignment) {
            BiasAlignment bias = (BiasAlignment) alignment;
            return horizontal ? bias.horizontalBias : bias.verticalBias;
        }
        // Any alignment other than BiasAlignment, null included, is read as bias -1, so it lands
        // at start or top.
        return -1.0f;
    }

    /** The gravity across a row (vertical) or a column (horizontal). */
    private static int crossGravity(Object alignment, boolean row) {
        float bias = biasOf(alignment, !row);
        if (row) {
            return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        }
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    /** The gravity along a row/column from its arrangement (Start/Top when unknown). */
    private static int mainGravity(Object arrangement, boolean row) {
        int mode = SpacedArrangement.modeOf(arrangement);
        if (mode == SpacedArrangement.CENTER) {
            return row ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
        if (mode == SpacedArrangement.END) {
            return row ? Gravity.END : Gravity.BOTTOM;
        }
        // Every arrangement mode other than Center and End packs children at start or top here.
        return row ? Gravity.START : Gravity.TOP;
    }

    private static int boxGravity(Object alignment) {
        if (alignment == null) {
            return Gravity.TOP | Gravity.START;
        }
        float h = biasOf(alignment, true);
        float v = biasOf(alignment, false);
        int horizontal = h < 0 ? Gravity.START : h > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        int vertical = v < 0 ? Gravity.TOP : v > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        return horizontal | vertical;
    }

    /** Click of a node's clickable modifier, if any. */
    private static Object clickOf(DefaultEntry entry) {
        for (Object element : ModifierChain.elements(entry.modifier)) {
            if (element instanceof ModifierSpec && ((ModifierSpec) element).kind == ModifierSpec.CLICKABLE) {
                return ((ModifierSpec) element).value;
            }
        }
        return null;
    }

    /** Calls the field node's current onValueChange with the new text (not for text set by a pass). */
    private static final class FieldWatcher implements TextWatcher {
        static final int TAG = 0x7f0f0003;
        final DefaultEntry entry;
        boolean muted;

        FieldWatcher(DefaultEntry entry, EditText field) {
            this.entry = entry;
            field.setTag(TAG, this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (muted || !(entry.measurePolicy instanceof WidgetSpec)) {
                return;
            }
            Object onValueChange = ((WidgetSpec) entry.measurePolicy).onValueChange;
            if (onValueChange != null) {
                ((Function1) onValueChange).invoke(s.toString());
            }
        }
    }
}

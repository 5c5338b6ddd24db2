package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for a merged static holder (padding, spring and autofill helpers, among others) that also makes sets; the padding/size members hand on to ModifierSpec. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    // Compose foundation's padding/size modifiers (PaddingKt, SizeKt) under this name.
    public static ModifierChain padding(Modifier modifier, float all) {
        return ModifierSpec.padding(modifier, all, all, all, all);
    }

    public static ModifierChain padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierSpec.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSpec.padding(modifier, start, top, end, bottom);
    }

    public static ModifierChain paddingAll(Modifier modifier, float all) {
        return ModifierSpec.padding(modifier, all, all, all, all);
    }

    /** padding(start, top, end, bottom) with the defaults mask. */
    public static ModifierChain paddingOptional(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return ModifierSpec.padding(modifier, start, top, end, bottom, defaultsMask);
    }

    public static ModifierChain paddingWithMask(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return ModifierSpec.padding(modifier, start, top, end, bottom, defaultsMask);
    }

    /** padding(horizontal, vertical) with the defaults mask. */
    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaultsMask) {
        return ModifierSpec.paddingSymmetric(modifier, horizontal, vertical, defaultsMask);
    }

    public static ModifierChain paddingTopBottom(Modifier modifier, float horizontal, float vertical) {
        return ModifierSpec.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's defaults mask (1: ratio 1, 2: stiffness 1500, 4: no threshold). */
    public static SizeFactory springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        float ratio = (defaultsMask & 1) != 0 ? 1.0f : dampingRatio;
        float springStiffness = (defaultsMask & 2) != 0 ? 1500.0f : stiffness;
        Object threshold = (defaultsMask & 4) != 0 ? null : visibilityThreshold;
        return context -> new SizeSpecImpl(ratio, springStiffness, threshold == null ? null : (SizeSource) context.owner.consume(threshold));
    }

    /** A sheet anchor's default animation spec; the stand-in's sheets move at once, so it carries no parameters. */
    public static MotionSpec newMotionSpec() {
        return new MotionSpec() {
        };
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return ModifierSpec.size(modifier, size, size);
    }

    /** A new empty mutable set, iterating in insertion order. */
    public static <T> Set<T> create() {
        return new LinkedHashSet<>();
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector placeholderIcon() {
        return ImageVector.named("Rounded.Image");
    }

    public static ImageVector proxyIcon() {
        return ImageVector.named("Rounded.Public");
    }

    public static ImageVector trailingIcon() {
        return ImageVector.named("Rounded.ArrowDropDown");
    }

    // Compose UI text's default TextStyle; padding(horizontal, vertical) in its other forms.
    public static final TextStyle defaultTextStyle = TextStyle.DEFAULT;

    public static ModifierChain padding(Modifier modifier, float horizontal, float vertical, int defaultsMask) {
        return ModifierSpec.paddingSymmetric(modifier, horizontal, vertical, defaultsMask);
    }

    public static ModifierChain paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierSpec.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Compose UI's ContentType(hint): an autofill content type from a platform hint string. */
    public static AutofillHint autofillHint(String hint) {
        return new AutofillHint(hint);
    }

    // The ComposableSingletons content of the forward-proxy delete prompt's confirm button
    // (ComposeLambda kind 6): its label.
    public static final ContentBlock BUTTON_CONTENT = new ContentBlock(-1257306430, (ComposableFunction3) (scope, composer, changed) -> {
        TextComposable.Text("删除", null, ColorValue2.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }, false);

    // The ComposableSingletons content of the empty forward-proxy list's card (ComposableLambda
    // case 15): the icon over "暂无转发代理", ComposableLambda case 14.
    public static final ComposableLambda cardContent = new ComposableLambda(14);

    // The ComposableSingletons contents of the forward-proxy editor (ProxyConfigScreen): the
    // header's icon, the close "×" (ComposableLambda case 23), the fields' labels and
    // placeholders, and the delete ("删除代理", case 20) and cancel ("取消", case 21) labels.
    public static final ComposableFunction3 headerIcon = (scope, composer, changed) -> {
        IconComposable.icon(proxyIcon(), null, ModifierSpec.padding(ModifierCompanion.INSTANCE, 10.0F, 10.0F, 10.0F, 10.0F), AppTheme.colors().accent,
                (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    };
    public static final ComposableLambda closeIcon = new ComposableLambda(23);
    public static final ComposableFunction3 nameLabel = fieldText("名称");
    public static final ComposableFunction3 namePlaceholder = fieldText("例如：公司代理");
    public static final ComposableFunction3 hostLabel = fieldText("服务器地址");
    public static final ComposableFunction3 hostPlaceholder = fieldText("IP 或域名");
    public static final ComposableFunction3 portLabel = fieldText("端口");
    public static final ComposableFunction3 portPlaceholder = fieldText("1080");
    public static final ComposableFunction3 usernameLabel = fieldText("用户名");
    public static final ComposableFunction3 usernamePlaceholder = fieldText("选填");
    public static final ComposableFunction3 passwordLabel = fieldText("密码");
    public static final ComposableFunction3 remarkLabel = fieldText("备注");
    public static final ComposableFunction3 remarkPlaceholder = fieldText("选填");
    public static final ComposableLambda deleteLabel = new ComposableLambda(20);
    public static final ComposableLambda cancelLabel = new ComposableLambda(21);

    // The ComposableSingletons items of the rules list (ListContentLambda): the empty custom and
    // subscription sections (ComposableLambda cases 24, 25) and the space at the end (its default case).
    public static final ComposableLambda customEmptyContent = new ComposableLambda(24);
    public static final ComposableLambda subscriptionEmptyContent = new ComposableLambda(25);
    public static final ComposableLambda bottomSpacerContent = new ComposableLambda(26);

    /** A field's label or placeholder: its text (a receiver-taking block, so fields and buttons can both run it). */
    static ComposableFunction3 fieldText(String text) {
        return (scope, composer, changed) -> {
            TextComposable.Text(text, null, ColorValue2.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** lifecycle-viewmodel-ktx's viewModel.viewModelScope under this holder's name. */
    public static ModelScope scopeOf(ViewModel viewModel) {
        return new ModelScope(viewModel.getViewModelScope().getCoroutineContext());
    }
}

/*
 * Bundles many small callbacks into one ComposableFunction2 type, with the kind passed to the
 * constructor fixed for the life of each instance. invoke reads that kind, then casts p1 and p2 to
 * the types that branch expects, so a caller passing the wrong pair gets a ClassCastException. The
 * drawing branches all follow one pattern: they test the low bits of the flag Integer through
 * composer.Q and either emit their UI or call composer.T. Text labels, icons with optional content
 * descriptions and tinted bars make up most branches, and cases 9 and 11 build a layout node step
 * by step.
 */
package app.core;

import app.core.ic1;
import app.core.jz0;
import app.core.kq;
import app.core.mb0;
import kotlin.Unit;

import com.velnotix.app.R;

import java.util.Set;

/**
 * One class holds many lambda bodies, and kind picks which one runs. Kinds 0 and 1 compute values.
 * Every other kind takes a composer and an Integer of flags and returns Unit.INSTANCE.
 */
public final class ComposeBlockLambda implements ComposableFunction2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value falls
     * to the default label.
     */
    public final int kind;

    public ComposeBlockLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Shared as the start of the modifier chains in cases 2, 9, 11 and 19; cases 3 and 10 read
        // ModifierCompanion.INSTANCE again instead.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Returns 0 when the direction is Ltr and the full Integer otherwise: the factor
                // is 1 + (-1) = 0 for Ltr and 1 + 1 = 2 for any other direction, multiplied by
                // half the value. For p1 = 7 and a non-Ltr direction, 2 × 3.5 = 7.0 rounds to 7;
                // for Ltr, 0 × 3.5 rounds to 0.
                return Integer.valueOf(Math.round((1.0f + (((WritingDirection) p2) == WritingDirection.Ltr ? -1.0f : 1.0f)) * (((Integer) p1).intValue() / 2.0f)));
            case 1:
                String str = (String) p1;
                ContextElement it = (ContextElement) p2;
                // Calling getClass on each argument throws a NullPointerException for a null
                // string or element before any joining happens.
                str.getClass();
                it.getClass();
                // An empty string yields just the element's text; otherwise the two are joined
                // with a comma and a space. For example, "" and e give e.toString(), while "a" and
                // e give "a, e".
                return str.length() == 0 ? it.toString() : str + ", " + it;
            case 2:
                kq composer = (kq) p1;
                int i = ((Integer) p2).intValue();
                // Q receives bit 0 of the flags and whether bits 0–1 differ from 2. For flags 2
                // the arguments are 0 and false, for flags 3 they are 1 and true, and for flags 0
                // they are 0 and true. When Q returns false the branch emits nothing and calls T
                // instead; every drawing case below repeats this gate.
                if (composer.Q(i & 1, (i & 3) != 2)) {
                    // Loads the drawable resource as a painter and draws it through paddingAll 7
                    // followed by size 30, tinted with the shared tint color.
                    ResourcePainter image = IconCache.painter(R.drawable.arco_logo, composer);
                    long color = ColorValue2.tintColor;
                    IconComposable.painterIcon(image, null, ModifierExtensionsKt.size(CoroutineScopes.paddingAll(companion, 7.0f), 30.0f), color, composer, 3512);
                } else {
                    composer.T();
                }
                return unit;
            case 3:
                kq composer2 = (kq) p1;
                int i2 = ((Integer) p2).intValue();
                if (composer2.Q(i2 & 1, (i2 & 3) != 2)) {
                    // Builds the bar modifier from the inside out: padding values 0, 10, 0, 0 with
                    // mask 13, then paddingAbsoluteSymmetric 44 and 5, then a clip to a shape
                    // rounded by 99. The divider-colored background is added on the next step.
                    jz0 modifier = StateHolder.clipTo(ModifierExtensionsKt.paddingAbsoluteSymmetric(CoroutineScopes.paddingWithMask(ModifierCompanion.INSTANCE, 0.0f, 10.0f, 0.0f, 0.0f, 13), 44.0f, 5.0f), CornerShapes.rounded(99.0f));
                    Set set = AuthFlowKt.paymentChannels;
                    // Draws a box with no children, so the only thing it shows is the modifier
                    // background.
                    ContentScaleHelper.box(ProgressIndicator.background(modifier, ThemeColors.current().dividerColor, Launcher.defaultShape), composer2, 0);
                } else {
                    composer2.T();
                }
                return unit;
            case 4:
                kq composer3 = (kq) p1;
                int i3 = ((Integer) p2).intValue();
                if (composer3.Q(i3 & 1, (i3 & 3) != 2)) {
                    // Shows the label 匹配内容 ("match content"). Every text case passes the same
                    // default arguments and only the string differs, so a styling change has to be
                    // repeated in each text case.
                    TextComposable.text("匹配内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.T();
                }
                return unit;
            case 5:
                kq composer4 = (kq) p1;
                int i4 = ((Integer) p2).intValue();
                if (composer4.Q(i4 & 1, (i4 & 3) != 2)) {
                    // Shows a sample domain as plain text with the shared default arguments.
                    TextComposable.text("example.com", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.T();
                }
                return unit;
            case 6:
                kq composer5 = (kq) p1;
                int i5 = ((Integer) p2).intValue();
                if (composer5.Q(i5 & 1, (i5 & 3) != 2)) {
                    // Label 备注（可选）, "note (optional)".
                    TextComposable.text("备注（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.T();
                }
                return unit;
            case 7:
                kq composer6 = (kq) p1;
                int i6 = ((Integer) p2).intValue();
                if (composer6.Q(i6 & 1, (i6 & 3) != 2)) {
                    // Shows the fixed word Markdown.
                    TextComposable.text("Markdown", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.T();
                }
                return unit;
            case 8:
                kq composer7 = (kq) p1;
                int i7 = ((Integer) p2).intValue();
                if (composer7.Q(i7 & 1, (i7 & 3) != 2)) {
                    // Check icon with no content description and tint 0L, unlike the themed icons
                    // that pass an explicit color.
                    IconComposable.vectorIcon(Checks.icon(), null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.T();
                }
                return unit;
            case 9:
                kq composer8 = (kq) p1;
                int i8 = ((Integer) p2).intValue();
                if (composer8.Q(i8 & 1, (i8 & 3) != 2)) {
                    // A full-width modifier with vertical padding 220 gives the spinner a tall
                    // area.
                    jz0 modifier2 = ModifierExtensionsKt.paddingVertical(ModifierExtensionsKt.fillWidth(companion, 1.0f), 220.0f);
                    LayoutPolicy policy = ContentScaleHelper.measurePolicy(AlignmentValues.boxAlignment, false);
                    long key = composer8.T;
                    // Folds the 64-bit value into an int by XOR-ing its high and low halves, the
                    // same way Long.hashCode does; for 0x0000000100000002 the halves 1 and 2 give
                    // 3.
                    int k = (int) (key ^ (key >>> 32));
                    ic1 locals = composer8.l();
                    jz0 modifier3 = MathUtils.materialize(composer8, modifier2);
                    ColorDefaults.INSTANCE.getClass();
                    DefaultProvider function0 = ComposerSlots.nodeFactory;
                    // Depending on S, either the node factory is passed to k or k0 is called; both
                    // paths then run the same setter sequence.
                    composer8.b0();
                    if (composer8.S) {
                        composer8.k(function0);
                    } else {
                        composer8.k0();
                    }
                    // Writes the measure policy, local map, key hash, update step and materialized
                    // modifier into the node in this order. Case 11 uses the identical order, so
                    // any edit should keep the two cases in step.
                    QrWriter.set(composer8, ComposerSlots.setMeasurePolicy, policy);
                    QrWriter.set(composer8, ComposerSlots.setLocalMap, locals);
                    QrWriter.setHash(composer8, k, ComposerSlots.setKeyHash);
                    QrWriter.apply(composer8, ComposerSlots.updateNode);
                    QrWriter.set(composer8, ComposerSlots.setModifier, modifier3);
                    Set set2 = AuthFlowKt.paymentChannels;
                    // Emits the accent-colored circular spinner after the node setup and before
                    // the branch ends with p(true).
                    Spinners.circular(null, ThemeColors.current().accentColor, 0.0f, 0L, 0, 0.0f, composer8, 0, 61);
                    composer8.p(true);
                } else {
                    composer8.T();
                }
                return unit;
            case 10:
                kq composer9 = (kq) p1;
                int i9 = ((Integer) p2).intValue();
                if (composer9.Q(i9 & 1, (i9 & 3) != 2)) {
                    // The same kind of bar as case 3, but with padding values 0, 10, 0, 8 under
                    // mask 5 and symmetric values 58 and 6.
                    jz0 modifier4 = StateHolder.clipTo(ModifierExtensionsKt.paddingAbsoluteSymmetric(CoroutineScopes.paddingWithMask(ModifierCompanion.INSTANCE, 0.0f, 10.0f, 0.0f, 8.0f, 5), 58.0f, 6.0f), CornerShapes.rounded(99.0f));
                    Set set3 = AuthFlowKt.paymentChannels;
                    ContentScaleHelper.box(ProgressIndicator.background(modifier4, ThemeColors.current().dividerColor, Launcher.defaultShape), composer9, 0);
                } else {
                    composer9.T();
                }
                return unit;
            case 11:
                kq composer10 = (kq) p1;
                int i10 = ((Integer) p2).intValue();
                if (composer10.Q(i10 & 1, (i10 & 3) != 2)) {
                    LayoutPolicy policy2 = ContentScaleHelper.measurePolicy(AlignmentValues.boxAlignment, false);
                    long key2 = composer10.T;
                    int k2 = (int) (key2 ^ (key2 >>> 32));
                    ic1 locals2 = composer10.l();
                    // Unlike case 9, only the bare companion is materialized, so this node gets no
                    // extra padding or width.
                    jz0 modifier5 = MathUtils.materialize(composer10, companion);
                    ColorDefaults.INSTANCE.getClass();
                    DefaultProvider function02 = ComposerSlots.nodeFactory;
                    composer10.b0();
                    if (composer10.S) {
                        composer10.k(function02);
                    } else {
                        composer10.k0();
                    }
                    QrWriter.set(composer10, ComposerSlots.setMeasurePolicy, policy2);
                    QrWriter.set(composer10, ComposerSlots.setLocalMap, locals2);
                    QrWriter.setHash(composer10, k2, ComposerSlots.setKeyHash);
                    QrWriter.apply(composer10, ComposerSlots.updateNode);
                    QrWriter.set(composer10, ComposerSlots.setModifier, modifier5);
                    mb0 image_vector = IconVectors.leadingIcon();
                    Set set4 = AuthFlowKt.paymentChannels;
                    // The leading icon is emitted after the node setup and tinted with the theme
                    // accent color.
                    IconComposable.vectorIcon(image_vector, null, null, ThemeColors.current().accentColor, composer10, 48, 4);
                    composer10.p(true);
                } else {
                    composer10.T();
                }
                return unit;
            case 12:
                kq composer11 = (kq) p1;
                // Reads the Integer twice instead of caching it. When Q returns true the branch
                // emits nothing at all, so this kind draws empty content.
                if (composer11.Q(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
                } else {
                    composer11.T();
                }
                return unit;
            case 13:
                kq composer12 = (kq) p1;
                int i11 = ((Integer) p2).intValue();
                if (composer12.Q(i11 & 1, (i11 & 3) != 2)) {
                    mb0 image_vector2 = ProcessUtils.closeIcon();
                    Set set5 = AuthFlowKt.paymentChannels;
                    // Close icon tinted with the muted theme color and given no content
                    // description; case 20 draws the same icon with the description 关闭 ("close").
                    IconComposable.vectorIcon(image_vector2, null, null, ThemeColors.current().mutedColor, composer12, 48, 4);
                } else {
                    composer12.T();
                }
                return unit;
            case 14:
                kq composer13 = (kq) p1;
                int i12 = ((Integer) p2).intValue();
                if (composer13.Q(i12 & 1, (i12 & 3) != 2)) {
                    // Hint text 搜索应用或包名, "search app or package name".
                    TextComposable.text("搜索应用或包名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.T();
                }
                return unit;
            case 15:
                kq composer14 = (kq) p1;
                int i13 = ((Integer) p2).intValue();
                if (composer14.Q(i13 & 1, (i13 & 3) != 2)) {
                    mb0 image_vector3 = StateHolder.backIcon();
                    Set set6 = AuthFlowKt.paymentChannels;
                    // Back icon with the content description 返回 ("back"), in the accent color.
                    IconComposable.vectorIcon(image_vector3, "返回", null, ThemeColors.current().accentColor, composer14, 48, 4);
                } else {
                    composer14.T();
                }
                return unit;
            case 16:
                kq composer15 = (kq) p1;
                int i14 = ((Integer) p2).intValue();
                if (composer15.Q(i14 & 1, (i14 & 3) != 2)) {
                    mb0 image_vector4 = AppUtilsKt.refreshIcon();
                    Set set7 = AuthFlowKt.paymentChannels;
                    // Refresh icon described as 刷新 ("refresh"). Case 18 reuses the same icon with
                    // the description 刷新规则 ("refresh rules") and tint 0L.
                    IconComposable.vectorIcon(image_vector4, "刷新", null, ThemeColors.current().accentColor, composer15, 48, 4);
                } else {
                    composer15.T();
                }
                return unit;
            case 17:
                kq composer16 = (kq) p1;
                int i15 = ((Integer) p2).intValue();
                if (composer16.Q(i15 & 1, (i15 & 3) != 2)) {
                    // Text 删除转发代理, "delete forwarding proxy".
                    TextComposable.text("删除转发代理", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.T();
                }
                return unit;
            case 18:
                kq composer17 = (kq) p1;
                int i16 = ((Integer) p2).intValue();
                if (composer17.Q(i16 & 1, (i16 & 3) != 2)) {
                    IconComposable.vectorIcon(AppUtilsKt.refreshIcon(), "刷新规则", null, 0L, composer17, 48, 12);
                } else {
                    composer17.T();
                }
                return unit;
            case 19:
                kq composer18 = (kq) p1;
                int i17 = ((Integer) p2).intValue();
                if (composer18.Q(i17 & 1, (i17 & 3) != 2)) {
                    mb0 image_vector5 = CoroutineScopes.trailingIcon();
                    jz0 modifier6 = CoroutineScopes.paddingAll(companion, 12.0f);
                    Set set8 = AuthFlowKt.paymentChannels;
                    // This is the only icon branch that passes a modifier (paddingAll 12), and it
                    // uses flags 432 instead of 48.
                    IconComposable.vectorIcon(image_vector5, null, modifier6, ThemeColors.current().accentColor, composer18, 432, 0);
                } else {
                    composer18.T();
                }
                return unit;
            case 20:
                kq composer19 = (kq) p1;
                int i18 = ((Integer) p2).intValue();
                if (composer19.Q(i18 & 1, (i18 & 3) != 2)) {
                    mb0 image_vector6 = ProcessUtils.closeIcon();
                    Set set9 = AuthFlowKt.paymentChannels;
                    IconComposable.vectorIcon(image_vector6, "关闭", null, ThemeColors.current().mutedColor, composer19, 48, 4);
                } else {
                    composer19.T();
                }
                return unit;
            case 21:
                kq composer20 = (kq) p1;
                int i19 = ((Integer) p2).intValue();
                if (composer20.Q(i19 & 1, (i19 & 3) != 2)) {
                    // Cases 21 to 27 show, in order, 名称 "name", 例如：备用 SOCKS5 "e.g. backup SOCKS5",
                    // 服务器 "server", host.example.com, 端口 "port", 1080 and 用户名 "username".
                    TextComposable.text("名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.T();
                }
                return unit;
            case 22:
                kq composer21 = (kq) p1;
                int i20 = ((Integer) p2).intValue();
                if (composer21.Q(i20 & 1, (i20 & 3) != 2)) {
                    TextComposable.text("例如：备用 SOCKS5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.T();
                }
                return unit;
            case 23:
                kq composer22 = (kq) p1;
                int i21 = ((Integer) p2).intValue();
                if (composer22.Q(i21 & 1, (i21 & 3) != 2)) {
                    TextComposable.text("服务器", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.T();
                }
                return unit;
            case 24:
                kq composer23 = (kq) p1;
                int i22 = ((Integer) p2).intValue();
                if (composer23.Q(i22 & 1, (i22 & 3) != 2)) {
                    TextComposable.text("host.example.com", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.T();
                }
                return unit;
            case 25:
                kq composer24 = (kq) p1;
                int i23 = ((Integer) p2).intValue();
                if (composer24.Q(i23 & 1, (i23 & 3) != 2)) {
                    TextComposable.text("端口", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.T();
                }
                return unit;
            case 26:
                kq composer25 = (kq) p1;
                int i24 = ((Integer) p2).intValue();
                if (composer25.Q(i24 & 1, (i24 & 3) != 2)) {
                    TextComposable.text("1080", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.T();
                }
                return unit;
            case 27:
                kq composer26 = (kq) p1;
                int i25 = ((Integer) p2).intValue();
                if (composer26.Q(i25 & 1, (i25 & 3) != 2)) {
                    TextComposable.text("用户名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.T();
                }
                return unit;
            case 28:
                kq composer27 = (kq) p1;
                int i26 = ((Integer) p2).intValue();
                if (composer27.Q(i26 & 1, (i26 & 3) != 2)) {
                    // Label 搜索规则, "search rules".
                    TextComposable.text("搜索规则", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.T();
                }
                return unit;
            // Catches every kind above 28 and any negative kind and shows 选填 ("optional"), so an
            // unexpected kind still renders a label rather than failing.
            default:
                kq composer28 = (kq) p1;
                int i27 = ((Integer) p2).intValue();
                if (composer28.Q(i27 & 1, (i27 & 3) != 2)) {
                    TextComposable.text("选填", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.T();
                }
                return unit;
        }
    }
}

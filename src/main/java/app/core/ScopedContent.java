/*
 * Holds the arguments of one of two composable calls and replays that call with a composer. The
 * constructor chosen sets kind, and the shared Object fields take different meanings per kind.
 * Kind 0 stores a modifier, title, subtitle and icon for LabeledItem. Kind 1 stores a callback,
 * inherit policy, theme colours and content block for PopupLayout.
 */
package app.core;

import kotlin.Unit;
public final class ScopedContent implements RenderFunction2 {

    public final Object content;
    public final long seed;
    public final int flags;
    public final Object block;
    public final Object colors;
    public final int kind;
    /**
     * render casts each Object field back according to kind, so the cast types must stay in step
     * with what the matching constructor stores.
     */
    public final Object policy;

    public ScopedContent(Callback content, long seed, InheritPolicyFlags policy, ThemeColors colors, ContentBlock block, int flags) {
        this.kind = 1;
        this.content = content;
        this.seed = seed;
        this.policy = policy;
        this.colors = colors;
        this.block = block;
        this.flags = flags;
    }
    public ScopedContent(Modifier modifier, String text, String subtitle, ImageVector icon, long seed, int line) {
        this.kind = 0;
        this.content = modifier;
        this.policy = text;
        this.colors = subtitle;
        this.block = icon;
        this.seed = seed;
        this.flags = line;
    }

    @Override
    public final Object render(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object block = this.block;
        Object colors = this.colors;
        Object policy = this.policy;
        Object content = this.content;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) content;
                String text = (String) policy;
                String subtitle = (String) colors;
                ImageVector icon = (ImageVector) block;
                Composer composer = (Composer) composerArg;
                // Bit 0 is set on the stored flags before updateChangedFlags, the same low bit
                // that renderers pass first to shouldExecute.
                int changed = NodeUtils.updateChangedFlags(flags | 1);
                AuthFlowKt.LabeledItem(modifier, text, subtitle, icon, this.seed, composer, changed);
                return unit;
            }
            // Any kind other than 0 takes this branch; only the first constructor sets kind 1.
            default: {
                Callback callback = (Callback) content;
                InheritPolicyFlags inheritPolicy = (InheritPolicyFlags) policy;
                ThemeColors themeColors = (ThemeColors) colors;
                ContentBlock contentBlock = (ContentBlock) block;
                Composer composer = (Composer) composerArg;
                int changed = NodeUtils.updateChangedFlags(flags | 1);
                QrWriter.PopupLayout(callback, this.seed, inheritPolicy, themeColors, contentBlock, composer, changed);
                return unit;
            }
        }
    }

}

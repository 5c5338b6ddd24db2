/*
 * Compose-style UI helpers: showOverlay hosts content at top center through OverlayHost,
 * showSpinner draws a fixed-size progress indicator through CircularProgressKt.draw, and image
 * forwards to IconComposable. Both show functions follow the same restart-group protocol. They
 * open a group and build a dirty mask from changed() checks. They run their body only when
 * shouldExecute allows it and otherwise call skipToGroupEnd. When endRestartGroup returns a scope,
 * they store a block holding their own arguments as that scope's listener.
 */
package app.core;

public abstract class LoadingIndicators {

    /**
     * 25 * 2 / 2.4142137 is about 20.71, so the spinner's first size argument is a little smaller
     * than its 25F second one.
     */
    public static final float ICON_SIZE = 25.0f * 2.0f / 2.4142137f;

    public static final void showOverlay(Scope scope, Modifier modifier, long offset, Composer composer, int flags) {
        composer.startRestartGroup(1776202187);
        // Scope adds 4 when changed and 2 when not, modifier adds 32 or 16, and 0x80 is always
        // set; caller flags are ORed in.
        int dirty = (composer.changed(scope) ? 4 : 2) | flags | (composer.changed(modifier) ? 32 : 16) | 0x80;
        // With flags 0 and nothing changed, dirty is 2|16|128 = 146, so the second argument is
        // false; a changed scope gives 148, and 148 & 0x93 = 144, which makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyWithoutOffset;
            // When caller bit 1 is set and defaults are still valid, the caller's offset is kept;
            // otherwise offset is reset to the default below.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutOffset = dirty & ~0x380;
            } else {
                dirtyWithoutOffset = dirty & ~0x380;
                // Two packed NaN floats: the unspecified default
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            // scopeBits keeps only the scope's change bits, which are passed on to OverlayHost and
            // decide whether the remembered action is rebuilt.
            int scopeBits = dirtyWithoutOffset & 0xe;
            boolean scopeChanged = scopeBits == 4;
            Object action = composer.rememberedValue();
            // The action is rebuilt on first composition (no remembered value yet) or when the
            // scope changed, so it always wraps the current scope; otherwise the same instance is
            // reused across recompositions.
            if (scopeChanged || action == ComposerEmpty.VALUE) {
                action = new ScopeAction(3, scope);
                composer.updateRememberedValue(action);
            }
            Modifier actionModifier = BoxKt.withAction(modifier, false, (Action) action);
            // The content lambda captures the resolved offset and the action-bearing modifier, and
            // OverlayHost receives the scope bits ORed with 0x1b0.
            OverlayHost.show(scope, Alignments.TOP_CENTER, CloseUtils.rememberLambda(-1653527038, new OverlayContent(offset, actionModifier), composer), composer, scopeBits | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The stored block keeps the original modifier, offset and flags.
            recomposeScope.listener = new OverlayBlock(scope, modifier, offset, flags);
        }
    }

    public static final void showSpinner(Modifier modifier, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(694251107);
        // Bit 1 of defaults marks an omitted modifier; then dirty gets 6 and the modifier is not
        // compared.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = flags | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        }
        // With flags 0, an unchanged modifier gives dirty 2, so (2 & 3) != 2 is false; a changed
        // one gives 4, and 4 & 3 = 0 makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                // The modifier is replaced only inside the executing branch; the restart block
                // below captures whichever modifier this call ends with.
                modifier = ModifierCompanion.INSTANCE;
            }
            CircularProgressKt.draw(composer, MathUtils.decorate(ModifierExtensionsKt.sized(modifier, ICON_SIZE, 25.0F), new ComposableLambda(0)));
        } else {
            composer.skipToGroupEnd();
        }
        GestureHandler recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new ComposeBlockLambda2(ModifierChain.of(modifier), flags, defaults);
        }
    }

    /** Compose foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); see IconComposable. */
    public static final void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        IconComposable.emit(painter, contentDescription, modifier, ColorValue2.UNSPECIFIED, composer);
    }
}

/*
 * Captures the arguments of one AuthFlowKt.UserDetailsRow call so the row can be drawn later
 * through the RenderFunction2 interface. Each render call replays the seven stored values
 * unchanged, with the current composer.
 */
package app.core;

import kotlin.Unit;

public final class ContentWrapper implements RenderFunction2 {
   public final DeviceInfo scaffoldState;
   public final AppScreenTexts labelStrings;
   public final boolean enabled;
   public final boolean visible;
   public final Callback header;
   public final ComposableFunction3 body;
   public final Action onDismiss;

   public ContentWrapper(DeviceInfo scaffoldState, AppScreenTexts labelStrings, boolean enabled, boolean visible, Callback header, ComposableFunction3 body, Action onDismiss, int changed) {
      this.scaffoldState = scaffoldState;
      this.labelStrings = labelStrings;
      this.enabled = enabled;
      this.visible = visible;
      this.header = header;
      this.body = body;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object render(Object composer, Object flags) {
      UiComposer c = (UiComposer) composer;
      // The incoming flags are not read; the call always gets the value
      // NodeUtils.updateChangedFlags derives from the fixed 24577.
      int updatedFlags = NodeUtils.updateChangedFlags(24577);
      AuthFlowKt.UserDetailsRow(this.scaffoldState, this.labelStrings, this.enabled, this.visible, this.header, this.body, this.onDismiss, c, updatedFlags);
      return Unit.INSTANCE;
   }
}

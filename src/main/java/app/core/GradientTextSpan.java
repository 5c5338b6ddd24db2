/*
 * Text span that sets a fixed alpha and a shader on the paint each time Android asks it to update
 * its draw state. The shader comes from a derived state built over this span, next to a mutable
 * size state.
 */
package app.core;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
   public final GradientBrush brush;
   public final float alpha;
   public final ParcelableMutableState size;
   public final DerivedState shader;

   public GradientTextSpan(GradientBrush brush, float alpha) {
      super();
      this.brush = brush;
      this.alpha = alpha;
      // Size is kept in observable mutable state and starts from a fixed packed constant.
      this.size = LayoutUtils.mutableStateOf(new Size(9205357640488583168L));
      this.shader = LayoutUtils.derivedStateOf(new IndexedProducer(24, this));
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      PaintUtils.setAlpha(paint, this.alpha);
      // The derived state is read on every draw-state update, so the paint always gets whatever
      // shader it yields at that moment.
      paint.setShader((Shader)this.shader.getValue());
   }
}

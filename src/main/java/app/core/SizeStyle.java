/*
 * Holds a width, a height and an optional source key; create turns them into a SizeSpecImpl,
 * resolving the key through the context's owner, and equals and hashCode both cover all three
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SizeStyle implements SizeFactory {
   public final float width;
   public final float height;
   public final Object source;

   public SizeStyle(float width, float height, Object source) {
      this.width = width;
      this.height = height;
      this.source = source;
   }

   @Override
   public final SizeSpec create(SizeContext context) {
      Object source = this.source;
      // A null source skips the lookup and gives a null resolved source; otherwise the consumed
      // value is cast to SizeSource.
      SizeSource resolved = source == null ? null : (SizeSource) context.owner.consume(source);
      float width = this.width;
      float height = this.height;
      return new SizeSpecImpl(width, height, resolved);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof SizeStyle) {
         SizeStyle style = (SizeStyle) other;
         if (style.width == this.width && style.height == this.height && Intrinsics.areEqual(style.source, this.source)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Object source = this.source;
      int hash = (source != null ? source.hashCode() : 0) * 31;
      int combined = HashUtils.hashFloat(this.width, hash, 31);
      return Float.floatToIntBits(this.height) + combined;
   }

   /**
    * Uses width 1 and height 1500 as defaults.
    */
   public SizeStyle(Object source) {
      this(1.0F, 1500.0F, source);
   }
}

/*
 * Factory that ignores the converter it is given and returns an IntShapeSpec for its stored
 * radius. Equality and hash use only that radius, so two factories with equal radii compare equal.
 */
package app.core;

public final class IntShapeFactory implements ShapeFactory {
   public final int radius;

   public IntShapeFactory(int radius) {
      super();
      this.radius = radius;
   }

   @Override
   public final VectorAnimation createShape(ValueConverter converter) {
      return new IntShapeSpec(this.radius);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof IntShapeFactory && ((IntShapeFactory)other).radius == this.radius;
   }

   @Override
   public final int hashCode() {
      return this.radius;
   }
}

/*
 * Animates a packed colour value through the composer. It builds a converter between colours and
 * vectors for the target's colour space, remembers it in the composer slot, and hands it with the
 * target to AnimationUtils.animateValue under the label "ColorAnimation".
 */
package app.core;

public abstract class AnimationHelper {
   public static final AnimatedState setContent(long targetValue, SizeStyle onLoading, Composer composer) {
      boolean changed = composer.changed(ColorValue2.colorSpaceOf(targetValue));
      Object remembered = composer.rememberedValue();
      // An empty slot (ComposerEmpty.INSTANCE) means nothing has been remembered yet, so the
      // converter is also built on the first pass, even when changed is false.
      if (changed || remembered == ComposerEmpty.INSTANCE) {
         // The converter depends on the target colour's colour space, so it is rebuilt when that changes.
         ColorSpaceInfo colorSpace = ColorValue2.colorSpaceOf(targetValue);
         StaticLambdas toVector = StaticLambdas.colorToVector;
         IndexedFunction fromVector = new IndexedFunction(9, colorSpace);
         ValueConverter created = new ValueConverter(toVector, fromVector);
         composer.updateRememberedValue(created);
         remembered = created;
      }

      // The cast holds because the slot only ever receives a ValueConverter from the branch above.
      ValueConverter converter = (ValueConverter)remembered;
      return AnimationUtils.animateValue(new ColorValue2(targetValue), converter, onLoading, null, "ColorAnimation", composer, 0, 8);
   }

   static {
      CoroutineScopes.springSpec(0.0F, 0.0F, null, 7);
   }
}

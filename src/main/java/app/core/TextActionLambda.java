/*
 * Composable wrapper that passes two strings to one of three AuthFlowKt composables, chosen by
 * index: 0 the subtitle text, 1 the labeled value, any other value the key-value row.
 */
package app.core;

import kotlin.Unit;
public final class TextActionLambda implements ComposableFunction2 {
   public final int index;
   public final String first;
   public final String second;

   /**
    * The first argument is not stored and has no effect.
    */
   public TextActionLambda(int ignored, int index, String first, String second) {
      this.index = index;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      int index = this.index;
      Unit result = Unit.INSTANCE;
      String second = this.second;
      String first = this.first;
      Composer composer = (Composer) composerObj;
      ((Integer) changedObj).getClass();
      switch (index) {
         case 0:
            AuthFlowKt.showSubtitleText(first, second, composer, NodeUtils.changedFlags(1));
            return result;
         case 1:
            AuthFlowKt.showLabeledValue(first, second, composer, NodeUtils.changedFlags(1));
            return result;
         default:
            AuthFlowKt.showKeyValueRow(first, second, composer, NodeUtils.changedFlags(1));
            return result;
      }
   }
}

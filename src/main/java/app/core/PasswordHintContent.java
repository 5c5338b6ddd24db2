/*
 * Shows a single hint text whose wording depends on one boolean fixed at construction; when the
 * composer's check fails, the group is skipped instead.
 */
package app.core;

import kotlin.Unit;

public final class PasswordHintContent implements ComposableFunction2 {
   public final boolean passwordNotSynced;

   public PasswordHintContent(boolean passwordNotSynced) {
      this.passwordNotSynced = passwordNotSynced;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      UiComposer c = (UiComposer) composer;
      int changed = (Integer) flags;
      if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // True selects the longer of the two fixed literals and false the shorter; nothing else
         // differs between the two cases.
         TextComposable.show(
            this.passwordNotSynced ? "\u5bc6\u7801\u672a\u540c\u6b65\u5230\u672c\u673a\uff0c\u8bf7\u91cd\u65b0\u586b\u5199" : "\u9009\u586b",
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            c,
            0,
            0,
            262142
         );
      } else {
         c.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

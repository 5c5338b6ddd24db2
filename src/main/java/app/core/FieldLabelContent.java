/*
 * Renders one text field of a ConnectionUiState as a composable lambda, with mode choosing which
 * text. Each branch casts the composer and flags, then either shows the text or skips its group,
 * depending on what the composer's check returns.
 */
package app.core;

import kotlin.Unit;
public final class FieldLabelContent implements RenderFunction2 {
   /**
    * 0 selects titleText, 1 subtitleText and 2 errorText; any other value, including negatives,
    * falls to detailText.
    */
   public final int mode;
   public final ConnectionUiState labels;

   public FieldLabelContent(ConnectionUiState labels, int mode) {
      this.mode = mode;
      this.labels = labels;
   }

   @Override
   public final Object render(Object composer, Object flags) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ConnectionUiState labels = this.labels;
      switch (mode) {
         case 0: {
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            // The second argument is false only when the low two flag bits equal 2: flags 2 passes
            // false, while 0, 1 and 3 pass true.
            if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The trailing 262142 and every other argument are the same in all four branches,
               // so only the string differs between them.
               TextComposable.show(labels.titleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.show(labels.subtitleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.show(labels.errorText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            UiComposer c = (UiComposer) composer;
            int changed = (Integer) flags;
            if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextComposable.show(labels.detailText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
               c.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}

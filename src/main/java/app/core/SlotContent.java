/*
 * Composable slot bodies, one per index, each showing one text or icon from a shared
 * AppScreenTexts. Indexes 0, 1, 10, 11 and any above 11 show plain text, 8 secondary-coloured
 * text, 2 and 3 icons, 4 a sized caption, and 5, 6, 7 and 9 bold titles. Every branch uses the
 * same shouldExecute test and calls skipToGroupEnd when it declines, so the composer passes
 * through one group either way.
 */
package app.core;

import kotlin.Unit;
public final class SlotContent implements ComposableFunction2 {
   public final int index;
   public final AppScreenTexts state;

   /**
    * The texts object is stored in the field named state, and every branch reads it.
    */
   public SlotContent(AppScreenTexts texts, int index) {
      this.index = index;
      this.state = texts;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      int index = this.index;
      Unit result = Unit.INSTANCE;
      AppScreenTexts texts = this.state;
      switch (index) {
         case 0: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            // The flag test is the same in every branch: run when shouldExecute agrees, given bit
            // 0 and whether the low two bits are not 2, else skip the group. For example, flags 2
            // gives the arguments 0 and false.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Only the text is passed; the other arguments are null or zero. Indexes 1, 10, 11
               // and the default make the same call.
               TextComposable.text(texts.headerText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 1: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextComposable.text(texts.bodyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 2: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Icon from InitPlatformEntry, tinted with the theme accent and described by
               // iconDescription.
               IconComposable.icon(AppUtilsKt.InitPlatformEntry(), texts.iconDescription, null, AppTheme.colors().accent, composer, 0, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 3: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Action icon tinted with the primary text colour and described by
               // actionIconDescription.
               IconComposable.icon(StateHolder.actionIcon(), texts.actionIconDescription, null, AppTheme.colors().textPrimary, composer, 0, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 4: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Unlike the other text branches, this one passes a modifier of size 18 and the
               // secondary colour, and uses its own flag values, 48 and 262136.
               TextComposable.text(texts.captionText, CoroutineScopes.size(ModifierCompanion.INSTANCE, 18.0F), AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 5: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Bold title in the default colour; index 9 makes the same call for sectionTitle.
               TextComposable.text(texts.boldTitle, null, 0L, 0L, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 6: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Bold title in the primary text colour; index 7 is the same but shows
               // highlightSubtitle.
               TextComposable.text(texts.highlightTitle, null, AppTheme.colors().textPrimary, 0L, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 7: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextComposable.text(texts.highlightSubtitle, null, AppTheme.colors().textPrimary, 0L, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 8: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Normal weight in the secondary text colour.
               TextComposable.text(texts.secondaryText, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 9: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextComposable.text(texts.sectionTitle, null, 0L, 0L, FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 10: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextComposable.text(texts.footerText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 11: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextComposable.text(texts.labelText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         default: {
            // Every index above 11 shows valueText, so an out-of-range index still renders a text
            // instead of failing.
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextComposable.text(texts.valueText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}

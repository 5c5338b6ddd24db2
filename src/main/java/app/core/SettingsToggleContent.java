/*
 * Composable content for three settings switches, chosen by index: 0 binds auto-connect, 1 the
 * notification traffic speed, and any other value dark mode. Each branch reads its current value
 * from the shared NativeUiState and remembers a handler bound to the matching AccountRepository
 * setter. It then passes both, with themed switch colours, to SwitchComposable.toggle.
 */
package app.core;

import kotlin.Unit;
public final class SettingsToggleContent implements ComposableFunction2 {
   public final int index;
   public final NativeUiState state;
   public final AccountRepository viewModel;

   /**
    * index picks the switch, and every value above 1 gives the dark mode switch. The state and
    * view model serve all three branches.
    */
   public SettingsToggleContent(NativeUiState uiState, AccountRepository viewModel, int index) {
      this.index = index;
      this.state = uiState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      int index = this.index;
      Unit result = Unit.INSTANCE;
      EmptyMarker empty = ComposerEmpty.INSTANCE;
      NativeUiState uiState = this.state;
      switch (index) {
         case 0: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            // The body runs only if shouldExecute agrees, given bit 0 of flags and whether the low
            // two bits differ from 2; otherwise skipToGroupEnd skips the group. For flags 2 the
            // call is shouldExecute(0, false); for flags 3 it is shouldExecute(1, true).
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               boolean autoConnectEnabled = uiState.autoConnectEnabled;
               AccountRepository viewModel = this.viewModel;
               // changedInstance checks the view model by instance, so a new repository object
               // replaces the remembered handler, and the same instance keeps it.
               boolean changed = composer.changedInstance(viewModel);
               Object handler = composer.rememberedValue();
               // The setter reference is remembered and only rebuilt when the view model changes.
               if (changed || handler == empty) {
                  // The handler names the setter together with its JVM descriptor: (Z)V means one
                  // boolean parameter and a void return.
                  handler = new MainEventHandler(1, viewModel, AccountRepository.class, "setAutoConnectEnabled", "setAutoConnectEnabled(Z)V", 0, 0, 11);
                  composer.updateRememberedValue(handler);
               }
               // The checked state is the uiState field read above; this content holds no switch
               // value of its own.
               SwitchComposable.toggle(autoConnectEnabled, (Action) handler, null, false,
                     Checks.switchColors(ColorValue2.white, AppTheme.colors().accent, AppTheme.colors().textSecondary, AppTheme.colors().surface, AppTheme.colors().outline, composer, 65420), composer, 0, 92);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 1: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               boolean trafficSpeedVisible = uiState.notificationTrafficSpeedVisible;
               AccountRepository viewModel = this.viewModel;
               boolean changed = composer.changedInstance(viewModel);
               Object handler = composer.rememberedValue();
               // Same remember pattern as the auto-connect branch, here for the traffic speed
               // setter.
               if (changed || handler == empty) {
                  MainEventHandler created = new MainEventHandler(1, viewModel, AccountRepository.class, "setNotificationTrafficSpeedVisible",
                        "setNotificationTrafficSpeedVisible(Z)V", 0, 0, 12);
                  composer.updateRememberedValue(created);
                  handler = created;
               }
               SwitchComposable.toggle(trafficSpeedVisible, (Action) handler, null, false,
                     Checks.switchColors(ColorValue2.white, AppTheme.colors().accent, AppTheme.colors().textSecondary, AppTheme.colors().surface, AppTheme.colors().outline, composer, 65420), composer, 0, 92);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         default: {
            // Every index other than 0 and 1 lands here.
            Composer composer = (Composer) composerObj;
            int flags = (Integer) changedObj;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               boolean darkModeEnabled = uiState.darkModeEnabled;
               AccountRepository viewModel = this.viewModel;
               boolean changed = composer.changedInstance(viewModel);
               Object handler = composer.rememberedValue();
               if (changed || handler == empty) {
                  handler = new MainEventHandler(1, viewModel, AccountRepository.class, "setDarkModeEnabled", "setDarkModeEnabled(Z)V", 0, 0, 13);
                  composer.updateRememberedValue(handler);
               }
               SwitchComposable.toggle(darkModeEnabled, (Action) handler, null, false,
                     Checks.switchColors(ColorValue2.white, AppTheme.colors().accent, AppTheme.colors().textSecondary, AppTheme.colors().surface, AppTheme.colors().outline, composer, 65420), composer, 0, 92);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}

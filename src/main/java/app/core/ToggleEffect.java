/*
 * Reacts to a StateChange by syncing a toggle's on/off state and running its side effects. Only
 * when the incoming value differs from the stored one does it write the new value, then either
 * animate or collapse, launch a background task when switching on, and notify onChange with null
 * when switching off.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
public final class ToggleEffect implements Action {
   public final TextLayoutWrapper toggleState;
   public final boolean animate;
   public final boolean collapsed;
   public final ScopeHandle scope;
   public final NetworkState source;
   public final ChangeEvent dragState;
   public final ProtocolConfig clock;
   public final TextLayoutHolder onChange;
   public final CoroutineScope launcher;
   public final Tracker tracker;

   public ToggleEffect(TextLayoutWrapper toggleState, boolean animate, boolean collapsed, ScopeHandle scope, NetworkState source, ChangeEvent dragState, ProtocolConfig clock, TextLayoutHolder onChange, CoroutineScope launcher, Tracker tracker) {
      this.toggleState = toggleState;
      this.animate = animate;
      this.collapsed = collapsed;
      this.scope = scope;
      this.source = source;
      this.dragState = dragState;
      this.clock = clock;
      this.onChange = onChange;
      this.launcher = launcher;
      this.tracker = tracker;
   }

   @Override
   public final Object invoke(Object q) {
      StateChange change = (StateChange) q;
      TextLayoutWrapper toggleState = this.toggleState;
      boolean current = toggleState.isOn();
      boolean incoming = change.isOn();
      Unit unit = Unit.INSTANCE;
      // Equal values return at once, so repeating the same change has no effect and starts no
      // task.
      if (current != incoming) {
         boolean value = change.isOn();
         toggleState.state.setValue(value);
         boolean active = toggleState.isOn();
         NetworkState source = this.source;
         ProtocolConfig clock = this.clock;
         // Animation needs all three: the state now reads on, animate is true and collapsed is
         // false; any other mix collapses instead, e.g. switching on with collapsed true.
         if (active && this.animate && !this.collapsed) {
            MathUtils.animateToggle(this.scope, toggleState, source, this.dragState, clock);
         } else {
            MathUtils.collapse(toggleState);
         }

         if (change.isOn()) {
            LayoutInfo info = toggleState.currentInfo();
            // With no current layout info the launch is skipped, though the state was already
            // written above.
            if (info != null) {
               SubscriptionRace task = new SubscriptionRace(this.tracker, source, toggleState, info, clock, null, 2);
               Launcher.launch(this.launcher, null, task, 3);
            }
         }

         if (!change.isOn()) {
            this.onChange.notifyChange(null);
         }
      }

      return unit;
   }
}

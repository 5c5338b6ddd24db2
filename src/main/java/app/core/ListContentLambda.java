/*
 * One Action class serves two unrelated callbacks, chosen by the mode that each constructor fixes.
 * Mode 0 fills a lazy list scope with a custom section and, when hasUser is true, a subscription
 * section. Mode 1 adds dismiss, expand or collapse semantics actions for a modal sheet. The eight
 * generic fields take a different meaning in each mode, and invoke casts them back by mode, so
 * each field must hold what the matching constructor put there.
 */
package app.core;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ListContentLambda implements Action {
   /**
    * The first constructor sets 0 and the second sets 1; invoke treats any value other than 0 as
    * the sheet case.
    */
   public final int mode;
   public final Object items;
   public final Object state;
   public final Object subscriptions;
   public final boolean showSubscriptions;
   public final Object settings;
   public final Object onToggle;
   public final Object onSelect;

   public ListContentLambda(ArrayList items, NativeUiState uiState, List subscriptions, boolean showSubscriptions, AccountRepository settings, MutableState onToggle, MutableState onSelect) {
      this.mode = 0;
      this.items = items;
      this.state = uiState;
      this.subscriptions = subscriptions;
      this.showSubscriptions = showSubscriptions;
      this.settings = settings;
      this.onToggle = onToggle;
      this.onSelect = onSelect;
   }

   /**
    * In this mode items holds the sheet state, state the dismiss label, subscriptions the expand
    * label, settings the collapse label, onToggle the dismiss callback and onSelect the coroutine
    * scope.
    */
   public ListContentLambda(boolean showSubscriptions, ModalSheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, Callback onDismiss, CoroutineScope scope) {
      this.mode = 1;
      this.showSubscriptions = showSubscriptions;
      this.items = sheetState;
      this.state = dismissLabel;
      this.subscriptions = expandLabel;
      this.settings = collapseLabel;
      this.onToggle = onDismiss;
      this.onSelect = scope;
   }

   @Override
   public final Object invoke(Object obj) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      Object onSelectObj = this.onSelect;
      Object onToggleObj = this.onToggle;
      Object settingsObj = this.settings;
      Object subscriptionsObj = this.subscriptions;
      Object stateObj = this.state;
      Object itemsObj = this.items;
      switch (mode) {
         case 0: {
            // The call argument is the list scope. Entries are added in this order: header, empty
            // placeholder, custom items, subscription block, bottom spacer. Each fixed entry has
            // its own string key.
            ArrayList items = (ArrayList)itemsObj;
            NativeUiState uiState = (NativeUiState)stateObj;
            List subscriptions = (List)subscriptionsObj;
            AccountRepository settings = (AccountRepository)settingsObj;
            MutableState onToggle = (MutableState)onToggleObj;
            MutableState onSelect = (MutableState)onSelectObj;
            ItemListScope scope = (ItemListScope)obj;
            // getClass() throws NullPointerException on a null scope before anything is added.
            scope.getClass();
            PanelContent header = new PanelContent(uiState, 2);
            HashUtils.item(scope, "custom_header", new ComposableBlock(969562810, header, true), 2);
            // The header is always added. On an empty list the placeholder is added as well, and
            // the items call below still runs, with a count of 0.
            if (items.isEmpty()) {
               HashUtils.item(scope, "custom_empty", CoroutineScopes.customEmptyContent, 2);
            }

            // Keys, content types and item content are all built over the same items list, and the
            // count comes from that list too, so they cover the same range. The item content also
            // gets the state, showSubscriptions, settings and both mutable states.
            KeyFactory keyFactory = new KeyFactory(24);
            int size = items.size();
            KeyedLambda keys = new KeyedLambda(11, keyFactory, items);
            ListItemAccessor contentTypes = new ListItemAccessor(2, items);
            CustomItemContent itemContent = new CustomItemContent(items, uiState, this.showSubscriptions, settings, onToggle, onSelect);
            scope.items(size, keys, contentTypes, new ComposableBlock(802480018, itemContent, true));
            // The subscription section, with its header, empty placeholder and items, appears only
            // for a signed-in, active user (hasUser), whose subscription the rules come from.
            // showSubscriptions is passed to the item content instead.
            if (uiState.hasUser()) {
               PanelContent subscriptionHeader = new PanelContent(uiState, 3);
               HashUtils.item(scope, "subscription_header", new ComposableBlock(-367993048, subscriptionHeader, true), 2);
               if (subscriptions.isEmpty()) {
                  HashUtils.item(scope, "subscription_empty", CoroutineScopes.subscriptionEmptyContent, 2);
               }

               // Same pattern as the custom items, over the subscriptions list with its own key
               // factory, content types and item content.
               KeyFactory subscriptionKeyFactory = new KeyFactory(25);
               int subscriptionCount = subscriptions.size();
               KeyedLambda subscriptionKeys = new KeyedLambda(12, subscriptionKeyFactory, subscriptions);
               ListGetter subscriptionTypes = new ListGetter(6, subscriptions);
               SubscriptionItemContent subscriptionContent = new SubscriptionItemContent(1, subscriptions);
               scope.items(subscriptionCount, subscriptionKeys, subscriptionTypes, new ComposableBlock(802480018, subscriptionContent, true));
            }

            // The spacer always comes last, after the subscription block or, without a user,
            // straight after the custom items.
            HashUtils.item(scope, "bottom_spacer", CoroutineScopes.bottomSpacerContent, 2);
            return result;
         }
         default: {
            // Any non-zero mode lands here, and the call argument is the semantics setter.
            ModalSheetState sheetState = (ModalSheetState)itemsObj;
            AnchoredState draggableState = sheetState.anchoredDraggableState;
            String dismissLabel = (String)stateObj;
            String expandLabel = (String)subscriptionsObj;
            String collapseLabel = (String)settingsObj;
            Callback onDismiss = (Callback)onToggleObj;
            CoroutineScope scope = (CoroutineScope)onSelectObj;
            ValueSetter setter = (ValueSetter)obj;
            // When showSubscriptions is false no action is added. When it is true, dismiss is
            // always added, then at most one of expand or collapse.
            if (this.showSubscriptions) {
               CallbackAction dismissAction = new CallbackAction(onDismiss, 6);
               setter.applyValue(ActionKeys.dismiss, new LabeledAction(dismissLabel, dismissAction));
               SheetPosition current = (SheetPosition)draggableState.currentValue.getValue();
               SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
               // From the partially expanded position only expand is offered. From any other
               // position, collapse is offered only if the anchor map contains a partially
               // expanded anchor, so a sheet without one gets neither.
               if (current == partiallyExpanded) {
                  SheetAction expandAction = new SheetAction(sheetState, scope, sheetState, 10);
                  setter.applyValue(ActionKeys.expand, new LabeledAction(expandLabel, expandAction));
               } else if (draggableState.anchors().anchorMap.containsKey(partiallyExpanded)) {
                  ScopeTask collapseAction = new ScopeTask(27, sheetState, scope);
                  setter.applyValue(ActionKeys.collapse, new LabeledAction(collapseLabel, collapseAction));
               }
            }
            return result;
         }
      }
   }
}

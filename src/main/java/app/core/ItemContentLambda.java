/*
 * Composes one row of an installed-app list. The row index picks an InstalledAppItem, and the code
 * checks whether that item's package is in the excluded set. That check chooses the content and
 * border colours handed to cx0.b. A ToggleCallback bound to the repository and item becomes the
 * row's click action, and the composer caches it.
 */
package app.core;

import java.util.ArrayList;
import kotlin.Unit;

public final class ItemContentLambda implements s70 {
    public final ArrayList items;
    public final NativeUiState listState;
    public final AccountRepository onRemove;

    public ItemContentLambda(ArrayList arrayList, NativeUiState appSplitSelection, AccountRepository onRemove) {
        this.items = arrayList;
        this.listState = appSplitSelection;
        this.onRemove = onRemove;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        kq composer = (kq) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // When the caller's flags hold no state for the scope (bits 6), the composer is asked
        // whether itemScope changed, setting 4 or 2. The index does the same with 48, setting 32
        // or 16. For example, incoming 0 with the scope unchanged and the index changed gives 2 |
        // 32 = 34.
        if ((intValue2 & 6) == 0) {
            flags = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            flags |= composer.d(intValue) ? 32 : 16;
        }
        // With flags 34, flags & 147 is 2, which is not 146, so the body runs. Only a masked value
        // of exactly 146 leads to T() instead.
        if (composer.Q(flags & 1, (flags & 147) != 146)) {
            InstalledAppItem installedAppItem = (InstalledAppItem) this.items.get(intValue);
            composer.Y(485358873);
            // contains is true only when this item's packageName is in appSplitExcludedPackages.
            boolean contains = this.listState.appSplitExcludedPackages.contains(installedAppItem.packageName);
            AccountRepository accountRepository = this.onRemove;
            boolean changed = composer.h(accountRepository) | composer.f(installedAppItem);
            Object rememberedValue = composer.N();
            // A new ToggleCallback is built and stored when the repository or item changed, or
            // when nothing has been remembered yet (eq.a). Otherwise the cached one is reused.
            if (changed || rememberedValue == eq.a) {
                rememberedValue = new ToggleCallback(accountRepository, installedAppItem, 0);
                composer.h0(rememberedValue);
            }
            b70 callback = (b70) rememberedValue;
            // Contained rows get primary at 0.1 through xm.b, and others get onSurface. Either
            // value passes through nf0.r before use.
            ek animateColor = nf0.r(contains ? xm.b(0.1f, AppTheme.colors().primary) : AppTheme.colors().onSurface, composer, 0);
            long borderColor;
            float alpha;
            // The border is 1.0 wide through sm.a: primary at 0.28 for contained rows, outline at
            // 0.72 otherwise.
            if (contains) {
                borderColor = AppTheme.colors().primary;
                alpha = 0.28f;
            } else {
                borderColor = AppTheme.colors().outline;
                alpha = 0.72f;
            }
            cx0.b(callback, null, false, null, animateColor, null, sm.a(1.0f, xm.b(alpha, borderColor)),
                    pa2.R(1434958183, new ItemRowLambda(0, accountRepository, installedAppItem, contains), composer), composer, 100663296, 174);
            composer.p(false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}

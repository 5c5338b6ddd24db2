/*
 * Composes a proxy selection area. With no Ticket it shows settings.emptyText. Otherwise it calls
 * dh0.a with 10.0 spacing, full width and a 0.72 vertical fill. The content comes from a
 * ProxySelectionAction that bundles the settings, three label and selection pairs, the ticket, the
 * context and the enabled flag. The composer caches that action and rebuilds it only when one of
 * those inputs changes.
 */
package app.core;

import android.content.Context;
import kotlin.Unit;

public final class ProxyListContent implements q70 {
    /**
     * A null selection selects the empty-text branch; any non-null ticket selects the list.
     */
    public final Ticket selection;
    public final AppScreenTexts settings;
    public final m11 onSelectFirst;
    public final boolean enabled;
    public final LabelProvider labelFirst;
    public final m11 onSelectSecond;
    public final LabelProvider labelSecond;
    public final m11 onSelectThird;
    public final Context context;

    public ProxyListContent(AppScreenTexts settings, LabelProvider labelFirst,
                            LabelProvider labelSecond, m11 onSelectFirst, m11 onSelectSecond, m11 onSelectThird,
                            Ticket selection, Context context, boolean enabled) {
        this.selection = selection;
        this.settings = settings;
        this.onSelectFirst = onSelectFirst;
        this.enabled = enabled;
        this.labelFirst = labelFirst;
        this.onSelectSecond = onSelectSecond;
        this.labelSecond = labelSecond;
        this.onSelectThird = onSelectThird;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kq composer = (kq) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless intValue & 3 equals 2. Then T() is called and nothing is emitted.
        if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
            Ticket ticket = this.selection;
            AppScreenTexts appScreenTexts = this.settings;
            if (ticket == null) {
                // Each branch opens its own group with a distinct key through Y and closes it with
                // p(false).
                composer.Y(-519361300);
                n02.b(appScreenTexts.emptyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.p(false);
            } else {
                composer.Y(-519155677);
                id spacedBy = new id(10.0f, new gd(0));
                // ir1.d with 1.0 reuses the shared horizontal fill. ir1.c with 0.72 builds a new
                // vertical r30.
                jz0 fillHeight = ir1.c(ir1.d(gz0.a, 1.0f), 0.72f);
                // The change checks are joined with the non-short-circuit |, so every check runs
                // even after one reports a change. h is used for the objects, f for the callbacks
                // and g for the boolean.
                boolean changed = composer.h(ticket) | composer.h(appScreenTexts);
                m11 onSelect = this.onSelectFirst;
                boolean changedInstance = changed | composer.f(onSelect);
                boolean z = this.enabled;
                boolean changed2 = changedInstance | composer.g(z);
                LabelProvider labelProvider = this.labelFirst;
                boolean changed3 = changed2 | composer.h(labelProvider);
                m11 onSelect2 = this.onSelectSecond;
                boolean changedInstance2 = changed3 | composer.f(onSelect2);
                LabelProvider labelProvider2 = this.labelSecond;
                boolean changed4 = changedInstance2 | composer.h(labelProvider2);
                m11 onSelect3 = this.onSelectThird;
                boolean changedInstance3 = changed4 | composer.f(onSelect3);
                Context context = this.context;
                boolean anyChanged = composer.h(context) | changedInstance3;
                Object rememberedValue = composer.N();
                // A new action is built and stored when any input changed or nothing has been
                // remembered yet. For example, toggling enabled alone still rebuilds it.
                if (anyChanged || rememberedValue == eq.a) {
                    ProxySelectionAction action = new ProxySelectionAction(appScreenTexts, labelProvider, labelProvider2, onSelect, onSelect2, onSelect3, ticket, context, z);
                    composer.h0(action);
                    rememberedValue = action;
                }
                // The remembered value is cast to m70 and handed to dh0.a together with the
                // spacing and the fill modifier.
                dh0.a(24582, 494, null, null, spacedBy, composer, null, (m70) rememberedValue, null, fillHeight, null, false);
                composer.p(false);
            }
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}

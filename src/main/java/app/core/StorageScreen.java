/*
 * Emits a form screen as composable content from state holders supplied by the caller. d builds a
 * padded column containing a header row (title text and back button) and a description. Next come
 * a row of option chips tied to searchQuery and three text fields bound to title, subtitle and
 * toggles. After these are two buttons tied to uriGroup and uriFlow, one entry per picked Uri plus
 * an optional entry for selectedUri, a note, and a submit button. Nodes are opened with b0 and
 * closed with p(true), and groups with Y and p(false); these calls must stay balanced in order.
 * The submit button is enabled only when title and subtitle hold non-blank text.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StorageScreen implements r70 {
    public final u70 navigator;
    public final Context context;
    public final lw0 uriFlow;
    public final lw0 uriGroup;
    public final m11 pickedUris;
    public final m11 selectedUri;
    public final AppScreenTexts settings;
    public final m11 title;
    public final m11 subtitle;
    public final m11 toggles;
    public final b70 onBack;
    public final m11 searchQuery;

    /**
     * Parameters map by position: editDetails is searchQuery, frame10 title, window subtitle,
     * searchEditText toggles, st uriGroup, closeAnim uriFlow, onNavigate pickedUris and toast
     * selectedUri.
     */
    public StorageScreen(final AppScreenTexts popUp, final u70 controller, final b70 list, final m11 editDetails, final m11 frame10, final m11 window, final m11 searchEditText, final lw0 st, final lw0 closeAnim, final m11 onNavigate, final Context query, final m11 toast) {
        this.settings = popUp;
        this.navigator = controller;
        this.onBack = list;
        this.searchQuery = editDetails;
        this.title = frame10;
        this.subtitle = window;
        this.toggles = searchEditText;
        this.uriGroup = st;
        this.uriFlow = closeAnim;
        this.pickedUris = onNavigate;
        this.context = query;
        this.selectedUri = toast;
    }

    @Override
    public final Object d(final Object openLogs, final Object kind, final Object it) {
        final sn keyPopViewModel = (sn) openLogs;
        final kq changed = (kq) kind;
        final int searchOpen = (Integer) it;

        keyPopViewModel.getClass();

        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 give false, while 0 or 17 give true. When Q returns false, nothing is emitted:
        // T() is called and Unit.INSTANCE is returned.
        final boolean city = changed.Q(searchOpen & 1, (searchOpen & 17) != 16);

        if (!city) {
            changed.T();
            return Unit.INSTANCE;
        }

        final gz0 alignment = gz0.a;

        final jz0 frameWrapper = s5.K(s5.I(ku.W(ir1.c(ir1.d(alignment, 1.0F), 0.88F), ku.U(changed), true, true, null), 18.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 22.0F, 7);

        final rn rootGradientColumn = pn.a(new id(14.0F, new gd(0)), y2.s, changed, 6);

        // XOR of the high and low halves of the composer's 64-bit key, kept as an int and later
        // passed to pg0.s with aq.f.
        final int anim = (int) (changed.T ^ changed.T >>> 32);
        final ic1 root = changed.l();

        final jz0 columnScrollContainer = mf0.T(changed, frameWrapper);

        bq.c.getClass();

        final yq debugClass = aq.b;

        changed.b0();

        // When S is set, the node is created through aq.b; otherwise k0 is called. The pg0 calls
        // then write the values computed above into it.
        if (changed.S) {
            changed.k(debugClass);
        }

        else {
            changed.k0();
        }

        ra aa = aq.e;

        pg0.D(changed, aa, rootGradientColumn);

        aa = aq.d;

        pg0.D(changed, aa, root);

        final ra sceneItem = aq.f;

        pg0.s(changed, anim, sceneItem);

        final w4 resultValue = aq.g;

        pg0.z(changed, resultValue);

        aa = aq.c;

        pg0.D(changed, aa ,columnScrollContainer);

        // Header row: title and back button
        final tk1 value = sk1.a(pa2.f, y2.q, changed, 48);

        final long itemHighlight = changed.T;

        final int androidComposeView = (int) (itemHighlight ^ itemHighlight >>> 32);

        final ic1 openArticle = changed.l();

        final jz0 landscape = mf0.T(changed, alignment);

        changed.b0();

        if (changed.S) {
            changed.k(debugClass);
        } else {
            changed.k0();
        }

        aa = aq.e;

        pg0.D(changed, aa, value);

        aa = aq.d;

        pg0.D(changed, aa, openArticle);

        // i30.O receives the folded key along with aq.f and aq.g, the two setters the outer node
        // called separately through pg0.s and pg0.z.
        i30.O(androidComposeView, changed, sceneItem, changed, resultValue);

        aa = aq.c;

        pg0.D(changed, aa, landscape);

        final l42 container = (l42) changed.j(n42.a_3);

        n02.b(this.settings.T, new gj0(1.0F, true), my0.b().l, 0L, u60.k, null,
                0L, null, 0L, 0, false, 0, 0, container.f, changed, 1572864, 0, 131000);

        i41.e(this.onBack, null, false, null, null, null, s5.x, changed, 805306368, 510);

        // Closes the header row node.
        changed.p(true);

        n02.b(this.settings.U, null, my0.b().m, sf0.z(14), u60.j, null,
                0L, null, 0L, 0, false, 0, 0, null, changed, 1597440, 0, 262058);

        final jz0 currentColumn = ir1.d(alignment, 1.0F);

        final tk1 value3 = sk1.a(pa2.j, y2.p, changed, 6);

        final long value5 = changed.T;

        final int nameField = (int) (value5 ^ value5 >>> 32);

        final ic1 value6 = changed.l();

        final jz0 frameLayout = mf0.T(changed, currentColumn);

        changed.b0();

        if (changed.S) {
            changed.k(debugClass);
        } else {
            changed.k0();
        }

        pg0.D(changed, aq.e, value3);
        pg0.D(changed, aq.d, value6);
        i30.O(nameField, changed, sceneItem, changed, resultValue);
        pg0.D(changed, aq.c, frameLayout);

        changed.Y(1256266780);

        // Each option in iw0.c renders a chip labeled through settings.a, marked selected when its
        // f equals the current searchQuery value.
        for (Object option : iw0.c) {
            final ha1 fieldItem = (ha1) option;

            final String text = this.settings.a((String) fieldItem.f);

            final boolean selected = Intrinsics.areEqual((String) this.searchQuery.getValue(), fieldItem.f);

            final boolean equals = changed.f(fieldItem);

            Object popStrategy = changed.N();

            // The click callback captures the option and searchQuery. It is rebuilt only when f
            // reports that the option changed or when the slot is empty.
            if (equals || popStrategy == eq.a) {
                popStrategy = new ScopeTask(21, fieldItem, this.searchQuery);

                changed.h0(popStrategy);
            }

            iw0.I0(text, selected, (b70) popStrategy, changed, 0);
        }

        // The first p closes the chip group and the second closes the row node.
        changed.p(false);
        changed.p(true);

        final m11 subjectField = this.title;

        final String localSubject = (String) subjectField.getValue();

        Object stringResource3 = changed.N();

        // The u9 callback is created only when the slot holds eq.a and is reused on every later
        // pass; it captures the title holder itself rather than its value.
        if (stringResource3 == eq.a) {
            stringResource3 = new u9(21, subjectField);

            changed.h0(stringResource3);
        }

        iw0.c0(localSubject, (m70) stringResource3, this.settings.V, null, true, 0, null, changed, 24624, 104);

        final m11 titleField = this.subtitle;

        final String openScienceLinks = (String) titleField.getValue();

        Object sender2 = changed.N();

        if (sender2 == eq.a) {
            sender2 = new u9(22, titleField);

            changed.h0(sender2);
        }

        // Unlike the other two fields, this one passes false and 4 where they pass true and 0, and
        // it uses its own flag values.
        iw0.c0(openScienceLinks, (m70) sender2, this.settings.W, null, false, 4, null, changed, 196656, 88);

        final m11 smsField = this.toggles;

        final String stringResource2 = (String) smsField.getValue();

        Object quotaField = changed.N();

        if (quotaField == eq.a) {
            quotaField = new u9(23, smsField);

            changed.h0(quotaField);
        }

        iw0.c0(stringResource2, (m70) quotaField, this.settings.X, null, true, 0, null, changed, 24624, 104);

        n02.b(this.settings.Y, null, my0.b().l, 0L, u60.k, null,
                0L, null, 0L, 0, false, 0, 0, null, changed, 1572864, 0, 262074);

        // Row with the two attachment buttons
        final tk1 frameWithScore = sk1.a(new id(10.0F, new gd(0)), y2.p, changed, 6);

        final long shadowTransform = changed.T;

        final int fs_min = (int) (shadowTransform ^ shadowTransform >>> 32);

        final ic1 scene3dFront = changed.l();

        final jz0 mod = mf0.T(changed, alignment);

        bq.c.getClass();

        changed.b0();

        if (changed.S) {
            changed.k(aq.b);
        } else {
            changed.k0();
        }

        pg0.D(changed, aq.e, frameWithScore);
        pg0.D(changed, aq.d, scene3dFront);
        pg0.s(changed, fs_min, aq.f);
        pg0.z(changed, aq.g);
        pg0.D(changed, aq.c, mod);

        final lw0 lw0Main = this.uriGroup;

        final boolean trackingQuality = changed.h(lw0Main);

        Object stringResource = changed.N();

        // A new lt0 is stored when h reports that uriGroup changed or the slot is empty. The
        // second button does the same for uriFlow, using lt0 argument 0 instead of 1.
        if (trackingQuality || stringResource == eq.a) {
            stringResource = new lt0(lw0Main, 1);

            changed.h0(stringResource);
        }

        final ap executeResultTypeDef = pa2.R(-1325625814, new mt0(0, this.settings, this.pickedUris), changed);

        i41.d((b70) stringResource, null, false, null, null, null, null, executeResultTypeDef, changed, 805306368, 510);

        final lw0 lw0PickSecondary = this.uriFlow;

        final boolean trackingQuality2 = changed.h(lw0PickSecondary);

        Object value7 = changed.N();

        if (trackingQuality2 || value7 == eq.a) {
            value7 = new lt0(lw0PickSecondary, 0);

            changed.h0(value7);
        }

        final ap movementFlags = pa2.R(-109156959, new cq0(this.settings, 18), changed);

        i41.d((b70) value7, null, false, null, null, null, null, movementFlags, changed, 805306368, 510);

        // Closes the two-button row.
        changed.p(true);

        // One entry per picked attachment
        changed.Y(1743678801);

        int index = 0;

        for (Object entry : (List<?>) this.pickedUris.getValue()) {

            final int nextIndex = index + 1;

            // index turns negative only after int overflow past Integer.MAX_VALUE entries; in that
            // case sm.W() runs and throw null raises a NullPointerException.
            if (index < 0) {
                sm.W();
                throw null;
            }

            final String regionSettings = iw0.f1(this.context, (Uri) entry);

            // The entry callback depends on the position, so d reports whether index changed, and
            // a new sp0 for this index is stored when it did.
            final boolean updateSchedule = changed.d(index);

            Object pull = changed.N();

            if (updateSchedule || pull == eq.a) {
                pull = new sp0(this.pickedUris, index, 1);

                changed.h0(pull);
            }

            iw0.L0(regionSettings, (b70) pull, changed, 0);

            index = nextIndex;
        }

        changed.p(false);

        final m11 popUpText = this.selectedUri;

        final Uri timeThirtyPercent = (Uri) popUpText.getValue();

        // A null and a non-null Uri use adjacent group keys, and both cases are closed by the
        // shared p(false) below.
        if (timeThirtyPercent == null) {
            changed.Y(-1780332624);
        }

        else {
            changed.Y(-1780332623);

            final String values = iw0.f1(this.context, timeThirtyPercent);

            Object isHighlighted = changed.N();

            // This callback is created once per slot and captures the selectedUri holder, not its
            // current value.
            if (isHighlighted == eq.a) {
                isHighlighted = new mq0(28, popUpText);

                changed.h0(isHighlighted);
            }

            iw0.L0(values, (b70) isHighlighted, changed, 48);
        }

        changed.p(false);

        final String scaleAnim = this.settings.c0;

        final long transform = my0.b().m;

        n02.b(scaleAnim, null, transform, sf0.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, changed, 24576, 0, 262122);

        final jz0 vertical = ir1.e(
                ir1.d(alignment, 1.0F),
                54.0F
        );

        // For example, a title of "  Notes " with a subtitle of "x" enables the button, while a
        // subtitle of only spaces leaves it false.
        boolean daoSession = false;

        // Enabled only when both the title and subtitle fields are non-blank
        if (StringsKt.trim((String) this.title.getValue()).toString().length() > 0
                && StringsKt.trim((String) this.subtitle.getValue()).toString().length() > 0) {
            daoSession = true;
        }

        final jz0 keys = vertical;

        final boolean isReady = daoSession;

        final ok1 value4 = pk1.a(12.0F);
        final aa1 buttonDefaults = yi.a_3;
        final xi colors = yi.a(my0.b().a_3, 0L, 0L, 0L, changed, 14);

        // Only a change of navigator, as f reports it, forces a new bs0; otherwise the stored one
        // is reused, even though it also captures the six state holders.
        final boolean navigatorChanged = changed.f(this.navigator);

        Object accountQueryOutcome = changed.N();

        if (navigatorChanged || accountQueryOutcome == eq.a) {
            accountQueryOutcome = new bs0(this.navigator, this.searchQuery, this.title, this.subtitle, this.toggles, this.pickedUris, this.selectedUri);

            changed.h0(accountQueryOutcome);
        }

        final b70 value2 = (b70) accountQueryOutcome;
        final ap rowWithMessage = pa2.R(-1914432692, new cq0(this.settings, 19), changed);

        i41.a(value2, keys, isReady, value4, colors, null, null, null, rowWithMessage, changed, 805306416, 480);

        // Closes the outer column node opened before the header row.
        changed.p(true);

        return Unit.INSTANCE;
    }
}

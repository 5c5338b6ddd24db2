/*
 * Composes a column with a title and a subtitle in one of three styles chosen by variant. Each
 * branch checks the composer's skip flags, opens a node, stores the column policy, the locals, the
 * key hash and the padded modifier into it, emits the two n02.b texts and closes the node with
 * p(true). The branches differ in padding, arrangement, spacer and which text gets a style or font
 * weight. title and subtitle are passed to n02.b unchanged.
 */
package app.core;

import kotlin.Unit;

public final class PreviewContent implements r70 {
    /**
     * 0 and 1 select their own branches; every other value, including negatives, falls to the
     * default branch.
     */
    public final int variant;
    public final String title;
    public final String subtitle;

    public PreviewContent(int i, String str, String str2) {
        this.variant = i;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        gz0 modifierCompanion = gz0.a;
        switch (i) {
            case 0: {
                sn columnScope = (sn) obj;
                kq composer = (kq) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs unless intValue & 17 equals 16. In that case T() is called and
                // nothing is emitted.
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    // Fills the full width (fraction 1.0, which reuses ir1.a_3) and then applies
                    // s5.G with 16.
                    jz0 padding = s5.G(ir1.d(modifierCompanion, 1.0f), 16.0f);
                    rn columnPolicy = pn.a(pa2.g, y2.s, composer, 0);
                    long currentCompositeKeyHash = composer.T;
                    // Folds the 64-bit key into an int by XOR-ing its high and low halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    ic1 compositionLocalMap = composer.l();
                    jz0 materializedModifier = mf0.T(composer, padding);
                    bq.c.getClass();
                    yq nodeFactory = aq.b;
                    // After b0, the node is built from nodeFactory through k when composer.S is
                    // set. Otherwise k0 is called instead.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // The same five pg0 calls, in the same order, appear in all three branches,
                    // writing into the aq.e, aq.d, aq.f, aq.g and aq.c slots.
                    pg0.D(composer, aq.e, columnPolicy);
                    pg0.D(composer, aq.d, compositionLocalMap);
                    pg0.s(composer, keyHash, aq.f);
                    pg0.z(composer, aq.g);
                    pg0.D(composer, aq.c, materializedModifier);
                    long titleColor = AppTheme.colors().textPrimary;
                    n02.b(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // Only variant 0 puts a 4.0 spacer from ir1.e between the two texts.
                    yf0.g(composer, ir1.e(modifierCompanion, 4.0f));
                    // Variant 0 styles the subtitle with style h and weight k and leaves the title
                    // unstyled. Variant 1 and the default style the title with l instead.
                    h12 textStyle = ((l42) composer.j(n42.a_3)).h;
                    u60 fontWeight = u60.k;
                    long subtitleColor = AppTheme.colors().textSecondary;
                    // The 1572864 flag accompanies the explicit font weight argument. The title
                    // call, which has no weight, passes 0.
                    n02.b(this.subtitle, null, subtitleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    // Closes the node opened after b0; each branch opens and closes exactly one.
                    composer.p(true);
                } else {
                    // Skipped composition still returns Unit so the caller gets a value on every
                    // path.
                    composer.T();
                }
                return unit;
            }
            case 1: {
                sn columnScope = (sn) obj;
                kq composer = (kq) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    // Variant 1 does not fill the width; it only applies s5.H with 12 and 8.
                    jz0 padding = s5.H(modifierCompanion, 12.0f, 8.0f);
                    rn columnPolicy = pn.a(pa2.g, y2.s, composer, 0);
                    long currentCompositeKeyHash = composer.T;
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    ic1 compositionLocalMap = composer.l();
                    jz0 materializedModifier = mf0.T(composer, padding);
                    bq.c.getClass();
                    yq nodeFactory = aq.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    pg0.D(composer, aq.e, columnPolicy);
                    pg0.D(composer, aq.d, compositionLocalMap);
                    pg0.s(composer, keyHash, aq.f);
                    pg0.z(composer, aq.g);
                    pg0.D(composer, aq.c, materializedModifier);
                    long titleColor = AppTheme.colors().textPrimary;
                    h12 textStyle = ((l42) composer.j(n42.a_3)).l;
                    // Title uses style l, and the subtitle below it uses weight j with no style.
                    n02.b(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    u60 fontWeight = u60.j;
                    long subtitleColor = AppTheme.colors().textSecondary;
                    n02.b(this.subtitle, null, subtitleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                sn columnScope = (sn) obj;
                kq composer = (kq) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    // Default is full width, like variant 0, but uses padding 13 instead of 16.
                    jz0 padding = s5.G(ir1.d(modifierCompanion, 1.0f), 13.0f);
                    // Replaces pa2.g with a 4.0 spaced-by arrangement, passing flag 6 instead of
                    // 0. That spacing takes over from the explicit spacer of variant 0.
                    rn columnPolicy = pn.a(new id(4.0f, new gd(0)), y2.s, composer, 6);
                    long currentCompositeKeyHash = composer.T;
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    ic1 compositionLocalMap = composer.l();
                    jz0 materializedModifier = mf0.T(composer, padding);
                    bq.c.getClass();
                    yq nodeFactory = aq.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    pg0.D(composer, aq.e, columnPolicy);
                    pg0.D(composer, aq.d, compositionLocalMap);
                    pg0.s(composer, keyHash, aq.f);
                    pg0.z(composer, aq.g);
                    pg0.D(composer, aq.c, materializedModifier);
                    long titleColor = AppTheme.colors().textPrimary;
                    h12 textStyle = ((l42) composer.j(n42.a_3)).l;
                    n02.b(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    long subtitleColor = AppTheme.colors().textSecondary;
                    u60 fontWeight = u60.j;
                    n02.b(this.subtitle, null, subtitleColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}

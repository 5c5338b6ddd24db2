/*
 * Padding whose four edges come from an insets provider in pixels, converted through the density's
 * toDpFromInt. Left and right also take the layout direction, while top and bottom do not. equals
 * and hashCode both cover insets and density, so instances built from equal parts compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPadding extends PaddingSpec {
    public final InsetsProvider insets;
    public final DensityScale density;

    public InsetsPadding(InsetsProvider insetsProvider, FixedDensity fixedDensity) {
        this.insets = insetsProvider;
        this.density = fixedDensity;
    }

    @Override // app.core.PaddingSpec
    public final float calculateBottomPadding() {
        // Every edge is read fresh on each call, so a change in the provider shows up on the next
        // calculation without rebuilding this object.
        return this.density.toDpFromInt(this.insets.getBottom(this.density));
    }

    @Override // app.core.PaddingSpec
    public final float calculateLeftPadding(LayoutDir layoutDir) {
        return this.density.toDpFromInt(this.insets.getLeft(this.density, layoutDir));
    }

    @Override // app.core.PaddingSpec
    public final float calculateRightPadding(LayoutDir layoutDir) {
        return this.density.toDpFromInt(this.insets.getRight(this.density, layoutDir));
    }

    @Override // app.core.PaddingSpec
    public final float calculateTopPadding() {
        return this.density.toDpFromInt(this.insets.getTop(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsetsPadding)) return false;
        InsetsPadding insetsPadding = (InsetsPadding) obj;
        return Intrinsics.areEqual(this.insets, insetsPadding.insets) && Intrinsics.areEqual(this.density, insetsPadding.density);
    }

    @Override
    public final int hashCode() {
        // The hash is insets.hashCode() * 31 + density.hashCode(), built from the same two fields
        // that equals compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}

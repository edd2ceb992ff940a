/*
 * Pairs a version number with two lists, functions and features, which are stored as given without
 * copying; both lists must be non-null. Two sets are equal when the versions match and both lists
 * are equal element by element, and hashCode folds in the same three values.
 */
package app.bill2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureSet{
    public final int version;
    public final List functions;
    public final List features;

    public FeatureSet(int version, List funcs, List feats) {
        Intrinsics.checkNotNullParameter(funcs, "funcs");
        Intrinsics.checkNotNullParameter(feats, "feats");
        this.version = version;
        this.functions = funcs;
        this.features = feats;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // version, then functions, then features enter the hash, in the order equals checks them.
        return this.features.hashCode() + helpers.EnumUtils.addList(
                Integer.hashCode(this.version) * 31, 31, this.functions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureSet)) {
            return false;
        }
        FeatureSet featureSet = (FeatureSet) other;
        if (this.version != featureSet.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.functions, featureSet.functions)) {
            return false;
        }
        return Intrinsics.areEqual(this.features, featureSet.features);
    }
}

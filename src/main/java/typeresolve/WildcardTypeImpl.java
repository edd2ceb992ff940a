/*
 * Implements java.lang.reflect.WildcardType for toType in ResourceUtils, holding at most one upper
 * and one lower bound, with null meaning none.
 */
package typeresolve;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WildcardTypeImpl implements WildcardType, Type {
    /**
     * Has no bounds, reports Object as its upper bound and prints "?".
     */
    public static final WildcardTypeImpl ANY = new WildcardTypeImpl(null, null);
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type type, Type type2) {
        this.upperBound = type;
        this.lowerBound = type2;
    }

    /**
     * Equality and hash use the reported bound arrays, so a missing upper bound equals an explicit
     * Object bound and other WildcardType implementations can compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof WildcardType) && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds()) && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds())) {
            return true;
        }
        return false;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type == null ? new Type[0] : new Type[]{type};
    }

    @Override // java.lang.reflect.Type
    public final String getTypeName() {
        String str;
        // A lower bound takes precedence and prints "? super T"; an upper bound of Object prints
        // plain "?".
        Type type = this.lowerBound;
        if (type != null) {
            str = "? super " + ResourceUtils.typeName(type);
        } else {
            Type type2 = this.upperBound;
            if (type2 == null || Intrinsics.areEqual(type2, Object.class)) {
                return "?";
            }
            str = "? extends " + ResourceUtils.typeName(type2);
        }
        return str;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        // A missing upper bound is reported as Object, as reflection does for unbounded wildcards.
        if (type == null) {
            type = Object.class;
        }
        return new Type[]{type};
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}

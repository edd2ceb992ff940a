/*
 * Mutable extras that start as a copy of another extras map's entries; the int constructor starts
 * from ExtrasDefaults.empty.
 */
package extras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }

    public MutableExtras(int capacity) {
        this(ExtrasDefaults.empty);
    }
}

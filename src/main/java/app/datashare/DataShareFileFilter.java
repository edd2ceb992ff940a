/*
 * Accepts a file name when A6.q_2.H, given the name, "data_share" and false, returns true.
 */
package app.datashare;

import java.io.File;
import java.io.FilenameFilter;
import kotlin.jvm.internal.Intrinsics;

public final class DataShareFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        Intrinsics.checkNotNull(name);
        return A6.q_2.H(name, "data_share", false);
    }
}

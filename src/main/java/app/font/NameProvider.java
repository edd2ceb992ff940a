/*
 * Supplies a name string from a Context; FontLoader holds one statically.
 */
package app.font;

import android.content.Context;

public interface NameProvider {
        String provideName(Context ctx);
    }

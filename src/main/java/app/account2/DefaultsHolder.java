/*
 * Holds a shared Lazy built from SessionRequest(2), plus a singleton instance.
 */
package app.account2;

import app.util2.LedgerUtils;
import kotlin.Lazy;

public final class DefaultsHolder {

    public static final Lazy lazyDefaults = LedgerUtils.newLazyValue(new SessionRequest(2));

    public static final DefaultsHolder instance = new DefaultsHolder();
}

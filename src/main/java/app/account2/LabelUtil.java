/*
 * Holds a shared Lazy built from SessionRequest(16) and a helper that joins a list's items with
 * single spaces.
 */
package app.account2;

import app.bill.db.ActionHandler;
import app.bind.ListUtils;
import app.util2.LedgerUtils;
import kotlin.Lazy;

import java.util.List;

public abstract class LabelUtil {

    public static final Lazy lazyDefault = LedgerUtils.newLazyValue(new SessionRequest(16));

    public static final String joinWithSpaces(List list) {
        // A null or empty list returns the empty string without calling joinToString.
        if (list != null && !list.isEmpty()) {
            return ListUtils.joinToString(list, " ", null, null, new ActionHandler(12), 30);
        }
        return "";
    }
}

/*
 * Comparator whose kind selects one of thirteen branches over different element types: Bill rank,
 * Bill detail sort key, Account, Budget and Account2 order, RankedEntry and BillItemHolder rank,
 * ItemState position, accessibility windows, and y7.a_2 rectangles. Each branch computes one key
 * per element and passes both keys to p7.e_2.b. In the rank cases and the window case, the second
 * element's key is passed first.
 */
package app.sync2;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityWindowInfo;
import app.account.Account2;
import app.account.Budget;
import app.account.Bill;

import app.ledger.state.BillItemHolder;
import app.ledger.state.ItemState;
import app.state.RankedEntry;

import java.util.Comparator;

public final class WindowComparator implements Comparator {
    public final int kind;

    public WindowComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Cases 0, 4 and 9 pass the second element's rank first.
                return p7.e_2.b(((Bill) second).rank, ((Bill) first).rank);
            case 1:
                // Case 1 reads details.sortKey, so both bills must have non-null details.
                return p7.e_2.b(((Bill) first).details.sortKey, ((Bill) second).details.sortKey);
            case 2:
                // An order of -1 makes the id the key instead. For example, order -1 with id 7
                // compares as 7, while order 3 compares as 3. Cases 3, 7, 8 and 10 apply the same
                // rule to their types.
                app.account.Account countItem = (app.account.Account) first;
                long order = countItem.order;
                Long key = order == -1 ? countItem.id : Long.valueOf(order);
                app.account.Account countItem2 = (app.account.Account) second;
                long order2 = countItem2.order;
                return p7.e_2.b(key, order2 == -1 ? countItem2.id : Long.valueOf(order2));
            case 3:
                Budget accountDetails = (Budget) first;
                long order3 = accountDetails.order;
                Long key3 = order3 == -1 ? accountDetails.id : Long.valueOf(order3);
                Budget accountDetails2 = (Budget) second;
                long order4 = accountDetails2.order;
                return p7.e_2.b(key3, order4 == -1 ? accountDetails2.id : Long.valueOf(order4));
            case 4:
                return p7.e_2.b(((RankedEntry) second).rank, ((RankedEntry) first).rank);
            case 5:
                // Cases 5 and 6 both compare ItemState positions in argument order.
                return p7.e_2.b(((ItemState) first).position, ((ItemState) second).position);
            case 6:
                return p7.e_2.b(((ItemState) first).position, ((ItemState) second).position);
            case 7:
                Account2 account = (Account2) first;
                long order5 = account.order;
                Long key5 = order5 == -1 ? account.id : Long.valueOf(order5);
                Account2 account2 = (Account2) second;
                long order6 = account2.order;
                return p7.e_2.b(key5, order6 == -1 ? account2.id : Long.valueOf(order6));
            case 8:
                Account2 account3 = (Account2) first;
                long order7 = account3.order;
                Long key7 = order7 == -1 ? account3.id : Long.valueOf(order7);
                Account2 account4 = (Account2) second;
                long order8 = account4.order;
                return p7.e_2.b(key7, order8 == -1 ? account4.id : Long.valueOf(order8));
            case 9:
                return p7.e_2.b(((BillItemHolder) second).rank, ((BillItemHolder) first).rank);
            case 10:
                Budget accountDetails3 = (Budget) first;
                long order9 = accountDetails3.order;
                Long key9 = order9 == -1 ? accountDetails3.id : Long.valueOf(order9);
                Budget accountDetails4 = (Budget) second;
                long order10 = accountDetails4.order;
                return p7.e_2.b(key9, order10 == -1 ? accountDetails4.id : Long.valueOf(order10));
            case 11:
                // Active window first, then by layer, highest first
                AccessibilityWindowInfo accessibilityWindowInfo = (AccessibilityWindowInfo) second;
                // An active window is keyed as Integer.MAX_VALUE, which no layer exceeds. So an
                // active window with layer 2 is keyed above an inactive one with layer 5.
                Integer numValueOf = Integer.valueOf(accessibilityWindowInfo.isActive() ? Integer.MAX_VALUE : accessibilityWindowInfo.getLayer());
                AccessibilityWindowInfo accessibilityWindowInfo2 = (AccessibilityWindowInfo) first;
                return p7.e_2.b(numValueOf, Integer.valueOf(accessibilityWindowInfo2.isActive() ? Integer.MAX_VALUE : accessibilityWindowInfo2.getLayer()));
            default:
                // Vertically nested bounds sort by left edge, others by top edge
                y7.a_2 node = (y7.a_2) first;
                y7.a_2 node2 = (y7.a_2) second;
                Rect rect = node.a;
                int top = rect.top;
                Rect rect2 = node2.a;
                int top2 = rect2.top;
                // When the first rect spans the second vertically, left edges decide. Otherwise,
                // if it starts higher or ends lower, top edges decide; failing both, left edges
                // decide. For example, first (top 0, bottom 100, left 40) against second (top 10,
                // bottom 50, left 20) gives 40 - 20 = 20.
                return top <= top2 && rect.bottom >= rect2.bottom ? rect.left - rect2.left : (top < top2 || rect.bottom > rect2.bottom) ? top - top2 : rect.left - rect2.left;
        }
    }
}

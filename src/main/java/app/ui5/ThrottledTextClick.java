/*
 * Supplies two one-argument callbacks for text views owned by an AccountFragment, picked by the
 * type code. Type 0 runs the fragment's optional onDone callback, calls X(), and then opens a
 * BillEditFragment with a ListItemBinder(2) supplying its arguments. Any other type toggles the
 * adapter of the fragment's recycler view and then relabels the clicked text view according to the
 * adapter's expanded flag.
 */
package app.ui5;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.common.AccountBinding;
import app.ui4.BillEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledTextClick implements Function1 {
    public final int type;
    public final AccountFragment owner;

    public ThrottledTextClick(AccountFragment accountFragment, int i) {
        this.type = i;
        this.owner = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        TextView textView = (TextView) obj;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                AccountFragment accountFragment = this.owner;
                // onDone may be null; in that case only X() and the opening of the editor run.
                Function0 function0 = accountFragment.onDone;
                if (function0 != null) {
                    function0.invoke();
                }
                accountFragment.X();
                x0.B_2 host = accountFragment.i();
                ListItemBinder binder = new ListItemBinder(2);
                ViewUtils.showFragment(new BillEditFragment(), host, 2131296676, false, binder, 60);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                AccountFragment accountFragment2 = this.owner;
                AccountBinding accountBinding = accountFragment2.binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // expanded is read after toggle(), so the label reflects the state just switched
                // to: string 2131886207 is used when the adapter is not expanded, and string
                // 2131886190 when it is.
                CalendarUtils.getBindingAdapter((SwipeMenuRecyclerView) accountBinding.recyclerView).toggle();
                AccountBinding accountBinding2 = accountFragment2.binding;
                if (accountBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView.setText(ViewUtils.getString(!CalendarUtils.getBindingAdapter((SwipeMenuRecyclerView) accountBinding2.recyclerView).expanded ? 2131886207 : 2131886190, "",
                        new Object[0]));
                return Unit.INSTANCE;
            }
        }
    }
}

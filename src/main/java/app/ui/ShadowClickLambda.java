/*
 * Two BillListActivity callbacks chosen by kind. Kind 0 handles a click on a ShadowFrameLayout: it
 * shows an ItemDetailFragment2 built with DialogOptions from two resource strings, and registers a
 * new kind-1 instance as its onItemTagSelected callback. Kind 1 takes the LoadRequest it receives
 * and launches a ListRefresher coroutine in the scope d0_2.g returns for the view model.
 */
package app.ui;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import androidx.lifecycle.d0_2;

import app.calendar.util.ViewUtils;
import app.ledger.state.DialogOptions;
import app.ledger.state.LoadRequest;
import app.sync2.CurrencyViewModel;
import app.sync2.ListRefresher;
import app.ui2.BillListActivity;
import app.ui5.ItemDetailFragment2;

public final class ShadowClickLambda implements x6.l_2 {
    public final int kind;
    public final BillListActivity activity;

    public ShadowClickLambda(BillListActivity billListActivity, int i) {
        this.kind = i;
        this.activity = billListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        j6.q_2 unitValue = j6.q_2.a;
        BillListActivity billListActivity = this.activity;
        switch (this.kind) {
            case 0:
                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) obj;
                int i = BillListActivity.DEFAULT_FLAG;
                y6.i_2.f(shadowFrameLayout, "$this$setThrottleClickListener");
                ItemDetailFragment2 itemDetailFragment2 = new ItemDetailFragment2();
                Object companion = DialogOptions.Companion;
                String string = billListActivity.getString(2131887060);
                y6.i_2.e(string, "getString(...)");
                String string2 = billListActivity.getString(2131886161);
                y6.i_2.e(string2, "getString(...)");
                // The two strings go to the second and ninth parameters; the trailing 252 is
                // passed unchanged.
                DialogOptions dialogOptions = new DialogOptions(true, string, null, null, null, null, false, 0, string2, 252);
                // This is a new kind-1 instance, not this one, so the fragment's callback runs the
                // refresh branch rather than opening the dialog again.
                ShadowClickLambda shadowClickLambda = new ShadowClickLambda(billListActivity, 1);
                // Both fields are set before showDialogFragment, so the fragment already has its
                // options and callback when shown.
                itemDetailFragment2.item = dialogOptions;
                itemDetailFragment2.onItemTagSelected = shadowClickLambda;
                ViewUtils.showDialogFragment(itemDetailFragment2, billListActivity, false);
                break;
            default:
                LoadRequest loadRequest = (LoadRequest) obj;
                int i2 = BillListActivity.DEFAULT_FLAG;
                y6.i_2.f(loadRequest, "it");
                CurrencyViewModel viewModel = billListActivity.getViewModel();
                // A fresh E6.q_2 built with 16 is passed to ListRefresher along with the request.
                E6.q_2 block = new E6.q_2(16);
                H6.D_2.t(d0_2.g(viewModel), null, 0, new ListRefresher(viewModel, loadRequest, block, null), 3);
                break;
        }
        return unitValue;
    }
}

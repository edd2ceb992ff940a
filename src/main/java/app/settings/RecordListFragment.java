package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.AppUtils;
import app.binding.DispatchHandler;
import app.calendar.util.UiUtils;
import app.ui3.CardTextView;
import app.records.RecordListBinding;

/**
 * Bottom sheet with a list. Its content is loaded by CurrencyListLoader once the view exists.
 */
public final class RecordListFragment extends SheetDialogFragment {
    public RecordListBinding binding;

    @Override
    public final void I(View view, Bundle bundle) {
        t6.h_2.f(view, "view");
        super.I(view, bundle);
        C6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new CurrencyListLoader(this, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // Initial visible height of the sheet: 50dp converted to pixels.
        return (int) UiUtils.dpToPx(50.0F, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        t6.h_2.f(inflater, "inflater");
        View view = inflater.inflate(2131492959, group, false);
        // viewId tracks the view being looked up, so the exception names the first one that is
        // missing.
        int viewId = 2131296383;
        TextView titleView = (TextView) app.bind.A_2.h(view, 2131296383);
        if (titleView != null) {
            viewId = 2131296434;
            TextView actionView = (TextView) app.bind.A_2.h(view, 2131296434);
            if (actionView != null) {
                viewId = 2131296565;
                CardTextView cardView = (CardTextView) app.bind.A_2.h(view, 2131296565);
                if (cardView != null) {
                    viewId = 2131297314;
                    RecyclerView listView = (RecyclerView) app.bind.A_2.h(view, 2131297314);
                    if (listView != null) {
                        this.binding = new RecordListBinding((LinearLayout) view, titleView, actionView, cardView, listView);
                        actionView.setOnClickListener(new HostClickListener(this, 0));
                        RecordListBinding binding = this.binding;
                        if (binding == null) {
                            t6.h_2.l("binding");
                            throw null;
                        }
                        HostClickListener hostClick = new HostClickListener(this, 1);
                        ((TextView) binding.actionView).setOnClickListener(hostClick);
                        RecordListBinding binding1 = this.binding;
                        if (binding1 == null) {
                            t6.h_2.l("binding");
                            throw null;
                        }
                        DispatchHandler dispatchHandler = new DispatchHandler(28, this);
                        UiUtils.setDebouncedClickListener((CardTextView) binding1.cardView, dispatchHandler);
                        RecordListBinding binding2 = this.binding;
                        if (binding2 == null) {
                            t6.h_2.l("binding");
                            throw null;
                        }
                        // Rows are laid out with a 10dp divider and bound through
                        // ListSetupCallback.
                        RecyclerView recycler = (RecyclerView) binding2.listView;
                        AppUtils.setHoverLinearManager(recycler, 15);
                        AppUtils.setupItemDivider(recycler, (int) UiUtils.dpToPx(10.0F, null), 2);
                        AppUtils.setupBindingAdapter(recycler, new ListSetupCallback(this, 0));
                        RecordListBinding binding3 = this.binding;
                        if (binding3 == null) {
                            t6.h_2.l("binding");
                            throw null;
                        }
                        LinearLayout root = (LinearLayout) binding3.root;
                        t6.h_2.e(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

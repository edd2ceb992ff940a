/*
 * Builds a dialog fragment with a list panel holding two action rows, only one of which is shown,
 * and a recycler, and observes state from an ObserveDataAction view model. Callers should go
 * through showWithParams, which stores the flags, timestamp and confirm callback before the
 * fragment is shown. onCreateView reads showEmpty only once, when it builds the views.
 * onViewCreated passes the view model's state to ViewUtils.collectInLifecycle with this fragment
 * as owner, and each value goes to a UiStateHandler bound to this fragment.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.ObserveDataAction;
import app.ui.binding.ListPanelBinding;
import app.ui4.UiStateHandler;
import listeners.ViewClickHandler;

public final class AmountInputFragment extends BaseFragment {
    public boolean isFullScreen;
    public boolean isEditable;
    public long timestamp;
    /**
     * Callback set by showWithParams; it stays null if the fragment is shown without that method.
     */
    public x6.l_2 onConfirm;
    public ListPanelBinding binding;
    public final B.v_2 viewModel;
    /**
     * Chooses which action row appears. True shows the summarize row and hides the brief row, and
     * false does the reverse. Defaults to true from the constructor.
     */
    public boolean showEmpty;

    public AmountInputFragment() {
        // The owner lookup is held in a lazy value and only resolved when first read. The
        // OwnerSupplier cases 20 and 21 are nested, with this fragment at the innermost level.
        j6.c_2 ownerLazy = O1.a_2.l(j6.d_2.NONE, new OwnerSupplier(21, new OwnerSupplier(20, this)));
        // The view model is keyed by the ObserveDataAction class. All three lookups share the same
        // lazy owner, and ViewModelStoreLookup case 9 returns the owner's value or falls back to
        // this fragment's.
        this.viewModel = new B.v_2(y6.t.a(ObserveDataAction.class), new ViewModelStateLambda(ownerLazy, 14), new ViewModelStoreLookup(this, ownerLazy, 9), new ViewModelStateLambda(ownerLazy, 15));
        this.showEmpty = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        y6.i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        ObserveDataAction observeDataAction = (ObserveDataAction) this.viewModel.getValue();
        ViewUtils.collectInLifecycle(observeDataAction.state, this, new UiStateHandler(20, this));
    }

    @Override
    public final Integer getPeekHeight() {
        // Peek height is 200 dp converted to pixels, with the fraction dropped by the int cast.
        return Integer.valueOf((int) ViewUtils.dpToPx(200.0f, null));
    }

    /**
     * Every option is assigned before showDialogFragment runs, so onCreateView sees them. Changing
     * showEmpty after the view exists does not alter the views already built.
     */
    public final void showWithParams(x0.B_2 fragmentHost, boolean showEmpty, boolean isFullScreen, boolean isEditable, long timestamp, x6.l_2 onConfirm) {
        this.showEmpty = showEmpty;
        this.isFullScreen = isFullScreen;
        this.isEditable = isEditable;
        this.timestamp = timestamp;
        this.onConfirm = onConfirm;
        ViewUtils.showDialogFragment(this, fragmentHost, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_input_account, container, false);
        // i holds the id being looked up at each step. When a lookup returns null, the exception
        // at the end of the method names that view.
        int i = R.id.input_brief_act;
        TextView briefView = (TextView) com.bumptech.glide.c_2.e(view, R.id.input_brief_act);
        if (briefView != null) {
            i = R.id.input_summarize;
            TextView summarizeView = (TextView) com.bumptech.glide.c_2.e(view, R.id.input_summarize);
            if (summarizeView != null) {
                i = R.id.input_type_list;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(view, R.id.input_type_list);
                if (recyclerView != null) {
                    this.binding = new ListPanelBinding((LinearLayout) view, briefView, summarizeView, recyclerView);
                    // 0 is View.VISIBLE and 8 is View.GONE. When showEmpty is true, the summarize
                    // row is shown and gets a ViewClickHandler, and the brief row below is hidden
                    // with no listener.
                    summarizeView.setVisibility(this.showEmpty ? 0 : 8);
                    if (summarizeView.getVisibility() == 0) {
                        summarizeView.setOnClickListener(new ViewClickHandler(12, summarizeView, this));
                    }
                    ListPanelBinding listPanelBinding = this.binding;
                    if (listPanelBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    View actView = listPanelBinding.actView;
                    actView.setVisibility(this.showEmpty ? 8 : 0);
                    if (actView.getVisibility() == 0) {
                        // The brief row only gets a ClickDispatcher when showEmpty is false,
                        // because otherwise it is gone.
                        actView.setOnClickListener(new ClickDispatcher(15, this));
                    }
                    ListPanelBinding listBinding = this.binding;
                    if (listBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    RecyclerView list = listBinding.recyclerView;
                    // The list gets its layout setup first and then its adapter through
                    // SetupHandler case 0 bound to this fragment.
                    CalendarUtils.setHoverLinearLayout(list, 15);
                    CalendarUtils.bindAdapter(list, new SetupHandler(this, 0));
                    ListPanelBinding rootBinding = this.binding;
                    if (rootBinding != null) {
                        LinearLayout root = rootBinding.root;
                        y6.i_2.e(root, "getRoot(...)");
                        return root;
                    }
                    y6.i_2.l("binding");
                    throw null;
                }
            }
        }
        // Reached only when one of the three lookups returns null. getResourceName turns the id
        // held in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Builds a currency-choosing dialog fragment with an action button, an optional option row, a tip
 * text, a status view and a recycler. Once the view exists, it launches a CurrencyLoadTask in a
 * scope taken from this fragment. showWithCurrency is meant to set isPremium, the starting
 * currency and the selection callback before the fragment is shown, because onCreateView reads
 * isPremium to set up the option row, the tip and the button label. isPremium has three states:
 * null hides the option row, clears the tip and labels the button submit_export; TRUE or FALSE
 * shows the row, picks one of two tips and uses add_area.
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
import app.sync.CurrencyRepository;
import bindings.CurrencyInputBinding;
import currency.AccountRate;

public final class CurrencyInputFragment extends BaseFragment {
    public x6.l_2 onCurrencySelected;
    public CurrencyInputBinding binding;
    /**
     * Tri-state flag: null, TRUE and FALSE each produce a different layout in onCreateView.
     */
    public Boolean isPremium;
    public AccountRate outCurrency;

    public CurrencyInputFragment() {
        CurrencyRepository repository = CurrencyRepository.INSTANCE;
        // Default selection, used when showWithCurrency is never called.
        outCurrency = CurrencyRepository.standardCurrency;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        y6.i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // CurrencyLoadTask starts only after the view is created, so any views it touches already
        // exist.
        H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new CurrencyLoadTask(this, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // Peek height is 50 dp converted to pixels and truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    /**
     * bool becomes isPremium, so passing null selects the reduced layout with no option row and an
     * empty tip.
     */
    public final void showWithCurrency(x0.B_2 fragmentHost, Boolean bool, AccountRate outCurrency, x6.l_2 onCurrencySelected) {
        y6.i_2.f(outCurrency, "outCurrency");
        this.isPremium = bool;
        this.outCurrency = outCurrency;
        this.onCurrencySelected = onCurrencySelected;
        ViewUtils.showDialogFragment(this, fragmentHost, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_input_currency, container, false);
        // i tracks the id of the current lookup so the final exception can name whichever view is
        // missing.
        int i = R.id.input_act;
        TextView actView = (TextView) com.bumptech.glide.c_2.e(view, R.id.input_act);
        if (actView != null) {
            i = R.id.input_option;
            TextView option = (TextView) com.bumptech.glide.c_2.e(view, R.id.input_option);
            if (option != null) {
                i = R.id.input_recycler;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(view, R.id.input_recycler);
                if (recyclerView != null) {
                    i = R.id.input_status;
                    TextView statusView = (TextView) com.bumptech.glide.c_2.e(view, R.id.input_status);
                    if (statusView != null) {
                        this.binding = new CurrencyInputBinding((LinearLayout) view, actView, option, recyclerView, statusView);
                        // 0 is View.VISIBLE and 8 is View.GONE. The option row and its
                        // Environment2 case 0 handler exist only when isPremium is non-null.
                        option.setVisibility(this.isPremium != null ? 0 : 8);
                        if (option.getVisibility() == 0) {
                            option.setOnClickListener(new Environment2(this, 0));
                        }
                        CurrencyInputBinding tipBinding = this.binding;
                        if (tipBinding == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        Boolean premium = this.isPremium;
                        // Example: TRUE gives input_tip, FALSE gives input_client_tip, and null
                        // gives an empty string. Each getStringSafe call passes an empty fallback
                        // and no format arguments.
                        String tip = premium != null
                                ? premium.equals(Boolean.TRUE) ? ViewUtils.getStringSafe(R.string.input_tip, "", new Object[0])
                                : ViewUtils.getStringSafe(R.string.input_client_tip, "", new Object[0]) : "";
                        ((TextView) tipBinding.tipView).setText(tip);
                        CurrencyInputBinding buttonBinding = this.binding;
                        if (buttonBinding == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        // The label depends on whether isPremium is null, but the Environment2
                        // case 1 click handler is attached in every case.
                        int i2 = this.isPremium != null ? R.string.add_area : R.string.submit_export;
                        TextView actionView = (TextView) buttonBinding.actionView;
                        actionView.setText(i2);
                        actionView.setOnClickListener(new Environment2(this, 1));
                        CurrencyInputBinding listBinding = this.binding;
                        if (listBinding == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        RecyclerView list = (RecyclerView) listBinding.recyclerView;
                        // The list gets its layout setup, an item decoration sized at 10 dp in
                        // pixels, and then its adapter from CurrencySetupLambda case 0.
                        CalendarUtils.setHoverLinearLayout(list, 15);
                        CalendarUtils.attachHoverDecorator(list, (int) ViewUtils.dpToPx(10.0f, null), 2);
                        CalendarUtils.bindAdapter(list, new CurrencySetupLambda(this, 0));
                        CurrencyInputBinding rootBinding = this.binding;
                        if (rootBinding != null) {
                            LinearLayout root = (LinearLayout) rootBinding.root;
                            y6.i_2.e(root, "getRoot(...)");
                            return root;
                        }
                        y6.i_2.l("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; the id held in i names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

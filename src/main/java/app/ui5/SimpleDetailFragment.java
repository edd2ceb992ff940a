/*
 * Renders a RowState. onCreateView checks the required views, fills the binding field by field and
 * attaches click handlers. onViewCreated writes the title, the visibilities, the rate button and
 * the main button text from state. The rate button's tag holds the chosen AccountRate, and
 * getSelectedItem reads it back with state.rate as the fallback, so state must be set before the
 * view is created. onActionSelected is not read within this class.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CounterView;
import app.calendar.util.ViewUtils;
import app.ledger.state.RowState;
import entities.AccountRate;
import functions.ActionBlock;
import runtime.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleDetailFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; any access throws until then.
     */
    public androidx.appcompat.widget.k1_2 binding;
    public ActionBlock onActionSelected;
    /**
     * The default state, used when none is assigned before the view is created. Its rate is what
     * getSelectedItem returns when the button tag holds no AccountRate.
     */
    public RowState state = new RowState(false, null, null, 15);

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        androidx.appcompat.widget.k1_2 simpleDetailBinding = this.binding;
        if (simpleDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AmountInput) simpleDetailBinding.f).setText(this.state.title);
        androidx.appcompat.widget.k1_2 simpleDetailBinding2 = this.binding;
        if (simpleDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) simpleDetailBinding2.g).setVisibility(this.state.enabled ? 0 : 8);
        androidx.appcompat.widget.k1_2 simpleDetailBinding3 = this.binding;
        if (simpleDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CounterView counterView = (CounterView) simpleDetailBinding3.d_4;
        counterView.setVisibility(this.state.enabled ? 0 : 8);
        // The counter is updated only while it is visible.
        if (counterView.getVisibility() == 0) {
            counterView.update(true, false);
        }
        androidx.appcompat.widget.k1_2 simpleDetailBinding4 = this.binding;
        if (simpleDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionButton actionButton = (ActionButton) simpleDetailBinding4.e;
        // Tag and label come from the same rate, so the button starts out showing state.rate and
        // getSelectedItem returns it until the tag changes.
        actionButton.setTag(this.state.rate);
        actionButton.setText(this.state.rate.getName());
        // The main button shows one of two string resources, chosen by enabled.
        androidx.appcompat.widget.k1_2 simpleDetailBinding5 = this.binding;
        if (simpleDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ActionButton) simpleDetailBinding5.b).setText(this.state.enabled ? 2131886161 : 2131886242);
    }

    @Override
    public final Integer getPeekHeight() {
        // A 50 dp peek height converted to pixels and truncated.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    /**
     * Returns the AccountRate held in the rate button's tag. When the tag is null or of another
     * type it returns state.rate instead.
     */
    public final AccountRate getSelectedItem() {
        androidx.appcompat.widget.k1_2 simpleDetailBinding = this.binding;
        AccountRate selected = null;
        if (simpleDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object tag = ((ActionButton) simpleDetailBinding.e).getTag();
        if (tag instanceof AccountRate) {
            selected = (AccountRate) tag;
        }
        return selected == null ? this.state.rate : selected;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Views are checked in order with id tracking the current one, so the exception names the
        // first missing view.
        View inflate = layoutInflater.inflate(2131492966, viewGroup, false);
        int id = 2131296408;
        ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131296408);
        if (actionButton != null) {
            id = 2131296434;
            TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296434);
            if (textView != null) {
                id = 2131296459;
                CounterView counterView = (CounterView) com.bumptech.glide.c_2.e(inflate, 2131296459);
                if (counterView != null) {
                    id = 2131296525;
                    ActionButton actionButton2 = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131296525);
                    if (actionButton2 != null) {
                        id = 2131296526;
                        TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296526);
                        if (textView2 != null) {
                            id = 2131296744;
                            AmountInput amountInput = (AmountInput) com.bumptech.glide.c_2.e(inflate, 2131296744);
                            if (amountInput != null) {
                                id = 2131297514;
                                // This view must exist but is not stored in the binding.
                                if (((TextView) com.bumptech.glide.c_2.e(inflate, 2131297514)) != null) {
                                    id = 2131297636;
                                    TextView textView3 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297636);
                                    if (textView3 != null) {
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        // The fields are filled one by one: a the root, b the main
                                        // button, c the second text, d_4 the counter, e the rate
                                        // button, f the title input, g the text hidden along with
                                        // the counter.
                                        androidx.appcompat.widget.k1_2 detailBinding = new androidx.appcompat.widget.k1_2();
                                        detailBinding.a = linearLayout;
                                        detailBinding.b = actionButton;
                                        detailBinding.d_4 = counterView;
                                        detailBinding.e = actionButton2;
                                        detailBinding.c = textView2;
                                        detailBinding.f = amountInput;
                                        detailBinding.g = textView3;
                                        this.binding = detailBinding;
                                        // The first text view closes the fragment through
                                        // ClickDispatcher code 14.
                                        textView.setOnClickListener(new ClickDispatcher(14, this));
                                        androidx.appcompat.widget.k1_2 simpleDetailBinding = this.binding;
                                        if (simpleDetailBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The rate button, the second text and the main button
                                        // each get a throttled ClickActionHandler, with codes 0, 1
                                        // and 2 in that order.
                                        ViewUtils.setThrottledClickListener((ActionButton) simpleDetailBinding.e, new ClickActionHandler(this, 0));
                                        androidx.appcompat.widget.k1_2 simpleDetailBinding2 = this.binding;
                                        if (simpleDetailBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener((TextView) simpleDetailBinding2.c, new ClickActionHandler(this, 1));
                                        androidx.appcompat.widget.k1_2 simpleDetailBinding3 = this.binding;
                                        if (simpleDetailBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener((ActionButton) simpleDetailBinding3.b, new ClickActionHandler(this, 2));
                                        androidx.appcompat.widget.k1_2 simpleDetailBinding4 = this.binding;
                                        if (simpleDetailBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        LinearLayout root = (LinearLayout) simpleDetailBinding4.a;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

/*
 * Shows one bill summary as a sheet with a progress card of expense against income, a balance line
 * and a list. onCreateView inflates and binds the layout, then fills the card with placeholder
 * values. onViewCreated replaces them from the item field and launches LoadItemsCoroutine, so item
 * must be set before the view is created. When item is null, onViewCreated dismisses the sheet
 * instead. getPreferredWidth returns 50dp in pixels, the value HeightAdjuster subtracts from the
 * screen height.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickAction;
import coroutines.CoroutineLauncher;
import runtime.Checks;
import sheetbinding.MetricCard;
import sheetbinding.SheetListBinding;
import app.ledger.state.BillsSummaryState;
import app.ui4.ItemActions;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import widget.BudgetProgressView;

public final class ItemDetailFragment extends BaseFragment {
    /**
     * Assigned in onCreateView. Every later read checks it and throws if the view has not been
     * created yet.
     */
    public SheetListBinding binding;
    /**
     * A null item means there is nothing to show, and onViewCreated then closes the sheet.
     */
    public BillsSummaryState item;

    @Override
    public final Integer getPreferredWidth() {
        return (int) ViewUtils.dpToPx(50.0f, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameter(inflater, "inflater");
        View view = inflater.inflate(2131492978, container, false);
        // Before each lookup, i is set to the id being looked up, so the exception at the end
        // names the first view that came back null.
        int i = 2131296393;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(view, 2131296393);
        if (textView != null) {
            i = 2131297011;
            View cardView = com.bumptech.glide.c_2.e(view, 2131297011);
            if (cardView != null) {
                MetricCard metricCard = MetricCard.bind(cardView);
                i = 2131297255;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(view, 2131297255);
                if (recyclerView != null) {
                    i = 2131297513;
                    TextView textView2 = (TextView) com.bumptech.glide.c_2.e(view, 2131297513);
                    if (textView2 != null) {
                        this.binding = new SheetListBinding((LinearLayout) view, textView, metricCard, recyclerView, textView2, 10);
                        textView.setOnClickListener(new ClickAction(28, this));
                        SheetListBinding listBinding = this.binding;
                        if (listBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        MetricCard card = (MetricCard) listBinding.cardView;
                        BudgetProgressView progressView = (BudgetProgressView) card.progressView;
                        // The bar starts non-clickable with fixed default values, and
                        // onViewCreated later overwrites it with real sums.
                        progressView.setClickable(false);
                        BudgetProgressView.setValuesDefault(progressView, 0, 1, false, Integer.MAX_VALUE, null, 20);
                        // The balance string is first formatted with an empty argument, recoloured
                        // and disabled. onViewCreated later replaces only its text, not its colour
                        // or enabled state.
                        String balance = requireHostContext().getString(2131886170, "");
                        AppCompatTextView balanceText = (AppCompatTextView) card.balanceText;
                        balanceText.setText(balance);
                        balanceText.setTextColor(ViewUtils.colorWithAlpha(2131099685, 100));
                        balanceText.setEnabled(false);
                        SheetListBinding listBinding2 = this.binding;
                        if (listBinding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = (RecyclerView) listBinding2.listView;
                        // The list gets the hover linear layout and an adapter configured by
                        // ItemActions with selector 4.
                        CalendarUtils.setHoverLinearLayout(recyclerView2, 15);
                        CalendarUtils.bindAdapter(recyclerView2, new ItemActions(4));
                        SheetListBinding listBinding3 = this.binding;
                        if (listBinding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = (LinearLayout) listBinding3.root;
                        Checks.checkExpression(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. The message uses the resource
        // name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The item is read once into a local, so the rest of the method sees a single value.
        BillsSummaryState billsSummaryState = this.item;
        if (billsSummaryState != null) {
            SheetListBinding listBinding = this.binding;
            if (listBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) listBinding.titleView).setText(billsSummaryState.dateTime);
            SheetListBinding listBinding2 = this.binding;
            if (listBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            MetricCard metricCard = (MetricCard) listBinding2.cardView;
            ((BudgetProgressView) metricCard.progressView).setValues(billsSummaryState.expenseNumSum, billsSummaryState.incomeNumSum);
            // Uses the same format resource as the placeholder, now with the item's balanceNum.
            String balance = requireHostContext().getString(2131886170, billsSummaryState.balanceNum);
            ((AppCompatTextView) metricCard.balanceText).setText(balance);
            // LoadItemsCoroutine gets this fragment and the summary, and runs in a scope obtained
            // from this fragment.
            CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(this), null, 0, new LoadItemsCoroutine(this, billsSummaryState, null), 3);
            return;
        }
        // Without an item the sheet is closed rather than left showing placeholder values.
        dismissSheet();
    }
}

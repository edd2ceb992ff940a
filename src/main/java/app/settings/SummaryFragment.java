/*
 * Bottom sheet that shows one BillSummary. onCreateView inflates the layout and builds a
 * SummaryBinding with placeholder totals. onViewCreated then fills in the title, the expense and
 * income labels and the balance, and launches BillFactory to load the rows. The summary field must
 * be set before the view is created, or the sheet dismisses itself; every read of binding is
 * checked, so any use before onCreateView throws.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui2.GroupListViews;
import app.bill2.BillSummary;
import app.binding.SummaryBinding;
import app.calendar.util.ViewUtils;

import fragment.FragmentCallbacks;
import app.ui3.DualChoiceLayout;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SummaryFragment extends SheetDialogFragment {
    /**
     * Null until onCreateView has found all the required views.
     */
    public SummaryBinding binding;
    /**
     * Set by the caller before the sheet is shown; read once in onViewCreated.
     */
    public BillSummary summary;

    public SummaryFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass runs first, before any binding field is read.
        super.onViewCreated(view, bundle);
        BillSummary summary = this.summary;
        if (summary != null) {
            SummaryBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.titleText.setText(summary.dateTime);
            SummaryBinding displayBinding = binding;
            if (displayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The display group holds the choice layout, whose first label gets the expense sum
            // and second the income sum, plus the balance text.
            FragmentCallbacks fragmentcallbacks = displayBinding.displayGroup;
            ((DualChoiceLayout) fragmentcallbacks.choiceLayout).setLabels(summary.expenseNumSum, summary.incomeNumSum);
            Object[] args = {summary.balanceNum};
            // The balance string is the bill_balance_num resource formatted with balanceNum as its
            // one argument.
            String string = getResources().getString(R.string.bill_balance_num, args);
            ((AppCompatTextView) fragmentcallbacks.balanceText).setText(string);
            // Row loading runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillFactory(this, summary, null));
        } else {
            dismissSafely();
        }
    }

    @Override
    public final Integer getPeekHeight() {
        // Peek height is 50 dp converted to pixels and truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(50F, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup) {
        Intrinsics.checkNotNullParameter(layoutinflater, "inflater");
        View view = layoutinflater.inflate(R.layout.summary, viewgroup, false);
        // id always holds the view being looked up, so a missing view names itself in the thrown
        // exception.
        int id = R.id.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
        if (titleText != null) {
            id = R.id.display_view_group;
            View displayView = ViewBindings.findChildViewById(view, R.id.display_view_group);
            if (displayView != null) {
                FragmentCallbacks fragmentcallbacks = FragmentCallbacks.bind(displayView);
                id = R.id.result_list;
                RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.result_list);
                if (recyclerview != null) {
                    id = R.id.seventh_button;
                    TextView textview = (TextView) ViewBindings.findChildViewById(view, R.id.seventh_button);
                    if (textview != null) {
                        binding = new SummaryBinding((LinearLayout) view, titleText, fragmentcallbacks, recyclerview, textview);
                        titleText.setOnClickListener(new PeriodSummaryClose(this));
                        SummaryBinding displayBinding = binding;
                        if (displayBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FragmentCallbacks display = displayBinding.displayGroup;
                        DualChoiceLayout choiceLayout = (DualChoiceLayout) display.choiceLayout;
                        // The choice layout is display-only here: taps are turned off before it is
                        // bound with default labels.
                        choiceLayout.setClickable(false);
                        DualChoiceLayout.bind$default(choiceLayout, 0, 1, false, Integer.MAX_VALUE, null, 20);
                        // The balance starts as the format with an empty argument, in a fixed
                        // colour and disabled, until onViewCreated sets the real value.
                        Object[] args = {""};
                        String string = getResources().getString(R.string.bill_balance_num, args);
                        AppCompatTextView balanceText = (AppCompatTextView) display.balanceText;
                        balanceText.setText(string);
                        balanceText.setTextColor(ViewUtils.getColorCompat(R.color.setting_page_summary, 100));
                        balanceText.setEnabled(false);
                        SummaryBinding listBinding = binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView resultList = listBinding.resultList;
                        GroupListViews.setHoverLinearManager(resultList, 15);
                        // Rows come from a PeriodSummaryRows adapter on a hover linear manager.
                        GroupListViews.setupBindingAdapter(resultList, new PeriodSummaryRows());
                        SummaryBinding rootBinding = binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = rootBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached when any required view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Shows a small dialog with a cancel button and a list of one or two string-resource options.
 * onCreateView inflates the layout, finds the cancel button and the list by ID, and wraps them in
 * a MetricCard. It then binds an adapter configured by ListSetupLambda with this fragment and sets
 * the option models. showHeader is read only in onCreateView, so it must be set before the view is
 * created.
 */
package app.ui5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.RecyclerUtils;
import app.calendar.util.ViewUtils;
import app.collection.SingletonList;
import app.metric.MetricCard;
import app.recycler.RecyclerSetupScope;
import app.ui4.PeriodSelectCallback;

import com.bumptech.glide.c_2;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceFragment extends BaseFragment {

    /**
     * When false, the bind_bank option is left out and the list holds only unbind_bank.
     */
    public boolean showHeader = true;
    public PeriodSelectCallback viewModel;
    public MetricCard binding;

    @Override
    public final Integer getPreferredWidth() {
        // A fixed 200 dp width, converted to pixels.
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_choice_dialog, viewGroup, false);
        // i holds the ID currently being looked up, so the exception at the end names the view
        // that was not found.
        int i = R.id.btn_cancel;
        TextView textView = (TextView) c_2.e(inflate, R.id.btn_cancel);
        if (textView != null) {
            i = R.id.list_options;
            RecyclerView recyclerView = (RecyclerView) c_2.e(inflate, R.id.list_options);
            if (recyclerView != null) {
                this.binding = new MetricCard((LinearLayout) inflate, textView, recyclerView, 12);
                // The cancel button is handled by ClickDispatcher with index 2 and this fragment.
                textView.setOnClickListener(new ClickDispatcher(2, this));
                MetricCard metricCard = this.binding;
                if (metricCard != null) {
                    RecyclerView recyclerView2 = (RecyclerView) metricCard.content;
                    RecyclerUtils.setHoverLinearLayout(recyclerView2, 15);
                    RecyclerSetupScope bindAdapter = RecyclerUtils.bindAdapter(recyclerView2, new ListSetupLambda(this, 0));
                    ListBuilder options = SingletonList.createListBuilder();
                    // the first option is only offered when the header is enabled
                    if (this.showHeader) {
                        options.add(Integer.valueOf(R.string.bind_bank));
                    }
                    options.add(Integer.valueOf(R.string.unbind_bank));
                    // Model order is bind_bank then unbind_bank; with showHeader false the list is
                    // just unbind_bank.
                    bindAdapter.setModels(SingletonList.build(options));
                    MetricCard metricCard2 = this.binding;
                    if (metricCard2 != null) {
                        LinearLayout linearLayout = (LinearLayout) metricCard2.root;
                        Intrinsics.e(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                    // Reached only if binding were null; Intrinsics.l gets "binding" and throw
                    // null then raises a NullPointerException.
                    Intrinsics.l("binding");
                    throw null;
                }
                Intrinsics.l("binding");
                throw null;
            }
        }
        // Reached when either required view is missing from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

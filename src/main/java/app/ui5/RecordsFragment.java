/*
 * Shows a pie chart above a list. onCreateView inflates and checks the views, wraps them in a
 * ViewModelLazy that serves as the binding, styles the chart and prepares the list. Once the view
 * exists, onViewCreated starts RecordsLoader as a coroutine, handing it this fragment. Its close
 * text view routes through ClickDispatcher code 20, which only dismisses. page starts at 1 and
 * items at an empty list, and neither is read within this class.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.tasks.ViewModelLazy;
import app.ui4.ItemActions;
import charts.ChartStyler;
import collections.EmptyList;
import com.github.mikephil.charting.charts.PieChart;
import jobs.CoroutineLauncher;
import runtime.Intrinsics;

public final class RecordsFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; every access checks it and throws while it is still null.
     */
    public ViewModelLazy binding;
    public int page = 1;
    public Object items = EmptyList.instance;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Loading starts only after onCreateView has built the binding, so the loader started here
        // runs with the views already in place.
        CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(this), null, 0, new RecordsLoader(this, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // The same 50 dp peek height as the other fragments here, in whole pixels.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Views are checked in order and id tracks the current one, so the final exception names
        // the first missing view.
        View inflate = layoutInflater.inflate(2131492979, viewGroup, false);
        int id = 2131296393;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296393);
        if (textView != null) {
            id = 2131296955;
            FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.e(inflate, 2131296955);
            if (frameLayout != null) {
                id = 2131297216;
                PieChart pieChart = (PieChart) com.bumptech.glide.c_2.e(inflate, 2131297216);
                if (pieChart != null) {
                    id = 2131297253;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297253);
                    if (recyclerView != null) {
                        id = 2131297785;
                        TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297785);
                        if (textView2 != null) {
                            this.binding = new ViewModelLazy((LinearLayout) inflate, textView, frameLayout, pieChart, recyclerView, textView2, 10);
                            // Tapping the close text dismisses this fragment.
                            textView.setOnClickListener(new ClickDispatcher(20, this));
                            ViewModelLazy viewModelLazy = this.binding;
                            if (viewModelLazy == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ChartStyler.applyDefaults((PieChart) viewModelLazy.chart);
                            ViewModelLazy viewModelLazy2 = this.binding;
                            if (viewModelLazy2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) viewModelLazy2.recycler;
                            // The list gets its layout and an ItemActions adapter here, before
                            // loading starts in onViewCreated.
                            CalendarUtils.setHoverLinearLayout(recyclerView2, 15);
                            CalendarUtils.bindAdapter(recyclerView2, new ItemActions(17));
                            ViewModelLazy viewModelLazy3 = this.binding;
                            if (viewModelLazy3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout root = (LinearLayout) viewModelLazy3.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

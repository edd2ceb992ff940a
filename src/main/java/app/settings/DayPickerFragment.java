/*
 * Shows a sheet of day numbers from 1 to 31 in a seven-column grid, marking the one equal to
 * selectedDay. onCreateView inflates the layout, stores the binding and sets up the grid.
 * onViewCreated then reads that binding to supply the models, so it relies on onCreateView having
 * run first.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemListBinding;
import items.BaseItem;
import items.DayItem;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.ViewUtils;


public final class DayPickerFragment extends SheetDialogFragment {
    /**
     * Set only in onCreateView; if it is read while still unset, an exception is thrown.
     */
    public ItemListBinding binding;
    public FormActionHandler helper;
    /**
     * Defaults to 1; a value outside 1 to 31 leaves every day unmarked.
     */
    public int selectedDay = 1;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ItemListBinding itemListBinding = this.binding;
        if (itemListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = itemListBinding.recyclerView;
        g6.c_2 dayItems = a2.c_2.m();
        int i = 0;
        // i is incremented before use, so the items run from 1 to 31; with selectedDay 1, the
        // first item is the one marked.
        while (i < 31) {
            i++;
            boolean z = i == this.selectedDay;
            dayItems.add(new DayItem(i, z));
        }
        // One unselected BaseItem follows day 31, making 32 models in total.
        BaseItem baseItem2 = new BaseItem();
        baseItem2.selected = false;
        dayItems.add(baseItem2);
        com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView, a2.c_2.h(dayItems));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492963, container, false);
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            this.binding = new ItemListBinding((LinearLayout) inflate, recyclerView);
            // Seven columns: 28 models fill four rows and the last 4 start a fifth row.
            com.drake.brv.utils.RecyclerUtilsKt.grid(recyclerView, 7);
            // A 15dp spacing is converted to pixels before it is used for the divider.
            com.drake.brv.utils.RecyclerUtilsKt.divider(recyclerView, (int) ViewUtils.dpToPx(15.0f, null), 3);
            com.drake.brv.utils.RecyclerUtilsKt.setup(recyclerView, new GridSetupHandler(this, 0));
            ItemListBinding itemListBinding = this.binding;
            if (itemListBinding != null) {
                LinearLayout linearLayout = itemListBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when recycler_view is absent from the inflated layout; the exception
        // message includes its resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

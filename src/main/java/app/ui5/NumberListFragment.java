/*
 * Shows a seven-column grid with the day numbers 1 to 31 followed by one ToggleItem, and marks the
 * day equal to selectedNumber as selected. onCreateView builds the binding and sets up the grid
 * with PickerCallback(this, 0). onViewCreated then fills in the models, which relies on binding
 * already being assigned. Choices reach the caller through onSelected.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ledger.state.DayItem;
import app.ledger.state.ToggleItem;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.viewbinding.ListLayoutBinding;

public final class NumberListFragment extends BaseFragment {
    public ListLayoutBinding binding;
    public OnDismissCallback onSelected;
    public int selectedNumber;

    public NumberListFragment() {
        // The default selection is day 1; set selectedNumber before the view is created for
        // another day to show as selected.
        this.selectedNumber = 1;
    }

    @Override public void onViewCreated(View view, Bundle args) {
        y6.i_2.f(view, "view");
        super.onViewCreated(view, args);
        ListLayoutBinding listBinding = this.binding;
        if(listBinding == null) {
            y6.i_2.l("binding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView)listBinding.list;
        l6.c_2 items = Q1.b_2.t();
        // Days 1 to 31, then the trailing toggle item
        for(int day = 0; day < 31; ++day) {
            items.add(new DayItem(day + 1, day + 1 == this.selectedNumber));
        }

        ToggleItem toggleItem = new ToggleItem();
        // The toggle always starts unselected, whatever selectedNumber holds.
        toggleItem.selected = false;
        items.add(toggleItem);
        CalendarUtils.setModels(recyclerView, Q1.b_2.s(items));
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View root = inflater.inflate(0x7F0C0054, container, false);
        RecyclerView recyclerView = (RecyclerView)com.bumptech.glide.c_2.e(root, 0x7F090416);
        if(recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(0x7F090416));
        }

        this.binding = new ListLayoutBinding(12, ((LinearLayout)root), recyclerView);
        // Seven columns lay the 31 days out in rows of seven.
        CalendarUtils.grid(recyclerView, 7);
        // The divider spacing is 15dp converted to pixels.
        CalendarUtils.divider(recyclerView, (int)ViewUtils.dp(15.0f, null), 3);
        CalendarUtils.setup(recyclerView, new PickerCallback(this, 0));
        ListLayoutBinding rootBinding = this.binding;
        if(rootBinding != null) {
            LinearLayout rootLayout = (LinearLayout)rootBinding.root;
            y6.i_2.e(rootLayout, "getRoot(...)");
            return rootLayout;
        }

        y6.i_2.l("binding");
        throw null;
    }
}

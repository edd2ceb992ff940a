/*
 * Shows a list panel. y inflates a title view, a text button and a RecyclerView, stores them in
 * binding and wires their listeners; onViewCreated then hands ItemListLoader, built on this
 * fragment, to H6.D_2.t. parentId decides whether the title view is shown. Clicks on the title and
 * on the text button go to ItemListClickListener with kinds 0 and 1.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListPanelBinding;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

public final class ItemListFragment extends BaseFragment {

    /**
     * Assigned in y, and only once all three required views have been found.
     */
    public ListPanelBinding binding;
    /**
     * Zero hides the title view and leaves it without a listener; any other value shows it and
     * makes it clickable.
     */
    public long parentId;
    public x6.l_2 onSelected;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y6.i_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Starts the loading work by passing ItemListLoader and d0_2.e(this) to H6.D_2.t.
        H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new ItemListLoader(this, null), 3);
    }

    @Override
    public Integer getPreferredHeight() {
        // 200 dp converted to pixels, with the int cast dropping any fraction.
        return (int) ViewUtils.dpToPx(200f, null);
    }

    /**
     * Looks up the three required views in order, setting id before each lookup, so that a null
     * result falls through to the exception naming that view.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View rootView = inflater.inflate(2131492977, container, false);
        int id = 2131296379;
        TextView dialog_title_view = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296379);
        if (dialog_title_view != null) {
            id = 2131296446;
            TextView filter_label_text_view = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296446);
            if (filter_label_text_view != null) {
                id = 2131297257;
                RecyclerView recycler_view = (RecyclerView) com.bumptech.glide.c_2.e(rootView, 2131297257);
                if (recycler_view != null) {
                    ListPanelBinding b = new ListPanelBinding((LinearLayout) rootView, dialog_title_view, filter_label_text_view, recycler_view, false);
                    this.binding = b;

                    // The title view is only shown and clickable when a parent id is set
                    if (this.parentId != 0) {
                        dialog_title_view.setVisibility(View.VISIBLE);
                        dialog_title_view.setOnClickListener(new ItemListClickListener(this, 0));
                    } else {
                        dialog_title_view.setVisibility(View.GONE);
                    }

                    ListPanelBinding binding = this.binding;
                    if (binding == null) y6.i_2.l("binding");

                    ItemListClickListener filterClick = new ItemListClickListener(this, 1);
                    // The listener goes on the binding's text button rather than directly on the
                    // local filter view.
                    binding.textButton.setOnClickListener(filterClick);

                    ListPanelBinding binding2 = this.binding;
                    if (binding2 == null) y6.i_2.l("binding");

                    RecyclerView recyclerView = binding2.recyclerView;
                    // The hover layout gets 15 as its argument; the remaining list setup comes
                    // from RecyclerSetupHandler with kind 0.
                    CalendarUtils.setHoverLinearLayout(recyclerView, 15);
                    CalendarUtils.setup(recyclerView, new RecyclerSetupHandler(this, 0));

                    ListPanelBinding binding3 = this.binding;
                    if (binding3 == null) y6.i_2.l("binding");
                    LinearLayout root = binding3.root;
                    y6.i_2.e(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id of that view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
    }
}

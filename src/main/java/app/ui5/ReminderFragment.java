/*
 * Shows a list panel tied to one bill. onCreateView inflates the layout, checks the two text views
 * and the RecyclerView, stores them in a ListPanelBinding, wires ReminderPanelClickListener types
 * 0 and 1 on the text views, and configures the list through ReminderListSetup. onViewCreated then
 * launches a ReminderLoadTask with this fragment.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import app.calendar.util.RecyclerUtils;
import app.calendar.util.ViewUtils;
import app.coroutines.Coroutines;
import app.reminder.ReminderHelper;
import app.ui.binding.ListPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderFragment extends BaseFragment {
    public ListPanelBinding binding;
    public long billId;
    public ReminderHelper helper;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Launched after the view is created, so the task can work with `binding`.
        Coroutines.launch(d0_2.e(this), null, 0, new ReminderLoadTask(this, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // 200 dp converted to pixels and truncated to an int.
        return (int) ViewUtils.dpToPx(200.0F, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492970, container, false);
        // `id` tracks the lookup in progress so the final exception names the missing view.
        int id = 2131296378;
        TextView firstView = (TextView) c_2.e(view, 2131296378);
        if (firstView != null) {
            id = 2131296446;
            TextView titleView = (TextView) c_2.e(view, 2131296446);
            if (titleView != null) {
                id = 2131297315;
                RecyclerView listView = (RecyclerView) c_2.e(view, 2131297315);
                if (listView != null) {
                    // The false argument matches the one DurationPickerDialog passes to the same
                    // binding class.
                    this.binding = new ListPanelBinding((LinearLayout) view, firstView, titleView, listView, false);
                    firstView.setOnClickListener(new ReminderPanelClickListener(this, 0));
                    ListPanelBinding listPanelBinding = this.binding;
                    if (listPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ReminderPanelClickListener titleListener = new ReminderPanelClickListener(this, 1);
                    // The title gets listener type 1 and the first text view type 0; both
                    // reference this fragment.
                    listPanelBinding.title.setOnClickListener(titleListener);
                    ListPanelBinding listPanelBinding2 = this.binding;
                    if (listPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = listPanelBinding2.list;
                    // Hover linear layout created with argument 15, the same value
                    // DurationFragment uses for its list.
                    RecyclerUtils.setHoverLinearLayout(recyclerView, 15);
                    RecyclerUtils.bindAdapter(recyclerView, new ReminderListSetup(this, 0));
                    ListPanelBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = binding5.container;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

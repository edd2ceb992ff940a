/*
 * A bottom sheet that lists the seven values 1 through 7 through WeekdayRows, labelled from a
 * string array resource. On each dismissal it reports the weekday field to onSelected. weekday
 * starts at 1, and that field is the sheet's only result.
 */
package app.settings;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.GroupListViews;
import app.calendar.util.ViewUtils;

import app.ui.binding.RecyclerSectionBinding;

public final class WeekdayPickerFragment extends SheetDialogFragment {
    public RecyclerSectionBinding binding;
    /**
     * Nullable. While it is unset, dismissals report nothing.
     */
    public ThrottleClickHandler onSelected;
    /**
     * Defaults to 1, the first listed value. It is reported unchanged if nothing updates it before
     * dismissal.
     */
    public int weekday = 1;

    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(200.0F, null);
    }

    /**
     * Runs after the parent's dismissal handling, on every dismissal, including one where no row
     * was chosen.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        ThrottleClickHandler listener = this.onSelected;
        if (listener != null) {
            listener.invoke(weekday);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492973, group, false);
        // viewId always holds the id being looked up, so a null lookup ends in the
        // NullPointerException below, which names that resource.
        int viewId = 2131296446;
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296446);
        if (titleView != null) {
            viewId = 2131297320;
            RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297320);
            if (listView != null) {
                binding = new RecyclerSectionBinding((LinearLayout) view, titleView, listView);
                // The title uses CalendarSheetClicks, the same listener type CalendarFragment
                // attaches to its header view.
                titleView.setOnClickListener(new CalendarSheetClicks(this));
                // WeekdayRows receives the whole string array and this fragment, and binds the
                // rows from them.
                String[] stringArray = getResources().getStringArray(2130903057);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                RecyclerSectionBinding binding1 = this.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding1.recyclerView;
                GroupListViews.setHoverLinearManager(recyclerView, 15);
                // The models are the boxed integers 1 to 7 in ascending order, set right after the
                // adapter is created.
                GroupListViews.setupBindingAdapter(recyclerView, new WeekdayRows(stringArray, this)).setModels(kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7}));
                RecyclerSectionBinding binding2 = this.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout rootLayout = binding2.rootLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                return rootLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

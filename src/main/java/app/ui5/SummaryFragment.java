/*
 * Builds a fragment view from a layout with four required child views: two TextViews, an
 * ActionButton and a RecyclerView. It binds each of them to a handler and starts a SummaryLoadJob
 * once the view exists. onCreateView looks up the four views in a fixed order, and the first one
 * that is missing aborts with an exception naming that view's resource. The binding field is set
 * only after all four are found, and every later step reads the field back with a null check.
 * getPeekHeight reports a fixed height of 50 dp converted to pixels.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.ActionButton;
import app.binding.SummaryFragmentBinding;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryFragment extends BaseFragment {
    public SummaryFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492935, container, false);
        // i is updated just before each lookup, so when a lookup returns null, the exception at
        // the end names exactly the view that was missing.
        int i = 2131296383;
        TextView titleText = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296383);
        if (titleText != null) {
            i = 2131296434;
            TextView editBtn = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296434);
            if (editBtn != null) {
                i = 2131296569;
                ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(inflate, 2131296569);
                if (actionButton != null) {
                    i = 2131297328;
                    RecyclerView listContainer = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297328);
                    if (listContainer != null) {
                        this.binding = new SummaryFragmentBinding((LinearLayout) inflate, titleText, editBtn, actionButton, listContainer);
                        editBtn.setOnClickListener(new ClickAction(this, 0));
                        SummaryFragmentBinding binding = this.binding;
                        // binding is read back from the field before each use. On this path it was
                        // assigned just above, so the uninitialized-property throw is not reached
                        // here.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ClickAction clickAction = new ClickAction(this, 1);
                        ((TextView) binding.titleText).setOnClickListener(clickAction);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MultiActionHandler handler = new MultiActionHandler(3, this);
                        ViewUtils.setThrottleClickListener((ActionButton) binding.actionButton, handler);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recycler = (RecyclerView) binding.listContainer;
                        // The list gets the same cache size of 15 and the same 10 dp divider as
                        // the TimeRangeSheet list, but its setup callback is a RecordListHandler
                        // of type 0.
                        CalendarUtils.fixCache(recycler, 15);
                        CalendarUtils.addDivider(recycler, (int) ViewUtils.dpToPx(10.0f, null), 2);
                        CalendarUtils.setup(recycler, new RecordListHandler(this, 0));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = (LinearLayout) binding.rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }

        // This line is reached only when one of the four lookups returned null; getResourceName
        // turns the ID held in i into the text of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(50.0f, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The load job starts in onViewCreated, which the fragment lifecycle calls after
        // onCreateView, so binding is already assigned when the job is created.
        H6.D_2.t(androidx.lifecycle.d0_2.e(this), null, 0, new SummaryLoadJob(this, null), 3);
    }
}

/*
 * Shows a list of type names in a sheet fragment with a 200 dp peek height. The static open method
 * has to run first: it stores the selected index, the names and the callback, turns selectable on,
 * and shows the dialog on the given host. onCreateView binds the layout, makes the text view
 * clickable and attaches a RowListener adapter. onViewCreated then submits typeNames once, and
 * this class pushes no later changes to that field into the list.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.ui.binding.ContentListAltBinding;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeListDialog extends BaseFragment {
    public ContentListAltBinding binding;
    public int selectedIndex;
    /**
     * Starts as the empty list rather than null, so onViewCreated always has a list to submit.
     */
    public List typeNames = EmptyList.INSTANCE;
    public boolean selectable = true;
    public Function1 onSelected;

    /**
     * Static, and takes the dialog it configures as a parameter. Only the list is checked for
     * null; the callback may be null.
     */
    public static void open(TypeListDialog walletGroupDialog, x0.B_2 fragmentHost, int i, List list, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(list, "typeNames");
        walletGroupDialog.selectedIndex = i;
        walletGroupDialog.typeNames = list;
        walletGroupDialog.selectable = true;
        walletGroupDialog.onSelected = actionBlock;
        ViewUtils.showDialogFragment(walletGroupDialog, fragmentHost, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ContentListAltBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // onCreateView has already set the binding by this point, so the null branch is reached
        // only if view creation did not set it.
        CalendarUtils.submitList(viewBinding.list, this.typeNames);
    }

    @Override
    public final Integer getPeekHeight() {
        // 200 dp is converted to pixels and truncated to an int.
        return Integer.valueOf((int) ViewUtils.dpToPx(200.0F, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492953, viewGroup, false);
        // i holds the ID currently being looked up, so the exception at the end can name the
        // missing view.
        int i = 2131296446;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296446);
        if (textView != null) {
            i = 2131297303;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(inflate, 2131297303);
            if (recyclerView != null) {
                this.binding = new ContentListAltBinding((LinearLayout) inflate, textView, recyclerView);
                textView.setOnClickListener(new ClickListener(21, this));
                ContentListAltBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = viewBinding.list;
                CalendarUtils.setHoverLinearLayout(recyclerView2, 15);
                CalendarUtils.bindAdapter(recyclerView2, new RowListener(this, 0));
                ContentListAltBinding viewBinding2 = this.binding;
                if (viewBinding2 != null) {
                    LinearLayout root = viewBinding2.container;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when the text view or the list lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * Bottom sheet that shows a list of groups under two header text views. onCreateView reads
 * selectedId once to decide whether the first header is shown, so selectedId must be set before
 * the view is created. onCreateView requires three child views, stores them in binding, and wires
 * the header clicks and the RecyclerView adapter. onViewCreated then launches GroupPickerLoad in
 * the fragment's lifecycle scope.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui2.GroupListViews;
import app.calendar.util.ViewUtils;

import app.ui.binding.ItemSimpleBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListFragment2 extends SheetDialogFragment {

    /**
     * Starts as null; nothing in this class reads or assigns it.
     */
    public Function1 pageSource = null;
    /**
     * Zero means no current selection, which hides the first header.
     */
    public long selectedId;
    public ItemSimpleBinding binding;

    public ListFragment2() {
        super();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // lifecycleScope is cancelled when the fragment is destroyed, so the load does not outlive
        // it.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupPickerLoad(this, null));
    }

    @Override
    public final Integer getPeekHeight() {
        // dpToPx converts 200 dp, and the int cast drops any fractional pixels.
        return (int) ViewUtils.dpToPx(200f, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is ignored; the two-argument overload does all the work.
        return onCreateView(inflater, container);
    }

    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                2131492964, container, false);
        // resId is set before each lookup, so the error below names the first view not found.
        int resId = 2131296379;

        TextView textView = (TextView) ViewBindings.findChildViewById(view, resId);
        if (textView != null) {
            resId = 2131296446;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, resId);
            if (textView2 != null) {
                resId = 2131297243;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, resId);
                if (recyclerView != null) {
                    // Built only when all three lookups succeed. The inflated root must be a
                    // LinearLayout or the cast throws.
                    ItemSimpleBinding screenBinding = new ItemSimpleBinding(
                            (LinearLayout) view, textView, textView2, recyclerView);
                    this.binding = screenBinding;
                    // The first text view shows only when
                    // selectedId is non-zero.
                    textView.setVisibility(selectedId == 0L ? View.GONE : View.VISIBLE);
                    // The click listener is attached only when the view was just made visible,
                    // that is, when selectedId is non-zero.
                    if (textView.getVisibility() == View.VISIBLE) {
                        textView.setOnClickListener(new GroupPickerClicks(this, 0));
                    }
                    screenBinding = this.binding;
                    // binding was assigned just above, so this check cannot throw at this point.
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    screenBinding.label.setOnClickListener(new GroupPickerClicks(this, 1));
                    screenBinding = this.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    recyclerView = screenBinding.recyclerView;
                    // The layout manager is set first, then setupBindingAdapter receives a
                    // GroupPickerSetup that holds this fragment.
                    GroupListViews.setHoverLinearManager(recyclerView, 15);
                    GroupListViews.setupBindingAdapter(recyclerView, new GroupPickerSetup(this));
                    screenBinding = this.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    LinearLayout root = screenBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }

        // This is reached only when a lookup failed, with resId holding that view's ID.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * A bottom sheet with a title, an action view, a card and a list. onCreateView binds these four
 * required children into a RecordListBinding, attaches HostClickListener instances and prepares
 * the RecyclerView. onViewCreated then launches CurrencyListLoader in the fragment's lifecycle
 * scope. Row binding is set up by ListSetupCallback, and this class never sets list models itself.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import app.ui3.CardTextView;
import app.records.RecordListBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecordListFragment extends SheetDialogFragment {
    /**
     * Assigned in onCreateView. A read before that goes through the uninitialized-property check
     * and throws.
     */
    public RecordListBinding binding;

    /**
     * CurrencyListLoader starts only after onCreateView has returned, so binding is set. It is
     * cancelled together with lifecycleScope.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyListLoader(this, null));
    }

    /**
     * 50 dp converted to pixels, then truncated to int by the cast.
     */
    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    /**
     * viewId always holds the id currently being looked up. If any of the four lookups returns
     * null, the NullPointerException at the end names that id's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492959, group, false);
        int viewId = 2131296383;
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296383);
        if (titleView != null) {
            viewId = 2131296434;
            TextView actionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296434);
            if (actionView != null) {
                viewId = 2131296565;
                CardTextView cardView = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296565);
                if (cardView != null) {
                    viewId = 2131297314;
                    RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297314);
                    if (listView != null) {
                        // Assigning binding here, before any listener, means the uninitialized
                        // checks below cannot trip during this call.
                        this.binding = new RecordListBinding((LinearLayout) view, titleView, actionView, cardView, listView);
                        // HostClickListener with selector 0 goes to actionView and selector 1 to
                        // titleView. Which action runs depends only on that selector.
                        actionView.setOnClickListener(new HostClickListener(this, 0));
                        RecordListBinding binding = this.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        HostClickListener hostClick = new HostClickListener(this, 1);
                        binding.titleView.setOnClickListener(hostClick);
                        RecordListBinding binding1 = this.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The card's notice (DispatchHandler's kind 28: its texts and its link's sheet exist nowhere) is left out.
                        RecordListBinding binding2 = this.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recycler = binding2.listView;
                        // setHoverLinearManager gets the fixed argument 15, and setupItemDivider
                        // gets a 10 dp gap in whole pixels with argument 2.
                        AppUtils.setHoverLinearManager(recycler, 15);
                        AppUtils.setupItemDivider(recycler, (int) ViewUtils.dpToPx(10.0F, null), 2);
                        // ListSetupCallback receives this fragment and selector 0 and configures
                        // the adapter's rows.
                        AppUtils.setupBindingAdapter(recycler, new ListSetupCallback(this, 0));
                        RecordListBinding binding3 = this.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout root = binding3.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

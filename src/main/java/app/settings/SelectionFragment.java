/*
 * Shows a bottom sheet with a list of accounts and returns the account IDs that list holds.
 * onCreateView inflates item_simple, binds a label, a bottom label and a RecyclerView, and sets
 * the list up through GroupListViews with SelectionSetup. onViewCreated then starts
 * LoadSelectionItems in the lifecycle scope to fill the list. getSelectedIds reads the models
 * currently bound to the RecyclerView, so its result reflects whatever has been loaded so far.
 */
package app.settings;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.Account2;
import app.R;
import app.ui2.GroupListViews;
import app.bill.ui.ItemListBuilder;
import kotlin.collections.CollectionsKt;
import app.calendar.util.ViewUtils;

import app.ui.binding.ItemSimpleBinding;
import coroutines.CoroutineHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionFragment extends SheetDialogFragment {
    public ItemSimpleBinding binding;
    public SheetDialogFragment parentFragment;
    public TextBinder adapter;
    /**
     * Compared only against 0 in getSelectedIds. Any other value is left out of the returned list.
     */
    public long selectedId;
    public List items;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed, so
        // loading stops along with the fragment.
        final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSelectionItems(this, null));
    }

    @Override
    public Integer getPeekHeight() {
        // Converts 200 dp through ViewUtils.dpToPx, and the int cast truncates any fractional
        // pixel.
        return (int)ViewUtils.dpToPx(200.0F, null);
    }

    /**
     * Requires binding to exist; otherwise it throws UninitializedPropertyAccessException. IDs
     * come back in the order the models appear in the list.
     */
    public final List getSelectedIds() {
        List result;
        ItemSimpleBinding currentBinding = this.binding;
        if (currentBinding != null) {
            Iterable models = GroupListViews.getModels(currentBinding.recyclerView);
            List ids;
            if (models != null) {
                Collection collection = new ArrayList();

                // Models that are not Account2 are skipped, so other row types contribute no IDs.
                for(Object model : models) {
                    if (model instanceof Account2) {
                        collection.add(model);
                    }
                }

                Iterable accounts = collection;
                // The initial capacity comes from collectionSizeOrDefault: the size when the input
                // is a Collection, otherwise 10.
                collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));

                for(Object account : accounts) {
                    collection.add(Long.valueOf(((Account2)account).accountId));
                }

                ids = (List)collection;
            } else {
                // Before any models are set, the list of IDs is empty.
                ids = CollectionsKt.emptyList();
            }

            result = ids;
            long selectedId = this.selectedId;
            // Example: models for accounts 4 and 9 with selectedId 0 give the list from
            // ItemListBuilder.of(0) followed by 4 and 9. With selectedId 5 the result is just 4
            // and 9.
            if (selectedId == 0L) {
                result = CollectionsKt.plus(ItemListBuilder.of(selectedId), ids);
            }

            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The framework calls this three-argument form. It forwards to the two-argument overload
        // and drops the saved state.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view_root=inflater.inflate(R.layout.item_simple, container, false);
        // Tracks the ID being looked up, so the exception at the end names the view that was
        // missing.
        int id = R.id.label;
        TextView view = (TextView) ViewBindings.findChildViewById(view_root, R.id.label);
        if (view != null) {
            id = R.id.bottomLabel;
            TextView view2 = (TextView) ViewBindings.findChildViewById(view_root, R.id.bottomLabel);
            if (view2 != null) {
                id = R.id.recyclerView;
                RecyclerView view4 = (RecyclerView) ViewBindings.findChildViewById(view_root, R.id.recyclerView);
                if (view4 != null) {
                    this.binding = new ItemSimpleBinding((LinearLayout) view_root, view, view2, view4);
                    ViewUtils.setThrottledClickListener(view, new SelectionClicks(this, 0));
                    this.binding.label.setOnClickListener(new SelectionClicks(this, 7));
                    RecyclerView recyclerView = this.binding.recyclerView;
                    GroupListViews.setHoverLinearManager(recyclerView, 15);
                    // Adds dividers of 1 dp, converted to pixels and truncated to an int.
                    com.drake.brv.utils.RecyclerUtilsKt.divider(recyclerView, (int)ViewUtils.dpToPx(1.0F, null), 2);

                    SelectionSetup dispatcher = new SelectionSetup(this);
                    // SelectionSetup configures how each row is bound to its model.
                    GroupListViews.setupBindingAdapter(recyclerView, dispatcher);
                    LinearLayout root = this.binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view_root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

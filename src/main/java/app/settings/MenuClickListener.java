/*
 * A one-argument callback for SwipeListFragment with three roles chosen by index. Indexes 0 and 1
 * behave the same: each takes a TitledItem and launches ItemSaver with it in the
 * SettingsViewModel2 scope. Any other index handles a throttled click on a TextView. It toggles
 * the swipe list's BindingAdapter and then sets the text to one of two strings, chosen by the
 * adapter's toggle mode after the toggle.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.bill.ui.AppUtils;
import app.bill2.TitledItem;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import kotlin.Unit;
import app.dispatch.ViewModelDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import app.sync2.ItemSaver;
import app.sync2.SettingsViewModel2;

public final class MenuClickListener implements Function1 {
    public final int index;
    public final SwipeListFragment fragment;

    public MenuClickListener(SwipeListFragment swipeListFragment, int index) {
        super();
        this.index = index;
        this.fragment = swipeListFragment;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch(index) {
            case 0:
                TitledItem item = (TitledItem) value;
                // A null item fails here, before any coroutine starts.
                Intrinsics.checkNotNullParameter(item, "it");
                SettingsViewModel2 viewModel = fragment.getViewModel();
                // The coroutine runs in the view model's scope, so it continues after this
                // callback returns and is cancelled with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSaver(viewModel, item, null));
                return Unit.INSTANCE;
            case 1:
                TitledItem item2 = (TitledItem) value;
                Intrinsics.checkNotNullParameter(item2, "it");
                SettingsViewModel2 viewModel2 = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSaver(viewModel2, item2, null));
                return Unit.INSTANCE;
            default:
                TextView textView = (TextView) value;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                // The fragment's binding must be set before the click arrives, or an
                // uninitialized-property error is thrown.
                ViewModelDelegate binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The adapter is read from binding.content, cast to SwipeMenuRecyclerView.
                BindingAdapter itemAdapter = AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding.content);
                itemAdapter.toggle();
                ViewModelDelegate binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The adapter is fetched again after toggle, so the label reflects the new mode.
                BindingAdapter itemAdapter2 = AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding2.content);
                // Toggle mode false picks the first string id and true picks the second.
                int stringOrDefault = !itemAdapter2.getToggleMode() ? 2131886207 : 2131886190;
                // getStringSafe gets the chosen id with an empty default and no format arguments.
                textView.setText(ViewUtils.getStringSafe(stringOrDefault, "", new Object[0]));
                return Unit.INSTANCE;
        }
    }
}

package app.settings;

import android.widget.TextView;

import androidx.lifecycle.d0_2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.bill.ui.AppUtils;
import app.bill2.TitledItem;
import app.calendar.util.UiUtils;
import app.concurrent.CoroutineHelper;
import app.core.UnitResult;
import app.dispatch.ViewModelDelegate;
import app.functions.ActionCallback;
import app.jvm.Intrinsics;
import app.recycler.ItemAdapter;
import app.sync2.ItemSaver;
import app.sync2.SettingsViewModel2;

/**
 * Indexes 0 and 1 save the given TitledItem through the view model. Any other index toggles the
 * list adapter and relabels the clicked text view.
 */
public final class MenuClickListener implements ActionCallback {
    public final int index;
    public final SwipeListFragment fragment;

    public MenuClickListener(SwipeListFragment swipeListFragment, int index) {
        super();
        this.index = index;
        this.fragment = swipeListFragment;
    }

    @Override  // app.functions.ActionCallback
    public final Object invoke(Object value) {
        switch(index) {
            case 0:
                TitledItem item = (TitledItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                SettingsViewModel2 viewModel = fragment.getViewModel();
                // The save runs in the view model's coroutine scope. Cases 0 and 1 perform
                // identical work.
                CoroutineHelper.launch(d0_2.g(viewModel), null, 0, new ItemSaver(viewModel, item, null), 3);
                return UnitResult.INSTANCE;
            case 1:
                TitledItem item2 = (TitledItem) value;
                Intrinsics.checkNotNullParameter(item2, "it");
                SettingsViewModel2 viewModel2 = fragment.getViewModel();
                CoroutineHelper.launch(d0_2.g(viewModel2), null, 0, new ItemSaver(viewModel2, item2, null), 3);
                return UnitResult.INSTANCE;
            default:
                TextView textView = (TextView) value;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                ViewModelDelegate binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Toggles the adapter first. The adapter is then fetched again below, so the label
                // reflects the new toggleState.
                ItemAdapter itemAdapter = AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding.content);
                itemAdapter.toggle();
                ViewModelDelegate binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ItemAdapter itemAdapter2 = AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding2.content);
                // The label string is chosen by toggleState after the toggle, one resource when
                // off and the other when on.
                int stringOrDefault = !itemAdapter2.toggleState ? 2131886207 : 2131886190;
                // An empty string is the fallback passed to getStringOrDefault.
                textView.setText(UiUtils.getStringOrDefault(stringOrDefault, "", new Object[0]));
                return UnitResult.INSTANCE;
        }
    }
}

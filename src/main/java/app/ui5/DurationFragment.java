/*
 * Shows a list of item records for one bill and duration, then reports a duration to `onSelected`
 * whenever the fragment is dismissed. The constructor prepares a lazily created SettingsViewModel.
 * onCreateView inflates and checks the views and sets up the list through PickerItemListener.
 * onViewCreated starts collecting the model's UI state and launches a LoadItemRecordsJob with
 * `billId` and `duration`. A row click stores that row's id in `duration` and dismisses the
 * fragment, so onDismiss passes the picked id on. Any other dismissal passes the value `duration`
 * already had.
 */
package app.ui5;

import android.content.DialogInterface;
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
import app.sync2.LoadItemRecordsJob;
import app.sync2.SettingsViewModel;
import app.tasks.ViewModelLazy;
import app.ui.BillStateLambda;
import app.ui.binding.SideListBinding;
import app.ui4.UiStateHandler;
import app.util.LazyUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DurationFragment extends BaseFragment {
    public SideListBinding binding;
    /**
     * Built in the constructor but not resolved until onViewCreated calls getValue.
     */
    public final ViewModelLazy settingsViewModel;
    public BillStateLambda onSelected;
    public String duration;
    public long billId;

    public DurationFragment() {
        OwnerLambda ownerProducer = new OwnerLambda(14, this);
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must only be resolved
        // from a single thread.
        Lazy owner = LazyUtils.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(15, ownerProducer));
        KClass modelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        LazyOwnerLambda storeProducer = new LazyOwnerLambda(owner, 8);
        LazyOwnerLambda extrasProducer = new LazyOwnerLambda(owner, 9);
        FactoryLambda factoryProducer = new FactoryLambda(this, owner, 6);
        // The store, factory and extras producers all share the same lazy owner, so they resolve
        // against one owner instance.
        this.settingsViewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
        // Starts non-null. onViewCreated rejects null through checkNotNullParameter, so callers
        // must never assign null here.
        this.duration = "";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelLazy settingsViewModelLazy = this.settingsViewModel;
        SettingsViewModel stateViewModel = (SettingsViewModel) settingsViewModelLazy.getValue();
        UiStateHandler handler = new UiStateHandler(15, this);
        // UI state updates go to UiStateHandler(15, this), with collection tied to this fragment's
        // lifecycle.
        ViewUtils.collectInLifecycle(stateViewModel.uiStateFlow, this, handler);
        SettingsViewModel settingsViewModel = (SettingsViewModel) settingsViewModelLazy.getValue();
        long j = this.billId;
        String str = this.duration;
        Intrinsics.checkNotNullParameter(str, "duration");
        // The job takes billId and duration as they are now. A later pick changes `duration` but
        // does not relaunch this load.
        Coroutines.launch(d0_2.g(settingsViewModel), null, 0, new LoadItemRecordsJob(settingsViewModel, j, str, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // 200 dp converted to pixels and truncated to an int.
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // The callback is optional. It receives whatever `duration` holds at dismissal, the picked
        // row's id or the earlier value.
        BillStateLambda billStateLambda = this.onSelected;
        if (billStateLambda != null) {
            billStateLambda.invoke(this.duration);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131492947, viewGroup, false);
        // `i` tracks the lookup in progress so the final exception names the missing view.
        int i = 2131296446;
        TextView textView = (TextView) c_2.e(viewInflate, 2131296446);
        if (textView != null) {
            i = 2131297286;
            RecyclerView recyclerView = (RecyclerView) c_2.e(viewInflate, 2131297286);
            if (recyclerView != null) {
                this.binding = new SideListBinding((LinearLayout) viewInflate, textView, recyclerView);
                textView.setOnClickListener(new SheetClickListener(5, this));
                SideListBinding sideListBinding = this.binding;
                if (sideListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = sideListBinding.list;
                // The list gets a hover linear layout, a decorator built from 10 dp in pixels, and
                // an adapter configured by PickerItemListener type 0.
                RecyclerUtils.setHoverLinearLayout(recyclerView2, 15);
                RecyclerUtils.attachHoverDecorator(recyclerView2, (int) ViewUtils.dpToPx(10.0f, null), 2);
                RecyclerUtils.bindAdapter(recyclerView2, new PickerItemListener(this, 0));
                SideListBinding sideListBinding2 = this.binding;
                if (sideListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = sideListBinding2.container;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                return linearLayout2;
            }
        }
        // Reached only when the text view or the RecyclerView lookup returned null.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Shows one ledger's bills in a swipeable list backed by a CurrencyViewModel that is created
 * lazily on first use. onCreate inflates the layout, sets the title, attaches the image and
 * shadow-container click handlers and the list adapter, and subscribes to the view model's state.
 * It then reads the ledger id and bill type from the intent and starts loading. onPause takes the
 * CategoryGroup models still in the list and launches an ItemListMerger job with them before the
 * base pause runs. Both lifecycle methods use the same view model instance through getViewModel.
 */
package app.ui2;

import app.R;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.coroutine.UiUpdateTask;
import app.internal.Intrinsics;
import app.internal.Reflection;
import app.ledger.state.CategoryGroup;
import app.sync2.CurrencyViewModel;
import app.sync2.ItemListMerger;
import app.tasks.ViewModelLazy;
import app.ui.BaseActivity;
import app.ui.BillListAdapterSetup;
import app.ui.ListSetupLambda;
import app.ui.ShadowClickLambda;

import coroutines.CoroutineHelper;
import app.jobs.DependencyFactory;

import app.handlers.ClickAction;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.ArrayList;

public final class BillListActivity extends BaseActivity {
    public static final int CLASS_MARKER = 0;
    /**
     * Holds the inflated layout. It is null until onCreate assigns it, which is why every later
     * read is guarded by an uninitialized-property check.
     */
    public ViewModelLazy binding;
    /**
     * Builds the CurrencyViewModel on the first getValue call and hands back that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    public BillListActivity() {
        // The three lambdas go to the lazy holder by position, in tag order 1, 0, 2 and not 0, 1,
        // 2, so changing their order changes which callback fills each slot.
        ListSetupLambda listSetupLambda = new ListSetupLambda(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CurrencyViewModel.class),
                new ListSetupLambda(this, 1), listSetupLambda,
                new ListSetupLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated and stored before setContentView, because every later step reads
        // the views through this.binding.
        ViewModelLazy inflatedBinding = ViewModelLazy.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView((FrameLayout) inflatedBinding.root);
        ViewModelLazy listBinding = this.binding;

        // binding was assigned two lines earlier, so this guard only repeats the property-access
        // check.
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String string = getString(R.string.bill_list);
        ((TextView) listBinding.titleText).setText(string);

        ViewModelLazy listBinding2 = this.binding;
        if (listBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) listBinding2.imageView).setOnClickListener(new ClickAction(5,
                this));
        ViewModelLazy listBinding3 = this.binding;
        if (listBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The handler is attached through ViewUtils.setThrottledClickListener instead of a plain
        // setOnClickListener.
        ViewUtils.setThrottledClickListener((ShadowFrameLayout) listBinding3.shadowContainer,
                new ShadowClickLambda(this, 0));
        ViewModelLazy listBinding4 = this.binding;
        if (listBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) listBinding4.recyclerView;
        // The layout is configured before bindAdapter attaches BillListAdapterSetup, so the list
        // is fully set up before the first observed state arrives.
        CalendarUtils.setHoverLinearLayout(swipeMenuRecyclerView, 15);
        CalendarUtils.bindAdapter(swipeMenuRecyclerView, new BillListAdapterSetup(this, 0));
        CurrencyViewModel viewModel = getViewModel();
        // The subscription is tied to this activity as owner, so updates go through UiUpdateTask
        // tag 7 for this screen.
        ViewUtils.observe(viewModel.state, this, new UiUpdateTask(7, this));

        // A missing extra reads as 0. Any id of 0 or less becomes null and falls back to ledger 1,
        // so a missing extra loads 1 and an extra of 42 loads 42.
        long longExtra = getIntent().getLongExtra("key_ledger_id", 0L);
        Long l2 = longExtra > 0 ? longExtra : null;

        long longValue = l2 != null ? l2.longValue() : 1L;
        CurrencyViewModel viewModel2 = getViewModel();
        // billType is set before load so that loading runs with it. A missing extra gives 0.
        viewModel2.billType = getIntent().getIntExtra("key_bill_type", 0);
        viewModel2.load(longValue);
    }

    @Override
    public final void onPause() {
        CurrencyViewModel viewModel = getViewModel();
        ViewModelLazy listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hand the category groups currently shown in the list to the view model
        Iterable models = CalendarUtils.getModels((SwipeMenuRecyclerView) listBinding.recyclerView);
        ArrayList arrayList;
        // If getModels returns null, the merger receives null instead of an empty list. Otherwise
        // only CategoryGroup instances are kept and every other row model is dropped.
        if (models != null) {
            arrayList = new ArrayList();
            for (Object model : models) {
                if (model instanceof CategoryGroup) {
                    arrayList.add(model);
                }
            }
        } else {
            arrayList = null;
        }
        // The job is launched before super.onPause, so the snapshot is taken while the list is
        // still bound to this activity.
        CoroutineHelper.launch(DependencyFactory.INSTANCE, null, 0, new ItemListMerger(viewModel, arrayList, null), 3);
        super.onPause();
    }

    /**
     * Each call goes back to the same lazy holder, so onCreate, onPause and the lambdas all see
     * one view model.
     */
    public final CurrencyViewModel getViewModel() {
        return (CurrencyViewModel) this.viewModelLazy.getValue();
    }
}

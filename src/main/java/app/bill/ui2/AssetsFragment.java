/*
 * Builds the assets screen from an inflated layout, wires its click targets and two RecyclerViews,
 * and keeps the shown balance in step with a lazily created StatsViewModel. onCreateView checks
 * every required child view, stores them in one BlockManager, attaches listeners and list setups,
 * and subscribes to two app events on the main dispatcher. onViewCreated then sets the toggle icon
 * from a cached flag and starts collecting the view model's state. refreshBalance recomputes the
 * balance text from four view model fields and tells both list adapters to rebind.
 */
package app.bill.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.account2.CurrencyRepository;
import app.ui.binding.BlockManager;
import app.di.Dependencies;
import app.event.ToggleEvent;
import events.ActionEvent;
import app.background.AppUtils;
import app.sync2.AmountMask;
import kotlin.jvm.internal.Intrinsics;
import app.billing.settings.KeyboardRebateHideLoader;
import app.calendar.util.ViewUtils;

import app.sync2.StatsViewModel;
import app.sync2.TreasureMoneyLoader;
import app.ui3.CustomAppBarLayout;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Screen showing one computed balance and two lists, backed by StatsViewModel. Every view access
 * goes through binding, which onCreateView fills; calling onViewCreated or refreshBalance before onCreateView throws
 * UninitializedPropertyAccessException.
 */
public final class AssetsFragment extends InsetsFragment {

    /**
     * The view model is created on the first getValue() call, and ViewModelLazy returns that same
     * cached instance afterwards.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Set once by onCreateView to a BlockManager holding the root and ten of the children it looks
     * up; every use casts the field back to its concrete view type.
     */
    public BlockManager binding;

    /**
     * All three producers share value1, a lazy built with LazyThreadSafetyMode.NONE, so it is
     * computed on first use with no locking and the view model must first be requested from a
     * single thread.
     */
    public AssetsFragment() {
        LambdaOwnerFactory lambda = new LambdaOwnerFactory(17, this);
        kotlin.Lazy value1 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, lambda));
        kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatsViewModel.class);
        ViewModelFactory viewModelFactory = new ViewModelFactory(value1, 12);
        ViewModelFactory viewModelFactory2 = new ViewModelFactory(value1, 13);
        ViewModelFactory encryptedFileFactory = new ViewModelFactory(value1, 14, this);
        // The argument order follows ViewModelLazy: the class, then the store producer (kind 12),
        // the factory producer (kind 14, which also gets this fragment) and the extras producer
        // (kind 13).
        this.viewModel = new androidx.lifecycle.ViewModelLazy(kClass, viewModelFactory, encryptedFileFactory, viewModelFactory2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The view passed in is not used for lookups. All views come from binding, so onCreateView must have
        // run first.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BlockManager binding = this.binding;
        if (binding != null) {
            // The stored flag is loaded once and cached in the view model's static field.
            Boolean bool = StatsViewModel.treasureEnabled;
            // On a cache miss, runBlocking runs TreasureMoneyLoader on the calling thread, which
            // is the main thread here, so the UI waits for that first load; once the Boolean is
            // cached, this method never reloads it.
            Boolean previousBalance = bool != null ? bool : coroutines.CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new TreasureMoneyLoader(2, null));
            StatsViewModel.treasureEnabled = previousBalance;
            boolean enabled = previousBalance.booleanValue();
            ((AppCompatImageView) binding.clipRect).setImageResource(enabled ? 2131230853 : 2131230854);
            StatsViewModel viewModel = getViewModel();
            // StatsObserver kind 7 is built with this fragment and receives each value emitted by
            // state.
            StatsObserver statsObserver = new StatsObserver(7, this);
            // State collection starts only after the icon is set. Collection is tied to this
            // fragment through ViewUtils.collectInLifecycle, not to the view passed in.
            ViewUtils.collectInLifecycle(viewModel.state, this, statsObserver);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final StatsViewModel getViewModel() {
        // The cast is needed because getValue is generic here. The first call creates the view
        // model through the producers set in the constructor.
        return (StatsViewModel) this.viewModel.getValue();
    }

    /**
     * Rewrites the balance text, then calls notifyDataSetChanged() on both lists. Each step re-reads binding, and any
     * step throws if onCreateView has not run.
     */
    public final void refreshBalance() {
        BlockManager binding = this.binding;
        if (binding != null) {
            StatsViewModel viewModel = getViewModel();
            // The balance is minAmount + lastAmount - maxAmount + totalSum, passed to formatDouble
            // with 2, signed and tagged with CurrencyRepository.standardCurrency, then run through
            // AmountMask.mask. For example, 100 + 50 - 30 + 20 gives 140 before formatting.
            CharSequence formattedBalance = AmountMask.mask(AppUtils.formatAmountWithSign(
                    AppUtils.formatDouble(2, viewModel.minAmount + viewModel.lastAmount - viewModel.maxAmount + viewModel.totalSum),
                    false, CurrencyRepository.standardCurrency, false, 11));
            ((AppCompatTextView) binding.config).setText(formattedBalance);
            BlockManager binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // callback holds the two-column grid and listener holds the linear list, as set in
            // onCreateView. notifyDataSetChanged makes each adapter rebind all of its rows.
            com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter((RecyclerView) binding2.callback).notifyDataSetChanged();
            BlockManager binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter((RecyclerView) binding3.listener).notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the host attaches the returned root; the container only
        // supplies layout params.
        View inflate = inflater.inflate(2131493038, container, false);
        // Each required child is looked up in turn; i keeps the id to report when one is missing.
        int i = 2131296524;
        TextView bind1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296524);
        if (bind1 != null) {
            i = 2131296529;
            LinearLayout bindTop = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296529);
            if (bindTop != null) {
                i = 2131296556;
                ShadowFrameLayout blockHeader = (ShadowFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296556);
                if (blockHeader != null) {
                    i = 2131296632;
                    ShadowFrameLayout blocklist = (ShadowFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296632);
                    if (blocklist != null) {
                        i = 2131296883;
                        AppCompatImageView bind2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296883);
                        if (bind2 != null) {
                            i = 2131296948;
                            CustomAppBarLayout header = (CustomAppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296948);
                            if (header != null) {
                                i = 2131297318;
                                RecyclerView listMain = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297318);
                                if (listMain != null) {
                                    i = 2131297319;
                                    RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297319);
                                    if (listView != null) {
                                        i = 2131297665;
                                        AppCompatTextView pay = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297665);
                                        if (pay != null) {
                                            i = 2131297666;
                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297666);
                                            if (textView != null) {
                                                i = 2131297777;
                                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297777);
                                                if (title != null) {
                                                    // The BlockManager is built only after every lookup
                                                    // has succeeded. On a missing view, binding stays
                                                    // null and no listener is attached.
                                                    BlockManager blockManager = new BlockManager();
                                                    blockManager.boundsRect = inflate;
                                                    blockManager.owner = bind1;
                                                    blockManager.contentRect = bindTop;
                                                    blockManager.visibleRect = blockHeader;
                                                    blockManager.blockList = blocklist;
                                                    blockManager.clipRect = bind2;
                                                    blockManager.header = header;
                                                    // The field names do not follow the view ids:
                                                    // listener gets listMain and callback gets listView.
                                                    // Later code sets up callback as the grid and
                                                    // listener as the linear list, so keep these pairs
                                                    // together when changing either side.
                                                    blockManager.listener = listMain;
                                                    blockManager.callback = listView;
                                                    blockManager.config = pay;
                                                    blockManager.titleView = title;
                                                    this.binding = blockManager;
                                                    // Title clicks go through the throttled helper.
                                                    // Every click target in this method uses it except
                                                    // owner, which gets a plain listener in the next
                                                    // step.
                                                    ViewUtils.setThrottledClickListener(title, new DashboardBinder(this, 0));
                                                    BlockManager binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) binding.owner).setOnClickListener(new ResultCallback(22, this));
                                                    BlockManager binding2 = this.binding;
                                                    if (binding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Clicking the toggle icon runs DashboardBinder kind
                                                    // 3. The icon's image is set later, in
                                                    // onViewCreated.
                                                    ViewUtils.setThrottledClickListener((AppCompatImageView) binding2.clipRect, new DashboardBinder(this, 3));
                                                    BlockManager binding3 = this.binding;
                                                    if (binding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RecyclerView listMain2 = (RecyclerView) binding3.callback;
                                                    // The grid has two columns. The divider spacing is
                                                    // ViewUtils.dpToPx(15) cast to int, so any fraction
                                                    // is dropped; for example, 39.375 would become 39.
                                                    com.drake.brv.utils.RecyclerUtilsKt.grid(listMain2, 2);
                                                    com.drake.brv.utils.RecyclerUtilsKt.divider(listMain2, (int) ViewUtils.dpToPx(15.0f, null), 2);
                                                    // GridListSetup kind 1 configures the grid and kind
                                                    // 2 configures the linear list, and both are given
                                                    // this fragment.
                                                    com.drake.brv.utils.RecyclerUtilsKt.setup(listMain2, new GridListSetup(this, 1));
                                                    BlockManager binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((LinearLayout) binding4.contentRect, new DashboardBinder(this, 4));
                                                    BlockManager binding5 = this.binding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RecyclerView listView2 = (RecyclerView) binding5.listener;
                                                    com.drake.brv.utils.RecyclerUtilsKt.linear(listView2);
                                                    com.drake.brv.utils.RecyclerUtilsKt.setup(listView2, new GridListSetup(this, 2));
                                                    BlockManager binding6 = this.binding;
                                                    if (binding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // ResultCallback kinds 18 and 19 are built without a
                                                    // fragment reference, unlike kind 22, which is used
                                                    // for owner.
                                                    ViewUtils.setThrottledClickListener((ShadowFrameLayout) binding6.blockList, new ResultCallback(18));
                                                    BlockManager binding7 = this.binding;
                                                    if (binding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ShadowFrameLayout blockHeader2 = (ShadowFrameLayout) binding7.visibleRect;
                                                    // This flag is loaded on every inflation and not
                                                    // cached, unlike the treasure flag. When it is true
                                                    // the header is GONE, otherwise VISIBLE. Its
                                                    // click listener is attached either way.
                                                    boolean hide2 = coroutines.CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new KeyboardRebateHideLoader(2, null)).booleanValue();
                                                    blockHeader2.setVisibility(hide2 ? View.GONE : View.VISIBLE);
                                                    ViewUtils.setThrottledClickListener(blockHeader2, new ResultCallback(19));
                                                    // Both event observers are keyed by the event
                                                    // class's name and receive this fragment as their
                                                    // first argument. Each uses
                                                    // Dispatchers.Main.immediate, so a handler runs at
                                                    // once when the event is posted on the main thread
                                                    // and is queued there otherwise.
                                                    DashboardBinder refreshListener = new DashboardBinder(this, 5);
                                                    CoroutineDispatcher scheduler = Dispatchers.getDefault();
                                                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                                    kotlinx.coroutines.MainCoroutineDispatcher eventDispatcher = dispatcher.getImmediate();
                                                    androidx.lifecycle.ViewModelStore eventOwner = Dependencies.owner;
                                                    // ActionEvent is routed to DashboardBinder kind 5.
                                                    Dependencies.getEventViewModel().observe(this, ActionEvent.class.getName(), eventDispatcher, refreshListener);
                                                    DashboardBinder balanceListener = new DashboardBinder(this, 6);
                                                    // ToggleEvent is routed to DashboardBinder kind 6.
                                                    Dependencies.getEventViewModel().observe(this, ToggleEvent.class.getName(), dispatcher.getImmediate(), balanceListener);
                                                    BlockManager binding8 = this.binding;
                                                    if (binding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The layout's root must be a LinearLayout, or this
                                                    // cast throws ClassCastException. The root is
                                                    // returned for the host to attach.
                                                    LinearLayout root = (LinearLayout) binding8.boundsRect;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any lookup that returns null ends here. i still holds that lookup's id, so the message
        // names the missing view; for example, it names the header id if only the
        // CustomAppBarLayout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

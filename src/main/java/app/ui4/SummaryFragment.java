package app.ui4;

import app.ui.binding.BlockManager;
import clicks.ClickAction;
import eventbus.EventBusHolder;
import events.BillEventViewModel;
import app.calendar.util.ViewUtils;
import factories.FactoryLambda;
import app.settings2.ChartSeriesFactory3;
import messages.RefreshEvent;
import messages.ReloadEvent;
import app.sync.CurrencyRepository;
import utils.JsonProvider;
import app.sync2.BillViewModel;
import app.sync2.TreasureShowMoneyReader;
import app.bill.view.AppBarLayoutController;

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

public final class SummaryFragment extends BaseFragment {
    /**
     * A BlockManager used as the view holder; its field names do not describe the views. clipRect
     * is the root, bounds the first TextView and tempRect the LinearLayout. panel and blocks are
     * the two shadow layouts and visibleRect is the image. card is the app bar controller, counter
     * and config are the two lists, flags is the total text and label is the last TextView.
     */
    public BlockManager binding;
    public final B.v_2 viewModel;

    public SummaryFragment() {
        FieldSupplier ownerSupplier = new FieldSupplier(20, this);
        // The three producers share this ownerLazy, the same pattern as the other screens in this
        // package.
        j6.c_2 ownerLazy = O1.a_2.l(j6.d_2.NONE, new FieldSupplier(21, ownerSupplier));
        y6.d_2 viewModelClass = y6.t.a(BillViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 14);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 15);
        FactoryLambda factoryProducer = new FactoryLambda(24, this, ownerLazy);
        viewModel = new B.v_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final BillViewModel getViewModel() {
        return (BillViewModel) this.viewModel.getValue();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        // i is 0 and is used only as the kind of the first ScreenActionHandler2. i2 tracks the id
        // of each lookup for the error message.
        int i = 0;
        y6.i_2.f(inflater, "inflater");
        View viewInflate = inflater.inflate(2131493018, container, false);
        int i2 = 2131296527;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(viewInflate, 2131296527);
        if (textView != null) {
            i2 = 2131296532;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.e(viewInflate, 2131296532);
            if (linearLayout != null) {
                i2 = 2131296560;
                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) com.bumptech.glide.c_2.e(viewInflate, 2131296560);
                if (shadowFrameLayout != null) {
                    i2 = 2131296636;
                    ShadowFrameLayout shadowFrameLayout2 = (ShadowFrameLayout) com.bumptech.glide.c_2.e(viewInflate, 2131296636);
                    if (shadowFrameLayout2 != null) {
                        i2 = 2131296890;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.e(viewInflate, 2131296890);
                        if (appCompatImageView != null) {
                            i2 = 2131296956;
                            AppBarLayoutController appBarLayoutController = (AppBarLayoutController) com.bumptech.glide.c_2.e(viewInflate, 2131296956);
                            if (appBarLayoutController != null) {
                                i2 = 2131297332;
                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(viewInflate, 2131297332);
                                if (recyclerView != null) {
                                    i2 = 2131297333;
                                    RecyclerView recyclerView2 = (RecyclerView) com.bumptech.glide.c_2.e(viewInflate, 2131297333);
                                    if (recyclerView2 != null) {
                                        i2 = 2131297687;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.c_2.e(viewInflate, 2131297687);
                                        if (appCompatTextView != null) {
                                            i2 = 2131297688;
                                            // This view is only checked for presence and is not
                                            // stored anywhere. The screen still fails to build if
                                            // it is missing.
                                            if (((TextView) com.bumptech.glide.c_2.e(viewInflate, 2131297688)) != null) {
                                                i2 = 2131297800;
                                                TextView textView2 = (TextView) com.bumptech.glide.c_2.e(viewInflate, 2131297800);
                                                if (textView2 != null) {
                                                    // Each field is filled by hand from the lookups
                                                    // above. The mapping is the one described on the
                                                    // binding field.
                                                    BlockManager blockManager = new BlockManager();
                                                    blockManager.clipRect = (LinearLayout) viewInflate;
                                                    blockManager.bounds = textView;
                                                    blockManager.tempRect = linearLayout;
                                                    blockManager.panel = shadowFrameLayout;
                                                    blockManager.blocks = shadowFrameLayout2;
                                                    blockManager.visibleRect = appCompatImageView;
                                                    blockManager.card = appBarLayoutController;
                                                    blockManager.counter = recyclerView;
                                                    blockManager.config = recyclerView2;
                                                    blockManager.flags = appCompatTextView;
                                                    blockManager.label = textView2;
                                                    this.binding = blockManager;
                                                    // label gets kind 0 through i. The other
                                                    // ScreenActionHandler2 kinds used here are 3, 4, 5
                                                    // and 6.
                                                    ViewUtils.setThrottledClickListener(textView2, new ScreenActionHandler2(this, i));
                                                    BlockManager manager = this.binding;
                                                    if (manager == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) manager.bounds).setOnClickListener(new ClickAction(22, this));
                                                    BlockManager manager2 = this.binding;
                                                    if (manager2 == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    // Clicks on the image are throttled and run kind 3.
                                                    // Its drawable is not set here but in I.
                                                    ViewUtils.setThrottledClickListener((AppCompatImageView) manager2.visibleRect, new ScreenActionHandler2(this, 3));
                                                    BlockManager manager3 = this.binding;
                                                    if (manager3 == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    RecyclerView recyclerView3 = (RecyclerView) manager3.config;
                                                    P3.f_2.a0(recyclerView3, 2);
                                                    // 15 dp is converted to pixels and the cast drops
                                                    // the fraction. For example, at a density of 2.75,
                                                    // 15 × 2.75 = 41.25 becomes 41.
                                                    P3.f_2.M(recyclerView3, (int) ViewUtils.dpToPx(15.0f, null), 2);
                                                    // config is set up with a0 (2), M (spacing, 2) and
                                                    // BillSheetHandler kind 2.
                                                    P3.f_2.j0(recyclerView3, new BillSheetHandler(this, 2));
                                                    BlockManager manager4 = this.binding;
                                                    if (manager4 == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((LinearLayout) manager4.tempRect, new ScreenActionHandler2(this, 4));
                                                    BlockManager manager5 = this.binding;
                                                    if (manager5 == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    RecyclerView recyclerView4 = (RecyclerView) manager5.counter;
                                                    // counter gets the same e0 call with 15 as the
                                                    // rebate list, plus BillSheetHandler kind 3.
                                                    P3.f_2.e0(recyclerView4, 15);
                                                    P3.f_2.j0(recyclerView4, new BillSheetHandler(this, 3));
                                                    BlockManager manager6 = this.binding;
                                                    if (manager6 == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    ViewUtils.setThrottledClickListener((ShadowFrameLayout) manager6.blocks, new ActionDispatcher(21));
                                                    BlockManager manager7 = this.binding;
                                                    if (manager7 == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    ShadowFrameLayout shadowFrameLayout3 = (ShadowFrameLayout) manager7.panel;
                                                    // panel is GONE when the Boolean from H6.D_2.x with
                                                    // ChartSeriesFactory3 kind 2 is true. The result is
                                                    // unboxed directly into the visibility choice.
                                                    shadowFrameLayout3.setVisibility(((Boolean) H6.D_2.x(n6.i_2.a, new ChartSeriesFactory3(2, null))).booleanValue() ? 8 : 0);
                                                    // The listener is attached whether panel ends up
                                                    // visible or GONE.
                                                    ViewUtils.setThrottledClickListener(shadowFrameLayout3, new ActionDispatcher(22));
                                                    ScreenActionHandler2 listener = new ScreenActionHandler2(this, 5);
                                                    // Reading these statics makes sure their holder classes are initialized
                                                    O6.d_2 defaultDispatcher = H6.M_2.a;
                                                    I6.e_2 mainDispatcher = M6.o_2.a;
                                                    I6.e_2 immediateDispatcher = mainDispatcher.f;
                                                    androidx.lifecycle.o0_2 busStore = EventBusHolder.store;
                                                    ((BillEventViewModel) EventBusHolder.getBus()).observe(this, RefreshEvent.class.getName(), immediateDispatcher, listener);
                                                    ScreenActionHandler2 listener2 = new ScreenActionHandler2(this, 6);
                                                    ((BillEventViewModel) EventBusHolder.getBus()).observe(this, ReloadEvent.class.getName(), mainDispatcher.f, listener2);
                                                    BlockManager manager8 = this.binding;
                                                    if (manager8 == null) {
                                                        y6.i_2.l("binding");
                                                        throw null;
                                                    }
                                                    LinearLayout root = (LinearLayout) manager8.clipRect;
                                                    y6.i_2.e(root, "getRoot(...)");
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
        // i2 still holds the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void I(View view, Bundle savedInstanceState) {
        y6.i_2.f(view, "view");
        // The base background and insets setup runs before the toggle image and the collection
        // below.
        super.I(view, savedInstanceState);
        BlockManager manager = this.binding;
        if (manager == null) {
            y6.i_2.l("binding");
            throw null;
        }
        Boolean bool = BillViewModel.cacheValid;
        if (bool == null) {
            bool = (Boolean) H6.D_2.x(n6.i_2.a, new TreasureShowMoneyReader(2, null));
            // Unboxing throws NullPointerException if the computed value is null, so null is never
            // stored in cacheValid.
            bool.booleanValue();
            BillViewModel.cacheValid = bool;
        }
        ((AppCompatImageView) manager.visibleRect).setImageResource(bool.booleanValue() ? 2131230853 : 2131230854);
        // cardsFlow is collected with this fragment as the owner, and each value goes to
        // UiStateHandler kind 6.
        ViewUtils.collectInLifecycle(getViewModel().cardsFlow, this, new UiStateHandler(6, this));
    }

    /**
     * Throws if called before y has built the binding.
     */
    public final void refreshContent() {
        BlockManager manager = this.binding;
        if (manager == null) {
            y6.i_2.l("binding");
            throw null;
        }
        BillViewModel viewModel = getViewModel();
        ((AppCompatTextView) manager.flags).setText(com.bumptech.glide.c_2.v(JsonProvider.formatAmount(JsonProvider.round(2, viewModel.incomeTotal + viewModel.latestTotal - viewModel.expenseTotal + viewModel.netTotal), false, CurrencyRepository.standardCurrency, false, 11)));
        BlockManager manager2 = this.binding;
        if (manager2 == null) {
            y6.i_2.l("binding");
            throw null;
        }
        // The config list is handled first and the counter list second, each through d() on what
        // P3.f_2.O returns.
        P3.f_2.O((RecyclerView) manager2.config).d();
        BlockManager manager3 = this.binding;
        if (manager3 != null) {
            P3.f_2.O((RecyclerView) manager3.counter).d();
        } else {
            y6.i_2.l("binding");
            throw null;
        }
    }
}

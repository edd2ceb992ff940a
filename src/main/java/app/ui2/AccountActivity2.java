/*
 * Builds the account screen. onCreate inflates a layout, looks up eight child views, packs them
 * with the root into a MainLayoutBinding, attaches click handlers, sets up a swipe-menu list and
 * starts collecting the ExchangeRateViewModel rate flow. The view model is read through
 * getViewModel from the viewModel field, which the constructor fills from three
 * AccountViewModelFactory instances. applyInsets reads the binding field and ends in a throw when
 * it is still null, so it depends on onCreate having run first. finish checks a static refresh
 * flag before the normal finish.
 */
package app.ui2;

import B.v_2;

import callbacks.FinishAction;

import app.coroutine.UiUpdateTask;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;
import app.ui.CoroutineActions;
import base.AccountClickListener;
import base.AccountThrottledListener;
import base.AccountViewModelFactory;
import base.AccountAdapterBinder;

import app.bill.view.ActionButton;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.ui.binding.MainLayoutBinding;

import startup.StartupHelper;

import app.sync2.ExchangeRateViewModel;

import insets.InsetsValues;

import y6.i_2;
import y6.t;

public final class AccountActivity2 extends BaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Assigned once in onCreate, after every required view is found; until then it is null, and
     * each reader below ends in a throw instead of continuing.
     */
    public MainLayoutBinding binding;
    public final v_2 viewModel;

    /**
     * The three factories differ only in their int argument, and they are passed in the order 1,
     * 0, 2, so the one built with 0 sits in the third slot.
     */
    public AccountActivity2() {
        AccountViewModelFactory functionFactoryProducer = new AccountViewModelFactory(this, 0);
        AccountViewModelFactory factory = new AccountViewModelFactory(this, 1);
        AccountViewModelFactory extrasProducer = new AccountViewModelFactory(this, 2);
        viewModel = new v_2(t.a(ExchangeRateViewModel.class), factory, functionFactoryProducer, extrasProducer);
    }

    @Override
    public final void finish() {
        // isRefreshing is static and so shared by every instance; when it is true,
        // FinishAction(19) goes to StartupHelper before super.finish, and the activity finishes
        // either way.
        if (ExchangeRateViewModel.isRefreshing) {
            StartupHelper.dispatchFinish(this, new FinishAction(19));
        }
        super.finish();
    }

    @Override
    public final void applyInsets(InsetsValues insets) {
        MainLayoutBinding mainLayoutBinding = this.binding;
        if (mainLayoutBinding != null) {
            // The value passed is 100dp converted to pixels plus insets.bottom; e.g. if 100dp
            // converts to 300px and insets.bottom is 48, the call gets 348. The other arguments, 0
            // and 7, are fixed.
            ViewUtils.setMarginsCompat(0, ((int) ViewUtils.dpToPx(100.0f, null)) + insets.bottom, 7, (TextView) mainLayoutBinding.menu);
        } else {
            i_2.l("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches the root once every
        // lookup has succeeded.
        View rootView = getLayoutInflater().inflate(2131492876, null, false);
        // id is set before each lookup, so when a lookup returns null the nested ifs fall through
        // to the throw at the end with id still holding the resource that failed. A new lookup
        // must update id first or the message names the wrong view.
        int id = 2131296393;
        AppCompatImageView ivKnotProfile = (AppCompatImageView) c_2.e(rootView, 2131296393);
        if (ivKnotProfile != null) {
            id = 2131296455;
            ShadowFrameLayout flRestoreSync = (ShadowFrameLayout) c_2.e(rootView, 2131296455);
            if (flRestoreSync != null) {
                id = 2131296457;
                TextView tvKnot = (TextView) c_2.e(rootView, 2131296457);
                if (tvKnot != null) {
                    id = 2131296482;
                    TextView tvRestoreSync2 = (TextView) c_2.e(rootView, 2131296482);
                    if (tvRestoreSync2 != null) {
                        id = 2131296488;
                        ActionButton btnMydeal = (ActionButton) c_2.e(rootView, 2131296488);
                        if (btnMydeal != null) {
                            id = 2131296611;
                            ActionButton ivBack = (ActionButton) c_2.e(rootView, 2131296611);
                            if (ivBack != null) {
                                // The inflated root itself is the FrameLayout, so it needs no
                                // lookup and cannot be missing.
                                FrameLayout llRoot = (FrameLayout) rootView;
                                id = 2131297290;
                                SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) c_2.e(rootView, 2131297290);
                                if (recyclerView != null) {
                                    id = 2131297639;
                                    TextView tvCurrencyName = (TextView) c_2.e(rootView, 2131297639);
                                    if (tvCurrencyName != null) {
                                        // The root and the eight views go in positionally; the
                                        // fields read below (avatar, subtitle, divider, badge,
                                        // header, container, tabs, menu) are resolved by
                                        // MainLayoutBinding, not by these local names.
                                        MainLayoutBinding mainLayoutBinding = new MainLayoutBinding(llRoot, ivKnotProfile, flRestoreSync, tvKnot, tvRestoreSync2, btnMydeal, ivBack, recyclerView, tvCurrencyName);
                                        this.binding = mainLayoutBinding;
                                        setContentView(llRoot);
                                        // Six listeners follow, alternating between plain
                                        // setOnClickListener with AccountClickListener and
                                        // ViewUtils.setThrottledClickListener with
                                        // AccountThrottledListener, each class used with indices
                                        // 0, 1 and 2.
                                        MainLayoutBinding bind = this.binding;
                                        if (bind == null) {
                                            i_2.l("binding");
                                            throw null;
                                        }
                                        ((AppCompatImageView) bind.avatar).setOnClickListener(new AccountClickListener(this, 0));
                                        MainLayoutBinding bind2 = this.binding;
                                        if (bind2 == null) {
                                            i_2.l("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener(bind2.subtitle, new AccountThrottledListener(this, 0));
                                        MainLayoutBinding bind3 = this.binding;
                                        if (bind3 == null) {
                                            i_2.l("binding");
                                            throw null;
                                        }
                                        ((ActionButton) bind3.divider).setOnClickListener(new AccountClickListener(this, 1));
                                        MainLayoutBinding bind4 = this.binding;
                                        if (bind4 == null) {
                                            i_2.l("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener((ActionButton) bind4.badge, new AccountThrottledListener(this, 1));
                                        MainLayoutBinding bind5 = this.binding;
                                        if (bind5 == null) {
                                            i_2.l("binding");
                                            throw null;
                                        }
                                        ((TextView) bind5.header).setOnClickListener(new AccountClickListener(this, 2));
                                        MainLayoutBinding bind6 = this.binding;
                                        if (bind6 == null) {
                                            i_2.l("binding");
                                            throw null;
                                        }
                                        ViewUtils.setThrottledClickListener((ShadowFrameLayout) bind6.container, new AccountThrottledListener(this, 2));
                                        MainLayoutBinding bind7 = this.binding;
                                        if (bind7 == null) {
                                            i_2.l("binding");
                                            throw null;
                                        }
                                        // The same list view is configured in order: layout with
                                        // 15, then a decorator given 10dp in pixels and 2, then
                                        // the adapter from AccountAdapterBinder(this, 1).
                                        CalendarUtils.setHoverLinearLayout((SwipeMenuRecyclerView) bind7.tabs, 15);
                                        CalendarUtils.attachHoverDecorator((SwipeMenuRecyclerView) bind7.tabs, (int) ViewUtils.dpToPx(10.0f, null), 2);
                                        CalendarUtils.bindAdapter((SwipeMenuRecyclerView) bind7.tabs, new AccountAdapterBinder(this, 1));
                                        // Collection of rateFlow starts only after the binding,
                                        // the listeners and the adapter are in place;
                                        // UiUpdateTask(10, this) is the handler passed with this
                                        // activity.
                                        ExchangeRateViewModel viewModel = getViewModel();
                                        UiUpdateTask updateUI = new UiUpdateTask(10, this);
                                        ViewUtils.collectInLifecycle(viewModel.rateFlow, this, updateUI);
                                        // The dialog step comes last, with CoroutineActions built
                                        // from index 2, this activity and null.
                                        ViewUtils.showDialogMessage(this, new CoroutineActions(2, this, null));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns id into the
        // package:type/entry form used in the message.
        String strNameRes = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strNameRes));
    }

    /**
     * Each call goes through getValue on the field and casts, so a value of any other type would
     * fail with ClassCastException.
     */
    public final ExchangeRateViewModel getViewModel() {
        return (ExchangeRateViewModel) viewModel.getValue();
    }
}

/*
 * Hosts the bill entry screen. onCreateView inflates and checks every required view, reads the
 * bill options from the fragment arguments into fields and the HomeViewModel3, then sets up the
 * action buttons, a tabbed pager and the calculator according to the mode those arguments select.
 * onViewCreated, which the fragment lifecycle runs after onCreateView, collects the view model's
 * summary and state flows and launches one of two loaders based on the ids read earlier. The
 * binding field is shared by every method and throws an uninitialized-property exception if used
 * before onCreateView sets it. registerPageListener and refreshNestedList work on the pager that
 * the view setup installs.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.startup.MainActivity;
import bindings.BillTypeBinding;
import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import databinding.CalculatorBinding;
import delegates.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.ui.ClickHandler;
import pager.PageCallback;
import producers.FactoryProducer;
import provider.JsonProvider;
import recycler.RecyclerSetupScope;
import tabs.TabConfig;
import tasks.ActivityResumeTask;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.sync2.HomeViewModel3;
import app.sync2.MoneyBillLoader;
import app.sync2.RebateLinkLoader;
import app.bill.view.CalculatorView;

import java.util.ArrayList;

public final class BillEditFragment extends BaseFragment {
    public BillTypeBinding binding;
    /**
     * Id from key_bill_id; 0 when the argument is absent, which onResume uses to decide whether to
     * run the resume task.
     */
    public long billId;
    /**
     * Read from key_save_money_bill_id; when above 0, onViewCreated loads through MoneyBillLoader
     * instead of RebateLinkLoader, and in edit-or-copy mode it is the fallback for the view
     * model's editBillId.
     */
    public long saveMoneyBillId;
    /**
     * From key_only_select; passed to RebateLinkLoader in onViewCreated.
     */
    public boolean onlySelect;
    public CoroutineJob pendingSelection;
    public int pageIndex;
    /**
     * Resolved on first getValue; the owner lookup behind it uses LazyThreadSafetyMode.NONE, which
     * has no locking, so it is read from the main-thread lifecycle callbacks only.
     */
    public final ViewModelLazy viewModel;
    /**
     * Defaults to true here and is overwritten in onCreateView from key_new_transfer, whose
     * default is also true; false switches the layout to the compact form without header, tabs and
     * pager.
     */
    public boolean newTransfer;

    public BillEditFragment() {
        LazyInitializer ownerLazy = new LazyInitializer(12, this);
        // The owner lookup is wrapped in one lazy that the store supplier, factory supplier and
        // extras producer below all share, so the owner is resolved once.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(13, ownerLazy));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel3.class);
        StoreOwnerSupplier storeFactory = new StoreOwnerSupplier(lazyOwner, 4);
        StoreOwnerSupplier factoryOwner = new StoreOwnerSupplier(lazyOwner, 5);
        FactoryProducer extrasProducer = new FactoryProducer(6, this, lazyOwner);
        viewModel = new ViewModelLazy(viewModelClass, storeFactory, extrasProducer, factoryOwner);
        newTransfer = true;
    }

    // Notifies the nested list inside the page at the given position, if that page is bound.
    public static final void refreshNestedList(BillEditFragment fragment, int position) {
        fragment.getClass();
        // Every failure in the lookup, including the uninitialized-binding exception below, is
        // caught and wrapped by createFailure, whose result is not used, so callers never see an
        // error from this method.
        try {
            BillTypeBinding binding = fragment.binding;
            RecyclerView target = null;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter pagerAdapter = ((ViewPager2) binding.pager).getAdapter();
            RecyclerSetupScope scope = null;
            // Only an adapter that is a RecyclerSetupScope exposes the recycler whose view holders
            // are searched; any other adapter leaves scope null and the call does nothing.
            if (pagerAdapter instanceof RecyclerSetupScope) {
                scope = (RecyclerSetupScope) pagerAdapter;
            }
            RecyclerView nestedRecycler;
            RecyclerView.ViewHolder holder;
            View itemRoot = null;
            // Each step can yield null, namely no scope, no recycler on the scope, or a null
            // result for position, and in each case itemRoot stays null and nothing is refreshed.
            if (scope != null && (nestedRecycler = scope.recyclerView) != null && (holder = nestedRecycler.F(position)) != null) {
                itemRoot = holder.itemView;
            }
            RecyclerView found = null;
            if (itemRoot != null) {
                // The nested list is looked up by id inside the page's item view, so the page
                // layout must contain a RecyclerView with this id.
                found = (RecyclerView) itemRoot.findViewById(2131297268);
            }
            if (found != null) {
                target = found;
            }
            if (target != null) {
                RecyclerView.Adapter targetAdapter = target.getAdapter();
                if (targetAdapter != null) {
                    // Refreshes the whole nested list rather than specific rows.
                    targetAdapter.notifyDataSetChanged();
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs the resume task only when hosted in MainActivity and no bill id was passed; in any
        // other activity, or with a bill id, nothing extra happens.
        if (getActivity() instanceof MainActivity && billId == 0) {
            FragmentActivity host = getActivity();
            if (host instanceof MainActivity) {
                // ActivityResumeTask receives the MainActivity and is launched through
                // launchInLifecycle on that activity.
                ViewUtils.launchInLifecycle(host, new ActivityResumeTask((MainActivity) host, null));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both flows are collected through ViewUtils.collectInLifecycle with this fragment as
        // owner, one LedgerCollector per flow, told apart by kind 0 and 1.
        HomeViewModel3 homeVm = getViewModel();
        LedgerCollector onSummary = new LedgerCollector(this, 0);
        ViewUtils.collectInLifecycle(homeVm.summary, this, onSummary);
        HomeViewModel3 homeVm1 = getViewModel();
        LedgerCollector onState = new LedgerCollector(this, 1);
        ViewUtils.collectInLifecycle(homeVm1.state, this, onState);
        // The same supplier is handed to whichever loader callback is built below.
        BillLambdaSupplier lambdaSupplier = new BillLambdaSupplier(this, 1);
        // billId, saveMoneyBillId and onlySelect were read from the arguments in onCreateView, so
        // this branch depends on that callback having run first. A positive saveMoneyBillId loads
        // that bill; otherwise RebateLinkLoader gets the bill id, ledger id and selection flag.
        // Example: saveMoneyBillId 0 and billId 5 take the else branch with billId 5.
        if (saveMoneyBillId > 0) {
            HomeViewModel3 homeVm2 = getViewModel();
            long saveId = saveMoneyBillId;
            Long dueDate = JsonProvider.readDate(ViewUtils.getArgumentsOrEmpty(this));
            BillEditCallback callback = new BillEditCallback(this, lambdaSupplier, 0);
            // Launched in the view model's scope, so the load is tied to the view model rather
            // than to this view.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeVm2), null, 0, new MoneyBillLoader(saveId, callback, dueDate, null), 3);
        } else {
            HomeViewModel3 homeVm2 = getViewModel();
            long billId = this.billId;
            // getLong returns 0 when key_ledger_id is missing.
            long ledgerId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_ledger_id");
            boolean onlySelect = this.onlySelect;
            Long dueDate = JsonProvider.readDate(ViewUtils.getArgumentsOrEmpty(this));
            BillEditCallback callback = new BillEditCallback(this, lambdaSupplier, 1);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeVm2), null, 0, new RebateLinkLoader(billId, onlySelect, homeVm2, dueDate, ledgerId, callback, null), 3);
        }
    }

    @Override
    public final boolean isStandalone() {
        return getActivity() instanceof MainActivity;
    }

    public final HomeViewModel3 getViewModel() {
        return (HomeViewModel3) viewModel.getValue();
    }

    // Registers the page callback once; the pager's tag marks it as registered.
    public final void registerPageListener() {
        BillTypeBinding binding = this.binding;
        Boolean fallback = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 pager = (ViewPager2) binding.pager;
        Object tag = pager.getTag();
        // A null or non-Boolean tag counts as not registered.
        Boolean registered = tag instanceof Boolean ? (Boolean) tag : fallback;
        Boolean marker = Boolean.TRUE;
        if (!Intrinsics.areEqual(registered, marker)) {
            PageCallback callback = new PageCallback(pager, this, 1);
            ((ArrayList) pager.c.b).add(callback);
            pager.setTag(marker);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in turn, with missingId set to the id about to be
        // looked up, so when any lookup returns null the nesting falls through to the exception at
        // the end, which names that resource.
        View view = inflater.inflate(2131493025, group, false);
        int missingId = 2131296356;
        CalculatorView calculator = (CalculatorView) com.bumptech.glide.c_2.e(view, 2131296356);
        if (calculator != null) {
            missingId = 2131296434;
            TextView primaryAction = (TextView) com.bumptech.glide.c_2.e(view, 2131296434);
            if (primaryAction != null) {
                missingId = 2131296615;
                TextView secondaryAction = (TextView) com.bumptech.glide.c_2.e(view, 2131296615);
                if (secondaryAction != null) {
                    missingId = 2131296852;
                    AppCompatImageView secondaryIcon = (AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296852);
                    if (secondaryIcon != null) {
                        missingId = 2131296915;
                        // This view must exist but is not stored in the binding.
                        if ((AppCompatImageView) com.bumptech.glide.c_2.e(view, 2131296915) != null) {
                            missingId = 2131296963;
                            TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.e(view, 2131296963);
                            if (tabLayout != null) {
                                missingId = 2131296964;
                                LinearLayout tabContainer = (LinearLayout) com.bumptech.glide.c_2.e(view, 2131296964);
                                if (tabContainer != null) {
                                    missingId = 2131296965;
                                    RelativeLayout headerLayout = (RelativeLayout) com.bumptech.glide.c_2.e(view, 2131296965);
                                    if (headerLayout != null) {
                                        missingId = 2131297069;
                                        LinearLayout actionLayout = (LinearLayout) com.bumptech.glide.c_2.e(view, 2131297069);
                                        if (actionLayout != null) {
                                            missingId = 2131297384;
                                            Space spacer = (Space) com.bumptech.glide.c_2.e(view, 2131297384);
                                            if (spacer != null) {
                                                missingId = 2131297788;
                                                TextView titleView = (TextView) com.bumptech.glide.c_2.e(view, 2131297788);
                                                if (titleView != null) {
                                                    missingId = 2131297859;
                                                    ViewPager2 pager = (ViewPager2) com.bumptech.glide.c_2.e(view, 2131297859);
                                                    if (pager != null) {
                                                        LinearLayout root = (LinearLayout) view;
                                                        // The binding is filled only after every lookup has
                                                        // succeeded, so a partly built binding is never
                                                        // stored.
                                                        BillTypeBinding binding = new BillTypeBinding(0);
                                                        binding.root = root;
                                                        binding.calculator = calculator;
                                                        binding.primaryAction = primaryAction;
                                                        binding.secondaryAction = secondaryAction;
                                                        binding.secondaryIcon = secondaryIcon;
                                                        binding.tabLayout = tabLayout;
                                                        binding.tabContainer = tabContainer;
                                                        binding.headerLayout = headerLayout;
                                                        binding.actionLayout = actionLayout;
                                                        binding.spacer = spacer;
                                                        binding.titleView = titleView;
                                                        binding.pager = pager;
                                                        this.binding = binding;

                                                        // Arguments are read into fields here because
                                                        // onViewCreated and onResume use them later; missing
                                                        // keys give 0 or false, except key_new_transfer,
                                                        // which defaults to true.
                                                        billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
                                                        saveMoneyBillId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_save_money_bill_id");
                                                        newTransfer = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_new_transfer", true);
                                                        onlySelect = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_only_select");

                                                        HomeViewModel3 homeVm = getViewModel();
                                                        // In edit-or-copy mode the view model's editBillId
                                                        // is the bill id when positive, else
                                                        // saveMoneyBillId. Example: billId 0 and
                                                        // saveMoneyBillId 42 give 42; billId 7 gives 7.
                                                        if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_edit_or_copy")) {
                                                            long billId = this.billId;
                                                            Long dueDate = billId;
                                                            if (billId <= 0) {
                                                                dueDate = null;
                                                            }
                                                            homeVm.editBillId = dueDate != null ? dueDate.longValue() : saveMoneyBillId;
                                                        }

                                                        homeVm.isTemplate = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_template");
                                                        // hasAccount records only whether the key is
                                                        // present, not its value.
                                                        homeVm.hasAccount = ViewUtils.getArgumentsOrEmpty(this).containsKey("key_account_id");

                                                        // With newTransfer false, the root background
                                                        // changes, the header, tab row and pager are hidden
                                                        // (8 is View.GONE), and the spacer is shown instead
                                                        // with its own click handler.
                                                        if (!newTransfer) {
                                                            BillTypeBinding backgroundBinding = this.binding;
                                                            if (backgroundBinding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            View rootView = (LinearLayout) backgroundBinding.root;
                                                            rootView.setBackgroundResource(2131230874);
                                                            rootView.setTag(Integer.valueOf(2131230874));
                                                            BillTypeBinding binding2 = this.binding;
                                                            if (binding2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            ((RelativeLayout) binding2.headerLayout).setVisibility(8);
                                                            BillTypeBinding binding3 = this.binding;
                                                            if (binding3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            ((LinearLayout) binding3.tabContainer).setVisibility(8);
                                                            BillTypeBinding binding4 = this.binding;
                                                            if (binding4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            ((ViewPager2) binding4.pager).setVisibility(8);
                                                            BillTypeBinding binding5 = this.binding;
                                                            if (binding5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            View spacerView = (Space) binding5.spacer;
                                                            spacerView.setVisibility(0);
                                                            spacerView.setOnClickListener(new BillClickHandler(this, 0));
                                                            BillTypeBinding binding6 = this.binding;
                                                            if (binding6 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            CalculatorView calculatorView = (CalculatorView) binding6.calculator;

                                                            BillLambdaSupplier lambdaSupplier = new BillLambdaSupplier(this, 3);
                                                            // Set only in this compact form; in the normal
                                                            // layout this method sets no ledger selection
                                                            // listener on the calculator.
                                                            calculatorView.setOnSelectLedgerListener(lambdaSupplier);
                                                        }

                                                        BillClickHandler clickOne = new BillClickHandler(this, 1);
                                                        BillTypeBinding binding7 = this.binding;
                                                        if (binding7 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                        ((TextView) binding7.primaryAction).setOnClickListener(clickOne);
                                                        BillTypeBinding binding8 = this.binding;
                                                        if (binding8 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                        ViewUtils.setThrottledClickListener((LinearLayout) binding8.actionLayout, new BillListBinder(this, 3));
                                                        // The secondary action and icon depend on mode,
                                                        // checked in order: template or recurring first,
                                                        // then edit-or-copy that is not a preorder, then
                                                        // every other case; only the first matching branch
                                                        // applies.
                                                        if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_template") || ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_recurring")) {
                                                            // With a bill id the secondary action shows unless
                                                            // key_only_select is set; without one it is hidden.
                                                            // The icon is shown in both cases.
                                                            if (ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id")) {
                                                                BillTypeBinding binding9 = this.binding;
                                                                if (binding9 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                                TextView actionText = (TextView) binding9.secondaryAction;
                                                                actionText.setVisibility(!ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_only_select") ? 0 : 8);
                                                                // Visibility is read back so text, color and the
                                                                // throttled listener are applied only when the
                                                                // action is shown.
                                                                if (actionText.getVisibility() == 0) {
                                                                    actionText.setText(ViewUtils.getStringSafe(2131886242, "", new Object[0]));
                                                                    actionText.setTextColor(ViewUtils.getColorWithAlpha(2131099689, 100));
                                                                    ViewUtils.setThrottledClickListener(actionText, new BillListBinder(this, 4));
                                                                }
                                                            } else {
                                                                BillTypeBinding binding10 = this.binding;
                                                                if (binding10 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                                ((TextView) binding10.secondaryAction).setVisibility(8);
                                                            }
                                                            BillTypeBinding binding11 = this.binding;
                                                            if (binding11 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            ((AppCompatImageView) binding11.secondaryIcon).setVisibility(0);
                                                        } else if (ViewUtils.getArgumentsOrEmpty(this).containsKey("key_edit_or_copy") && !ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_preorder")) {
                                                            BillTypeBinding binding12 = this.binding;
                                                            if (binding12 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            ((TextView) binding12.secondaryAction).setVisibility(8);
                                                            BillTypeBinding binding13 = this.binding;
                                                            if (binding13 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            ((AppCompatImageView) binding13.secondaryIcon).setVisibility(8);
                                                        } else {
                                                            // The default case shows the secondary action with a
                                                            // different string and color than the template
                                                            // branch, plus the icon.
                                                            BillTypeBinding binding14 = this.binding;
                                                            if (binding14 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            TextView actionText = (TextView) binding14.secondaryAction;
                                                            actionText.setVisibility(0);
                                                            actionText.setText(ViewUtils.getStringSafe(2131886289, "", new Object[0]));
                                                            actionText.setTextColor(ViewUtils.getColorWithAlpha(2131099682, 100));
                                                            ViewUtils.setThrottledClickListener(actionText, new BillListBinder(this, 5));
                                                            BillTypeBinding binding15 = this.binding;
                                                            if (binding15 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                            ((AppCompatImageView) binding15.secondaryIcon).setVisibility(0);
                                                        }

                                                        BillTypeBinding binding16 = this.binding;
                                                        if (binding16 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                        BillClickHandler clickTwo = new BillClickHandler(this, 2);
                                                        ((AppCompatImageView) binding16.secondaryIcon).setOnClickListener(clickTwo);
                                                        BillTypeBinding binding17 = this.binding;
                                                        if (binding17 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }

                                                        // A RecyclerView built on the pager's context is
                                                        // configured and passed through CalendarUtils.setup
                                                        // with a RecyclerSetupHandler2, and the result
                                                        // becomes the pager's adapter; refreshNestedList
                                                        // later expects that adapter to be a
                                                        // RecyclerSetupScope.
                                                        RecyclerView pageList = new RecyclerView((pager = (ViewPager2) binding17.pager).getContext(), null);
                                                        CalendarUtils.configureLayout(pageList, 15);
                                                        pager.setAdapter(CalendarUtils.setup(pageList, new RecyclerSetupHandler2(this, 1)));
                                                        BillTypeBinding binding18 = this.binding;
                                                        if (binding18 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                        TabConfig tabConfig = new TabConfig(15, this);
                                                        TabLayout tabs = (TabLayout) binding18.tabLayout;
                                                        // Links the tab row to the pager, with TabConfig
                                                        // configuring the tabs.
                                                        app.ui.tabs.TabLayoutMediator mediator = new app.ui.tabs.TabLayoutMediator(tabs, pager, tabConfig);
                                                        mediator.attach();
                                                        BillTypeBinding binding19 = this.binding;
                                                        if (binding19 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                        boolean isTemplate = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_template");
                                                        CalculatorView calculatorView = (CalculatorView) binding19.calculator;
                                                        // Calculator layout by mode, first match wins.
                                                        // Template or recurring use compact mode only when
                                                        // no bill id was passed. Preorder sets enabledFlag
                                                        // false when a bill id is present and hides the
                                                        // option view. Installment hides both option views.
                                                        // Other modes keep the defaults.
                                                        if (isTemplate) {
                                                            boolean containsOperate = ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id");
                                                            calculatorView.setCompactMode(!containsOperate);
                                                        } else if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_recurring")) {
                                                            boolean containsOperate = ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id");
                                                            calculatorView.setCompactMode(!containsOperate);
                                                        } else if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_preorder")) {
                                                            boolean containsOperate = ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id");
                                                            calculatorView.enabledFlag = !containsOperate;
                                                            calculatorView.binding.optionView.setVisibility(8);
                                                        } else if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_installment")) {
                                                            CalculatorBinding calculatorBinding = calculatorView.binding;
                                                            calculatorBinding.extraOptionView.setVisibility(8);
                                                            calculatorBinding.optionView.setVisibility(8);
                                                        }
                                                        BillLambdaSupplier lambdaSupplier = new BillLambdaSupplier(this, 0);
                                                        // getLong yields 0 when key_account_id is absent, so
                                                        // initialize then receives 0.
                                                        calculatorView.initialize(ViewUtils.getArgumentsOrEmpty(this).getLong("key_account_id"), lambdaSupplier);
                                                        calculatorView.setDateText(JsonProvider.readDate(ViewUtils.getArgumentsOrEmpty(this)));
                                                        ClickHandler handler = new ClickHandler(10, this, calculatorView);
                                                        // The confirm handler gets both this fragment and
                                                        // the calculator view.
                                                        calculatorView.setOnConfirmListener(handler);
                                                        BillTypeBinding binding22 = this.binding;
                                                        if (binding22 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                                                        LinearLayout rootView = (LinearLayout) binding22.root;
                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                        return rootView;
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
        }
        // Reached only when a lookup returned null; the message names the resource held in
        // missingId.
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

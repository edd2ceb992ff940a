/*
 * Builds the bill-editing screen. onCreateView inflates the layout, checks that every required
 * child view exists and gathers them into a FragmentBillBinding. It then reads the fragment
 * arguments to choose which panels, delete button, help icon and calculator restrictions apply,
 * and wires the pager, tabs and calculator listeners. onViewCreated starts collecting the view
 * model's billFlowReadOnly and launches one loader in the view model's scope: SaveMoneyBillLoader
 * when saveMoneyBillId is positive, otherwise RebateLinkLoader. The fields billId,
 * saveMoneyBillId, onlySelect and binding are filled in onCreateView, so onViewCreated, onResume,
 * refreshPage and attachPageListener rely on it having run first, while the BillTimerViewModel is
 * shared through getViewModel and created on first use.
 */
package app.bill.ui2;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.drake.brv.BindingAdapter;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import app.launch.MainActivity;
import android.util.Log;
import app.sync2.BillTimerViewModel;
import app.sync2.RebateLinkLoader;
import app.sync2.SaveMoneyBillLoader;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.binding.ScreenBinding;
import app.ui3.CalculatorView;
import app.widget.FragmentBillBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;

/**
 * 记账编辑页主容器。
 */
public final class BillEditFragment2 extends InsetsFragment {

    /** 流水 ID */
    public long billId;

    /**
     * Defaults to true and is replaced in onCreateView by key_new_transfer, whose missing value
     * also gives true. Only an explicit false switches the screen to the compact layout, where
     * header, footer and pager are hidden and the spacer and ledger picker take over.
     */
    public boolean newTransfer = true;

    /** 储蓄金 ID（大于 0 时为储蓄金模式） */
    public long saveMoneyBillId;

    /** 是否仅选择 */
    public boolean onlySelect;

    public Job job;

    /**
     * Stays null until onCreateView has found every required child view; refreshPage and
     * attachPageListener read it, so they only work once the view exists.
     */
    public FragmentBillBinding binding;

    /**
     * 记账 ViewModel。
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Only wires the lazy view model and creates nothing. The owner comes from a lazy in
     * LazyThreadSafetyMode.NONE, which takes no lock, and the store, extras and factory producers
     * are all built from that one lazy, so they resolve the same owner when getViewModel first
     * asks ViewModelLazy for its value.
     */
    public BillEditFragment2() {
        LambdaOwnerFactory ownerProducer = new LambdaOwnerFactory(17, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LambdaOwnerFactory(18, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BillTimerViewModel.class);
        ViewModelSupplier2 storeProducer = new ViewModelSupplier2(ownerLazy, 2);
        ViewModelSupplier2 extrasProducer = new ViewModelSupplier2(ownerLazy, 3);
        ViewModelFactory factoryProducer = new ViewModelFactory(ownerLazy, 14, this);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** 刷新指定页面中的 RecyclerView */
    public static final void refreshPage(BillEditFragment2 fragment, int page) {
        // Follows a chain of lookups: the pager's adapter must be a BindingAdapter, its
        // RecyclerView must hold a bound view holder at position page, and that holder's item view
        // must contain a nested RecyclerView with an adapter. Only then is that adapter told that
        // all its data changed; a broken link at any step ends the method without effect.
        try {
            RecyclerView.Adapter adapter = ((ViewPager2) fragment.binding.pager).getAdapter();
            RecyclerView holderRecyclerView = null;
            BindingAdapter pagerAdapter = (adapter instanceof BindingAdapter) ? (BindingAdapter)adapter : null;
            if (pagerAdapter != null) {
                RecyclerView.ViewHolder holder;
                RecyclerView listView = pagerAdapter.getRv();
                // findViewHolderForAdapterPosition gives null for a page that is not currently
                // laid out, for example one far from the visible page, so such a page is left
                // untouched.
                View itemView2 = listView != null && (holder = listView.findViewHolderForAdapterPosition(page)) != null ? holder.itemView : null;
                RecyclerView itemRecyclerView = null;
                if (itemView2 != null) {
                    // The nested list is looked up by a fixed view ID inside the page's item view;
                    // a page layout without it yields null and the refresh stops.
                    itemRecyclerView = (RecyclerView)itemView2.findViewById(2131297254);
                }

                if (itemRecyclerView != null) {
                    holderRecyclerView = itemRecyclerView;
                }

                if (holderRecyclerView != null) {
                    RecyclerView.Adapter adapter2 = holderRecyclerView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }
        }
        catch (Throwable error) {
            // Any Throwable, including the null binding of a fragment whose view was never
            // created, is logged under the class name and not rethrown.
            Log.w("BillEditFragment2", error);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The prompt is offered only inside MainActivity and only for a new bill, where billId,
        // read from key_bill_id in onCreateView, is still 0; editing an existing bill or any other
        // host returns at once.
        if (!(getActivity() instanceof MainActivity) || billId != 0L) {
            return;
        }

        FragmentActivity it = getActivity();
        MainActivity activity = (it instanceof MainActivity) ? (MainActivity) it : null;

        if (activity == null) {
            return;
        }

        // onResume runs on every return to the fragment, so this launch repeats each time the
        // conditions above hold.
        ViewUtils.launchInLifecycle(it, new BillEditRatingPrompt((MainActivity) it));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with attachToRoot false, so the view is not added to container here; the
        // fragment framework adds the returned view.
        View rootView = inflater.inflate(2131493017, container, false);
        // i holds the ID of the view being looked up next. If any lookup returns null, control
        // falls to the end of the method, where that ID's resource name goes into the exception
        // message.
        int i = 2131296356;

        CalculatorView calculatorView = (CalculatorView)ViewBindings.findChildViewById(rootView, 2131296356);
        if (calculatorView != null) {
            i = 2131296434;

            TextView addButton = (TextView)ViewBindings.findChildViewById(rootView, 2131296434);
            if (addButton != null) {
                i = 2131296611;

                TextView deleteText = (TextView)ViewBindings.findChildViewById(rootView, 2131296611);
                if (deleteText != null) {
                    i = 2131296846;

                    AppCompatImageView helpIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296846);
                    if (helpIcon != null) {
                        i = 2131296908;

                        // This child is required, so its absence aborts like the others, but it is
                        // not kept in the binding.
                        if ((AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131296908) != null) {
                            i = 2131296955;

                            TabLayout tabs = (TabLayout)ViewBindings.findChildViewById(rootView, 2131296955);
                            if (tabs != null) {
                                i = 2131296956;

                                LinearLayout headerPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131296956);
                                if (headerPanel != null) {
                                    i = 2131296957;

                                    RelativeLayout footerPanel = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131296957);
                                    if (footerPanel != null) {
                                        i = 2131297058;

                                        LinearLayout typePanel = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131297058);
                                        if (typePanel != null) {
                                            i = 2131297370;

                                            Space spacer = (Space)ViewBindings.findChildViewById(rootView, 2131297370);
                                            if (spacer != null) {
                                                i = 2131297765;

                                                TextView hintText = (TextView)ViewBindings.findChildViewById(rootView, 2131297765);
                                                if (hintText != null) {
                                                    i = 2131297835;

                                                    ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(rootView, 2131297835);
                                                    if (pager != null) {
                                                        // All required views exist at this point; the root
                                                        // is cast to LinearLayout, so a layout with another
                                                        // root type fails here with ClassCastException.
                                                        LinearLayout root = (LinearLayout) rootView;
                                                        // The binding is filled field by field and assigned
                                                        // to the fragment only after every field is set.
                                                        FragmentBillBinding newBinding = new FragmentBillBinding(0);
                                                        newBinding.root = root;
                                                        newBinding.calculatorView = calculatorView;
                                                        newBinding.addButton = addButton;
                                                        newBinding.deleteText = deleteText;
                                                        newBinding.helpIcon = helpIcon;
                                                        newBinding.tabs = tabs;
                                                        newBinding.headerPanel = headerPanel;
                                                        newBinding.footerPanel = footerPanel;
                                                        newBinding.typePanel = typePanel;
                                                        newBinding.spacer = spacer;
                                                        newBinding.hintText = hintText;
                                                        newBinding.pager = pager;
                                                        binding = newBinding;

                                                        // 从参数中读取 onlySelect
                                                        onlySelect = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_only_select");

                                                        // 从参数中读取 newTransfer
                                                        newTransfer = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_new_transfer", true);
                                                        // In compact mode the rest of onCreateView still
                                                        // runs afterwards, so the delete, help and
                                                        // calculator settings below apply here too.
                                                        if (!newTransfer) {
                                                            LinearLayout root2 = (LinearLayout)binding.root;
                                                            root2.setBackgroundResource(2131230874);
                                                            // The background resource ID is also stored as the
                                                            // root's tag, so it can be read back from the view.
                                                            root2.setTag(Integer.valueOf(2131230874));

                                                            // 隐藏 footerPanel、headerPanel 和 pager
                                                            binding.footerPanel.setVisibility(View.GONE);
                                                            binding.headerPanel.setVisibility(View.GONE);
                                                            binding.pager.setVisibility(View.GONE);

                                                            // 显示 spacer 并响应点击
                                                            View spacerView = binding.spacer;
                                                            spacerView.setVisibility(View.VISIBLE);
                                                            // Spacer clicks go to BillEditClicks with selector
                                                            // 0; the same class with 1 and 2 serves the help
                                                            // icon and the add button below.
                                                            spacerView.setOnClickListener(new BillEditClicks(this, 0));

                                                            // 设置账本选择监听
                                                            CalculatorView calculatorViewBinding = (CalculatorView)binding.calculatorView;
                                                            // The ledger selection listener is installed only in
                                                            // compact mode; the full layout leaves it unset.
                                                            calculatorViewBinding.setOnSelectLedgerListener(new BillScreenActionLambda(this, 2));
                                                        }

                                                        // 从参数中读取 billId
                                                        billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");

                                                        // 从参数中读取 saveMoneyBillId（储蓄金模式）
                                                        saveMoneyBillId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_save_money_bill_id");

                                                        // 编辑或复制时记录来源 ID：优先 billId，否则 saveMoneyBillId
                                                        if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_edit_or_copy")) {
                                                            // In edit-or-copy mode the view model's
                                                            // lastTickMillis receives the source record ID:
                                                            // billId when positive, otherwise saveMoneyBillId.
                                                            // Example: billId 0 and saveMoneyBillId 42 store 42;
                                                            // billId 7 stores 7 whatever saveMoneyBillId is;
                                                            // both 0 store 0.
                                                            BillTimerViewModel lastTickMillis = getViewModel();
                                                            Long override = billId > 0 ? Long.valueOf(billId) : null;
                                                            long sourceId = override != null ? override : saveMoneyBillId;
                                                            lastTickMillis.lastTickMillis = sourceId;
                                                        }

                                                        // 设置添加按钮点击事件
                                                        FragmentBillBinding binding2 = binding;
                                                        BillEditClicks optLis1 = new BillEditClicks(this, 2);
                                                        // The add button gets a plain click listener, while
                                                        // the type panel and the delete button go through
                                                        // ViewUtils.setThrottledClickListener.
                                                        binding2.addButton.setOnClickListener(optLis1);

                                                        // 设置类型选择点击事件
                                                        FragmentBillBinding binding3 = binding;
                                                        BillItemBindingLambda bind_typeLis = new BillItemBindingLambda(this, 3);
                                                        ViewUtils.setThrottledClickListener(binding3.typePanel, bind_typeLis);

                                                        // 根据模式显示/隐藏删除按钮
                                                        if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_template") || ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_recurring")) {
                                                            // For template or recurring screens the test is
                                                            // containsKey, not the value, so a key_bill_id of 0
                                                            // still counts as an existing record and shows
                                                            // delete unless only-select is set.
                                                            if (ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id")) {
                                                                // 已有记录 ID：非仅选择时显示删除按钮
                                                                FragmentBillBinding binding5 = binding;
                                                                TextView deleteBtn = (TextView)binding5.deleteText;
                                                                boolean isOnlySelect = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_only_select");
                                                                deleteBtn.setVisibility(isOnlySelect ? View.GONE : View.VISIBLE);
                                                                // Text, colour and listener are set only while the
                                                                // button is visible, so an only-select screen keeps
                                                                // a GONE button with no handler.
                                                                if (deleteBtn.getVisibility() == View.VISIBLE) {
                                                                    deleteBtn.setText(ViewUtils.getStringSafe(2131886241, "", new Object[0]));
                                                                    deleteBtn.setTextColor(ViewUtils.getColorCompat(2131099689, 100));
                                                                    ViewUtils.setThrottledClickListener(deleteBtn, new BillItemBindingLambda(this, 4));
                                                                }
                                                            } else {
                                                                // 无记录 ID：隐藏删除按钮
                                                                FragmentBillBinding binding5 = binding;
                                                                binding5.deleteText.setVisibility(View.GONE);
                                                            }
                                                            // 两个模式都显示帮助图标
                                                            FragmentBillBinding binding4 = binding;
                                                            AppCompatImageView helpIconBinding = (AppCompatImageView)binding4.helpIcon;
                                                            // Help is shown for template and recurring screens
                                                            // whether or not a record ID exists.
                                                            helpIconBinding.setVisibility(View.VISIBLE);
                                                        } else if (!ViewUtils.getArgumentsOrEmpty(this).containsKey("key_edit_or_copy") || ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_preorder")) {
                                                            // 显示删除按钮和帮助图标
                                                            FragmentBillBinding binding4 = binding;
                                                            // Reached when neither template nor recurring is set
                                                            // and either key_edit_or_copy is absent or
                                                            // key_is_preorder is true. Delete is always shown
                                                            // here, with a different string and colour than the
                                                            // template case and selector 5 instead of 4.
                                                            TextView deleteBtn = (TextView)binding4.deleteText;
                                                            deleteBtn.setVisibility(View.VISIBLE);
                                                            deleteBtn.setText(ViewUtils.getStringSafe(2131886288, "", new Object[0]));
                                                            deleteBtn.setTextColor(ViewUtils.getColorCompat(2131099682, 100));
                                                            ViewUtils.setThrottledClickListener(deleteBtn, new BillItemBindingLambda(this, 5));

                                                            FragmentBillBinding binding5 = binding;
                                                            ((AppCompatImageView)binding5.helpIcon).setVisibility(View.VISIBLE);
                                                        } else {
                                                            // 编辑或复制：隐藏删除按钮
                                                            FragmentBillBinding binding4 = binding;
                                                            // Remaining case: key_edit_or_copy is present, even
                                                            // with value false, and the screen is not a
                                                            // preorder; delete and help are both hidden.
                                                            binding4.deleteText.setVisibility(View.GONE);

                                                            // 隐藏帮助图标
                                                            FragmentBillBinding binding5 = binding;
                                                            ((AppCompatImageView)binding5.helpIcon).setVisibility(View.GONE);
                                                        }

                                                        // 帮助图标点击事件
                                                        FragmentBillBinding binding4 = binding;
                                                        BillEditClicks optLis = new BillEditClicks(this, 1);
                                                        // The help listener is attached in all cases,
                                                        // including when the icon was made GONE above; a
                                                        // GONE view receives no taps.
                                                        binding4.helpIcon.setOnClickListener(optLis);

                                                        // 设置 pager 内容构建器
                                                        FragmentBillBinding binding5 = binding;
                                                        ViewPager2 pager2 = (ViewPager2)binding5.pager;
                                                        Context context = pager2.getContext();
                                                        // A new RecyclerView is created only as the host for
                                                        // setupBindingAdapter, whose adapter the pager then
                                                        // uses; refreshPage later casts the pager's adapter
                                                        // to BindingAdapter and asks it for its
                                                        // RecyclerView.
                                                        RecyclerView recyclerView = new RecyclerView(context, null);
                                                        AppUtils.setHoverLinearManager(recyclerView, 15);
                                                        pager2.setAdapter(AppUtils.setupBindingAdapter(recyclerView, new BillListSetupHandler(this, 0)));

                                                        // 设置 Tab 标签
                                                        FragmentBillBinding binding6 = binding;
                                                        BillEditTabs tabCallback = new BillEditTabs(this);
                                                        // attach must come after setAdapter, because
                                                        // TabLayoutMediator reads the pager's adapter when
                                                        // attached and throws if there is none; BillEditTabs
                                                        // is called to set up each tab.
                                                        new TabLayoutMediator((TabLayout)binding6.tabs, pager2, tabCallback).attach();

                                                        // 配置计算器视图
                                                        FragmentBillBinding binding7 = binding;
                                                        boolean isNewMode = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_template");
                                                        CalculatorView calculator = (CalculatorView)binding7.calculatorView;

                                                        // Only the first true flag applies, in the order
                                                        // template, recurring, preorder, installment.
                                                        // Template and recurring make the calculator
                                                        // read-only when key_bill_id is absent; preorder
                                                        // sets isLocked by the same test and hides the
                                                        // calculator's tabs; installment hides its summary
                                                        // text and tabs. With no flag set the calculator
                                                        // keeps its defaults.
                                                        if (isNewMode) {
                                                            calculator.setReadOnly(!ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id") ? true : false);
                                                        } else if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_recurring")) {
                                                            calculator.setReadOnly(!ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id") ? true : false);
                                                        } else if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_preorder")) {
                                                            calculator.isLocked = !ViewUtils.getArgumentsOrEmpty(this).containsKey("key_bill_id");
                                                            calculator.binding.tabs.setVisibility(View.GONE);
                                                        } else if (ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_is_installment")) {
                                                            ScreenBinding iBinding = calculator.binding;
                                                            iBinding.summaryText.setVisibility(View.GONE);
                                                            iBinding.tabs.setVisibility(View.GONE);
                                                        }

                                                        // getLong gives 0 when key_account_id is missing, so
                                                        // initialize then receives 0.
                                                        long accountId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_account_id");
                                                        calculator.initialize(accountId, new BillScreenActionLambda(this, 0));
                                                        // The due date comes from AppUtils.getSelectedTime
                                                        // on the arguments, the same source onViewCreated
                                                        // passes to the loaders.
                                                        calculator.setDueDate(AppUtils.getSelectedTime(ViewUtils.getArgumentsOrEmpty(this)));
                                                        calculator.setOnConfirmListener(new BillEditConfirm(this, calculator));

                                                        LinearLayout root2 = (LinearLayout)binding.root;
                                                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                                        return root2;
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

        // Reached only when a lookup returned null; i still holds that view's ID, so the message
        // names the exact missing view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Collection starts before the loaders are launched below, with the fragment itself as
        // lifecycle owner; BillEditStateCollector receives each value of billFlowReadOnly.
        ViewUtils.collectInLifecycle(getViewModel().billFlowReadOnly, this,
                new BillEditStateCollector(this));

        long ledgerId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_ledger_id");
        // A missing or non-positive key_ledger_id falls back to ledger 1: for example 0 or -3 give
        // 1, while 5 stays 5.
        Long isBng = ledgerId <= 0 ? null : ledgerId;
        long sourceLedgerId = isBng != null ? isBng : 1L;
        // One BillScreenActionLambda with selector 3 is shared by both result observers;
        // ResultObserver's last argument, 0 or 1, separates the save-money path from the bill
        // path.
        BillScreenActionLambda screenBinding = new BillScreenActionLambda(this, 3);

        // Save-money mode wins: when saveMoneyBillId is positive only SaveMoneyBillLoader runs,
        // and billId, onlySelect and the ledger fallback go unused.
        if (saveMoneyBillId > 0L) {
            BillTimerViewModel saveMoneyViewModel = getViewModel();
            long saveMoneyId = saveMoneyBillId;
            Long dueDate = AppUtils.getSelectedTime(ViewUtils.getArgumentsOrEmpty(this));
            ResultObserver collector = new ResultObserver(this, screenBinding, 0);

            // Launched in the view model's scope, so the load is cancelled when the view model is
            // cleared rather than when the view is destroyed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(saveMoneyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveMoneyBillLoader(
                    saveMoneyId,
                    collector,
                    dueDate,
                    null));
            // Returning here keeps the bill loader below from also running.
            return;
        }

        BillTimerViewModel viewModel = getViewModel();

        // Field values are copied before launch, so the loader works with the values current at
        // this call.
        long currentBillId = billId;
        boolean currentOnlySelect = onlySelect;
        Long dueDate = AppUtils.getSelectedTime(ViewUtils.getArgumentsOrEmpty(this));
        ResultObserver observer = new ResultObserver(this, screenBinding, 1);

        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RebateLinkLoader(
                currentBillId,
                currentOnlySelect,
                viewModel,
                dueDate,
                sourceLedgerId,
                observer,
                null));
    }

    @Override
    public final boolean shouldApplyTopInset() {
        // The top inset is applied only inside MainActivity; any other host, or no activity at
        // all, gives false.
        return getActivity() instanceof MainActivity;
    }

    public final BillTimerViewModel getViewModel() {
        // ViewModelLazy creates or fetches the BillTimerViewModel on the first call and returns
        // the cached instance afterwards.
        return (BillTimerViewModel)viewModelLazy.getValue();
    }

    /** 绑定 ViewPager 页面切换监听，首次绑定后设置标记避免重复添加 */
    public final void attachPageListener() {
        FragmentBillBinding binding = this.binding;
        if (binding == null) {
            // Calling before onCreateView has set binding throws an uninitialized-property
            // exception naming binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewPager2 pager = (ViewPager2) binding.pager;
        Object existingTag = pager.getTag();
        // The pager's tag marks whether the callback is registered; only Boolean TRUE counts, so a
        // null tag or any other object leads to registration.
        Boolean isAttached = existingTag instanceof Boolean ? (Boolean) existingTag : null;

        if (!Intrinsics.areEqual(isAttached, Boolean.TRUE)) {
            BillEditPageSelected pageCallback = new BillEditPageSelected(pager, this, 1);

            pager.registerOnPageChangeCallback(pageCallback);
            // Setting the tag after registering makes repeated calls register the callback once;
            // it also replaces whatever tag the pager held before.
            pager.setTag(Boolean.TRUE);
        }
    }
}

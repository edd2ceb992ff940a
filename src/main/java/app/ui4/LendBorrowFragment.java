/*
 * Fragment for entering a lend or borrow record through a CalculatorView in simple mode, backed by
 * a lazily created ReminderHolder view model. onCreateView reads the lend-or-borrow flag, the bill
 * ID and the edit-or-copy flag from the arguments and builds MainLayoutBinding. It then configures
 * the calculator's labels, type code and account header, and hides the rows it does not use.
 * onViewCreated, which runs after it, starts collecting the model's state, launches a
 * TimedSyncCoroutine for the bill and an optional source ID, and fills the people field when that
 * argument is present. Click, confirm and type-selection handlers are separate objects that
 * receive this fragment.
 */
package app.ui4;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.d0_2;

import app.account.AccountHeader;
import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CalculatorView;
import app.binding.TaskDispatcher;
import app.calc.LabelProvider;
import app.calendar.util.ViewUtils;
import app.click.ClickAction;
import app.config.AppConfig;
import app.coroutine.UiUpdateTask;
import app.data.CursorColumns;
import app.factory.StoreFactory;
import app.json.JsonProvider;
import app.lazy.LazyInitializer;
import app.startup.MainActivity;
import app.sync2.ReminderHolder;
import app.sync2.TimedSyncCoroutine;
import app.ui.ActionLambda;
import app.ui.binding.CalculatorBinding;
import app.ui.binding.MainLayoutBinding;
import B.ViewModelLazy;
import com.bumptech.glide.c_2;
import H6.BuildersKt;
import j6.Lazy;
import j6.LazyThreadSafetyMode;
import k6.EmptyList;
import O1.LazyKt;
import y6.ClassReference;
import y6.Intrinsics;
import y6.Reflection;

public final class LendBorrowFragment extends BaseFragment {
    /**
     * Read from key_bill_id in onCreateView; Bundle.getLong returns 0 when the key is absent.
     */
    public long billId;
    /**
     * Starts as true, but onCreateView overwrites it with key_lend_or_borrow, which reads false
     * when that key is absent, so the default holds only until the view is created.
     */
    public boolean lendOrBorrow;
    public final ViewModelLazy viewModel;
    public MainLayoutBinding binding;

    public LendBorrowFragment() {
        int i = 28;
        LazyInitializer ownerProducer = new LazyInitializer(i, this);
        // The owner producer is wrapped in a Lazy, so the store owner is resolved once, on first
        // use, and shared by the producers below.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(29, ownerProducer));
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ReminderHolder.class);
        StoreOwnerSupplier storeProducer = new StoreOwnerSupplier(lazyOwner, 22);
        StoreOwnerSupplier extrasProducer = new StoreOwnerSupplier(lazyOwner, 23);
        StoreFactory factoryProducer = new StoreFactory(13, this, lazyOwner);
        // No view model is created here; the first getViewModel call creates or fetches it through
        // ViewModelLazy.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.lendOrBorrow = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ReminderHolder model = this.getViewModel();
        UiUpdateTask task = new UiUpdateTask(26, this);
        // model.state is collected with this fragment as the lifecycle owner, and each value goes
        // to a UiUpdateTask bound to this fragment.
        ViewUtils.collectInLifecycle(model.state, this, task);
        ReminderHolder syncModel = this.getViewModel();
        // onCreateView runs before onViewCreated, so billId already holds the key_bill_id value,
        // or 0 if it was absent.
        long currentBillId = this.billId;
        // A nullable Long taken from the argument bundle.
        Long sourceId = JsonProvider.getLongOrNull(ViewUtils.getArgumentsOrEmpty(this));
        ResultCallback callback = new ResultCallback(this, 0);
        // The job runs in the view model's scope with the bill ID, the source ID and a
        // ResultCallback of kind 0 bound to this fragment.
        BuildersKt.launch$default(d0_2.g(syncModel), null, 0, new TimedSyncCoroutine(currentBillId, sourceId, callback, syncModel, null), 3);
        Bundle arguments = ViewUtils.getArgumentsOrEmpty(this);
        String key = "key_lend_borrow_people";
        // The text is set only when the key exists; otherwise the AmountInput is left as it is.
        if (arguments.containsKey(key)) {
            MainLayoutBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }
            AmountInput badge = (AmountInput) current.badge;
            String people = ViewUtils.getArgumentsOrEmpty(this).getString(key);
            badge.setText(people);
        }

    }

    @Override
    public final boolean isStandalone() {
        // A null activity is not an instance of MainActivity, so a detached fragment reports
        // false.
        Activity activity = this.getActivity();
        return activity instanceof MainActivity;
    }

    public final ReminderHolder getViewModel() {
        // Each call goes through ViewModelLazy, and after the first call the same instance comes
        // back.
        return (ReminderHolder) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131493034, container, false);
        // id always holds the ID of the view being looked up, so when a lookup is null the
        // fallthrough reports exactly that view.
        int id = 2131296356;
        CalculatorView calculatorContainer = (CalculatorView) c_2.e(root, id);
        if (calculatorContainer != null) {
            id = 2131296434;
            TextView iconSettings = (TextView) c_2.e(root, id);
            if (iconSettings != null) {
                id = 2131296586;
                ActionButton actionButton = (ActionButton) c_2.e(root, id);
                if (actionButton != null) {
                    id = 2131296744;
                    AmountInput amountInput = (AmountInput) c_2.e(root, id);
                    if (amountInput != null) {
                        id = 2131296915;
                        // imageView and relativeLayout must exist, but neither is passed to the
                        // binding.
                        AppCompatImageView imageView = (AppCompatImageView) c_2.e(root, id);
                        if (imageView != null) {
                            id = 2131296965;
                            RelativeLayout relativeLayout = (RelativeLayout) c_2.e(root, id);
                            if (relativeLayout != null) {
                                id = 2131297069;
                                LinearLayout rowInputFields = (LinearLayout) c_2.e(root, id);
                                if (rowInputFields != null) {
                                    id = 2131297678;
                                    TextView subtitleText = (TextView) c_2.e(root, id);
                                    if (subtitleText != null) {
                                        id = 2131297788;
                                        TextView toolbarTitle = (TextView) c_2.e(root, id);
                                        if (toolbarTitle != null) {
                                            LinearLayout rootLayout = (LinearLayout) root;
                                            // Eight views go into the binding; everything
                                            // configured below reads them back through the
                                            // binding's fields.
                                            this.binding = new MainLayoutBinding(rootLayout, calculatorContainer, iconSettings, actionButton, amountInput, rowInputFields, subtitleText, toolbarTitle);
                                            // 借
                                            this.lendOrBorrow = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_lend_or_borrow");
                                            // 修改 编辑 ?以及账目ID
                                            this.billId = ViewUtils.getArgumentsOrEmpty(this).getLong("key_bill_id");
                                            // Only in edit-or-copy mode does the view model adopt
                                            // this bill ID. The sync job in onViewCreated takes
                                            // this.billId directly, so it gets the argument value
                                            // in either mode.
                                            boolean editOrCopy = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_edit_or_copy");
                                            if (editOrCopy) {
                                                this.getViewModel().billId = this.billId;
                                            }

                                            MainLayoutBinding subtitleBinding = this.binding;

                                            MainLayoutBinding checked;
                                            // binding was assigned just above, so these repeated
                                            // checks pass; setup then runs in order: subtitle,
                                            // container, title, divider, calculator.
                                            if (subtitleBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                checked = null;
                                            } else {
                                                checked = subtitleBinding;
                                            }

                                            TextView subtitle = checked.subtitle;
                                            ClickAction clickAction = new ClickAction(20, this);
                                            // The subtitle gets a plain listener, while the
                                            // container and the divider go through
                                            // setThrottledClickListener.
                                            subtitle.setOnClickListener(clickAction);
                                            MainLayoutBinding containerBinding = this.binding;
                                            if (containerBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                checked = null;
                                            } else {
                                                checked = containerBinding;
                                            }

                                            LinearLayout containerView = (LinearLayout) checked.container;
                                            // ResultCallback is built with this fragment and a
                                            // different kind at each site: 1 here, 2 for the
                                            // divider and 0 in onViewCreated.
                                            ResultCallback containerClick = new ResultCallback(this, 1);
                                            ViewUtils.setThrottledClickListener(containerView, containerClick);
                                            int tabTitle;
                                            // The title follows lendOrBorrow: true picks the first
                                            // string resource and false the second.
                                            if (this.lendOrBorrow) {
                                                tabTitle = 2131886921;
                                            } else {
                                                tabTitle = 2131886794;
                                            }

                                            MainLayoutBinding tabsBinding = this.binding;

                                            MainLayoutBinding tabsChecked;
                                            if (tabsBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                tabsChecked = null;
                                            } else {
                                                tabsChecked = tabsBinding;
                                            }

                                            TextView tabs = (TextView) tabsChecked.tabs;
                                            // This is the int overload of setText, so the value is
                                            // looked up as a string resource, not shown as a
                                            // number.
                                            tabs.setText(tabTitle);
                                            MainLayoutBinding dividerBinding = this.binding;

                                            MainLayoutBinding dividerChecked;
                                            if (dividerBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                dividerChecked = null;
                                            } else {
                                                dividerChecked = dividerBinding;
                                            }

                                            ActionButton divider = (ActionButton) dividerChecked.divider;
                                            ResultCallback dividerClick = new ResultCallback(this, 2);
                                            ViewUtils.setThrottledClickListener(divider, dividerClick);
                                            MainLayoutBinding headerBinding = this.binding;
                                            MainLayoutBinding headerChecked;
                                            if (headerBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                headerChecked = null;
                                            } else {
                                                headerChecked = headerBinding;
                                            }

                                            ActionLambda confirmAction = new ActionLambda(10, this);
                                            CalculatorView calculator = (CalculatorView) headerChecked.header;
                                            // A confirm on the calculator runs an ActionLambda of
                                            // kind 10 bound to this fragment.
                                            calculator.setOnConfirmListener(confirmAction);
                                            boolean lend = this.lendOrBorrow;
                                            TaskDispatcher typeSelected = new TaskDispatcher(24, this);
                                            // The calculator is not editable, takes its labels
                                            // from a LabelProvider of kind 1 with the lend flag,
                                            // and gets type code 5 when lendOrBorrow is true or 7
                                            // when it is false. For example, a borrow entry with
                                            // the flag false gives typeCode 7.
                                            calculator.editable = false;
                                            calculator.labelProvider = new LabelProvider(1, lend);
                                            calculator.typeCode = lend ? 5 : 7;
                                            // Type selections go to a TaskDispatcher of kind 24
                                            // bound to this fragment.
                                            calculator.onTypeSelected = typeSelected;
                                            calculator.setSimpleMode(true);
                                            j6.j_2 session = AppConfig.session;
                                            // The account header's name is the fourth entry (index
                                            // 3) of CursorColumns.getColumns(), cast to String.
                                            String accountName = (String) CursorColumns.getColumns().get(3);
                                            calculator.setAccountInfo(new AccountHeader(accountName, null, 2));
                                            CalculatorBinding views = calculator.binding;
                                            // 8 is View.GONE, so these five rows take no space,
                                            // unlike INVISIBLE.
                                            views.ledgerRow.setVisibility(8);
                                            views.noteCombobox.setVisibility(8);
                                            views.dateText.setVisibility(8);
                                            views.edtTyped.setVisibility(8);
                                            views.merchandiseInput.setVisibility(8);
                                            // The shared empty list is passed as the selection
                                            // list.
                                            calculator.setSelectionList(EmptyList.INSTANCE);
                                            MainLayoutBinding rootBinding = this.binding;
                                            MainLayoutBinding rootChecked;
                                            if (rootBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                rootChecked = null;
                                            } else {
                                                rootChecked = rootBinding;
                                            }

                                            // The view returned as the root comes from the
                                            // binding's avatar field; checkNotNullExpressionValue
                                            // throws if it is null.
                                            LinearLayout rootView = (LinearLayout) rootChecked.avatar;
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

        // Reached only when a lookup returns null; for example, if the ActionButton is missing, id
        // still holds its ID here.
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}

/*
 * Routes several AccountActivity callbacks through one Function2 whose kind field selects the
 * branch. Any kind other than 0, 1 or 2 configures a BindingAdapter list. It registers pool
 * entries for BillRecord and CardItem, bind hooks and click handlers, and one of those handlers is
 * a new kind-0 BindingActions for the same activity. Kinds 0, 1 and 2 read the activity's
 * MonthViewModel and launch work in that model's viewModelScope, so the work is cancelled with the
 * ViewModel. Every branch returns Unit except kind 2, which returns a Boolean.
 */
package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;

import app.account.Account2;
import app.bill2.BillRecord;
import app.ledger.state.CardItem;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.setup.ListState;
import app.sync2.MonthViewModel;
import app.sync2.RefreshTokenJob;
import app.sync2.SetSelectedIdJob;
import app.sync2.ToggleJob;
import app.ui.binding.AccountBinding2;
import helpers.EnumUtils;
import app.ui2.AccountActivity;

import java.lang.reflect.Modifier;
import java.util.Collection;

import runtime.KeyValuePair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.jvm.Reflection;
import coroutines.CoroutineHelper;

/**
 * One Function2 for several AccountActivity callbacks. kind picks the branch, and each branch casts
 * both arguments to the types its caller passes, so a kind used with the wrong arguments fails
 * with ClassCastException.
 */
public final class BindingActions implements Function2 {
    /**
     * 0 launches RefreshTokenJob for the clicked BillRecord, 1 stores a duration selection, 2
     * checks and applies a toggle, and any other value sets up the list.
     */
    public final int kind;
    public final AccountActivity activity;

    public BindingActions(AccountActivity accountActivity, int kind) {
        this.kind = kind;
        this.activity = accountActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // This Unit is the return value of every branch except kind 2.
        Unit unitValue = Unit.INSTANCE;
        AccountActivity fragment = this.activity;
        switch (this.kind) {
            case 0:
                // The Integer position is cast only to check its type; its value is never used.
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int clickFlag = AccountActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                // The row's model must be a BillRecord, otherwise the cast throws
                // ClassCastException before any job starts.
                BillRecord billItem = (BillRecord) onClick.getModel();
                MonthViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTokenJob(viewModel, billItem, null));
                return unitValue;
            case 1:
                int durationId = (Integer) obj;
                KeyValuePair selection = (KeyValuePair) obj2;
                int durationFlag = AccountActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selection, "duration");
                AccountBinding2 accountBinding2 = fragment.binding;
                // binding is a lateinit property. Reading it before the activity assigns it throws
                // UninitializedPropertyAccessException, so the rotation and the job never run. The
                // throw null after it is never reached.
                if (accountBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The icon is rotated right away on the calling thread, before SetSelectedIdJob is
                // even launched.
                accountBinding2.refreshIcon.setRotation(-90.0f);
                MonthViewModel viewModel2 = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetSelectedIdJob(durationId, selection, viewModel2, null));
                return unitValue;
            case 2:
                boolean isRefund = ((Boolean) obj).booleanValue();
                boolean isChecked = ((Boolean) obj2).booleanValue();
                int toggleFlag = AccountActivity.DEFAULT_FLAG;
                // Worked cases: null month data gives false. Two items, not locked, isChecked
                // true: the toast is shown and the result is false. Empty items or a locked month
                // with isChecked true: the result is true and ToggleJob is launched. isChecked
                // false: the result is true and nothing is launched.
                Account2 monthData = fragment.getViewModel().getMonthData();
                boolean allowed = true;
                if (monthData == null) {
                    allowed = false;
                } else {
                    Collection items = monthData.getItems();
                    if (!(items == null || items.isEmpty()) && !monthData.isLocked() && isChecked) {
                        ViewUtils.showToastRes(2131887089, 0);
                        allowed = false;
                    }
                }
                if (allowed && isChecked) {
                    MonthViewModel viewModel3 = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleJob(viewModel3, isRefund, null));
                }
                // Returns the allow decision. It is true even when isChecked is false and no job
                // ran.
                return Boolean.valueOf(allowed);
            default:
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                int setupFlag = AccountActivity.DEFAULT_FLAG;
                // EnumUtils.matchesType decides whether BillRecord goes into the interface pool
                // with Binding(2, 8) or the type pool with Binding(2, 9).
                if (EnumUtils.matchesType(setup, "$this$setup", it, "it", BillRecord.class)) {
                    setup.getInterfacePool().put(Reflection.getKotlinClass(BillRecord.class), new Binding(2, 8));
                } else {
                    setup.getTypePool().put(Reflection.getKotlinClass(BillRecord.class), new Binding(2, 9));
                }
                // The pool for CardItem is chosen by checking at run time whether CardItem is an
                // interface.
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getKotlinClass(CardItem.class), new Binding(2, 10));
                } else {
                    setup.getTypePool().put(Reflection.getKotlinClass(CardItem.class), new Binding(2, 11));
                }
                // The object adapter and the two onBind hooks are registered before the click
                // handlers. Each onClick array holds a single view id.
                ViewUtils.registerObjectAdapter(setup);
                setup.onBind(new SetupAction(19));
                setup.onBind(new BindDispatcher(18));
                ListState.initializeState(setup);
                setup.onClick(new int[]{2131296512}, new SetupAction(20));
                // This id gets a kind-0 BindingActions for the same activity, so a click on it
                // refreshes that row's BillRecord.
                setup.onClick(new int[]{2131296513}, new BindingActions(fragment, 0));
                setup.onClick(new int[]{2131297023}, new SetupAction(21));
                return unitValue;
        }
    }
}

/*
 * Sets up the bill list on an account detail screen and handles its callbacks through one
 * Function2, choosing the behaviour by kind. The default kind configures a BindingAdapter: it
 * registers item layouts for BillRecord and CategoryModel, adds create and bind hooks, and
 * attaches click handlers. The title click handler is a kind 0 instance of this class, which syncs
 * the tapped record. Kind 1 reacts to a value and a duration pair, and kind 2 decides whether a
 * switch may change and returns that decision. All background work starts in the activity's
 * SummaryViewModel scope.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import coroutines.CoroutineHelper;
import common.BillViewUtils;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.screens.AccountDetailActivity;
import helpers.EnumUtils;
import app.sync2.CounterUpdateTask;
import app.sync2.DataSyncTask;
import app.sync2.FlagUpdateTask;
import app.sync2.SummaryViewModel;
import app.ui.binding.DetailScreenBinding;
import app.account.Account2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public final class ListSetupLambda implements Function2 {
    public final int kind;
    /**
     * The activity whose view model and binding every kind uses.
     */
    public final AccountDetailActivity fragment;

    public ListSetupLambda(AccountDetailActivity fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        AccountDetailActivity fragment = this.fragment;
        switch (kind) {
            // Title click on a row: the row's BillRecord is passed to DataSyncTask in the view
            // model's scope.
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) first;
                int rowId0 = AccountDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                BillRecord item = (BillRecord) holder.getModel();
                SummaryViewModel viewModel0 = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataSyncTask(viewModel0, item, null));
                return unit;
            }
            // Receives an integer and a Pair. The thumbnail is rotated to -90 degrees first, then
            // CounterUpdateTask is started with both values.
            case 1: {
                int value = (Integer) first;
                kotlin.Pair pair = (kotlin.Pair) second;
                int rowId0 = AccountDetailActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(pair, "duration");
                DetailScreenBinding binding = fragment.binding;
                // If the view binding is not set yet, this throws before any view or view-model
                // change.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.thumbnail.setRotation(-90.0f);
                SummaryViewModel viewModel0 = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterUpdateTask(value, pair, viewModel0, null));
                return unit;
            }
            // Returns whether the switch change is accepted. With no account snapshot it is
            // refused without a message.
            case 2: {
                boolean value = (Boolean) first;
                boolean bool = (Boolean) second;
                int rowId0 = AccountDetailActivity.DEFAULT_MODE;
                boolean cond;
                Account2 account = fragment.getViewModel().createSnapshot();
                if (account != null) {
                    Collection ids = account.getLinkedIds();
                    // The change is allowed when the account has no linked ids, is the primary
                    // account, or the new state is off. Example: linked ids present, not primary
                    // and turning on gives a toast and false.
                    if (ids == null || ids.isEmpty() || account.isPrimary() || !bool) {
                        cond = true;
                    } else {
                        int resId = R.string.input_wrong;
                        ViewUtils.showToastRes(resId, 0);
                        cond = false;
                    }
                } else {
                    cond = false;
                }
                if (cond) {
                    // FlagUpdateTask is launched only when the change is accepted and the new
                    // state is on.
                    if (bool) {
                        SummaryViewModel viewModel1 = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(viewModel1, value, null));
                    }
                }
                return cond;
            }
            default: {
                BindingAdapter adapter = (BindingAdapter) first;
                RecyclerView recycler = (RecyclerView) second;
                int rowId0 = AccountDetailActivity.DEFAULT_MODE;
                // Interface item types go in the interface pool and concrete types in the type
                // pool, so the adapter can find their layout providers.
                boolean isInterface = EnumUtils.isInterfaceType(adapter, "$this$setup", recycler, "it", BillRecord.class);
                Map modelMap = adapter.getTypePool();
                Map bindingMap = adapter.getInterfacePool();
                if (isInterface) {
                    bindingMap.put(Reflection.b(BillRecord.class), new ResourceLambda(2, 10));
                } else {
                    modelMap.put(Reflection.b(BillRecord.class), new ResourceLambda(2, 11));
                }
                if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                    bindingMap.put(Reflection.b(CategoryModel.class), new ResourceLambda(2, 12));
                } else {
                    modelMap.put(Reflection.b(CategoryModel.class), new ResourceLambda(2, 13));
                }
                // Hook order: register adapter, create and bind handlers, reset pending state,
                // then one click handler per view id.
                ViewUtils.registerObjectAdapter(adapter);
                adapter.onCreate(new SwipeActionHandler(19));
                adapter.onBind(new BindAction(15));
                BillViewUtils.resetPending(adapter);
                adapter.onClick(new int[]{R.id.thumbnail}, new SwipeActionHandler(20));
                adapter.onClick(new int[]{R.id.title}, new ListSetupLambda(fragment, 0));
                adapter.onClick(new int[]{R.id.text_add}, new SwipeActionHandler(21));
                return unit;
            }
        }
    }
}

/*
 * A two-argument callback for DateTimeFragment, whose behaviour is chosen by a kind code. Kind 0
 * configures a BRV BindingAdapter for BudgetSecondCategory rows. It registers the row mapping in
 * the interface pool or the type pool depending on EnumUtils.hasEnumItemType, binds rows with
 * ViewHolderBinder, and routes clicks on rowButton to a new kind-1 instance. Any other kind
 * handles such a click: it takes the clicked row's model and launches ResetPurchaseState for it in
 * the MonthViewModel's scope.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.backup.BudgetSecondCategory;
import kotlin.Unit;
import helpers.EnumUtils;
import kotlin.jvm.functions.Function2;
import app.sync2.MonthViewModel;
import app.sync2.ResetPurchaseState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MemberPickerAction implements Function2 {
    public final int kind;
    public final DateTimeFragment fragment;

    public MemberPickerAction(DateTimeFragment dateTime, int i) {
        this.kind = i;
        this.fragment = dateTime;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                com.drake.brv.BindingAdapter setup = (com.drake.brv.BindingAdapter) arg1;

                // hasEnumItemType decides which of the two pools receives the mapping; only one
                // pool is written per setup.
                if (EnumUtils.hasEnumItemType(setup, "$this$setup", (RecyclerView) arg2, "it", BudgetSecondCategory.class)) {
                    setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(BudgetSecondCategory.class), new ResourceIdLambda(2, 0));
                } else {
                    setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(BudgetSecondCategory.class), new ResourceIdLambda(2, 1));
                }
                setup.onBind(new ViewHolderBinder(0));
                // The click handler shares this fragment, so clicks reach the same view model the
                // fragment holds.
                setup.onClick(new int[]{R.id.rowButton}, new MemberPickerAction(this.fragment, 1));
                return Unit.INSTANCE;
            }
            default: {
                com.drake.brv.BindingAdapter.BindingViewHolder onClick = (com.drake.brv.BindingAdapter.BindingViewHolder) arg1;
                // requireArgument takes the Integer second argument and returns the row's
                // BudgetSecondCategory model.
                BudgetSecondCategory member = (BudgetSecondCategory) EnumUtils.requireArgument((Integer) arg2, onClick, "$this$onClick");
                MonthViewModel viewModel = (MonthViewModel) this.fragment.viewModel.getValue();
                ResetPurchaseState action = new ResetPurchaseState(member, viewModel, null);
                // Launched in the view model's scope, so the reset continues after the click
                // returns and is cancelled when the view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                return Unit.INSTANCE;
            }
        }
    }
}

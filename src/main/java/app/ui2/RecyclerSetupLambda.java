/*
 * Sets up and handles the currency list on MainSettingsActivity. The default action is the
 * BindingAdapter setup: it registers a layout resolver for Currency2 rows and a bind callback, and
 * routes clicks on one child view to a new instance with action 0. Action 0 then opens the rate
 * dialog for the clicked row's Currency2 and submits the entered rate through SubmitRateJob.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Currency2;
import app.binding.ItemBindCallback;
import app.screens.MainSettingsActivity;
import app.util.CommonUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.ClassRefs;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import helpers.EnumUtils;

public final class RecyclerSetupLambda implements Function2 {
    public final int action;
    public final MainSettingsActivity activity;

    public RecyclerSetupLambda(MainSettingsActivity mainSettingsActivity, int i) {
        this.action = i;
        this.activity = mainSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        int i = this.action;
        MainSettingsActivity mainSettingsActivity = this.activity;
        switch (i) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) obj;
                int mode = MainSettingsActivity.NONE;
                // SubmitRateJob is created here with no continuation and passed to the dialog as
                // its callback.
                CommonUtils.showCurrencyRateDialog(mainSettingsActivity, (Currency2) holder.getModel(), new SubmitRateJob(mainSettingsActivity, null));
                return unitResult;
            }
            default: {
                BindingAdapter adapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int mode = MainSettingsActivity.NONE;
                // Interface models go into the interface pool and classes into the type pool, each
                // with its own resolver code.
                if (EnumUtils.isInterfaceModel(adapter, "$this$setup", recyclerView, "it", Currency2.class)) {
                    adapter.getInterfacePool().put(ClassRefs.getKotlinClass(Currency2.class), new ResourceReader(2, 14));
                } else {
                    adapter.getTypePool().put(ClassRefs.getKotlinClass(Currency2.class), new ResourceReader(2, 15));
                }
                adapter.onBind(new ItemBindCallback(17));
                adapter.onClick(new int[]{2131297047}, new RecyclerSetupLambda(mainSettingsActivity, 0));
                return unitResult;
            }
        }
    }
}

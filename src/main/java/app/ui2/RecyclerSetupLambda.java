package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Currency2;
import app.binding.ItemBindCallback;
import app.screens.MainSettingsActivity;
import app.util.CommonUtils;
import functions.Action2;
import kotlinbase.UnitResult;
import lambdas.ClassRefs;
import listadapter.ItemAdapter;
import listadapter.ItemHolder;
import typeutils.EnumUtils;

public final class RecyclerSetupLambda implements Action2 {
    public final int action;
    public final MainSettingsActivity activity;

    public RecyclerSetupLambda(MainSettingsActivity mainSettingsActivity, int i) {
        this.action = i;
        this.activity = mainSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unitResult = UnitResult.INSTANCE;
        int i = this.action;
        MainSettingsActivity mainSettingsActivity = this.activity;
        // Action 0 is the row click handler and expects obj to be an ItemHolder. Any other action
        // sets up the adapter and expects an ItemAdapter plus its RecyclerView.
        switch (i) {
            case 0: {
                ItemHolder holder = (ItemHolder) obj;
                int mode = MainSettingsActivity.NONE;
                // The holder's item must be a Currency2. The dialog's result goes to a fresh
                // SubmitRateJob bound to this activity.
                CommonUtils.showCurrencyRateDialog(mainSettingsActivity, (Currency2) holder.getItem(), new SubmitRateJob(mainSettingsActivity, null));
                return unitResult;
            }
            default: {
                ItemAdapter adapter = (ItemAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int mode = MainSettingsActivity.NONE;
                // Currency2 goes into exactly one of the two maps, chosen by isInterfaceModel.
                if (EnumUtils.isInterfaceModel(adapter, "$this$setup", recyclerView, "it", Currency2.class)) {
                    adapter.interfaceTypes.put(ClassRefs.getKotlinClass(Currency2.class), new ResourceReader(2, 14));
                } else {
                    adapter.classTypes.put(ClassRefs.getKotlinClass(Currency2.class), new ResourceReader(2, 15));
                }
                adapter.onBind = new ItemBindCallback(17);
                // Clicks on this view route back into this class with action 0.
                adapter.onClick(new int[]{2131297047}, new RecyclerSetupLambda(mainSettingsActivity, 0));
                return unitResult;
            }
        }
    }
}

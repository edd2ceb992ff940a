/*
 * Holds two AlarmFragment callbacks, chosen by code. Code 0 is the BRV setup block for a list of
 * IndexedFlag rows: it registers the row type, a bind hook and a click hook. Any other code
 * handles a toggle change and launches SetStateFlagAction only when the second flag is true.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill2.IndexedFlag;
import app.sync2.AccountViewModel;
import app.sync2.SetStateFlagAction;
import app.ui2.ClickActionLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleHandler implements kotlin.jvm.functions.Function2 {

    public final int code;
    public final AlarmFragment fragment;
    
    public ToggleHandler(AlarmFragment fragment, int code) {
        this.code = code;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.code) {
            case 0:
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) first;
                RecyclerView recyclerView = (RecyclerView) second;
                if (f1.y_2.x(adapter, "$this$setup", recyclerView, "it", IndexedFlag.class)) {
                    StringResLambda string = new StringResLambda(2, 18);
                    adapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(IndexedFlag.class), string);
                } else {
                    adapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(IndexedFlag.class), new StringResLambda(2, 19));
                }
                adapter.onBind(new ViewHolderBinder(13));
                // Clicks on that child view go to ClickActionLambda variant 21, which receives
                // both the fragment and this adapter.
                adapter.onClick(new int[]{2131296561}, new ClickActionLambda(21, fragment, adapter));
                return kotlin.Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) first).booleanValue();
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                // Only a change with the second argument set to true is saved, so (true, false)
                // stores nothing. TRUE is returned in both cases.
                if (booleanValue2) {
                    AccountViewModel vm = this.fragment.getViewModel();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStateFlagAction(vm, booleanValue, null));
                }
                return Boolean.TRUE;
        }
    }
}

/*
 * Routes a click on the form screen to its owner fragment. When loadType is 0, the fragment's back
 * handling runs; any other value starts a ToggleRebateCoroutine on the view model's scope.
 */
package app.settings;

import android.view.View;

import app.sync2.RebateViewModel;
import app.sync2.ToggleRebateCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* OnClickListener of the form screen; loadType selects the action. */
public final class ClickDispatcher2 implements View.OnClickListener {

    public final int loadType;

    public final FormFragment owner;

    public ClickDispatcher2(FormFragment bgm, int loadType) {
        this.loadType = loadType;
        this.owner = bgm;
    }

    @Override
    public final void onClick(View v) {
        switch (loadType) {

            case 0 :
                this.owner.handleBackPress();
                return;

            default :
                // Every loadType other than 0 ends up here. The coroutine runs in the view model's
                // scope, so it outlives this click and is cancelled when that view model is
                // cleared.
                RebateViewModel viewModel = this.owner.getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleRebateCoroutine(viewModel, null));
                return;

        }
    }
}

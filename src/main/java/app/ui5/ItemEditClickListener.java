/*
 * Click listener for the item edit screen, with kind choosing the action. Kind 0 calls X on the
 * fragment. Any other kind builds ToggleRebateEnabled from the fragment's view model and hands it
 * to H6.D_2.t together with d0_2.g of that view model.
 */
package app.ui5;

import android.view.View;

import viewmodel.ItemEditViewModel;
import app.sync2.ToggleRebateEnabled;

public final class ItemEditClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemEditFragment fragment;

    public ItemEditClickListener(ItemEditFragment editFragment, int kind) {
        this.kind = kind;
        this.fragment = editFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.fragment.X();
                return;
            }
            default: {
                ItemEditFragment editFragment = this.fragment;
                // The view model is fetched from the fragment on each click instead of being held
                // by the listener.
                ItemEditViewModel viewModel = editFragment.getViewModel();
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new ToggleRebateEnabled(viewModel, null), 3);
                return;
            }
        }
    }
}

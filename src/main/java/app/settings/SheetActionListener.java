/*
 * Handles the buttons of the owning form sheet. Kind 0 only dismisses. Any other kind reads the
 * account state from the form binding through FontLoader.readUiState, stores two checkbox states
 * in its creditCard part and hands it to the owner's selection handler before dismissing.
 */
package app.settings;

import android.view.View;

import app.account.LimitSettings;
import app.bill2.Debt;
import app.font.FontLoader;
import app.ui.binding.ItemSwipeBinding;
import app.ui2.ActionLambda;
import app.ui3.YesNoCard;

public final class SheetActionListener implements View.OnClickListener {
    
    public final int kind;
    
    public final BillFormFragment owner;
    
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dismissSafely();
                break;
                
            default:
                BillFormFragment specialOptionDialog = this.owner;
                androidx.appcompat.widget.k1_2 dialogBinding = specialOptionDialog.binding;
                if (dialogBinding != null) {
                    // When this read yields null nothing is changed or reported, but the sheet
                    // still dismisses below.
                    Debt accountState = FontLoader.readUiState((ItemSwipeBinding) dialogBinding.f, specialOptionDialog.billState);
                    if (accountState != null) {
                        androidx.appcompat.widget.k1_2 dialogBinding2 = specialOptionDialog.binding;
                        if (dialogBinding2 != null) {
                            boolean isChecked = ((YesNoCard) dialogBinding2.e).checked;
                            LimitSettings accountExtra = accountState.creditCard;
                            // accountExtra is the same object as accountState.creditCard, so these
                            // writes change the state handed to the handler.
                            accountExtra.active = isChecked;
                            
                            accountExtra.paused = ((YesNoCard) dialogBinding2.d_4).checked;
                            ActionLambda actionLambda = specialOptionDialog.selectionHandler;
                            // With no handler set, the edited state is passed nowhere.
                            if (actionLambda != null) {
                                actionLambda.invoke(accountState);
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    specialOptionDialog.dismissSafely();
                    break;
                } else {
                    // A null binding throws instead of dismissing.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
    
    public SheetActionListener(BillFormFragment owner, int kind) {
        this.kind = kind;
        
        this.owner = owner;
    }
    
}

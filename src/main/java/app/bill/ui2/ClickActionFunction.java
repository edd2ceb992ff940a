/*
 * Bundles the batch edit screen's click and result handlers into one Function1, with kind choosing
 * the branch and the type its argument is cast to. The click branches open a storage-permission
 * flow, launch a dialog job in the fragment's lifecycle scope, show a confirm dialog, re-fire the
 * action button or scroll the list back to the top. The value branches pass a currency, id, level,
 * timestamp or account list to the CardSortViewModel by launching an update coroutine in its
 * viewModelScope. Every branch returns Unit, and a kind given the wrong argument type throws
 * ClassCastException.
 */
package app.bill.ui2;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountRef;
import app.account.Currency2;
import app.calendar.util.ViewUtils;
import common.BillViewUtils;

import app.db.schema.Name;
import app.event.ViewEvent;
import app.sync2.CardSortViewModel;
import app.sync2.SetNameUpdate;
import app.sync2.UpdateCountContinuation;
import app.sync2.UpdateIdContinuation;
import app.sync2.UpdateSettingsContinuation;
import app.sync2.UpdateTimestampContinuation;
import app.ui.binding.BatchEditBinding;
import app.ui3.ImageCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickActionFunction implements Function1 {
    public final int kind;
    public final BatchEditFragment owner;

    public ClickActionFunction(BatchEditFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object target) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                TextView view = (TextView) target;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                // Nothing happens when owner.getActivity() returns null.
                FragmentActivity activityHost = owner.getActivity();
                if (activityHost != null) {
                    // The permission helper is given a LedgerActionHandler built with the owner
                    // and the clicked view, so the handler receives both.
                    BillViewUtils.runWithStoragePermission(activityHost, ViewUtils.getStringSafe(2131886761, "", new Object[0]), false, false, new LedgerActionHandler(3, owner, view), 6);
                }
                break;
            }
            case 1: {
                CardView cardView = (CardView) target;
                Intrinsics.checkNotNullParameter(cardView, "$this$setThrottleClickListener");
                BatchEditFragment ownerFragment = owner;
                // Launched in the fragment's lifecycle scope, so the dialog job is cancelled when
                // the fragment's lifecycle is destroyed, unlike the view model updates below.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ownerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogJob(ownerFragment, null));
                break;
            }
            case 2: {
                Currency2 currency = (Currency2) target;
                CardSortViewModel vm = owner.getViewModel();
                // Updates run in the view model's scope, so they outlive a view rebuild and stop
                // only when the view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSettingsContinuation(vm, currency, null));
                break;
            }
            case 3: {
                // Kind 3 is the result callback that DialogOpenClickListener hands to the item
                // picker, so the picked id arrives here as a Long.
                long id = ((Long) target).longValue();
                CardSortViewModel vm = owner.getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateIdContinuation(vm, id, null));
                break;
            }
            case 4: {
                int level = ((Integer) target).intValue();
                CardSortViewModel vm = owner.getViewModel();
                // This continuation takes the level first and the view model last, in the opposite
                // order to the other update continuations.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCountContinuation(level, null, vm));
                break;
            }
            case 5: {
                long timestamp = ((Long) target).longValue();
                CardSortViewModel vm = owner.getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTimestampContinuation(vm, timestamp, null));
                break;
            }
            case 6: {
                ImageCardView view = (ImageCardView) target;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
                builder.setTitle(2131886295);
                builder.setMessage(2131886382);
                String text = ViewUtils.getStringSafe(2131886201, "", new Object[0]);
                // The color span covers the whole label, from index 0 to its length, and the
                // styled text becomes the positive button's label.
                Spannable linkSpan = ViewUtils.applyColorResSpan(2131099689, 0, text.length(), text);
                BillDialogClickListener listener = new BillDialogClickListener(owner, 2);
                builder.setPositiveButton(linkSpan, listener);
                // A null listener on the negative button means it only dismisses the dialog.
                builder.setNegativeButton(2131886181, null);
                builder.show();
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((ViewEvent) target, "it");
                BatchEditBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Forwards the event by clicking the action button, so it takes the same path as a
                // user tap; a missing binding throws first.
                binding.actionButton.performClick();
                break;
            }
            case 8: {
                TextView view = (TextView) target;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                BatchEditFragment ownerFragment2 = owner;
                BatchEditBinding binding = ownerFragment2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding is read again before each use; scrolling to position 0 and expanding
                // the app bar with animation together bring the screen back to its top.
                binding.list.scrollToPosition(0);
                BatchEditBinding binding2 = ownerFragment2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.appBar.setExpanded(true, true);
                break;
            }
            default: {
                List<AccountRef> accounts = (List<AccountRef>) target;
                CardSortViewModel vm = owner.getViewModel();
                // The name stays null when this lookup gives no account or the account has no
                // name. It then falls back to an empty string, so SetNameUpdate never receives
                // null.
                AccountRef firstAccount = (AccountRef) f6.k_2.K(accounts);
                String name = null;
                if (firstAccount != null) {
                    Name accountName = firstAccount.name;
                    if (accountName != null) {
                        name = accountName.getDisplayName();
                    }
                }
                String displayName = name;
                if (displayName == null) {
                    displayName = "";
                }
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetNameUpdate(vm, displayName, null));
                break;
            }
        }
        return result;
    }
}

/*
 * Deferred launch actions wrapped as a Function0, with the constructor fixing the mode. Mode 0,
 * from the (Context, Function1, String) constructor, builds an Intent for WebViewActivity, lets an
 * optional callback adjust it, adds an optional URL under key_web_url and starts it. Mode 1, from
 * the (String, MainActivity, Intent) constructor, handles an inner action on MainActivity: it
 * selects a bottom navigation tab and may post a runnable carrying the action and a long extra. It
 * then removes key_inner_action from the intent and clears pendingAction.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.R;
import app.launch.MainActivity;
import app.privacy.ActionRunnable;
import app.privacy.AppBootstrap;
import app.privacy.ExtraLongRunnable;
import app.screens.WebViewActivity;
import core.MainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher implements Function0 {

    public final int mode;
    /**
     * Optional URL in mode 0. In mode 1 it is the action string the switch runs on, and it must be
     * non-null there because a string switch calls hashCode on it.
     */
    public final String action;
    public final Context context;
    /**
     * Holds the Function1 callback in mode 0 and the incoming Intent in mode 1; invoke casts it
     * according to mode.
     */
    public final Object type;

    public ActivityLauncher(Context context, Function1 obj, String obj2) {
        this.mode = 0;
        this.context = context;
        this.type = obj;
        this.action = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        Object obj = this.type;
        Context context = this.context;
        String action = this.action;
        switch (this.mode) {
            case 0:
                Context ctx = context;
                Intent intent = new Intent(ctx, (Class<?>) WebViewActivity.class);
                Function1 actionCallback = (Function1) obj;
                // The callback runs before the URL extra is added, so any key_web_url it sets is
                // overwritten when action is non-null.
                if (actionCallback != null) {
                    actionCallback.invoke(intent);
                }
                if (action != null) {
                    intent.putExtra("key_web_url", action);
                }
                ctx.startActivity(intent);
                break;
            default:
                AppBootstrap appBootstrap = MainActivity.router;
                MainActivity act = (MainActivity) context;
                Intent intent2 = (Intent) obj;
                // Actions that match no case fall through to default and only get the cleanup
                // below.
                switch (action) {
                    case "daak.intent.action.TEMPLATE":
                    case "daak.intent.action.NEW_BILL_INCOME":
                    case "daak.intent.action.NEW_BILL":
                    case "daak.intent.action.NEW_TEMPLATE":
                    // Bill-creation actions switch to the bill list tab and carry key_bill_id,
                    // which is 0 when the extra is absent.
                    case "daak.intent.action.NEW_BILL_TRANS": {
                        MainBinding mainBinding = act.binding;
                        if (mainBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BottomNavigationView it = mainBinding.bottomNav;
                        it.setSelectedItemId(R.id.bill_list);
                        long billId = intent2.getLongExtra("key_bill_id", 0L);
                        // Posting to the navigation view queues the runnable on the UI thread, so
                        // it runs after setSelectedItemId returns.
                        it.post(new ExtraLongRunnable(action, billId, 0));
                        break;
                    }
                    // REPAY_TIME only switches to the time tab; nothing is posted.
                    case "daak.intent.action.REPAY_TIME": {
                        MainBinding mainBinding = act.binding;
                        if (mainBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainBinding.bottomNav.setSelectedItemId(R.id.time);
                        break;
                    }
                    case "daak.intent.action.NEW_BILL_BORROW":
                    case "daak.intent.action.NEW_BILL_INSTALLMENT":
                    case "daak.intent.action.NEW_BILL_LEND": {
                        MainBinding mainBinding = act.binding;
                        if (mainBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BottomNavigationView it = mainBinding.bottomNav;
                        it.setSelectedItemId(R.id.bill_list);
                        // These borrow, lend and installment actions post ActionRunnable with mode
                        // 1; TRANSFER below posts mode 0 on the time tab instead.
                        it.post(new ActionRunnable(action, 1));
                        break;
                    }
                    case "daak.intent.action.SELECT_TIME": {
                        MainBinding mainBinding = act.binding;
                        if (mainBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BottomNavigationView it = mainBinding.bottomNav;
                        it.setSelectedItemId(R.id.bill_list);
                        // key_select_time defaults to 0 when missing and is sent with
                        // ExtraLongRunnable mode 1, while the bill actions use mode 0.
                        long selectTime = intent2.getLongExtra("key_select_time", 0L);
                        it.post(new ExtraLongRunnable(action, selectTime, 1));
                        break;
                    }
                    case "daak.intent.action.TRANSFER": {
                        MainBinding mainBinding = act.binding;
                        if (mainBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BottomNavigationView it = mainBinding.bottomNav;
                        it.setSelectedItemId(R.id.time);
                        it.post(new ActionRunnable(action, 0));
                        break;
                    }
                    default:
                        break;
                }
                // Cleanup runs for every action, matched or not, so after this call the intent has
                // no key_inner_action and the activity has no pending action.
                intent2.removeExtra("key_inner_action");
                act.pendingAction = null;
                break;
        }
        return unitResult;
    }

    /**
     * The activity is kept as the context field and cast back to MainActivity in invoke.
     */
    public ActivityLauncher(String str, MainActivity mainActivity, Intent intent) {
        this.mode = 1;
        this.action = str;
        this.context = mainActivity;
        this.type = intent;
    }
}

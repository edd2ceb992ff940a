/*
 * Runs one of two deferred actions, chosen by kind, which the constructor used fixes. Kind 0 opens
 * WebViewActivity: an optional block may adjust the intent, and value becomes the key_web_url
 * extra. Kind 1 treats context as a MainActivity and payload as its incoming Intent. It moves the
 * bottom navigation to a tab chosen by the action string in value, and for most actions posts a
 * runnable that does the action's work later. Both paths return unitValue.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import core.MainBinding;
import app.startup.MainActivity;
import app.startup2.ActionRunnable;
import app.startup2.MainCompanion;
import app.startup2.TimedActionRunnable;
import app.ui2.WebViewActivity;

public final class ActionLauncher implements x6.a_2 {
    /**
     * 0 for the web-page launcher, 1 for the main-screen action dispatcher; set once by the
     * constructor.
     */
    public final int kind;
    public final Context context;
    /**
     * Holds an optional intent-adjusting block for kind 0, or the MainActivity's Intent for kind
     * 1; invoke casts it according to kind.
     */
    public final Object payload;
    /**
     * For kind 0 this is a URL and may be null, in which case no URL extra is added. For kind 1 it
     * is the action string and must be non-null, because a Java switch on a null String throws
     * NullPointerException.
     */
    public final String value;

    /**
     * Kind-0 constructor; block and str may each be null.
     */
    public ActionLauncher(Context context, x6.l_2 block, String str) {
        this.kind = 0;
        this.context = context;
        this.payload = block;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        j6.q_2 unitValue = j6.q_2.a;
        Object obj = this.payload;
        Context context = this.context;
        String str = this.value;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(context, WebViewActivity.class);
                x6.l_2 block = (x6.l_2) obj;
                // The block runs before the URL extra is put, so a key_web_url value it sets is
                // overwritten whenever str is non-null.
                if (block != null) {
                    block.invoke(intent);
                }
                if (str != null) {
                    intent.putExtra("key_web_url", str);
                }
                context.startActivity(intent);
                return unitValue;
            default:
                MainCompanion companion = MainActivity.Companion;
                // This cast holds only for the kind-1 constructor, which stores a MainActivity as
                // context.
                MainActivity mainActivity = (MainActivity) context;
                Intent intent2 = (Intent) obj;
                switch (str) {
                    case "daak.intent.action.TEMPLATE":
                    case "daak.intent.action.NEW_BILL_INCOME":
                    case "daak.intent.action.NEW_BILL":
                    case "daak.intent.action.NEW_TEMPLATE":
                    case "daak.intent.action.NEW_BILL_TRANS": {
                        MainBinding mainBinding = mainActivity.binding;
                        // binding must be set before invoke runs; otherwise y6.i_2.l is called and
                        // throw null ends the method with no tab change and no cleanup.
                        if (mainBinding == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) mainBinding.bottomNav;
                        // The tab is selected first; the posted runnable runs later from the
                        // view's message queue, not inside this call.
                        bottomNavigationView.setSelectedItemId(2131297163);
                        // A missing key_bill_id yields 0L, which is passed on unchanged.
                        long billId = intent2.getLongExtra("key_bill_id", 0L);
                        bottomNavigationView.post(new TimedActionRunnable(str, billId, 0));
                        break;
                    }
                    case "daak.intent.action.NEW_BILL_LEND":
                    case "daak.intent.action.NEW_BILL_BORROW":
                    case "daak.intent.action.NEW_BILL_INSTALLMENT": {
                        MainBinding mainBinding2 = mainActivity.binding;
                        if (mainBinding2 == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) mainBinding2.bottomNav;
                        bottomNavigationView2.setSelectedItemId(2131297163);
                        bottomNavigationView2.post(new ActionRunnable(str, 1));
                        break;
                    }
                    case "daak.intent.action.SELECT_TIME": {
                        MainBinding mainBinding3 = mainActivity.binding;
                        if (mainBinding3 == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        BottomNavigationView bottomNavigationView3 = (BottomNavigationView) mainBinding3.bottomNav;
                        bottomNavigationView3.setSelectedItemId(2131297163);
                        // Same pattern as the bill actions, but this one carries key_select_time,
                        // again 0L when absent.
                        long selectTime = intent2.getLongExtra("key_select_time", 0L);
                        bottomNavigationView3.post(new TimedActionRunnable(str, selectTime, 1));
                        break;
                    }
                    case "daak.intent.action.REPAY_TIME": {
                        MainBinding mainBinding4 = mainActivity.binding;
                        if (mainBinding4 == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        ((BottomNavigationView) mainBinding4.bottomNav).setSelectedItemId(2131297166);
                        break;
                    }
                    case "daak.intent.action.TRANSFER": {
                        MainBinding mainBinding5 = mainActivity.binding;
                        if (mainBinding5 == null) {
                            y6.i_2.l("binding");
                            throw null;
                        }
                        BottomNavigationView bottomNavigationView5 = (BottomNavigationView) mainBinding5.bottomNav;
                        bottomNavigationView5.setSelectedItemId(2131297166);
                        bottomNavigationView5.post(new ActionRunnable(str, 0));
                        break;
                    }
                    // An unlisted action changes no tab but still reaches the cleanup below.
                    default:
                        break;
                }
                // Runs after every case, matched or not. Once this returns, the intent no longer
                // carries key_inner_action and MainActivity holds no pending action.
                intent2.removeExtra("key_inner_action");
                mainActivity.pendingAction = null;
                return unitValue;
        }
    }

    /**
     * Kind-1 constructor; unlike the kind-0 one, it takes the action string first.
     */
    public ActionLauncher(String str, MainActivity mainActivity, Intent intent) {
        this.kind = 1;
        this.value = str;
        this.context = mainActivity;
        this.payload = intent;
    }
}

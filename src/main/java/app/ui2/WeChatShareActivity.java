/*
 * Receives WeChat SDK callbacks and relays the outcome of one response type. Incoming intents from
 * onCreate and onNewIntent go to WeChatApi.api, which calls back onReq or onResp. For a response
 * of type 5, errCodes -2, -1 and 0 each post a WeChatShareEvent carrying the code on the event
 * bus, and -2 and -1 also show a toast. Every callback ends by finishing the activity.
 */
package app.ui2;

import app.wechat.WeChatApi;
import app.calendar.util.ViewUtils;



import app.result.CoroutineResult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.events.WeChatShareEvent;

import app.coroutines.EventViewModel;

import app.di.Dependencies;

public final class WeChatShareActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            IWXAPI api = WeChatApi.api;
            // With no api set, nothing is dispatched and this method does not finish the activity.
            if (api == null) return;

            api.handleIntent(getIntent(), this);
        } catch (Throwable error) {
            // Throwables from handleIntent are caught, so they don't escape onCreate.
            CoroutineResult.createFailure(error);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent returns it afterwards.
        setIntent(intent);
        try {
            IWXAPI api = WeChatApi.api;
            if (api == null) return;

            api.handleIntent(intent, this);
        } catch (Throwable error) {
            CoroutineResult.createFailure(error);
        }

    }

    @Override
    public final void onReq(BaseReq baseReq) {
        // Requests are ignored; the activity just closes.
        if (baseReq == null) {
            finish();
            return;
        }

        finish();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            finish();
            return;
        }

        if (baseResp.getType() == 5) {
            // Other codes, and other response types, post nothing and show no toast.
            switch (baseResp.errCode) {
                case -2:
                    WeChatShareEvent event = new WeChatShareEvent(baseResp.errCode, null, 2);
                    ViewModelStore store = Dependencies.store;
                    EventViewModel vm = (EventViewModel) Dependencies.getEventBus();
                    String eventKey = WeChatShareEvent.class.getName();

                    // The event is posted before the toast, keyed by the event class name.
                    vm.postEvent(eventKey, event, 0L);
                    ViewUtils.showToast(0, "ERR_USER_CANCEL " + baseResp.errCode);

                    break;

                case -1:
                    event = new WeChatShareEvent(baseResp.errCode, null, 2);
                    store = Dependencies.store;
                    vm = (EventViewModel) Dependencies.getEventBus();
                    eventKey = WeChatShareEvent.class.getName();

                    vm.postEvent(eventKey, event, 0L);
                    ViewUtils.showToast(0, "ERR_COMM " + baseResp.errCode);
                    break;

                case 0:
                    event = new WeChatShareEvent(baseResp.errCode, null, 2);
                    store = Dependencies.store;
                    vm = (EventViewModel) Dependencies.getEventBus();
                    eventKey = WeChatShareEvent.class.getName();

                    vm.postEvent(eventKey, event, 0L);
                    break;
            }
        }

        // Reached after every branch, so the activity always closes once a response arrives.
        finish();
    }
}

/*
 * Receives WeChat SDK callbacks for a login request and relays the result. Incoming intents from
 * onCreate and onNewIntent go to WeChatApi.api, which calls back onReq or onResp. onResp accepts a
 * SendAuth response of type 1 whose state equals WeChatApi.authState. On errCode 0 it posts a
 * WeChatCodeEvent with the code; on the denied and cancelled codes it shows a toast.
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.events.WeChatCodeEvent;

import app.coroutines.EventViewModel;

import app.di.Dependencies;

import kotlin.jvm.internal.Intrinsics;

public final class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            IWXAPI api = WeChatApi.api;
            // With no api set, the intent is not dispatched and this method does not finish the
            // activity.
            if (api == null) return;

            api.handleIntent(getIntent(), this);
        } catch (Throwable error) {
            // Any Throwable from handleIntent is caught here, so it doesn't propagate out of
            // onCreate.
            CoroutineResult.createFailure(error);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent calls see it.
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
        // Requests are not handled; both paths just close the activity.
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

        if (baseResp.getType() == 1) {
            SendAuth.Resp resp;
            if (baseResp instanceof SendAuth.Resp) {
                resp = (SendAuth.Resp) baseResp;
            } else {
                resp = null;
            }

            if (resp != null) {
                String expectedState = (String) WeChatApi.authState.getValue();
                // A state that does not equal the stored authState ends the activity with no toast
                // and no event.
                if (!Intrinsics.areEqual(resp.state, expectedState)) {
                    finish();
                    return;
                }


                // Codes other than -4, -2 and 0 fall through with no toast and no event.
                switch (((SendAuth.Resp) baseResp).errCode) {
                    case -4:
                        ViewUtils.showToast(0, "ERR_AUTH_DENIED " + ((SendAuth.Resp) baseResp).errCode);
                        break;

                    case -2:
                        ViewUtils.showToast(0, "ERR_USER_CANCEL " + ((SendAuth.Resp) baseResp).errCode);
                        break;

                    case 0:
                        String code = resp.code;
                        // A null code throws here instead of posting an event without a code.
                        Intrinsics.checkNotNullExpressionValue(code, "code");

                        WeChatCodeEvent event = new WeChatCodeEvent(code);
                        ViewModelStore store = Dependencies.store;
                        EventViewModel vm = (EventViewModel) Dependencies.getEventBus();
                        String eventKey = WeChatCodeEvent.class.getName();

                        vm.postEvent(eventKey, event, 0L);
                        break;
                }

            }
        }

        // Every path that reaches this point finishes, whether or not an event was posted.
        finish();
    }
}

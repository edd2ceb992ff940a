/*
 * Receives WeChat Open SDK callbacks for payment. Intents from onCreate and onNewIntent go to the
 * shared WeChatApi.wxApi with this activity as handler. onResp handles only responses of type 5:
 * for codes -2, -1 and 0 it emits a ResultEvent carrying the error code through Dependencies'
 * event view model. Every onResp path finishes the activity.
 */
package app.screens;
import app.calendar.util.ViewUtils;



import app.sync.WeChatApi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.events.ResultEvent;



import app.di.Dependencies;

public final class WeChatPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            IWXAPI iwxapi = WeChatApi.wxApi;
            // With no API instance, or if handling throws, no callback will finish the activity,
            // so it closes at once.
            if (iwxapi != null) {
                iwxapi.handleIntent(getIntent(), this);
            } else {
                finish();
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
            finish();
        }
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current; a null API or a failure here does not finish the
        // activity.
        setIntent(intent);
        try {
            IWXAPI iwxapi = WeChatApi.wxApi;
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, this);
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onReq(BaseReq baseReq) {
        if (baseReq == null) {
            finish();
        } else {
            finish();
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onResp(BaseResp baseResp) {
        ResultEvent resultEvent;
        ResultEvent resultEvent2;
        if (baseResp == null) {
            finish();
            return;
        }
        if (baseResp.getType() == 5) {
            // -2 is user cancel and -1 a general error, and both are also shown as a toast; 0 is
            // success with no toast. Any other code emits nothing.
            int i = baseResp.errCode;
            if (i == -2) {
                int i2 = baseResp.errCode;
                resultEvent2 = new ResultEvent(i2, null, 2);
                ViewModelStore eventsOwner = Dependencies.eventsOwner;
                Dependencies.getEventViewModel().emit(ResultEvent.class.getName(), resultEvent2, 0L);
                ViewUtils.showToast(0, "ERR_USER_CANCEL " + baseResp.errCode);
            } else if (i == -1) {
                resultEvent = new ResultEvent(i, null, 2);
                ViewModelStore eventsOwner = Dependencies.eventsOwner;
                Dependencies.getEventViewModel().emit(ResultEvent.class.getName(), resultEvent, 0L);
                ViewUtils.showToast(0, "ERR_COMM " + baseResp.errCode);
            } else if (i == 0) {
                resultEvent = new ResultEvent(i, null, 2);
                ViewModelStore eventsOwner = Dependencies.eventsOwner;
                Dependencies.getEventViewModel().emit(ResultEvent.class.getName(), resultEvent, 0L);
            }
        }
        finish();
    }
}

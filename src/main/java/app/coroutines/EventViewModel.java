package app.coroutines;


import kotlinx.coroutines.MainCoroutineDispatcher;

import F6.O_2;
import F6.V_2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import app.bind.i_2;

import java.util.ArrayList;
import java.util.HashMap;

import observer.ObserveJob;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps flows per key in two separate maps, pending and retained, so one key can have an entry in
 * each.
 */
public final class EventViewModel extends ViewModel {
    public final HashMap<String, O_2> pendingFlows = new HashMap<>();
    public final HashMap<String, O_2> retainedFlows = new HashMap<>();

    /**
     * Creates the flow on the first request for a key and reuses it afterwards. retain picks the
     * map and passes 1 instead of 0 as the first creation argument.
     */
    public final O_2 flowFor(String str, boolean retain) {
        HashMap<String, O_2> hashMap = this.pendingFlows;
        HashMap<String, O_2> hashMap2 = this.retainedFlows;
        O_2 flowUtils = retain ? hashMap2.get(str) : hashMap.get(str);
        if (flowUtils == null) {
            flowUtils = V_2.a(retain ? 1 : 0, Integer.MAX_VALUE, 1);
            if (retain) {
                hashMap2.put(str, flowUtils);
            } else {
                hashMap.put(str, flowUtils);
            }
        }
        return flowUtils;
    }

    /**
     * Starts an ObserveJob tied to owner that runs a PageLoader for key, dispatcher and the
     * callback.
     */
    public final void observe(LifecycleOwner owner, String key, MainCoroutineDispatcher dispatcher, Function1 actionCallback) {
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveJob(owner, new PageLoader(this, key, dispatcher, actionCallback, null), null));
    }

    /**
     * Each event goes to both the pending and the retained flow for the key, creating either if
     * missing. Each flow gets its own DelayedEmitter job.
     */
    public final void emit(String key, Object event, long delay) {
        for (O_2 flow : (ArrayList<O_2>) i_2.J(new O_2[]{flowFor(key, false), flowFor(key, true)})) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEmitter(flow, null, this, delay, event));
        }
    }
}

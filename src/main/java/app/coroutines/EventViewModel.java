/*
 * Keeps a per-key registry of shared flows used as an in-app event bus. emit sends an event into
 * both the non-replaying and the replaying flow of a key, and observe starts a collector for a key
 * that is tied to a lifecycle. flowFor creates each flow on first use and the ViewModel holds it
 * from then on, so a retained flow still has its last event for an observer that subscribes later.
 * Every entry point leads to flowFor, emit or observe.
 */
package app.coroutines;


import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;

import java.util.HashMap;

import observer.ObserveJob;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EventViewModel extends ViewModel {
    /**
     * Flows with replay 0: an event reaches only the collectors that are active when it is
     * emitted.
     */
    public final HashMap<String, MutableSharedFlow> pendingFlows = new HashMap<>();
    /**
     * Flows with replay 1: the newest event of a key is replayed to each new collector of that
     * key.
     */
    public final HashMap<String, MutableSharedFlow> retainedFlows = new HashMap<>();

    /**
     * Returns the single flow for a key in the map that retain selects, creating and storing it on
     * the first request; e.g. two calls flowFor("k", true) return the same instance, while
     * flowFor("k", false) returns another.
     */
    public final MutableSharedFlow flowFor(String str, boolean retain) {
        HashMap<String, MutableSharedFlow> hashMap = this.pendingFlows;
        HashMap<String, MutableSharedFlow> hashMap2 = this.retainedFlows;
        MutableSharedFlow flowUtils = retain ? hashMap2.get(str) : hashMap.get(str);
        if (flowUtils == null) {
            // Replay is 1 when retained and 0 when pending; with DROP_OLDEST and an
            // Integer.MAX_VALUE extra buffer, emitting never suspends the sender.
            flowUtils = SharedFlowKt.MutableSharedFlow(retain ? 1 : 0, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
            if (retain) {
                hashMap2.put(str, flowUtils);
            } else {
                hashMap.put(str, flowUtils);
            }
        }
        return flowUtils;
    }

    public final void observe(LifecycleOwner owner, String key, MainCoroutineDispatcher dispatcher, Function1 actionCallback) {
        Intrinsics.checkNotNullParameter(owner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // Launched in the owner's lifecycleScope, so the observation is cancelled when that
        // lifecycle is destroyed; key, dispatcher and callback are handed to PageLoader, wrapped
        // in ObserveJob.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveJob(owner, new PageLoader(this, key, dispatcher, actionCallback, null), null));
    }

    public final void emit(String key, Object event, long delay) {
        // Asks flowFor for both variants, creating them if absent, so each emit reaches current
        // collectors and also becomes the value the retained flow replays.
        for (MutableSharedFlow flow : kotlin.collections.CollectionsKt.arrayListOf(new MutableSharedFlow[]{flowFor(key, false), flowFor(key, true)})) {
            // One viewModelScope coroutine per flow, given the delay and the event; the two sends
            // run independently and are cancelled if the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEmitter(flow, null, this, delay, event));
        }
    }

    /** The flow of key (pending when retain is false); the name PageLoader uses. */
    public final MutableSharedFlow fetch(String key, boolean retain) {
        return flowFor(key, retain);
    }

    // Callers name emit and observe under other names too; they are the same calls.
    public final void post(String key, Object event, long delay) {
        emit(key, event, delay);
    }

    public final void postEvent(String key, Object event, long delay) {
        emit(key, event, delay);
    }

    public final void setEvent(String key, Object event, long delay) {
        emit(key, event, delay);
    }

    public final void observeEvent(LifecycleOwner owner, String key, MainCoroutineDispatcher dispatcher, Function1 actionCallback) {
        observe(owner, key, dispatcher, actionCallback);
    }

    public final void subscribe(LifecycleOwner owner, String key, MainCoroutineDispatcher dispatcher, Function1 actionCallback) {
        observe(owner, key, dispatcher, actionCallback);
    }

    /** The app-wide instance (see app.di.Dependencies). */
    public static EventViewModel get() {
        return app.di.Dependencies.getEventViewModel();
    }
}

/*
 * Wraps a source flow so that every collection of it goes through a FlowCollectFrame built from
 * the downstream collector together with the config, settings and output given at construction.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.SuspendAction;
import app.coroutine.SuspendFlow;
import app.db.support.FlowCollectFrame;

public final class FlowCollectAdapter implements SuspendFlow {
    public final SuspendFlow source;
    public final RepoHolder config;
    public final TypeFilter settings;
    public final FilterParams output;

    public FlowCollectAdapter(SuspendFlow source, RepoHolder config, TypeFilter settings, FilterParams output) {
        this.source = source;
        this.config = config;
        this.settings = settings;
        this.output = output;
    }

    @Override
    public final Object collect(SuspendAction collector, Continuation cont) {
        // A suspended collect is passed up unchanged so the caller suspends as well; a collection
        // that finishes reports Unit.
        Object result = this.source.collect(new FlowCollectFrame(collector, this.config, this.settings, this.output), cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

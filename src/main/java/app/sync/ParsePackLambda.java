/*
 * Reads the entry stored under "<pack>-<version>" in LedgerRepository.loadStringMap() and turns it
 * into a Pair of a Long id and an app.account.Currency2, or null when that fails. The constructor
 * fixes pack, version and the names lookup. create copies them into a fresh instance together with
 * the scope. invoke runs the body at once, so it never suspends.
 */
package app.sync;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ParsePackLambda
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p2) {
        final ParsePackLambda csdmc = new ParsePackLambda(this.pack, this.version, this.names, p2);
        csdmc.scope = p1;
        return csdmc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParsePackLambda) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        final String pack = this.pack;
        final String version = this.version;
        final Map names = this.names;
        Object consume;
        try {
            // Stored value has the form "<id>-<key>"; any parse failure yields null
            String str = (String) LedgerRepository.loadStringMap().get(pack + "-" + version);
            // A missing entry is passed on as the empty string rather than null, so a lookup miss
            // flows into the same parsing path as a stored value.
            List parts = F6.h_2.W(str == null ? "" : str, new String[]{"-"});
            final String idText = (String) parts.get(0);
            final String key = (String) parts.get(1);
            // parts must hold at least two items and the first must parse as a long; an
            // IndexOutOfBoundsException or NumberFormatException is caught below and becomes the
            // null result.
            final Long id = Long.parseLong(idText);
            String name;
            // The display name comes from names by key and defaults to an empty string when
            // absent, so an unknown key still produces a Currency2.
            final app.account.Currency2 rate = new app.account.Currency2(key, (name = (String) names.get(key)) != null ? name : "", 4, 0);
            consume = new kotlin.Pair(id, rate);
        } catch (CancellationException e) {
            // Cancellation is rethrown so it still stops the coroutine instead of becoming a null
            // result.
            throw e;
        } catch (Throwable th) {
            consume = kotlin.ResultKt.createFailure(th);
        }
        return consume instanceof kotlin.Result.Failure ? null : consume;
    }

    public ParsePackLambda(final String pack, final String version, final Map names, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pack = pack;
        this.version = version;
        this.names = names;
    }

    public final Map names;
    public final String pack;
    public final String version;
    public Object scope;
}

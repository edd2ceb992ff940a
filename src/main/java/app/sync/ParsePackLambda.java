package app.sync;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ParsePackLambda
        extends p6.f_2
        implements x6.p_2 {

    @Override
    public final n6.c_2 b(Object p1, n6.c_2 p2) {
        // The captured pack, version and names carry over into the fresh instance; only scope
        // changes.
        final ParsePackLambda csdmc = new ParsePackLambda(this.pack, this.version, this.names, p2);
        csdmc.scope = p1;
        return csdmc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParsePackLambda) b((H6.B_2) p1, (n6.c_2) p2)).l(j6.q_2.a);
    }

    @Override
    public final Object l(Object obj) {
        final o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        final H6.B_2 scope = (H6.B_2) this.scope;
        final String pack = this.pack;
        final String version = this.version;
        final Map names = this.names;
        Object consume;
        try {
            // Stored value has the form "<id>-<key>"; any parse failure yields null
            String str = (String) LedgerRepository.loadStringMap().get(pack + "-" + version);
            // With no stored entry, the empty string is parsed instead, which fails and ends in
            // null.
            List parts = F6.h_2.W(str == null ? "" : str, new String[]{"-"});
            final String idText = (String) parts.get(0);
            final String key = (String) parts.get(1);
            // A non-numeric id throws NumberFormatException, which is caught below.
            final Long id = Long.parseLong(idText);
            String name;
            // A key with no entry in names gets an empty name rather than null.
            final model.AccountRate rate = new model.AccountRate(key, (name = (String) names.get(key)) != null ? name : "", 4, 0);
            consume = new j6.f_2(id, rate);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            consume = O1.b_2.d(th);
        }
        // Any failure gives null; success gives the (id, rate) pair.
        return consume instanceof j6.g_2 ? null : consume;
    }

    public ParsePackLambda(final String pack, final String version, final Map names, final n6.c_2 continuation) {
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

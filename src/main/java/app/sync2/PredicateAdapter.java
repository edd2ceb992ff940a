/*
 * Adapts a function to java.util.function.Predicate for calls such as Collection.removeIf. test
 * makes the same call for every kind: it casts the function to ActionDispatcher and unboxes the
 * result as a Boolean, so the function must be an ActionDispatcher that returns one.
 */
package app.sync2;

import app.settings.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    public final int kind;
    public final Function1 predicate;

    public PredicateAdapter(int kind, Function1 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return (Boolean) ((ActionDispatcher) this.predicate).invoke(value);
            default:
                return (Boolean) ((ActionDispatcher) this.predicate).invoke(value);
        }
    }
}

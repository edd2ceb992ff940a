/*
 * Two shared one-argument callbacks that only null-check their argument: contextCheck (kind 0)
 * casts it to Context and returns an empty list, while unitCheck, like any other kind, casts it to
 * FileBuilder and returns Unit.
 */
package app.encryptedfile;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextValidator extends Lambda implements Function1 {
    public final int kind;
    public static final ContextValidator contextCheck = new ContextValidator(1, 0);
    public static final ContextValidator unitCheck = new ContextValidator(1, 1);

    /**
     * argCount goes to Lambda as the arity, 1 for both shared instances; kind picks the branch in
     * invoke.
     */
    public ContextValidator(int argCount, int kind) {
        super(argCount);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.kind) {
            case 0:
                Context it = (Context) arg1;
                Intrinsics.checkNotNullParameter(it, "it");
                return EmptyList.INSTANCE;
            default:
                FileBuilder builder = (FileBuilder) arg1;
                Intrinsics.checkNotNullParameter(builder, "$this$null");
                return Unit.INSTANCE;
        }
    }
}

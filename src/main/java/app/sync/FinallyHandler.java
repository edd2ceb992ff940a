package app.sync;

import dialogs.ListAdapterHolder;
import functions.Action2;
import lambdas.Intrinsics;
import scopes.BindingScope;
import values.UnitResult;

/**
 * Finally block for a scope that closes the held holder whatever the error. Only kind 0 also
 * requires a non-null scope.
 */
public final class FinallyHandler implements Action2 {
    @Override
    public final Object invoke(Object scope, Object error) {
        int kind = this.kind;
        BindingScope $this$finally = (BindingScope) scope;
        Throwable it = (Throwable) error;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$finally, "$this$finally");
                ListAdapterHolder holder = this.callback;
                // A null holder means there is nothing to close.
                if (holder != null) {
                    holder.close();
                }

                return UnitResult.INSTANCE;
            }
            default: {
                ListAdapterHolder holder = this.callback;
                if (holder != null) {
                    holder.close();
                }

                return UnitResult.INSTANCE;
            }
        }

    }


    public FinallyHandler(ListAdapterHolder callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final int kind;
    public final ListAdapterHolder callback;
}

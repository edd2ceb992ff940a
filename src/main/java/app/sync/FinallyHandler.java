/*
 * Finally block for an AndroidScope that closes the given progress dialog once the scope's work
 * ends, whether or not that work failed.
 */
package app.sync;

import dialog.MessageDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.drake.net.scope.AndroidScope;
import kotlin.Unit;

public final class FinallyHandler implements Function2 {
    @Override
    public final Object invoke(Object scope, Object error) {
        // Both kinds close the dialog when callback is non-null and return Unit. Kind 0 also
        // requires a non-null scope and throws if the scope is null.
        int kind = this.kind;
        AndroidScope $this$finally = (AndroidScope) scope;
        Throwable it = (Throwable) error;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$finally, "$this$finally");
                MessageDialog holder = this.callback;
                if (holder != null) {
                    holder.close();
                }

                return Unit.INSTANCE;
            }
            default: {
                MessageDialog holder = this.callback;
                if (holder != null) {
                    holder.close();
                }

                return Unit.INSTANCE;
            }
        }

    }


    public FinallyHandler(MessageDialog callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final int kind;
    public final MessageDialog callback;
}

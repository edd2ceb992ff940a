/*
 * Serves as a task's finally hook. It takes the task scope and a throwable, runs the stored
 * CleanupBlock when one was given, and returns Unit whether or not a throwable is passed.
 */
package app.click;

import app.scope.TaskScope;
import app.task.CleanupBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FinallyAction implements Function2 {

    public final int kind;
    public final CleanupBlock cleanup;

    public FinallyAction(CleanupBlock cleanup, int kind) {
        this.kind = kind;
        this.cleanup = cleanup;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        TaskScope scope = (TaskScope) a;
        Throwable cause = (Throwable) b;
        switch (kind) {
            case 0: {
                // Only kind 0 rejects a null scope before cleaning up. Any other kind, such as 1
                // from DialogClickListener, runs the cleanup without that check.
                Intrinsics.checkNotNullParameter(scope, "$this$finally");
                CleanupBlock cleanup = this.cleanup;
                if (cleanup != null) {
                    cleanup.run();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                CleanupBlock cleanup = this.cleanup;
                if (cleanup != null) {
                    cleanup.run();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

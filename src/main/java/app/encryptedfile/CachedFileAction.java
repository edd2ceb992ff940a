/*
 * Runs one of two no-argument actions over a stored file, chosen by kind: kind 0 returns the file,
 * and any other kind removes its absolute path from Q_2.d while holding the Q_2.e lock, then
 * returns Unit.
 */
package app.encryptedfile;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CachedFileAction extends Lambda implements Function0 {
    public final File file;
    public final int kind;

    /**
     * argCount is stored as kind and only picks the branch in invoke; the Lambda arity passed up
     * is always 0.
     */
    public CachedFileAction(File file, int argCount) {
        super(0);
        this.kind = argCount;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.file;
            default:
                final File file = this.file;
                Object either = app.flow2.Q_2.e;
                // Drop the file's path from the shared collection, under its lock
                synchronized (either) {
                    app.flow2.Q_2.d.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
        }
    }
}

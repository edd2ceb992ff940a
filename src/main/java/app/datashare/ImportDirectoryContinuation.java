/*
 * Keeps an importDirectory run's state across suspensions: the directory, its files array, loop
 * indexes and counts, the results list and a start time, with owner naming the importer to
 * re-enter.
 */
package app.datashare;

import java.io.File;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LedgerShareImporter.importDirectory call.
public final class ImportDirectoryContinuation extends ContinuationImpl {
    public File directory;
    public List folders;
    public File[] files;
    public Object element;
    public Object holder;
    public Object value;
    public List results;
    public int currentIndex;
    public int count;
    public int index;
    public int size;
    public long startTime;
    public Object result;
    public int label;
    public final LedgerShareImporter owner;

    public ImportDirectoryContinuation(LedgerShareImporter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null directory is a placeholder; with the sign bit set in label, importDirectory
        // resumes from the fields here.
        return this.owner.importDirectory(null, this);
    }
}

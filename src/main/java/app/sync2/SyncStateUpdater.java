/*
 * Publishes values received through a into CacheViewModel's stateHolder flow, and kind chooses
 * how. Kind 0 splits a BillRecord list into categoryType 3 and 4 lists. Kind 1 stores the whole
 * list plus whether any record has categoryType 6. Other kinds replace the SyncState outright.
 * Each branch reads the current value, builds its replacement and repeats until compareAndSet
 * succeeds. The continuation argument is unused, and every branch returns kotlin.Unit without
 * suspending.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.bill2.BillRecord;
import app.bill2.SyncState;

public final class SyncStateUpdater implements F6.i_2 {
    public final CacheViewModel stateHolder;
    public final int kind;

    public SyncStateUpdater(CacheViewModel cacheViewModel, int kind) {
        super();
        this.kind = kind;
        this.stateHolder = cacheViewModel;
    }

    @Override
    public final Object a(Object value, kotlin.coroutines.Continuation complete) {
        Object match;
        switch(this.kind) {
            case 0: {
                Iterable records = (List)value;
                CacheViewModel viewModel = this.stateHolder;
                // Both lists are rebuilt from the same input on each retry, and only the SyncState
                // they are copied into changes. Example: categoryTypes [3,4,3,1] give two records
                // in typeThree and one in typeFour, and the 1 is dropped.
                while(true) {
                    F6.Z_2 stateFlow = viewModel.stateHolder;
                    Object current = stateFlow.getValue();
                    SyncState syncState = (SyncState)current;
                    ArrayList typeThree = new ArrayList();
                    for(Object record: records) {
                        if(((BillRecord)record).categoryType == 3) {
                            typeThree.add(record);
                        }
                    }
                    ArrayList typeFour = new ArrayList();
                    for(Object record: records) {
                        if(((BillRecord)record).categoryType == 4) {
                            typeFour.add(record);
                        }
                    }
                    if(stateFlow.compareAndSet(current, SyncState.copy$default(syncState, null, null, typeThree, typeFour, false, null, null, null, null, 999))) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                List records = (List)value;
                CacheViewModel viewModel = this.stateHolder;
                while(true) {
                    F6.Z_2 stateFlow = viewModel.stateHolder;
                    Object current = stateFlow.getValue();
                    SyncState syncState = (SyncState)current;
                    Iterator iterator = records.iterator();
                    // find the first record of type 6, then try to publish; on a lost race re-read the state
                    while(true) {
                        if(iterator.hasNext()) {
                            Object record = iterator.next();
                            // The scan stops at the first categoryType 6, and match is used only
                            // as match != null. Example: [1,6,6] gives true, and an empty list
                            // gives false.
                            if(((BillRecord)record).categoryType != 6) {
                                continue;
                            }
                            match = record;
                        }
                        else {
                            match = null;
                        }
                        // The full records list, not just the match, is stored together with the
                        // flag.
                        if(stateFlow.compareAndSet(current, SyncState.copy$default(syncState, null, null, null, null, match != null, records, null, null, null, 0x39F))) {
                            return kotlin.Unit.INSTANCE;
                        }
                        // This break runs only after a failed compareAndSet. The outer loop then
                        // re-reads the state and starts a new iterator from the beginning of
                        // records.
                        break;
                    }
                }
            }
            default: {
                SyncState newState = (SyncState)value;
                CacheViewModel viewModel = this.stateHolder;
                while(true) {
                    F6.Z_2 stateFlow = viewModel.stateHolder;
                    Object current = stateFlow.getValue();
                    SyncState previous = (SyncState)current;
                    // The incoming state replaces whatever is current. The loop repeats only if
                    // the value changes between getValue and compareAndSet.
                    if(stateFlow.compareAndSet(current, newState)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

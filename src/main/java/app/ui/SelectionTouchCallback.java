/*
 * Drag-reorder callback shared by five lists; kind fixes both the owner fragment type and how the
 * new order is saved. In onItemMoved, each branch first calls the base handler, then reads setup's
 * items and launches a save job in the owner's ViewModel. Kinds 0, 3 and 4 or above pass only the
 * items of one model type. Kinds 1 and 2 first look up the moved row's model and save only when it
 * is an Account or a SetupScope. moveItem restricts swaps for kinds 1 and 2. The owner must be the
 * fragment type its kind casts to, or ClassCastException is thrown.
 */
package app.ui;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ledger.model.Account;
import app.ledger.model.CountItem;
import app.ledger.model.SetupScope;
import app.ledger.state.BillItem;
import app.ledger.state.ListHeaderItem;
import app.list.ClickScope;
import app.list.RecyclerSetupScope;
import app.recycler.ItemHolder;
import app.swipe.SwipeCallback;
import app.sync2.BillViewModel;
import app.sync2.DelayedItemIndexer;
import app.sync2.HomeViewModel2;
import app.sync2.IndexMapBuilder;
import app.sync2.ItemIndexCoroutine;
import app.sync2.ItemIndexJob;
import app.sync2.ListViewModel;
import app.sync2.LoadFormJob;
import app.sync2.RebateViewModel;
import app.sync2.SyncStateViewModel;
import app.ui2.DetailFragment2;
import app.ui2.HomeFragment;
import app.ui4.RebateListFragment;
import app.ui5.AccountFragment;
import app.ui5.SwipeListFragment;

import java.util.ArrayList;
import java.util.List;

import runtime.collections.CollectionUtils;
import runtime.collections.EmptyList;
import runtime.jvm.Intrinsics;
import coroutines.CoroutineHelper;

public final class SelectionTouchCallback extends SwipeCallback {
    /**
     * 0 HomeFragment, 1 DetailFragment2, 2 RebateListFragment, 3 AccountFragment, and any other
     * value SwipeListFragment.
     */
    public final int kind;
    public final Object owner;
    public final RecyclerSetupScope setup;

    public SelectionTouchCallback(Object obj, RecyclerSetupScope chartSetup, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.setup = chartSetup;
    }

    @Override // SwipeCallback
    public final void onItemMoved(ClickScope source, ClickScope target) {
        // Used as the list passed to the save job when setup.items is null.
        List emptyList = EmptyList.INSTANCE;
        RecyclerSetupScope setup = this.setup;
        Object obj = this.owner;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        ArrayList arrayList;
        switch (kind) {
            case 0: {
                // Every branch calls the base onItemMoved before it reads setup.items.
                super.onItemMoved(source, target);
                int homeFlag = HomeFragment.DEFAULT_FLAG;
                HomeViewModel2 viewModel = ((HomeFragment) obj).getViewModel();
                List collection = emptyList;
                // Only CountItem entries are kept. For example [header, a, b], with a and b
                // CountItems, becomes [a, b]. With null items, the job still runs with an empty
                // list.
                Iterable items = setup.items;
                if (items != null) {
                    arrayList = new ArrayList();
                    collection = arrayList;
                    for (Object item : items) {
                        if (item instanceof CountItem) {
                            arrayList.add(item);
                        }
                    }
                }
                CoroutineHelper.launch(d0_2.g(viewModel), null, 0, new DelayedItemIndexer(collection, viewModel, null), 3);
                return;
            }
            case 1: {
                super.onItemMoved(source, target);
                int position = source.getPosition();
                Account account;
                // Maps the adapter position to a model: headers come first, then the items shifted
                // by the header count, then footers. With 2 headers and 10 models, position 5 is
                // items[3] and position 12 is footers[0]. An index past the items gives null
                // through getOrNull.
                if (setup.isHeader(position)) {
                    Object item = setup.headers.get(position);
                    account = item instanceof Account ? (Account) item : null;
                } else if (setup.isFooter(position)) {
                    Object item = setup.footers.get(position - setup.headers.size() - setup.getModelCount());
                    account = item instanceof Account ? (Account) item : null;
                } else {
                    ArrayList items = setup.items;
                    if (items == null) {
                        account = null;
                    } else {
                        Object item = CollectionUtils.getOrNull(position - setup.headers.size(), items);
                        account = item instanceof Account ? (Account) item : null;
                    }
                }
                // Nothing is saved unless the moved row is an Account. The job gets the whole item
                // list plus that account's groupId.
                if (account != null) {
                    int detailFlag = DetailFragment2.DEFAULT_FLAG;
                    ListViewModel viewModel = ((DetailFragment2) obj).getViewModel();
                    ArrayList items = setup.items;
                    List list = items != null ? CollectionUtils.toList(items) : emptyList;
                    CoroutineHelper.launch(d0_2.g(viewModel), null, 0, new ItemIndexJob(list, viewModel, account.groupId, null), 3);
                }
                return;
            }
            case 2: {
                super.onItemMoved(source, target);
                int position = source.getPosition();
                SetupScope loader;
                if (setup.isHeader(position)) {
                    Object item = setup.headers.get(position);
                    loader = item instanceof SetupScope ? (SetupScope) item : null;
                } else if (setup.isFooter(position)) {
                    Object item = setup.footers.get(position - setup.headers.size() - setup.getModelCount());
                    loader = item instanceof SetupScope ? (SetupScope) item : null;
                } else {
                    ArrayList items = setup.items;
                    if (items == null) {
                        loader = null;
                    } else {
                        Object item = CollectionUtils.getOrNull(position - setup.headers.size(), items);
                        loader = item instanceof SetupScope ? (SetupScope) item : null;
                    }
                }
                // The save runs only when the moved row is a SetupScope; the whole item list is
                // passed, not only SetupScope entries.
                if (loader != null) {
                    RebateViewModel viewModel = (RebateViewModel) ((RebateListFragment) obj).viewModel.getValue();
                    ArrayList items = setup.items;
                    List list = items != null ? CollectionUtils.toList(items) : emptyList;
                    CoroutineHelper.launch(d0_2.g(viewModel), null, 0, new LoadFormJob(list, viewModel, null), 3);
                }
                return;
            }
            case 3: {
                super.onItemMoved(source, target);
                BillViewModel viewModel = (BillViewModel) ((AccountFragment) obj).viewModel.getValue();
                List collection = emptyList;
                Iterable items = setup.items;
                if (items != null) {
                    arrayList = new ArrayList();
                    collection = arrayList;
                    for (Object item : items) {
                        // Only BillItem entries are kept for IndexMapBuilder.
                        if (item instanceof BillItem) {
                            arrayList.add(item);
                        }
                    }
                }
                CoroutineHelper.launch(d0_2.g(viewModel), null, 0, new IndexMapBuilder(viewModel, collection, null), 3);
                return;
            }
            default: {
                super.onItemMoved(source, target);
                SyncStateViewModel viewModel = ((SwipeListFragment) obj).getViewModel();
                List collection = emptyList;
                Iterable items = setup.items;
                if (items != null) {
                    arrayList = new ArrayList();
                    collection = arrayList;
                    for (Object item : items) {
                        // Only ListHeaderItem entries are kept for ItemIndexCoroutine.
                        if (item instanceof ListHeaderItem) {
                            arrayList.add(item);
                        }
                    }
                }
                CoroutineHelper.launch(d0_2.g(viewModel), null, 0, new ItemIndexCoroutine(viewModel, collection, null), 3);
                return;
            }
        }
    }

    @Override // SwipeCallback
    public boolean moveItem(RecyclerView recyclerView, ItemHolder source, ItemHolder target) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(source, "source");
                int sourceType = source.viewType;
                boolean canMove = false;
                // A row with either of these two view types can be neither source nor target, so
                // the move is refused before any model lookup.
                if (sourceType != 2131493092) {
                    int targetType = target.viewType;
                    if (targetType != 2131493092 && sourceType != 2131493056 && targetType != 2131493056) {
                        int sourcePosition = source.getPosition();
                        RecyclerSetupScope setup = this.setup;
                        Account sourceAccount;
                        // Same position-to-model mapping as in onItemMoved, once for the source
                        // row and once for the target row.
                        if (setup.isHeader(sourcePosition)) {
                            Object item = setup.headers.get(sourcePosition);
                            sourceAccount = item instanceof Account ? (Account) item : null;
                        } else if (setup.isFooter(sourcePosition)) {
                            Object item = setup.footers.get(sourcePosition - setup.headers.size() - setup.getModelCount());
                            sourceAccount = item instanceof Account ? (Account) item : null;
                        } else {
                            ArrayList items = setup.items;
                            if (items == null) {
                                sourceAccount = null;
                            } else {
                                Object item = CollectionUtils.getOrNull(sourcePosition - setup.headers.size(), items);
                                sourceAccount = item instanceof Account ? (Account) item : null;
                            }
                        }
                        // sourceGroup is null when the source row is not an Account.
                        Long sourceGroup = sourceAccount != null ? Long.valueOf(sourceAccount.groupId) : null;
                        int targetPosition = target.getPosition();
                        Account targetAccount;
                        if (setup.isHeader(targetPosition)) {
                            Object item = setup.headers.get(targetPosition);
                            targetAccount = item instanceof Account ? (Account) item : null;
                        } else if (setup.isFooter(targetPosition)) {
                            Object item = setup.footers.get(targetPosition - setup.headers.size() - setup.getModelCount());
                            targetAccount = item instanceof Account ? (Account) item : null;
                        } else {
                            ArrayList items = setup.items;
                            if (items == null) {
                                targetAccount = null;
                            } else {
                                Object item = CollectionUtils.getOrNull(targetPosition - setup.headers.size(), items);
                                targetAccount = item instanceof Account ? (Account) item : null;
                            }
                        }
                        // The move goes to super only when the groups are equal. Groups 7 and 7
                        // move; groups 7 and 8 return false. When neither row is an Account, both
                        // values are null and areEqual holds.
                        if (Intrinsics.areEqual(sourceGroup, targetAccount != null ? Long.valueOf(targetAccount.groupId) : null)) {
                            canMove = super.moveItem(recyclerView, source, target);
                        }
                    }
                }
                return canMove;
            }
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(source, "source");
                // Kind 2 blocks only the first of kind 1's two view types and has no group check.
                return source.viewType != 2131493092 && target.viewType != 2131493092 ? super.moveItem(recyclerView, source, target) : false;
            default:
                // All other kinds accept any move the base callback accepts.
                return super.moveItem(recyclerView, source, target);
        }
    }

    /**
     * Same fields as the first constructor, only with setup and owner in reverse order.
     */
    public SelectionTouchCallback(RecyclerSetupScope preferenceSetup, Object obj, int kind) {
        this.kind = kind;
        this.setup = preferenceSetup;
        this.owner = obj;
    }
}

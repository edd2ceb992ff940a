/*
 * Attaches accounts to folders and returns the folders that end up with children. invoke makes a
 * new instance holding the folder list and the account list, then runs invokeSuspend directly.
 * Each given folder, changed in place, gets the accounts whose createdAt equals its key. A
 * repository group for key 0 gets the accounts with createdAt 0 that are not type 1, and a new
 * folder with key -1 gets every type-1 account in input order.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.Account2;
import app.account.AccountFolder;
import app.account2.AccountRepository;
import app.db.schema.Name;
import sorting.FieldComparator;

public final class CategoryMerger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke from its first argument and read as AccountFolder elements; it must be
     * assigned before invokeSuspend runs.
     */
    public List categories;
    public List transactions;
    public final MainViewModel viewModel;

    public CategoryMerger(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        CategoryMerger categoryMerger = new CategoryMerger(this.viewModel, (kotlin.coroutines.Continuation) third);
        categoryMerger.categories = (List) first;
        categoryMerger.transactions = (List) second;
        return categoryMerger.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List folders = this.categories;
        Iterable accounts = this.transactions;
        g6.c_2 listCreate = a2.c_2.m();
        Iterator it = folders.iterator();
        while (it.hasNext()) {
            AccountFolder accountFolder = (AccountFolder) it.next();
            ArrayList filtered = new ArrayList();
            for (Object element : accounts) {
                // Every folder scans the whole account list, and type is not checked here. A
                // type-1 account whose createdAt matches a key therefore appears in that folder
                // and also in the key -1 folder. Example: key 5 with accounts created 5, 5 and 0
                // gets two children.
                if (((Account2) element).createdAt == accountFolder.key) {
                    filtered.add(element);
                }
            }
            FieldComparator comparator = new FieldComparator(24);
            List listSortedWith = f6.k_2.Y(filtered, comparator);
            accountFolder.getClass();
            accountFolder.children = listSortedWith;
        }
        listCreate.addAll(folders);
        AccountRepository accountRepository = MainViewModel.getClient(this.viewModel);
        accountRepository.getClass();
        AccountFolder folder = AccountRepository.getAccountGroup(0L);
        // When the repository returns null for key 0, accounts with createdAt 0 and another type
        // are placed only in a given folder whose key is 0, if there is one.
        if (folder != null) {
            ArrayList group = new ArrayList();
            for (Object element : accounts) {
                Account2 account2 = (Account2) element;
                if (account2.createdAt == 0 && account2.type != 1) {
                    group.add(element);
                }
            }
            FieldComparator comparator2 = new FieldComparator(25);
            folder.children = f6.k_2.Y(group, comparator2);
            listCreate.add(folder);
        }
        AccountFolder folder2 = new AccountFolder(-1L, new Name("account_type_1", null, 2), Long.MAX_VALUE);
        ArrayList children = new ArrayList();
        for (Object element : accounts) {
            if (((Account2) element).type == 1) {
                children.add(element);
            }
        }
        folder2.children = children;
        listCreate.add(folder2);
        g6.c_2 items = a2.c_2.h(listCreate);
        ArrayList resultList = new ArrayList();
        g6.a_2 itemListIterator = (g6.a_2) items.listIterator(0);
        while (itemListIterator.hasNext()) {
            AccountFolder folder3 = (AccountFolder) itemListIterator.next();
            // The key -1 folder is always added above, so it is removed here only when no account
            // has type 1.
            if (!folder3.children.isEmpty()) {
                resultList.add(folder3);
            }
        }
        return resultList;
    }
}

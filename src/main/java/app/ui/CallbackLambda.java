/*
 * Runs one of four callbacks chosen by kind, each reading the same four objects captured at
 * construction. Kinds 0 to 2 take the load request from a list click and start a coroutine: kind 0
 * through the owning dialog's lifecycle, and kinds 1 and 2 in the screen's view model scope with
 * an ItemClickCallback built from the adapter and holder. Any other kind runs one prepared SQL
 * statement on the given connection, binding two texts and then the captured numbers. Every
 * throwable from a branch is passed up unchanged through sneakyThrow.
 */
package app.ui;
import app.calendar.util.ViewUtils;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import coroutines.CoroutineHelper;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import app.ledger.state.CategoryGroup;
import app.ledger.state.ItemState;
import app.ledger.state.LoadRequest;
import app.ledger.state.TagFstCategoryUiState;
import app.sync2.AddItemCoroutine;
import app.sync2.CurrencyViewModel;
import app.sync2.RebateViewModel;
import app.sync2.RenameAccountCoroutine;
import app.ui2.BillListActivity;
import app.ui2.CategoryMenuDialogs;
import app.ui2.DetailFragment;

import java.util.ArrayList;

/**
 * kind fixes how the four captured objects and the argument are cast. Branches 0 to 2 expect a
 * LoadRequest argument, and the default branch expects a SQLiteConnection.
 */
public final class CallbackLambda implements Function1 {
    /**
     * For kinds 0 to 2 this is the dialog, fragment or activity that owns the work; for the SQL
     * branch it is the statement text handed to prepare.
     */
    public final Object owner;

    /**
     * For kinds 1 and 2 the id of this item is copied into the request; for the SQL branch it is
     * the text bound to parameter 1.
     */
    public final Object item;

    /**
     * For kinds 0 to 2 this is the BindingAdapter; for the SQL branch it is the text bound to
     * parameter 2.
     */
    public final Object extra;

    /**
     * Set once; every value other than 0, 1 and 2 falls through to the SQL branch.
     */
    public final int kind;

    /**
     * For kinds 0 to 2 this is the clicked BindingViewHolder; for the SQL branch it is the list of
     * numbers to bind.
     */
    public final Object scope;

    @Override
    public final Object invoke(Object obj) {
        try {
            // Only the SQL branch reads this index; with two numbers in the list they are bound at
            // positions 3 and 4.
            int i = 3;
            Unit unit = Unit.INSTANCE;
            Object scopeValue = this.scope;
            Object ownerValue = this.owner;
            Object itemValue = this.item;
            Object extraValue = this.extra;
            switch (kind) {
                case 0: {
                    // A wrong argument type raises ClassCastException here, which the outer catch
                    // rethrows as is.
                    LoadRequest watcher = (LoadRequest) obj;
                    int flag = CategoryMenuDialogs.DEFAULT_FLAG;
                    ItemState item = (ItemState) itemValue;
                    BindingAdapter setupScope = (BindingAdapter) extraValue;
                    BindingViewHolder clickScope = (BindingViewHolder) scopeValue;
                    CategoryMenuDialogs results = (CategoryMenuDialogs) ownerValue;
                    // The dialog serves as both the lifecycle owner and the task's receiver, so
                    // the load ends with the dialog's lifecycle.
                    ViewUtils.launchInLifecycle(results, new DataLoadTask(results, item, watcher, setupScope, clickScope, null));
                    return unit;
                }
                case 1: {
                    LoadRequest watcher = (LoadRequest) obj;
                    int flag = DetailFragment.DEFAULT_FLAG;
                    RebateViewModel viewModel = ((DetailFragment) ownerValue).getViewModel();
                    TagFstCategoryUiState item = (TagFstCategoryUiState) itemValue;
                    String assign = item.id;
                    // The caller's request object is changed in place before the coroutine starts,
                    // so the coroutine already sees the tag id.
                    watcher.tagId = assign;
                    BindingAdapter setupScope = (BindingAdapter) extraValue;
                    BindingViewHolder clickScope = (BindingViewHolder) scopeValue;
                    ItemClickCallback itemClickCallback = new ItemClickCallback(setupScope, clickScope, 0);
                    // Launched in the view model scope, so the work is cancelled when that view
                    // model is cleared rather than when the view goes away.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddItemCoroutine(viewModel, itemClickCallback, item, watcher, null));
                    return unit;
                }
                case 2: {
                    LoadRequest loadRequest = (LoadRequest) obj;
                    int flag = BillListActivity.DEFAULT_FLAG;
                    CurrencyViewModel viewModel = ((BillListActivity) ownerValue).getViewModel();
                    BindingViewHolder clickScope = (BindingViewHolder) scopeValue;
                    // The position is read now, at click time, and passed by value, so a later
                    // change to the holder does not affect the coroutine.
                    int position = clickScope.getPosition();
                    String groupId = ((CategoryGroup) itemValue).id;
                    loadRequest.categoryId = groupId;
                    BindingAdapter setupScope = (BindingAdapter) extraValue;
                    ItemClickCallback itemClickCallback = new ItemClickCallback(setupScope, clickScope, 2);
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameAccountCoroutine(viewModel, position, loadRequest, itemClickCallback, null));
                    return unit;
                }
                default: {
                    String order = (String) itemValue;
                    String selectedIds = (String) extraValue;
                    ArrayList args = (ArrayList) scopeValue;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Prepared outside the try, so a failing prepare leaves no statement to close.
                    SQLiteStatement statement = connection.prepare((String) ownerValue);
                    try {
                        // SQLite parameter indexes start at 1.
                        statement.bindText(1, order);
                        statement.bindText(2, selectedIds);
                        // Remaining ids are bound from the third parameter on.
                        for (Number number : (ArrayList<Number>) args) {
                            // longValue truncates fractional numbers, so a Double of 4.7 is bound
                            // as 4.
                            statement.bindLong(i, number.longValue());
                            i++;
                        }
                        // Stepped once and no row is read, so only the statement's effect matters.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; the throw keyword here only lets the method compile
            // without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixed to kind 2; note that the holder goes into scope and the group into item, unlike the
     * argument order.
     */
    public CallbackLambda(BillListActivity activity, BindingViewHolder clickScope, CategoryGroup group, BindingAdapter setupScope) {
        this.kind = 2;
        this.owner = activity;
        this.scope = clickScope;
        this.item = group;
        this.extra = setupScope;
    }

    /**
     * The caller must pass objects whose types match the casts of the chosen kind.
     */
    public CallbackLambda(Object owner, Object item, Object extra, Object scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.scope = scope;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so a checked exception leaves without
        // being wrapped.
        throw (T) thrown;
    }
}

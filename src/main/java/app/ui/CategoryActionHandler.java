/*
 * One Function2 class serves as several callbacks for a nested category list, with the `which`
 * code given at construction choosing the behaviour. Code 1 sets up an outer adapter for
 * TagFstCategoryUiState items and registers code 2 as its create hook. Code 2 finds each outer
 * item's CategoryListBinding, lays out the inner SwipeMenuRecyclerView and sets it up with a
 * code-3 handler. The default branch, reached by code 3, configures that inner adapter for
 * TagSecCategoryUiState items and wires code 0 as one of its click handlers. Code 0 shows a
 * two-entry menu dialog for the clicked holder, and the owner dialog object is passed on to every
 * handler this class creates.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.adapter.AdapterTypes;
import kotlin.Unit;
import app.binder.BindHandler;
import androidx.viewbinding.ViewBinding;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function2;
import app.jvm.Reflection;
import app.ledger.state.TagFstCategoryUiState;
import app.ledger.state.TagSecCategoryUiState;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.touch.TouchHelper;
import app.ui.binding.CategoryListBinding;
import app.ui2.CategoryMenuDialogs;

import java.lang.reflect.InvocationTargetException;

public final class CategoryActionHandler implements Function2 {
    /**
     * Picks the switch branch in invoke, and each branch casts receiver and argument to the types
     * that branch expects.
     */
    public final int which;
    public final CategoryMenuDialogs owner;

    public CategoryActionHandler(CategoryMenuDialogs owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        try {
            Unit unit = Unit.INSTANCE;
            CategoryMenuDialogs owner = this.owner;
            // Any value other than 0, 1 or 2 falls to the default branch, so code 3 and any other
            // code configure the inner list.
            switch (which) {
                case 0: {
                    BindingViewHolder scope = (BindingViewHolder) receiver;
                    MaterialAlertDialogBuilder builder = ViewUtils.createHelper(scope.context);
                    builder.setTitle(2131886782);
                    // The second entry is a string wrapped in a colour span. A tap on either entry
                    // goes to MenuItemClickHandler along with the holder and the owner. The
                    // negative button has no listener.
                    builder.setItems(new CharSequence[]{ViewUtils.getStringSafe(2131886233, "", new Object[0]),
                                    ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886205, "", new Object[0]))},
                            new MenuItemClickHandler(0, scope, owner));
                    builder.setNegativeButton(2131886181, null);
                    builder.show();
                    return unit;
                }
                case 1: {
                    BindingAdapter setup = (BindingAdapter) receiver;
                    RecyclerView view = (RecyclerView) argument;
                    // Whether the state class is an interface decides which pool receives it; both
                    // pools get the same class, with different ItemOwner arguments.
                    if (AdapterTypes.isInterfaceType(setup, "$this$setup", view, "it", TagFstCategoryUiState.class)) {
                        setup.getInterfacePool().put(Reflection.classOf(TagFstCategoryUiState.class), new ItemOwner(2, 0));
                    } else {
                        setup.getTypePool().put(Reflection.classOf(TagFstCategoryUiState.class), new ItemOwner(2, 1));
                    }
                    // Each outer holder created by this adapter is handled by a fresh code-2
                    // instance that shares the same owner.
                    setup.onCreate(new CategoryActionHandler(owner, 2));
                    setup.onBind(new BindHandler(6));
                    return unit;
                }
                case 2: {
                    BindingViewHolder scope = (BindingViewHolder) receiver;
                    CategoryListBinding listBinding = null;
                    ViewBinding cached = scope.viewBinding;
                    // The binding is cached on the holder, so the reflective lookup runs only
                    // while the holder has none. A cached binding of another type leaves
                    // listBinding null and the inner list untouched.
                    if (cached == null) {
                        try {
                            // the binding is created through its static factory, looked up by name
                            Object bound = CategoryListBinding.class.getMethod("a", View.class).invoke(null, scope.itemView);
                            listBinding = bound instanceof CategoryListBinding ? (CategoryListBinding) bound : null;
                            scope.viewBinding = listBinding;
                        } catch (InvocationTargetException e) {
                            // the factory failed; the item is left without a binding
                        }
                    } else if (cached instanceof CategoryListBinding) {
                        listBinding = (CategoryListBinding) cached;
                    }
                    // Without a binding nothing is set up, and the callback still returns Unit.
                    if (listBinding != null) {
                        SwipeMenuRecyclerView recyclerView = listBinding.rvConfigSecCategory;
                        CalendarUtils.linear(recyclerView, 15);
                        // The code-3 handler applies the default branch below to this inner list's
                        // adapter.
                        CalendarUtils.setup(recyclerView, new CategoryActionHandler(owner, 3));
                    }
                    return unit;
                }
                default: {
                    BindingAdapter setup = (BindingAdapter) receiver;
                    RecyclerView view = (RecyclerView) argument;
                    if (AdapterTypes.isInterfaceType(setup, "$this$setup", view, "it", TagSecCategoryUiState.class)) {
                        setup.getInterfacePool().put(Reflection.classOf(TagSecCategoryUiState.class), new ItemOwner(2, 2));
                    } else {
                        setup.getTypePool().put(Reflection.classOf(TagSecCategoryUiState.class), new ItemOwner(2, 3));
                    }
                    ViewUtils.registerObjectAdapter(setup);
                    setup.setItemTouchHelper(new TouchHelper(new TouchCallback(0)));
                    setup.onBind(new BindHandler(5));
                    // The first id goes to AdapterClickHandler, which receives this adapter. The
                    // second goes to SwipeActionHandler. The third goes back to code 0, so that
                    // click opens the menu dialog.
                    setup.onClick(new int[]{2131296458}, new AdapterClickHandler(0, owner, setup));
                    setup.onClick(new int[]{2131296637}, new SwipeActionHandler(0));
                    setup.onClick(new int[]{2131296462}, new CategoryActionHandler(owner, 0));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked reflection exceptions from getMethod, is rethrown
            // as it is instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}

/*
 * Builds a two-level tag list on the held TabbedActivity and the dialog behind one of its buttons,
 * with kind choosing which step a call performs. Kind 1 sets up the outer adapter and registers
 * kind 2 as its item-creation hook. Kind 2 binds each outer row and sets up that row's nested list
 * with kind 3. Kind 3 registers the nested row types, drag support and click handlers, one of
 * which is kind 0, and kind 0 shows the dialog. Each step passes the same activity down, so every
 * level acts on one screen.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.AppUtils;
import app.binding.BindAction;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.calendar.util.ViewUtils;

import app.screens.TabbedActivity;
import app.ui.binding.SwipeListBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DialogSetupHandler implements Function2 {
    /**
     * Selects the step: 0, 1 and 2 have their own branches, and any other value runs the nested
     * list setup.
     */
    public final int kind;
    /**
     * Shared by every handler this class creates, so the nested lists and the dialog all reach the
     * same activity.
     */
    public final TabbedActivity owner;

    public DialogSetupHandler(TabbedActivity tabbedActivity, int i8) {
        this.kind = i8;
        this.owner = tabbedActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Throwable, including checked ones from the reflective bind lookup, is caught here
        // and rethrown unchanged through sneakyThrow.
        try {
            com.drake.brv.BindingAdapter.BindingViewHolder copy;
            Unit unitResult = Unit.INSTANCE;
            TabbedActivity tabbedActivity = this.owner;
            switch (this.kind) {
                case 0:
                    // The position is unboxed only so that a non-Integer argument fails at once;
                    // its value is not used.
                    copy = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                    ((Integer) obj2).intValue();
                    int i8 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(copy, "$this$onClick");
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(copy.context);
                    dialogBuilder.setTitle(2131886768);
                    String stringOrDefault = ViewUtils.getStringSafe(2131886233, "", new Object[0]);
                    String stringOrDefault2 = ViewUtils.getStringSafe(2131886205, "", new Object[0]);
                    // The second label is tinted over its whole length, from 0 to its length, so a
                    // four-character label gets the span 0 to 4. DialogClickHandler receives the
                    // holder and the activity so it can act on the picked entry.
                    dialogBuilder.setItems(new CharSequence[]{stringOrDefault, ViewUtils.applyColorResSpan(2131099689, 0, stringOrDefault2.length(), stringOrDefault2)}, new DialogClickHandler(0, copy, tabbedActivity));
                    // A null listener leaves this button to just close the dialog.
                    dialogBuilder.setNegativeButton(2131886181, null);
                    dialogBuilder.show();
                    return unitResult;
                case 1:
                    com.drake.brv.BindingAdapter setup = (com.drake.brv.BindingAdapter) obj;
                    RecyclerView it = (RecyclerView) obj2;
                    int i9 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Interface types and concrete classes go into different pools of the adapter,
                    // and each pool gets its own layout lambda variant.
                    if (Modifier.isInterface(TagFstCategoryUiState.class.getModifiers())) {
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(TagFstCategoryUiState.class), new TagLayoutLambdas(2, 0));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(TagFstCategoryUiState.class), new TagLayoutLambdas(2, 1));
                    }
                    // Each outer row built later runs kind 2, which creates that row's nested
                    // list.
                    setup.onCreate(new DialogSetupHandler(tabbedActivity, 2));
                    setup.onBind(new BindAction(3));
                    return unitResult;
                case 2:
                    copy = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                    ((Integer) obj2).intValue();
                    int i10 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(copy, "$this$onCreate");
                    SwipeListBinding swipeListBinding = null;
                    androidx.viewbinding.ViewBinding binding = null;
                    androidx.viewbinding.ViewBinding current = copy.viewBinding;
                    // With no binding cached on the holder yet, one is created and stored on the
                    // holder, so later calls for the same holder skip the reflective lookup.
                    if (current == null) {
                        // Creates the item binding through the generated class's static bind method.
                        try {
                            // Static call with a null receiver on the item view; if the bind
                            // method itself throws, the exception is dropped and the binding stays
                            // null.
                            Object objInvoke = SwipeListBinding.class.getMethod("a", View.class).invoke(null, copy.itemView);
                            // A result of any other type is treated as no binding.
                            SwipeListBinding created = (SwipeListBinding) (!(objInvoke instanceof SwipeListBinding) ? null : objInvoke);
                            copy.viewBinding = created;
                            swipeListBinding = created;
                            binding = swipeListBinding;
                        } catch (InvocationTargetException e8) {
                        }
                    } else {
                        // A cached binding of another type leaves binding null, which skips the
                        // nested setup below.
                        if (current instanceof SwipeListBinding) {
                            binding = current;
                        }
                        swipeListBinding = (SwipeListBinding) binding;
                        binding = swipeListBinding;
                    }
                    // The nested list is set up only when a SwipeListBinding was found or created.
                    if (binding != null) {
                        SwipeMenuRecyclerView rvConfigSecCategory = swipeListBinding.list;
                        Intrinsics.checkNotNullExpressionValue(rvConfigSecCategory, "rvConfigSecCategory");
                        AppUtils.setHoverLinearManager(rvConfigSecCategory, 15);
                        // The nested adapter is configured by kind 3 with the same activity.
                        AppUtils.setupBindingAdapter(rvConfigSecCategory, new DialogSetupHandler(tabbedActivity, 3));
                    }
                    return unitResult;
                default:
                    com.drake.brv.BindingAdapter setup2 = (com.drake.brv.BindingAdapter) obj;
                    RecyclerView it2 = (RecyclerView) obj2;
                    int i11 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(setup2, "$this$setup");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    if (Modifier.isInterface(TagSecCategoryUiState.class.getModifiers())) {
                        setup2.getInterfacePool().put(Reflection.getOrCreateKotlinClass(TagSecCategoryUiState.class), new TagLayoutLambdas(2, 2));
                    } else {
                        setup2.getTypePool().put(Reflection.getOrCreateKotlinClass(TagSecCategoryUiState.class), new TagLayoutLambdas(2, 3));
                    }
                    // Object is never an interface, so this always lands in the type pool; it
                    // gives a layout to the plain header object added next.
                    if (Modifier.isInterface(Object.class.getModifiers())) {
                        setup2.getInterfacePool().put(Reflection.getOrCreateKotlinClass(Object.class), new TagLayoutLambdas(2, 4));
                    } else {
                        setup2.getTypePool().put(Reflection.getOrCreateKotlinClass(Object.class), new TagLayoutLambdas(2, 5));
                    }
                    // The header is a bare Object, matched by the Object registration above.
                    setup2.addHeader(new Object());
                    setup2.setItemTouchHelper(new F0.y_2(new ItemMoveFilter(0)));
                    setup2.onBind(new BindAction(2));
                    setup2.onClick(new int[]{2131296458}, new ClickActionLambda(0, tabbedActivity, setup2));
                    setup2.onClick(new int[]{2131296633}, new SwipeActionHandler(0));
                    // This button opens the dialog built in kind 0.
                    setup2.onClick(new int[]{2131296461}, new DialogSetupHandler(tabbedActivity, 0));
                    return unitResult;
            }
        } catch (Throwable undeclared) {
            // Because sneakyThrow's return type is an exception, the call can be written as a
            // throw; sneakyThrow itself never returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions of the reflective lookup without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original Throwable propagates
        // unwrapped even when it is a checked exception.
        throw (T) thrown;
    }
}

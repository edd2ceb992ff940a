package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.AppUtils;
import app.binding.BindAction;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.calendar.util.UiUtils;
import app.screens.TabbedActivity;
import app.ui.binding.SwipeListBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Kind 0 shows the tag action dialog, 1 sets up the first-level list, 2 creates each item's nested
 * list, and any other kind sets up that nested list.
 */
public final class DialogSetupHandler implements Function2 {
    public final int kind;
    public final TabbedActivity owner;

    public DialogSetupHandler(TabbedActivity tabbedActivity, int i8) {
        this.kind = i8;
        this.owner = tabbedActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The whole switch is wrapped so that checked exceptions from the reflective lookup leave
        // invoke unwrapped. Unchecked ones pass through unchanged.
        try {
            y3.b_2 copy;
            Unit unitResult = Unit.INSTANCE;
            TabbedActivity tabbedActivity = this.owner;
            switch (this.kind) {
                case 0:
                    copy = (y3.b_2) obj;
                    ((Integer) obj2).intValue();
                    int i8 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(copy, "$this$onClick");
                    G4.b_2 dialogBuilder = UiUtils.createProgressDialog(copy.u_2);
                    dialogBuilder.q(2131886768);
                    String stringOrDefault = UiUtils.getStringOrDefault(2131886233, "", new Object[0]);
                    String stringOrDefault2 = UiUtils.getStringOrDefault(2131886205, "", new Object[0]);
                    // The second entry is colored from 0 to its full length. The
                    // DialogClickHandler gets both the clicked item and the activity.
                    dialogBuilder.k(new CharSequence[]{stringOrDefault, UiUtils.colorSpan(2131099689, 0, stringOrDefault2.length(), stringOrDefault2)}, new DialogClickHandler(0, copy, tabbedActivity));
                    dialogBuilder.m(2131886181, null);
                    dialogBuilder.i();
                    return unitResult;
                case 1:
                    y3.d_2 setup = (y3.d_2) obj;
                    RecyclerView it = (RecyclerView) obj2;
                    int i9 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (Modifier.isInterface(TagFstCategoryUiState.class.getModifiers())) {
                        setup.n.put(Reflection.getOrCreateKotlinClass(TagFstCategoryUiState.class), new TagLayoutLambdas(2, 0));
                    } else {
                        setup.m.put(Reflection.getOrCreateKotlinClass(TagFstCategoryUiState.class), new TagLayoutLambdas(2, 1));
                    }
                    // Each created item gets kind 2 as its creation handler, and that handler
                    // builds the nested list.
                    setup.f = new DialogSetupHandler(tabbedActivity, 2);
                    setup.g = new BindAction(3);
                    return unitResult;
                case 2:
                    copy = (y3.b_2) obj;
                    ((Integer) obj2).intValue();
                    int i10 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(copy, "$this$onCreate");
                    SwipeListBinding swipeListBinding = null;
                    Y0.a_2 binding = null;
                    // A binding cached on the holder is reused. Only the first creation goes
                    // through reflection.
                    Y0.a_2 current = copy.w;
                    if (current == null) {
                        // Creates the item binding through the generated class's static bind method.
                        try {
                            Object objInvoke = SwipeListBinding.class.getMethod("a", View.class).invoke(null, copy.a);
                            SwipeListBinding created = (SwipeListBinding) (!(objInvoke instanceof SwipeListBinding) ? null : objInvoke);
                            // The cache is filled even when the result is not a SwipeListBinding.
                            // In that case it stays null and the next create tries again.
                            copy.w = created;
                            swipeListBinding = created;
                            binding = swipeListBinding;
                        } catch (InvocationTargetException e8) {
                        }
                    } else {
                        // A cached object of another type gives a null binding, so the nested list
                        // is not set up.
                        if (current instanceof SwipeListBinding) {
                            binding = current;
                        }
                        swipeListBinding = (SwipeListBinding) binding;
                        binding = swipeListBinding;
                    }
                    if (binding != null) {
                        SwipeMenuRecyclerView rvConfigSecCategory = swipeListBinding.list;
                        Intrinsics.checkNotNullExpressionValue(rvConfigSecCategory, "rvConfigSecCategory");
                        // The nested list gets its own adapter, set up by kind 3 (the default
                        // branch) with the same activity.
                        AppUtils.setHoverLinearManager(rvConfigSecCategory, 15);
                        AppUtils.setupBindingAdapter(rvConfigSecCategory, new DialogSetupHandler(tabbedActivity, 3));
                    }
                    return unitResult;
                default:
                    y3.d_2 setup2 = (y3.d_2) obj;
                    RecyclerView it2 = (RecyclerView) obj2;
                    int i11 = TabbedActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(setup2, "$this$setup");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    if (Modifier.isInterface(TagSecCategoryUiState.class.getModifiers())) {
                        setup2.n.put(Reflection.getOrCreateKotlinClass(TagSecCategoryUiState.class), new TagLayoutLambdas(2, 2));
                    } else {
                        setup2.m.put(Reflection.getOrCreateKotlinClass(TagSecCategoryUiState.class), new TagLayoutLambdas(2, 3));
                    }
                    // Object is registered as well as TagSecCategoryUiState.
                    if (Modifier.isInterface(Object.class.getModifiers())) {
                        setup2.n.put(Reflection.getOrCreateKotlinClass(Object.class), new TagLayoutLambdas(2, 4));
                    } else {
                        setup2.m.put(Reflection.getOrCreateKotlinClass(Object.class), new TagLayoutLambdas(2, 5));
                    }
                    y3.d_2.q(setup2, new Object());
                    setup2.E(new F0.y_2(new ItemMoveFilter(0)));
                    setup2.g = new BindAction(2);
                    setup2.A(new int[]{2131296458}, new ClickActionLambda(0, tabbedActivity, setup2));
                    setup2.A(new int[]{2131296633}, new SwipeActionHandler(0));
                    // Clicking id 2131296461 opens the kind 0 dialog for that item.
                    setup2.A(new int[]{2131296461}, new DialogSetupHandler(tabbedActivity, 0));
                    return unitResult;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions of the reflective lookup without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

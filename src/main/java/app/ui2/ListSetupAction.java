/*
 * Setup block for the rebate selection list's BindingAdapter, run with the adapter as receiver and
 * the RecyclerView as second argument. It maps the BillRecord and CategoryModel model classes to
 * item types, then attaches creation, binding and click handlers. The enabled flag and session are
 * captured for binding, and the host activity for title clicks. It always returns Unit.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import app.R;
import common.BillViewUtils;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.calendar.util.ViewUtils;

import app.screens.RebateSelectActivity;
import app.sync2.CategoryItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import helpers.EnumUtils;

import java.lang.reflect.Modifier;

import jvm.ClassRefs;

public final class ListSetupAction implements Function2 {
    public final boolean enabled;
    public final CategoryItem session;
    public final RebateSelectActivity host;

    public ListSetupAction(boolean enabled, CategoryItem session, RebateSelectActivity host) {
        this.enabled = enabled;
        this.session = session;
        this.host = host;
    }

    @Override
    public final Object invoke(Object receiver, Object recyclerView) {
        BindingAdapter adapter = (BindingAdapter) receiver;
        RecyclerView recycler = (RecyclerView) recyclerView;
        int defaultRebateCode = RebateSelectActivity.DEFAULT_REBATE_CODE;
        // Interface model types are registered apart from concrete classes
        if (EnumUtils.isInterfaceClass(adapter, "$this$setup", recycler, "it", BillRecord.class)) {
            adapter.getInterfacePool().put(ClassRefs.kotlinClass(BillRecord.class), new ItemTypeFunction(2, 24));
        } else {
            adapter.getTypePool().put(ClassRefs.kotlinClass(BillRecord.class), new ItemTypeFunction(2, 25));
        }
        if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
            adapter.getInterfacePool().put(ClassRefs.kotlinClass(CategoryModel.class), new ItemTypeFunction(2, 26));
        } else {
            adapter.getTypePool().put(ClassRefs.kotlinClass(CategoryModel.class), new ItemTypeFunction(2, 27));
        }
        ViewUtils.registerObjectAdapter(adapter);
        adapter.onCreate(new AdapterCallback(10));
        // Each bound row gets the enabled flag and session captured when this block ran, not
        // values read later.
        adapter.onBind(new ItemBindAction(enabled, session, 0));
        BillViewUtils.resetPending(adapter);
        // The positive and negative buttons get separate AdapterCallback handlers (11 and 12),
        // while a tap on the preference title goes to ItemClickAction with the host activity.
        adapter.onClick(new int[]{R.id.positive_button}, new AdapterCallback(11));
        adapter.onClick(new int[]{R.id.negative_button}, new AdapterCallback(12));
        adapter.onClick(new int[]{R.id.preference_title}, new ItemClickAction(1, host));
        return Unit.INSTANCE;
    }
}

/*
 * Sets up the record list and handles its item taps, chosen by type: type 0 configures the
 * BindingAdapter, and every other type shows a two-option dialog for a tapped item. The setup
 * branch registers a type 1 instance of this class as one of its click handlers, so both branches
 * serve the same list.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.model.RecordRow;
import app.screens.RecordListActivity;
import app.util.Ui;
import callbacks.ItemCallback;
import checks.TypeChecks;
import core.VoidResult;
import decor.DecorationWrapper;
import kotlin.jvm.functions.Function2;
import runtime.Reflection;

public final class RecordListCallbacks implements Function2 {
    public final int type;
    public final RecordListActivity activity;

    public RecordListCallbacks(RecordListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        VoidResult unit = VoidResult.INSTANCE;
        RecordListActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    BindingAdapter adapter = (BindingAdapter) first;
                    RecyclerView view = (RecyclerView) second;
                    // Interface row types go to their own registry.
                    if (TypeChecks.isInterfaceType(adapter, "$this$setup", view, "it", RecordRow.class)) {
                        // RecordRow rows get LayoutFactory(2, 4) in the interface pool and
                        // LayoutFactory(2, 5) in the type pool.
                        adapter.getInterfacePool().put(Reflection.typeKey(RecordRow.class), new LayoutFactory(2, 4));
                    } else {
                        adapter.getTypePool().put(Reflection.typeKey(RecordRow.class), new LayoutFactory(2, 5));
                    }
                    // Defaults are applied after the row type is registered and before the divider
                    // and the handlers are added.
                    Ui.applyDefaults(adapter);
                    adapter.addDecoration(new DecorationWrapper(new DividerSpec(1)));
                    adapter.onBind(new ItemCallback(9));
                    // Each onClick call ties one handler to one child view id; the third routes
                    // taps back to this class with type 1.
                    adapter.onClick(new int[]{2131296458}, new ItemClickHandler(2, activity, adapter));
                    adapter.onClick(new int[]{2131296637}, new SimpleClickHandler(1));
                    adapter.onClick(new int[]{2131296462}, new RecordListCallbacks(activity, 1));
                    return unit;
                }
            default:
                {
                    BindingViewHolder holder = (BindingViewHolder) first;
                    // The dialog uses the clicked holder's context, and its choice goes to
                    // ChoiceHandler with the holder, so the handler can tell which row was tapped.
                    MaterialAlertDialogBuilder builder = Ui.alertBuilder(holder.context);
                    builder.setTitle(2131886782);
                    builder.items(new CharSequence[]{Ui.string(2131886233, "", new Object[0]),
                            Ui.colored(2131099689, 0, 6, Ui.string(2131886205, "", new Object[0]))}, new ChoiceHandler(1, holder, activity));
                    builder.setNegativeButton(2131886181, null);
                    builder.show();
                    return unit;
                }
        }
    }
}

/*
 * Sets up the day picker's grid list and handles its unset click, with the action code choosing
 * the role. Action 0 runs as the BindingAdapter setup with the RecyclerView. It installs a
 * GridSpanLookup when the manager is a grid, registers item layouts for IndexedFlag and FlagMarker
 * models, sets the bind callback, and wires clicks on the day and unset views. The unset click is
 * a new instance of this class with action 1. It passes -1 to the fragment's helper when one is
 * set and then dismisses the sheet.
 */
package app.settings;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Modifier;

import app.bill2.FlagMarker;
import app.bill2.IndexedFlag;
import kotlin.jvm.functions.Function2;
import app.kt.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.layout.GridSpanLookup;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.ui2.ClickActionLambda;

public final class GridSetupHandler implements Function2 {
    public final int action;
    public final DayPickerFragment owner;

    public GridSetupHandler(DayPickerFragment dayPickerFragment, int action) {
        this.action = action;
        this.owner = dayPickerFragment;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        DayPickerFragment fragment;
        Object value = object;
        Object value1 = obj2;
        switch (this.action) {
            case 0:
                BindingAdapter setup = (BindingAdapter) value;
                RecyclerView it = (RecyclerView) value1;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                RecyclerView.LayoutManager layoutManager = it.getLayoutManager();
                // Only a GridLayoutManager gets the span lookup; any other layout manager is left
                // unchanged.
                GridLayoutManager layoutManager2 = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (layoutManager2 != null) {
                    layoutManager2.K = new GridSpanLookup(1);
                }
                // The adapter keeps interface and concrete model types in separate pools, so each
                // class goes into the pool that matches whether it is an interface.
                if (Modifier.isInterface(IndexedFlag.class.getModifiers())) {
                    setup.getInterfacePool().put(ClassRefs.b(IndexedFlag.class), new ResourceIdLambda(2, 18));
                } else {
                    setup.getTypePool().put(ClassRefs.b(IndexedFlag.class), new ResourceIdLambda(2, 19));
                }
                if (Modifier.isInterface(FlagMarker.class.getModifiers())) {
                    setup.getInterfacePool().put(ClassRefs.b(FlagMarker.class), new ResourceIdLambda(2, 20));
                } else {
                    setup.getTypePool().put(ClassRefs.b(FlagMarker.class), new ResourceIdLambda(2, 21));
                }
                setup.onBind(new ViewHolderBinder(6));
                int[] iArr = {R.id.opt_day};
                DayPickerFragment dayPicker = this.owner;
                setup.onClick(iArr, new ClickActionLambda(setup, dayPicker, 17));
                setup.onClick(new int[]{R.id.opt_unset}, new GridSetupHandler(dayPicker, 1));
                return Unit.INSTANCE;
            // Reached for action 1 and any other code; the sheet is dismissed even when no helper
            // is set.
            default:
                BindingViewHolder this_$iv = (BindingViewHolder) value;
                Intrinsics.checkNotNullParameter(this_$iv, "$this$onClick");
                fragment = this.owner;
                FormActionHandler dayPickerListener = fragment.helper;
                if (dayPickerListener != null) {
                    dayPickerListener.invoke(-1);
                }
                fragment.dismissSafely();
                return Unit.INSTANCE;
        }
    }
}

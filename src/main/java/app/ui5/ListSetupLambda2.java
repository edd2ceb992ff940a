/*
 * Recycler setup and click handling for PickerFragment. Index 0 registers layouts for AccountGroup
 * and Account rows and chooses the account row layout from readOnly. It also installs ItemBinder
 * and routes name clicks to an instance with index 1. Index 1 records the clicked account's id,
 * reports it through onSelected and dismisses the picker.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Account;
import app.account.AccountGroup;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.support.LambdaArgs;
import app.ui4.ConstantFunction;
import app.ui4.LayoutIdLambda;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ListSetupLambda2 implements Function2 {
    public final int index;
    public final PickerFragment owner;

    public ListSetupLambda2(PickerFragment pickerFragment, int i) {
        this.index = i;
        this.owner = pickerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        PickerFragment pickerFragment = this.owner;
        switch (i) {
            case 0:
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) obj;
                // The result of checkSetup picks typeLayoutsAlt with LayoutIdLambda(2, 12) or
                // typeLayouts with LayoutIdLambda(2, 13).
                if (LambdaArgs.checkSetup(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", AccountGroup.class)) {
                    recyclerSetupScope.typeLayoutsAlt.put(Reflection.b(AccountGroup.class), new LayoutIdLambda(2, 12));
                } else {
                    recyclerSetupScope.typeLayouts.put(Reflection.b(AccountGroup.class), new LayoutIdLambda(2, 13));
                }
                // readOnly is read once here, when the adapter is set up; later changes do not
                // switch the row layout.
                if (pickerFragment.readOnly) {
                    i = R.layout.item_user_readonly;
                } else {
                    i = R.layout.item_user_account;
                }
                // Whether Account is an interface decides the map: typeLayoutsAlt with
                // ConstantFunction(i, 2), or typeLayouts with ConstantFunction(i, 3).
                if (Modifier.isInterface(Account.class.getModifiers())) {
                    recyclerSetupScope.typeLayoutsAlt.put(Reflection.b(Account.class), new ConstantFunction(i, 2));
                } else {
                    recyclerSetupScope.typeLayouts.put(Reflection.b(Account.class), new ConstantFunction(i, 3));
                }
                recyclerSetupScope.binder = new ItemBinder(pickerFragment, 1);
                recyclerSetupScope.setClickAction(new int[]{R.id.tv_name}, new ListSetupLambda2(pickerFragment, 1));
                return Unit.INSTANCE;
            default:
                ClickScope clickScope = (ClickScope) obj;
                ((Integer) obj2).intValue();
                Intrinsics.f(clickScope, "$this$onClick");
                long j = ((Account) clickScope.getModel()).id;
                // selectedId is updated before the callback runs, and the picker is dismissed
                // after it.
                pickerFragment.selectedId = j;
                Function1 callback = pickerFragment.onSelected;
                // With no onSelected callback, a click only updates selectedId and dismisses the
                // picker.
                if (callback != null) {
                    callback.invoke(Long.valueOf(j));
                }
                pickerFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}

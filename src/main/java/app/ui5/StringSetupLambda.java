/*
 * Two-case callback for the TypeListDialog list of String items. Case 0 registers a String layout
 * in map n or m based on checkSetupArgs, attaches MultiActionHandler case 11, and binds clicks on
 * card_item_btn_start to a case 1 instance. Case 1 passes onClick.u() to the dialog's onSelected
 * listener, if one is set, and then calls the dialog's X.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.PercentFormatter;

public final class StringSetupLambda implements x6.p_2 {
    public final int caseIndex;
    public final TypeListDialog owner;

    public StringSetupLambda(TypeListDialog typeListDialog, int i) {
        this.caseIndex = i;
        this.owner = typeListDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j6.q_2 unitValue = j6.q_2.a;
        TypeListDialog typeListDialog = this.owner;
        switch (this.caseIndex) {
            case 0:
                y3.d_2 setup = (y3.d_2) obj;
                if (PercentFormatter.checkSetupArgs(setup, "$this$setup", (RecyclerView) obj2, "it", String.class)) {
                    // True puts ItemLayoutSelector case 24 into n, and false puts case 25 into m.
                    setup.n.put(y6.t.b(String.class), new ItemLayoutSelector(2, 24));
                } else {
                    setup.m.put(y6.t.b(String.class), new ItemLayoutSelector(2, 25));
                }
                setup.g = new MultiActionHandler(11, typeListDialog);
                setup.z(new int[]{R.id.card_item_btn_start}, new StringSetupLambda(typeListDialog, 1));
                return unitValue;
            default:
                y3.b_2 onClick = (y3.b_2) obj;
                ((Integer) obj2).intValue();
                y6.i_2.f(onClick, "$this$onClick");
                x6.l_2 listener = typeListDialog.onSelected;
                // A null listener only skips the callback; X is still called afterwards.
                if (listener != null) {
                    listener.invoke(onClick.u());
                }
                typeListDialog.X();
                return unitValue;
        }
    }
}

/*
 * Binds a LinearLayout with a text and a list for layouts that arrange these views in different
 * orders, with one constructor per argument order. Only the five-argument form also fills the two
 * extra alias fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView noDataText;

    public final RecyclerView statudList;

    /** The account picker's names (set by the five-argument form): its title, the second text, and its list. */
    public TextView titleText;

    /**
     * Set only by the five-argument constructor, where it is the same list as statudList; the
     * other constructors leave it null.
     */
    public RecyclerView recyclerView;

    public ListHeaderBinding(LinearLayout rootLayout, TextView noDataText,
            TextView otherText, RecyclerView statudList, boolean flag) {
        this.rootLayout = rootLayout;
        this.noDataText = noDataText;
        this.statudList = statudList;
        this.titleText = otherText;
        this.recyclerView = statudList;
    }

    /**
     * Here noDataText is the third argument, and titleText and recyclerView remain null.
     */
    public ListHeaderBinding(LinearLayout rootLayout, TextView otherText,
            TextView noDataText, RecyclerView statudList) {
        this.rootLayout = rootLayout;
        this.noDataText = noDataText;
        this.statudList = statudList;
    }

    /**
     * Here noDataText comes last, after the list, and the aliases again remain null.
     */
    public ListHeaderBinding(LinearLayout rootLayout, TextView otherText,
            RecyclerView statudList, TextView noDataText) {
        this.rootLayout = rootLayout;
        this.statudList = statudList;
        this.noDataText = noDataText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}

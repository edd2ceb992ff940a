/*
 * Hosts a single BillFragment: onCreate inflates FrameHostViews, makes its root the content view,
 * then passes a new BillFragment, a fixed container id and a FrameHostArgs built from this
 * activity to ViewUtils.showFragment.
 */
package app.screens;


import app.bill.ui2.BillFragment;


import app.ui2.BaseActivity;
import app.calendar.util.ViewUtils;



import android.os.Bundle;

public final class FrameHostActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameHostViews binding = FrameHostViews.inflate(this.getLayoutInflater());
        this.setContentView(binding.root);

        BillFragment billFragment = new BillFragment();
        ViewUtils.showFragment(billFragment, this, 2131296673, false, false, false, new FrameHostArgs(this));
    }
}

/*
 * Inflates a FrameLayout layout, makes it the content view, and shows a new LedgerDetailFragment
 * in the container with ID 2131296673. It passes three false flags and a LedgerDetailHostArgs
 * handler that wraps this activity.
 */
package app.screens;

import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;


import app.bill.ui2.LedgerDetailFragment;

public final class FragmentHostActivity extends BaseActivity {
   public static final int NONE;

   static {
      NONE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout root = (FrameLayout)this.getLayoutInflater().inflate(app.R.layout.j045_preference_settings, null, false);
      this.setContentView(root);
      LedgerDetailHostArgs handler = new LedgerDetailHostArgs(this);
      ViewUtils.showFragment(new LedgerDetailFragment(), this, 2131296673, false, false, false, handler);
   }
}

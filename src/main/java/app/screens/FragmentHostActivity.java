package app.screens;

import app.binding.DispatchHandler;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.TaggedDelegate;

import app.bill.ui2.LedgerDetailFragment;

public final class FragmentHostActivity extends BaseActivity {
   public static final int NONE;

   static {
      NONE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout root = (FrameLayout)TaggedDelegate.inflate(this.getLayoutInflater()).target;
      this.setContentView(root);
      DispatchHandler handler = new DispatchHandler(7, this);
      // savedInstanceState is not checked, so a new LedgerDetailFragment is shown on every
      // onCreate, including after recreation.
      ViewUtils.showFragment(new LedgerDetailFragment(), this, 2131296673, false, false, false, handler);
   }
}

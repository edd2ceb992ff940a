/*
 * Binds a settings list holder to its switch-item views. Each kind first takes the binding cached
 * in holder.w or, when none is cached, creates one by reflectively calling the static
 * SwitchItemBinding.a(View) on holder.a and stores the result in holder.w. It then passes that
 * binding and the holder's GridCursor model from v() to SettingsActivity2.bindItem. Kinds 1, 2 and
 * any other value run identical code, every kind returns e6.q_2.a, and any throwable escapes
 * unchanged.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.calendar.util.ViewUtils;
import app.bill2.GridCursor;

import app.screens.SettingsActivity2;
import app.ui.binding.SwitchItemBinding;

import java.lang.reflect.InvocationTargetException;

// onBind callbacks for the settings switch items; kind 0 also colours the text of item 101.
public final class ItemBinder implements s6.l_2 {
   /**
    * Only 0 differs; the setup code in SettingsActionHandler2 creates these with kinds 0 to 3.
    */
   public final int kind;
   public final SettingsActivity2 fragment;

   public ItemBinder(SettingsActivity2 fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      try {
         switch (kind) {
            case 0: {
               y3.b_2 holder = (y3.b_2) item;
               int mode = SettingsActivity2.DEFAULT_MODE;
               t6.h_2.f(holder, "$this$onBind");
               // look up the item's binding once and cache it on the holder
               Y0.a_2 cached = holder.w;
               SwitchItemBinding binding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     // getMethod finds a public method named a taking a View, and invoke with a
                     // null receiver calls it as a static method. A lookup or access failure is
                     // not caught here and leaves through the outer catch, while an
                     // InvocationTargetException leaves binding null, so this bind does nothing.
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.a);
                     // A result of another type is stored as null, so holder.w stays null and the
                     // lookup runs again on the next bind.
                     binding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.w = binding;
                  } catch (InvocationTargetException e) {
                     binding = null;
                  }
               } else {
                  // A cached binding of another type is treated as missing but is kept in
                  // holder.w, so this holder also skips binding on every later call.
                  binding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }
               if (binding != null) {
                  GridCursor data = (GridCursor) holder.v();
                  // getClass() on a null fragment throws NullPointerException, so a missing
                  // activity fails here instead of binding.
                  fragment.getClass();
                  SettingsActivity2.bindItem(binding, data);
                  TextView titleView = binding.titleView;
                  // The title colour is set on every bind, red for 101 and green otherwise, so no
                  // item keeps a colour from whatever the view showed before.
                  if (data.id == 101) {
                     titleView.setTextColor(app.calendar.util.ViewUtils.getColorCompat(R.color.app3_red, 100));
                     Context ctx = titleView.getContext();
                     t6.h_2.e(ctx, "getContext(...)");
                     // The text for 101 depends on ViewUtils.isSettingEnabled with the title
                     // view's context and is read at each bind, so it follows that setting
                     // whenever the list is rebound.
                     titleView.setText(ViewUtils.isSettingEnabled(ctx) ? R.string.app2_re_enable_desc : R.string.app2_enable_desc);
                  } else {
                     titleView.setTextColor(app.calendar.util.ViewUtils.getColorCompat(R.color.app3_green, 100));
                  }
               }
               return e6.q_2.a;
            }
            // Same as kind 2 and the default: bind only, with no title colour or text.
            case 1: {
               y3.b_2 holder = (y3.b_2) item;
               int mode = SettingsActivity2.DEFAULT_MODE;
               t6.h_2.f(holder, "$this$onBind");
               Y0.a_2 cached = holder.w;
               SwitchItemBinding binding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.a);
                     binding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.w = binding;
                  } catch (InvocationTargetException e) {
                     binding = null;
                  }
               } else {
                  binding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }
               if (binding != null) {
                  GridCursor data = (GridCursor) holder.v();
                  fragment.getClass();
                  SettingsActivity2.bindItem(binding, data);
               }
               return e6.q_2.a;
            }
            case 2: {
               y3.b_2 holder = (y3.b_2) item;
               int mode = SettingsActivity2.DEFAULT_MODE;
               t6.h_2.f(holder, "$this$onBind");
               Y0.a_2 cached = holder.w;
               SwitchItemBinding binding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.a);
                     binding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.w = binding;
                  } catch (InvocationTargetException e) {
                     binding = null;
                  }
               } else {
                  binding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }
               if (binding != null) {
                  GridCursor data = (GridCursor) holder.v();
                  fragment.getClass();
                  SettingsActivity2.bindItem(binding, data);
               }
               return e6.q_2.a;
            }
            default: {
               y3.b_2 holder = (y3.b_2) item;
               int mode = SettingsActivity2.DEFAULT_MODE;
               t6.h_2.f(holder, "$this$onBind");
               Y0.a_2 cached = holder.w;
               SwitchItemBinding binding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.a);
                     binding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.w = binding;
                  } catch (InvocationTargetException e) {
                     binding = null;
                  }
               } else {
                  binding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }
               if (binding != null) {
                  GridCursor data = (GridCursor) holder.v();
                  fragment.getClass();
                  SettingsActivity2.bindItem(binding, data);
               }
               return e6.q_2.a;
            }
         }
      } catch (Throwable th) {
         throw rethrowUnchecked(th);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Sets up the settings lists and handles their clicks, chosen by kind, plus one text-scale
 * callback. Kinds 0, 1, 7 and any unlisted kind receive a BindingAdapter and its RecyclerView:
 * they register the GridCursor item type, attach an ItemBinder and wire a click on R.id.main to
 * another instance of this class, or, for the unlisted kinds, to ClickActionLambda plus a kind-2
 * instance on R.id.info. Kinds 2, 3, 4 and 6 are those click handlers: each gets the holder's
 * switch binding, reads the GridCursor id and, for the ids it knows, opens system settings or
 * launches a view-model coroutine with the switch state. Kind 5 takes a float scale and a
 * from-user flag. Any throwable is rethrown unchanged.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bill2.GridCursor;
import app.calendar.util.ViewUtils;

import app.screens.SettingsActivity2;
import app.sync2.ClearActivityCacheJob;
import app.sync2.FetchRemoteConfig;
import app.sync2.FlagPersistCoroutine;
import app.sync2.FlagSaveCoroutine;
import app.sync2.PersetFlagSaver;
import app.sync2.PersetFlagSaver2;
import app.sync2.PersetFlagWriter;
import app.sync2.PresetFlagStore;
import app.sync2.PresetSaver;
import app.sync2.RefreshReminderTask;
import app.sync2.SavePreferenceCoroutine;
import app.sync2.SetPersetState;
import app.sync2.SettingsViewModel3;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.SwitchItemBinding;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsActionHandler2 implements kotlin.jvm.functions.Function2 {

   /**
    * The setup branches create instances with kinds 2, 3, 4 and 6, paired with ItemBinder kinds:
    * setup 0 uses binder 3 with click 6, setup 1 uses binder 2 with click 4, setup 7 uses binder 1
    * with click 3, and the default setup uses binder 0 with click 2 on R.id.info. These pairings
    * must change together.
    */
   public final int kind;
   public final SettingsActivity2 fragment;

   public SettingsActionHandler2(SettingsActivity2 settingsActivity, int n) {
      this.kind = n;
      this.fragment = settingsActivity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      try {
         int n = this.kind;
         SettingsActivity2 settingsActivity = this.fragment;
         kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
         int n2;
         switch (n) {
            // Setup branch: first is the adapter and second its RecyclerView.
            case 0: {
               com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) first;
               RecyclerView recyclerView = (RecyclerView) second;

               n2 = SettingsActivity2.DEFAULT_MODE;

               com.drake.brv.BindingAdapter itemAdapter2 = itemAdapter;
               // When this call returns true, the GridCursor layout lambda goes into the interface
               // pool, otherwise into the type pool, so GridCursor models get a layout either way;
               // each setup branch uses its own pair of ResourceLambda values.
               if (f1.y_2.x(itemAdapter2, "$this$setup", recyclerView, "it", GridCursor.class)) {
                  itemAdapter2.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 22));
               } else {
                  itemAdapter2.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 23));
               }

               // Binder 3 does the plain bind, and click kind 6 handles ids 201 to 207 of this
               // list.
               itemAdapter2.onBind(new ItemBinder(settingsActivity, 3));
               itemAdapter2.onClick(new int[]{R.id.main}, new SettingsActionHandler2(settingsActivity, 6));
               return unitResult;
            }

            case 1: {
               com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) first;
               RecyclerView recyclerView = (RecyclerView) second;

               n2 = SettingsActivity2.DEFAULT_MODE;

               if (f1.y_2.x(itemAdapter, "$this$setup", recyclerView, "it", GridCursor.class)) {
                  itemAdapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 24));
               } else {
                  itemAdapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 25));
               }

               // Click kind 4 acts only on id 301.
               itemAdapter.onBind(new ItemBinder(settingsActivity, 2));
               itemAdapter.onClick(new int[]{R.id.main}, new SettingsActionHandler2(settingsActivity, 4));
               return unitResult;
            }

            case 2: {
               // Click branches: first is the holder and second an Integer that is only
               // type-checked.
               com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
               ((Integer) second).intValue();

               n2 = SettingsActivity2.DEFAULT_MODE;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");

               // look up the item's binding once and cache it on the holder
               androidx.viewbinding.ViewBinding cached = holder.viewBinding;
               SwitchItemBinding binding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     // Same reflective lookup as the bind path: an InvocationTargetException
                     // leaves binding null and the click is ignored, and a result of another type
                     // is cached as null.
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                     binding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.viewBinding = binding;
                  } catch (InvocationTargetException e) {
                     binding = null;
                  }
               } else {
                  binding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }

               // The binding is used only as a non-null check; item 101 opens the system settings
               // screen and every other id does nothing.
               if (binding != null && ((GridCursor) holder.getModel()).id == 101) {
                  Intent intent = new Intent("android.settings.SETTINGS");
                  intent.addFlags(268468224);
                  settingsActivity.startActivity(intent);
               }

               return unitResult;
            }
            case 3: {
               com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
               ((Integer) second).intValue();

               n2 = SettingsActivity2.DEFAULT_MODE;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");

               androidx.viewbinding.ViewBinding cached = holder.viewBinding;
               SwitchItemBinding binding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                     binding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.viewBinding = binding;
                  } catch (InvocationTargetException e) {
                     binding = null;
                  }
               } else {
                  binding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }

               if (binding != null) {
                  GridCursor itemData = (GridCursor) holder.getModel();
                  // Switch state as read at click time; both handled ids pass this value straight
                  // to their save.
                  boolean bl2 = binding.switchView.isChecked();
                  int itemId = itemData.id;
                  // 401 saves through SetPersetState and 402 through PersetFlagSaver2 after the
                  // gate below; any other id does nothing.
                  if (itemId != 401) {
                     if (itemId == 402) {
                        // switching 402 on only goes ahead when the check returns a positive count
                        if (bl2) {
                           boolean allowed;
                           // When ViewUtils.isActivityAlive returns false, the fetch is skipped
                           // and switching on is refused.
                           if (!ViewUtils.isActivityAlive(settingsActivity)) {
                              allowed = false;
                           } else {
                              FetchRemoteConfig fetch = new FetchRemoteConfig(2, null);
                              // runBlocking blocks the calling thread until FetchRemoteConfig
                              // completes; its Number result must be above 0, so 0 or a negative
                              // count refuses.
                              allowed = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, fetch)).intValue() > 0;
                              if (!allowed) {
                                 // On refusal ClearActivityCacheJob is launched on main and the
                                 // return skips the save; turning the switch off never reaches
                                 // this check and saves false directly.
                                 ViewUtils.launchOnMain(new ClearActivityCacheJob(settingsActivity, null));
                              }
                           }
                           if (!allowed) {
                              return unitResult;
                           }
                        }
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        // Runs on the IO dispatcher in the view model scope, so the click returns
                        // before the save finishes.
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PersetFlagSaver2(settingsViewModel3, bl2, null));
                     }
                  } else {
                     SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                     BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetPersetState(settingsViewModel3, bl2, null));
                  }
               }
               return unitResult;
            }
            case 4: {
               com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
               ((Integer) second).intValue();
               n2 = SettingsActivity2.DEFAULT_MODE;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");

               androidx.viewbinding.ViewBinding cached = holder.viewBinding;
               SwitchItemBinding binding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                     binding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.viewBinding = binding;
                  } catch (InvocationTargetException e) {
                     binding = null;
                  }
               } else {
                  binding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }

               // Only id 301 reacts; the switch state is read inside the condition, so a click on
               // another id reads nothing.
               if (binding != null && ((GridCursor) holder.getModel()).id == 301) {
                  SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                  boolean bl2 = binding.switchView.isChecked();
                  // EmptyCoroutineContext adds no dispatcher, so this coroutine runs on the view
                  // model scope's own dispatcher, unlike the IO saves in the other click branches.
                  BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshReminderTask(settingsViewModel3, bl2, null));
               }

               return unitResult;
            }
            case 6: {
               com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
               ((Integer) second).intValue();
               n2 = SettingsActivity2.DEFAULT_MODE;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");

               androidx.viewbinding.ViewBinding cached = holder.viewBinding;
               SwitchItemBinding viewBinding;
               if (cached == null) {
                  try {
                     Class[] parameterTypes = {View.class};
                     Object bound = SwitchItemBinding.class.getMethod("a", parameterTypes).invoke(null, holder.itemView);
                     viewBinding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                     holder.viewBinding = viewBinding;
                  } catch (InvocationTargetException e) {
                     viewBinding = null;
                  }
               } else {
                  viewBinding = (SwitchItemBinding) (!(cached instanceof SwitchItemBinding) ? null : cached);
               }

               if (viewBinding != null) {
                  GridCursor itemData = (GridCursor) holder.getModel();
                  boolean isChecked = viewBinding.switchView.isChecked();

                  // Each id from 201 to 207 launches its own save coroutine on IO with the switch
                  // state; any other id launches nothing.
                  switch (itemData.id) {
                     case 201: {
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PresetFlagStore(settingsViewModel3, isChecked, null));
                        break;
                     }
                     case 202: {
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PersetFlagWriter(settingsViewModel3, isChecked, null));
                        break;
                     }
                     case 203: {
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FlagPersistCoroutine(settingsViewModel3, isChecked, null));
                        break;
                     }
                     case 204: {
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePreferenceCoroutine(settingsViewModel3, isChecked, null));
                        break;
                     }
                     case 205: {
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FlagSaveCoroutine(settingsViewModel3, isChecked, null));
                        break;
                     }
                     case 206: {
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PersetFlagSaver(settingsViewModel3, isChecked, null));
                        break;
                     }
                     case 207: {
                        SettingsViewModel3 settingsViewModel3 = settingsActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PresetSaver(settingsViewModel3, isChecked, null));
                        break;
                     }
                     default:
                        break;
                  }
               }

               return unitResult;
            }
            // Setup for a third list: binder 1 with click kind 3, which handles ids 401 and 402.
            case 7: {
               com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) first;
               RecyclerView recyclerView = (RecyclerView) second;
               n2 = SettingsActivity2.DEFAULT_MODE;
               com.drake.brv.BindingAdapter itemAdapter2 = itemAdapter;

               if (f1.y_2.x(itemAdapter2, "$this$setup", recyclerView, "it", GridCursor.class)) {
                  itemAdapter2.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 26));
               } else {
                  itemAdapter2.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 27));
               }

               itemAdapter2.onBind(new ItemBinder(settingsActivity, 1));
               itemAdapter2.onClick(new int[]{R.id.main}, new SettingsActionHandler2(settingsActivity, 3));
               return unitResult;
            }
            case 5: {
               // Kind 5 is not a list callback: first is a Float scale and second a Boolean
               // telling whether the user made the change; unboxing a null throws
               // NullPointerException.
               float scaleFactor = (Float) first;
               boolean fromUser = (Boolean) second;
               n2 = SettingsActivity2.DEFAULT_MODE;
               if (fromUser) {
                  // Out-of-range scales are reset to 1.0, not pulled to the nearest bound: 1.5
                  // becomes 1.0, 1.4 and 0.6 stay, and 0.59 becomes 1.0; NaN fails both
                  // comparisons and also becomes 1.0.
                  if (!(0.6f <= scaleFactor) || !(scaleFactor <= 1.4f)) {
                     scaleFactor = 1.0f;
                  }
                  // The static scale is set before saving, so it holds the new value even if the
                  // save then throws.
                  BaseActivity.textScale = scaleFactor;

                  // runBlocking waits for SaveFontScale before the view model's loading flag is
                  // set.
                  BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveFontScale(scaleFactor, null));
                  settingsActivity.getViewModel().loading = true;
               } else {
                  // When the change does not come from the user, the scale is only applied to
                  // every TextView under the root through TextSizeScaler, and nothing is stored or
                  // saved; an unset binding throws UninitializedPropertyAccessException.
                  ListScreenBinding listScreenBinding = settingsActivity.binding;
                  if (listScreenBinding == null) {
                     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  FrameLayout rootView = (FrameLayout) listScreenBinding.root;
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                  SettingsActivity2.forEachTextView(rootView, new TextSizeScaler(scaleFactor));
               }
               return unitResult;
            }

            default: {
               com.drake.brv.BindingAdapter itemAdapter3 = (com.drake.brv.BindingAdapter) first;
               RecyclerView recyclerView2 = (RecyclerView) second;

               int i = SettingsActivity2.DEFAULT_MODE;

               if (f1.y_2.x(itemAdapter3, "$this$setup", recyclerView2, "it", GridCursor.class)) {
                  itemAdapter3.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 20));
               } else {
                  itemAdapter3.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(GridCursor.class), new ResourceLambda(2, 21));
               }

               itemAdapter3.onBind(new ItemBinder(settingsActivity, 0));
               // The default setup wires two targets: R.id.main goes to ClickActionLambda kind 7
               // with the adapter, and R.id.info goes to click kind 2, which reacts only to item
               // 101.
               itemAdapter3.onClick(new int[]{R.id.main}, new ClickActionLambda(7, settingsActivity, itemAdapter3));
               itemAdapter3.onClick(new int[]{R.id.info}, new SettingsActionHandler2(settingsActivity, 2));

               return unitResult;
            }
         }
      } catch (Throwable th) {
         // Rethrown as is, so checked exceptions such as NoSuchMethodException from the reflective
         // lookups reach the caller undeclared and unwrapped.
         throw rethrowUnchecked(th);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

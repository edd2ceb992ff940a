/*
 * Two-mode callback for ColorPaletteFragment's list: mode 0 sets up the BindingAdapter and mode 1
 * handles a click on a row's iconView. Rows are List<Int> models. A click on a row whose first
 * element is one of two listed values goes on only while the fragment is active and a count
 * fetched on the IO dispatcher is positive. Otherwise the fragment closes, after launching
 * ClearSourceJob if it was active. A click that goes on launches CountSaver for the row in the
 * fragment's lifecycle scope.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import coroutines.CoroutineHelper;
import app.bind.CollectionUtils;
import app.bind.ListUtils;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.Unit;
import palette.ColorPool;
import reflection.TypeProjection;
import runtime.ClassReference;
import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import runtime.TypeReference;
import typing.TypeProjections;
import app.calendar.util.ViewUtils;
import kotlinx.coroutines.Dispatchers;


public final class PickerSetupHandler implements Function2 {
   public final int mode;
   public final ColorPaletteFragment fragment;

   public PickerSetupHandler(ColorPaletteFragment colorPaletteFragment, int i) {
      this.mode = i;
      this.fragment = colorPaletteFragment;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Unit unit = Unit.INSTANCE;
      // Used as a boolean: 1 lets the click go on to CountSaver, and 0 closes the fragment.
      int hasCount = 1;
      ColorPaletteFragment fragment = this.fragment;
      switch(this.mode) {
         case 0: {
            BindingAdapter adapter = (BindingAdapter) obj;
            RecyclerView recyclerView = (RecyclerView) obj2;
            ColorPool colorPool = ColorPaletteFragment.COLOR_POOL;
            // Models are registered under the type List<Int>.
            if (EnumUtils.isInterfaceModel(adapter, "$this$setup", recyclerView, "it", List.class)) {
               Map interfaceTypes = adapter.getInterfacePool();
               int marker = TypeProjection.initMarker;
               TypeProjection projection = TypeProjections.invariant(ClassRefs.typeOf(int.class));
               ClassReference listClass = ClassRefs.kotlinClass(List.class);
               List arguments = Collections.singletonList(projection);
               ClassRefs.factory.getClass();
               interfaceTypes.put(new TypeReference(listClass, arguments), new StringResLambda(2, 10));
            } else {
               Map classTypes = adapter.getTypePool();
               int marker = TypeProjection.initMarker;
               TypeProjection projection = TypeProjections.invariant(ClassRefs.typeOf(int.class));
               ClassReference listClass = ClassRefs.kotlinClass(List.class);
               List arguments = Collections.singletonList(projection);
               ClassRefs.factory.getClass();
               classTypes.put(new TypeReference(listClass, arguments), new StringResLambda(2, 11));
            }

            // Registers the object adapter, binds rows through ActionDispatcher mode 2 and sends
            // iconView clicks to mode 1 of this class.
            ViewUtils.registerObjectAdapter(adapter);
            adapter.onBind(new ActionDispatcher(2, fragment));
            adapter.onClick(new int[]{R.id.iconView}, new PickerSetupHandler(fragment, 1));
            return unit;
         }
         default: {
            BindingViewHolder holder = (BindingViewHolder) obj;
            ((Integer) obj2).getClass();
            ColorPool colorPool = ColorPaletteFragment.COLOR_POOL;
            Intrinsics.checkNotNullParameter(holder, "$this$onClick");
            List model = (List) holder.getModel();
            // These two entries go on only while the fetched count is positive.
            if (CollectionUtils.listOf(new Integer[]{2131690256, 2131690239}).contains(ListUtils.first(model))) {
               // When the fragment is null or inactive, the fetch and ClearSourceJob are skipped
               // and the fragment is dismissed straight away.
               if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                  ConfigFetcher3 fetcher = new ConfigFetcher3(2, null);
                  // runBlocking blocks the click thread until ConfigFetcher3 returns. For example,
                  // a fetched 0 clears hasCount, so ClearSourceJob is launched on main and the
                  // fragment is then dismissed.
                  if (((Number) BuildersKt.runBlocking(Dispatchers.getIO(), fetcher)).intValue() <= 0) {
                     hasCount = 0;
                  }

                  if (hasCount == 0) {
                     ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
                  }
               } else {
                  hasCount = 0;
               }

               if (hasCount == 0) {
                  // Closes without launching CountSaver.
                  fragment.dismiss();
                  return unit;
               }
            }

            // Rows whose first element is not one of the two values come here directly. The job
            // gets the holder and runs in the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountSaver(holder, null));
            return unit;
         }
      }
   }
}

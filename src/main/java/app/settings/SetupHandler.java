package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui2.ClickActionLambda;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Type 0 handles a click on a tag row. Any other type sets up the list adapter.
 */
public final class SetupHandler implements Function2 {
   public final int $type;
   public final TagListFragment fragment;

   public SetupHandler(TagListFragment fragment, int type) {
      this.$type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.$type) {
         case 0:
            return this.invoke$lambda$0(this.fragment, (com.drake.brv.BindingAdapter.BindingViewHolder)first, (Integer)second);
         default:
            return this.invoke$lambda$1(this.fragment, (com.drake.brv.BindingAdapter)first, (RecyclerView)second);
      }
   }

   private final Unit invoke$lambda$0(TagListFragment fragment, com.drake.brv.BindingAdapter.BindingViewHolder holder, Integer position) {
      // Only non-empty models are moved, so an empty string leaves both lists unchanged.
      if (((String)EnumUtils.checkedModel(position, holder, "$this$onClick")).length() > 0) {
         List tags = fragment.getValidTags();
         // The element removed from the valid tags at holder.u() goes to selectedTags, and the
         // shortened list is previewed.
         fragment.selectedTags.add(tags.remove(holder.getModelPosition()));
         fragment.showPreview(tags);
      }

      return Unit.INSTANCE;
   }

   private final Unit invoke$lambda$1(TagListFragment fragment, com.drake.brv.BindingAdapter adapter, RecyclerView recyclerView) {
      // The String row lambda goes into n or m depending on the isInterfaceType check.
      if (EnumUtils.isInterfaceType(adapter, "$this$setup", recyclerView, "it", String.class)) {
         adapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdLambda(2, 28));
      } else {
         adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdLambda(2, 29));
      }

      adapter.onBind(new ViewHolderBinder(8));
      TagListFragment target = fragment;
      // Each view ID gets its own click handler. The second one routes back to this class with
      // type 0.
      adapter.onClick(new int[]{2131296869}, new ClickActionLambda(20, fragment, adapter));
      adapter.onClick(new int[]{2131296871}, new SetupHandler(target, 0));
      return Unit.INSTANCE;
   }
}

/*
 * Implements Kotlin's two-argument function type as one class whose int kind picks one of
 * twenty-one branches inside a single invoke switch. Setup branches (4, 11, 16, 17, 18, 19 and the
 * default) take a RecyclerSetupScope and RecyclerView, register layout factories keyed by item
 * type, and install item binders and click handlers. Kinds 11 and 16 install further ItemActions
 * instances, kinds 12 and 14, as header binders. Holder branches take a ClickScope and a position,
 * bind the item view through a static a(View) method on a binding class, cache that binding on the
 * scope and then adjust views. Click branches open dialogs, start AccountActivity, or clear caches
 * and stored data.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.util.Util;

import app.R;
import app.account.Account;
import app.bus.EventBusHolder;
import app.dialogs.BillDialogs;
import app.event.BillEventViewModel;
import app.holder.AppHolder;
import app.json.JsonProvider;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.reset.ResetRequest;
import app.result.CoroutineResult;
import app.state.AppState;
import app.storage.AppContext;
import app.carousel.DeferredAction;
import app.ui2.AccountActivity;
import app.ui.binding.BudgetEditBinding;
import app.ui.binding.EventCardBinding;
import app.ui.binding.HeaderSwipeBinding;
import app.ui.binding.ItemFourLabelsBinding;
import app.ui.binding.ItemRadioBinding;
import app.ui.binding.ItemSwipeBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.SwipeItemBinding;
import app.ui.util.PercentFormatter;
import app.calendar.util.ViewUtils;
import app.ledger.state.BillItem;
import app.ledger.state.BillItem2;
import app.ledger.state.CardItem;
import app.ledger.state.InstallmentAmounts;
import app.ledger.state.ListHeaderItem;
import app.startup.App;
import app.ui5.ListItemBinder;
import app.ui5.ResourceSwitchLambda;
import app.ui5.ToggleLambda;
import app.ui5.TaskLambda;
import app.settings2.SettingsOptionLambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Map;

/**
 * Two-argument callbacks for list setup, view holder creation and click handling, selected by {@code kind}.
 */
public final class ItemActions implements Function2 {
  /**
   * Selects the branch of invoke and is fixed at construction; any value outside 0 to 19,
   * including negatives, falls into the default setup branch.
   */
  public final int kind;

  public ItemActions(int currentIndex) {
    kind = currentIndex;
  }

  /**
   * p1 is a ClickScope or RecyclerSetupScope and p2 is a position Integer or a RecyclerView,
   * depending on kind; a wrong pairing fails with ClassCastException. Every branch returns
   * Unit.INSTANCE, so the return value only signals completion.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // Checked exceptions from the reflective binding lookups are rethrown unchanged.
    try {
      switch (kind) {
        case 0: {
          // Reads the bound item from the scope itself rather than by position; the position is
          // still unboxed, so a null p2 throws before the dialog opens.
          ClickScope clickScope = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
          BillDialogs.showDialogFor((BillItem) clickScope.getItem(), clickScope.context);
          return Unit.INSTANCE;
        }

        case 1: {
          ClickScope $this$onClick$iv = (ClickScope) p1;
          // Unlike kind 0, the item is resolved through PercentFormatter.requireItem with the
          // position, and the action dialog gets null as its third argument.
          BillDialogs.showActionDialog((BillItem) PercentFormatter.requireItem((Integer) p2, $this$onClick$iv, "$this$onClick"), $this$onClick$iv.context, null);
          return Unit.INSTANCE;
        }

        case 2: {
          ClickScope $this$onLongClick$iv = (ClickScope) p1;
          BillItem2 item = (BillItem2) PercentFormatter.requireItem((Integer) p2, $this$onLongClick$iv, "$this$onLongClick");
          // The item's actionId selects among the first two actions; the third is matched by the
          // item's action string, and an item matching none of them does nothing.
          int action$iv = item.actionId;
          if (action$iv == R.string.dl_menu_debug_reset) {
            // The request is posted on the shared event bus keyed by the fully qualified
            // ResetRequest class name.
            ResetRequest request = new ResetRequest(null, false, false, null, true, 15);
            ((BillEventViewModel) EventBusHolder.get()).post(ResetRequest.class.getName(), request, 0L);
          } else if (action$iv == 2131886260) {
            // Shows the locale as language-country, for example en-US for English in the United
            // States.
            Locale locale = JsonProvider.getLocale();
            ViewUtils.showToast(0, locale.getLanguage() + "-" + locale.getCountry());
          } else if (item.action.equals("dl_settings.action.ACTION_DELETE_DATA")) {
            try {
              // With no app state the cache step is skipped entirely, yet the cleared-cache toast
              // below still appears.
              AppState state = AppHolder.instance.state;
              if (state != null) {
                // Clears Glide's in-memory caches; the rest of the cleanup runs on a background thread.
                Glide glide = Glide.get((App) state.app);
                // Glide's memory caches may only be cleared on the main thread; assertMainThread
                // throws otherwise, and the catch below turns that into a failure value instead of
                // a crash.
                Util.assertMainThread();
                glide.memoryCache.trimToSize(0L);
                glide.bitmapPool.clearMemory();
                LruArrayPool arrayPool = glide.arrayPool;
                // Array pool eviction runs under the pool's own monitor, so it cannot interleave
                // with other code that locks the same pool.
                synchronized (arrayPool) {
                  arrayPool.evictToSize(0);
                }
                // The remaining work runs on a new plain thread so the click handler returns at
                // once.
                new Thread(new DeferredAction(11, state)).start();
              }
            } catch (Throwable th) {
              // Any error, the main-thread assertion included, is wrapped and the wrapped value is
              // discarded, so the toast follows in every case.
              CoroutineResult.failure(th);
            }

            ViewUtils.showToastRes(R.string.dl_setting_desc_clear_cache, 0);
          }

          return Unit.INSTANCE;
        }

        case 3: {
          ClickScope accountClickScope = (ClickScope) p1;
          Account account = (Account) PercentFormatter.requireItem((Integer) p2, accountClickScope, "$this$onClick");
          int flag = AccountActivity.DEFAULT_FLAG;
          Context ctx = accountClickScope.context;
          // Without a context no activity is started and the click has no effect.
          if (ctx != null) {
            Intent intent = new Intent(ctx, AccountActivity.class);
            // The account's id and type are the only data handed over; these extra keys must match
            // the keys the opened activity reads.
            intent.putExtra("key_account_id", account.id);
            intent.putExtra("key_account_type", account.type);
            ctx.startActivity(intent);
          }

          return Unit.INSTANCE;
        }

        case 4: {
          RecyclerSetupScope scope = (RecyclerSetupScope) p1;
          // Each item type goes into exactly one of the two factory maps, chosen here by what
          // isInterfaceType reports for Object.
          if (PercentFormatter.isInterfaceType(scope, "$this$setup", (RecyclerView) p2, "it", Object.class)) {
            scope.interfaceFactories.put(Reflection.typeOf(Object.class), new LayoutIdLambda(2, 16));
          } else {
            scope.classFactories.put(Reflection.typeOf(Object.class), new LayoutIdLambda(2, 17));
          }

          // CardItem's map is chosen directly from its class modifiers; LayoutIdLambda kinds 18
          // and 19 are the interface and class variants of its factory.
          if (Modifier.isInterface(CardItem.class.getModifiers())) {
            scope.interfaceFactories.put(Reflection.typeOf(CardItem.class), new LayoutIdLambda(2, 18));
          } else {
            scope.classFactories.put(Reflection.typeOf(CardItem.class), new LayoutIdLambda(2, 19));
          }

          Object adapter = new Object();
          RecyclerSetupScope.addAdapter(scope, adapter);
          // ActionDispatcher kind 29 becomes the item binder, replacing any binder set earlier on
          // this scope.
          scope.itemBinder = new ActionDispatcher(29);
          return Unit.INSTANCE;
        }

        case 5: {
          // Binds lazily: the first call on a holder looks up BudgetEditBinding's static a(View),
          // invokes it on the item view and caches the result on the scope, so later calls skip
          // reflection.
          ClickScope onCreate = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
          Object result;
          if (onCreate.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              // getMethod throws NoSuchMethodException when a(View) is absent; that exception is
              // not caught here and leaves through the outer rethrow.
              Method method = BudgetEditBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{onCreate.itemView});
              // A result of another type is stored as null, so the next call on this holder
              // repeats the lookup.
              onCreate.binding = (ViewBinding) (!(res instanceof BudgetEditBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = onCreate.binding;
          } else {
            result = onCreate.binding;
            // A cached binding of a different class yields null, and the visibility step below is
            // skipped instead of failing a cast.
            if (!(result instanceof BudgetEditBinding)) {
              result = null;
            }
          }

          if (result != null) {
            BudgetEditBinding view = (BudgetEditBinding) result;
            View numberView = view.editNumView;
            Intrinsics.checkNotNullExpressionValue(numberView, "tvBudgetEditNum");
            // 8 is View.GONE, so the number view is removed from layout rather than only hidden.
            numberView.setVisibility(8);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 6: {
          // Same lazy binding as kind 5 but with EventCardBinding; the title is set VISIBLE (0),
          // and the amount and count labels are filled from string resources.
          ClickScope $this$onCreate$iv = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter($this$onCreate$iv, "$this$onCreate");
          Object result;
          if ($this$onCreate$iv.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = EventCardBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{$this$onCreate$iv.itemView});
              $this$onCreate$iv.binding = (ViewBinding) (!(res instanceof EventCardBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = $this$onCreate$iv.binding;
          } else {
            result = $this$onCreate$iv.binding;
            if (!(result instanceof EventCardBinding)) {
              result = null;
            }
          }

          if (result != null) {
            EventCardBinding view = (EventCardBinding) result;
            view.titleView.setVisibility(0);
            String amount = ViewUtils.getStringSafe(2131886954, "", new Object[0]);
            view.amountView.setText(amount);
            String transactions = ViewUtils.getStringSafe(R.string.transactions, "", new Object[0]);
            view.countView.setText(transactions);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 7: {
          // Binds ItemSwipeBinding the same way and then passes its swipe view to SwipeLayout.f;
          // an unmatched binding skips that call.
          ClickScope $this$onClick$iv = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter($this$onClick$iv, "$this$onClick");
          Object result;
          if ($this$onClick$iv.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = ItemSwipeBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{$this$onClick$iv.itemView});
              $this$onClick$iv.binding = (ViewBinding) (!(res instanceof ItemSwipeBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = $this$onClick$iv.binding;
          } else {
            result = $this$onClick$iv.binding;
            if (!(result instanceof ItemSwipeBinding)) {
              result = null;
            }
          }

          if (result != null) {
            ItemSwipeBinding view = (ItemSwipeBinding) result;
            SwipeLayout.f(view.swipeView);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 8: {
          // Identical to kind 7 except that the binding class is HeaderSwipeBinding.
          ClickScope $this$onClick$iv = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter($this$onClick$iv, "$this$onClick");
          Object result;
          if ($this$onClick$iv.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = HeaderSwipeBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{$this$onClick$iv.itemView});
              $this$onClick$iv.binding = (ViewBinding) (!(res instanceof HeaderSwipeBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = $this$onClick$iv.binding;
          } else {
            result = $this$onClick$iv.binding;
            if (!(result instanceof HeaderSwipeBinding)) {
              result = null;
            }
          }

          if (result != null) {
            HeaderSwipeBinding view = (HeaderSwipeBinding) result;
            SwipeLayout.f(view.swipeView);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 9: {
          ClickScope accountClickScope = (ClickScope) p1;
          ((Integer) p2).intValue();
          Object result = Unit.INSTANCE;
          Intrinsics.checkNotNullParameter(accountClickScope, "$this$onClick");
          // The header item comes from the scope, and its subTitle is the name passed to
          // deleteByName.
          ListHeaderItem listHeaderItem = (ListHeaderItem) accountClickScope.getItem();
          String key = listHeaderItem.subTitle;
          // result starts as Unit, so the success branch below runs unless deleteByName throws.
          try {
            AppContext.deleteByName(key);
          } catch (Throwable th) {
            result = CoroutineResult.failure(th);
          }

          // The toast and follow-up task run only when no failure was recorded; on failure the
          // click still returns Unit and shows no message.
          if (!(result instanceof Result.Failure)) {
            Unit uVal = (Unit) result;
            ViewUtils.showToastRes(R.string.dl_message_databaseCleaned, 0);
            ViewUtils.launchDefaultTask(new TaskLambda(2, null));
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 10: {
          // Same as kind 6, but the title view's visibility is left unchanged.
          ClickScope $this$onCreate$iv = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter($this$onCreate$iv, "$this$onCreate");
          Object result;
          if ($this$onCreate$iv.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = EventCardBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{$this$onCreate$iv.itemView});
              $this$onCreate$iv.binding = (ViewBinding) (!(res instanceof EventCardBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = $this$onCreate$iv.binding;
          } else {
            result = $this$onCreate$iv.binding;
            if (!(result instanceof EventCardBinding)) {
              result = null;
            }
          }

          if (result != null) {
            EventCardBinding view = (EventCardBinding) result;
            String amount = ViewUtils.getStringSafe(2131886954, "", new Object[0]);
            view.amountView.setText(amount);
            String transactions = ViewUtils.getStringSafe(R.string.transactions, "", new Object[0]);
            view.countView.setText(transactions);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 11: {
          // Registers the CharSequence factory, then sets header and item binders.
          RecyclerSetupScope csScope = (RecyclerSetupScope) p1;
          if (PercentFormatter.isInterfaceType(csScope, "$this$setup", (RecyclerView) p2, "it", CharSequence.class)) {
            csScope.interfaceFactories.put(Reflection.typeOf(CharSequence.class), new ResourceSwitchLambda(2, 6));
          } else {
            csScope.classFactories.put(Reflection.typeOf(CharSequence.class), new ResourceSwitchLambda(2, 7));
          }

          // The header binder is a new ItemActions, so header holders of this list are handled by
          // case 12 of this same switch.
          csScope.headerBinder = new ItemActions(12);
          csScope.itemBinder = new ListItemBinder(9);
          return Unit.INSTANCE;
        }

        case 12: {
          // Header holder of the kind 11 list: binds ItemRadioBinding lazily and removes the radio
          // button with GONE.
          ClickScope onCreate = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
          Object result;
          if (onCreate.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = ItemRadioBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{onCreate.itemView});
              onCreate.binding = (ViewBinding) (!(res instanceof ItemRadioBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = onCreate.binding;
          } else {
            result = onCreate.binding;
            if (!(result instanceof ItemRadioBinding)) {
              result = null;
            }
          }

          if (result != null) {
            ItemRadioBinding view = (ItemRadioBinding) result;
            View radioView = view.radio;
            Intrinsics.checkNotNullExpressionValue(radioView, "rbLedgerSelect");
            radioView.setVisibility(8);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 13: {
          // Same swipe hand-off as kind 7, bound through SwipeItemBinding, whose swipe view field
          // is named swipeLayout.
          ClickScope $this$onClick$iv = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter($this$onClick$iv, "$this$onClick");
          Object result;
          if ($this$onClick$iv.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = SwipeItemBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{$this$onClick$iv.itemView});
              $this$onClick$iv.binding = (ViewBinding) (!(res instanceof SwipeItemBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = $this$onClick$iv.binding;
          } else {
            result = $this$onClick$iv.binding;
            if (!(result instanceof SwipeItemBinding)) {
              result = null;
            }
          }

          if (result != null) {
            SwipeItemBinding view = (SwipeItemBinding) result;
            SwipeLayout.f(view.swipeLayout);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 14: {
          // Header holder of the kind 16 list: binds ItemTextBinding and fills its text from a
          // string resource.
          ClickScope $this$onCreate$iv = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter($this$onCreate$iv, "$this$onCreate");
          Object result;
          if ($this$onCreate$iv.binding == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = ItemTextBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{$this$onCreate$iv.itemView});
              $this$onCreate$iv.binding = (ViewBinding) (!(res instanceof ItemTextBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            result = $this$onCreate$iv.binding;
          } else {
            result = $this$onCreate$iv.binding;
            if (!(result instanceof ItemTextBinding)) {
              result = null;
            }
          }

          if (result != null) {
            ItemTextBinding view = (ItemTextBinding) result;
            String input = ViewUtils.getStringSafe(2131886909, "", new Object[0]);
            view.text.setText(input);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 15: {
          // Tries two binding classes in turn on the same holder, and both share the single
          // binding field on the scope.
          ClickScope $this$onCreate$iv = (ClickScope) p1;
          ((Integer) p2).intValue();
          Intrinsics.checkNotNullParameter($this$onCreate$iv, "$this$onCreate");

          Object binding$iv$iv = $this$onCreate$iv.binding;
          Object view$iv = $this$onCreate$iv.itemView;
          Object result = null;
          if (binding$iv$iv == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = ItemTextBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{view$iv});
              $this$onCreate$iv.binding = (ViewBinding) (!(res instanceof ItemTextBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            binding$iv$iv = $this$onCreate$iv.binding;
          }

          if (binding$iv$iv instanceof ItemTextBinding) {
            result = binding$iv$iv;
          }

          ItemTextBinding view2 = (ItemTextBinding) result;
          String xVal = "";
          if (view2 != null) {
            String category = ViewUtils.getStringSafe(R.string.loading, xVal, new Object[0]);
            view2.text.setText(category);
          }

          // The second lookup runs only while the scope's binding is still null; once the first
          // step has stored an ItemTextBinding, the instanceof check below fails, view3 stays null
          // and the colour step is skipped.
          binding$iv$iv = $this$onCreate$iv.binding;
          result = null;
          if (binding$iv$iv == null) {
            try {
              Class[] paramTypes = new Class[1];
              paramTypes[0] = View.class;
              Method method = ItemFourLabelsBinding.class.getMethod("a", paramTypes);
              Object res = method.invoke(null, new Object[]{view$iv});
              $this$onCreate$iv.binding = (ViewBinding) (!(res instanceof ItemFourLabelsBinding) ? null : res);
            } catch (InvocationTargetException e) {
              // do nothing
            }

            binding$iv$iv = $this$onCreate$iv.binding;
          }

          if (binding$iv$iv instanceof ItemFourLabelsBinding) {
            result = binding$iv$iv;
          }

          ItemFourLabelsBinding view3 = (ItemFourLabelsBinding) result;
          if (view3 != null) {
            // One colour value is computed once and applied to the title, subtitle and time
            // labels.
            int color = ViewUtils.getColorWithAlpha(R.color.md_grey_900, 100);
            view3.titleView.setTextColor(color);
            view3.subtitleView.setTextColor(color);
            view3.timeView.setTextColor(color);
          }

          result = Unit.INSTANCE;
          return result;
        }

        case 16: {
          // Registers ResourceSwitchLambda factories for Object and ToggleLambda factories for
          // InstallmentAmounts, then sends header holders to ItemActions kind 14 and items to
          // ListItemBinder kind 14.
          RecyclerSetupScope scope = (RecyclerSetupScope) p1;
          if (PercentFormatter.isInterfaceType(scope, "$this$setup", (RecyclerView) p2, "it", Object.class)) {
            scope.interfaceFactories.put(Reflection.typeOf(Object.class), new ResourceSwitchLambda(2, 28));
          } else {
            scope.classFactories.put(Reflection.typeOf(Object.class), new ResourceSwitchLambda(2, 29));
          }

          if (Modifier.isInterface(InstallmentAmounts.class.getModifiers())) {
            scope.interfaceFactories.put(Reflection.typeOf(InstallmentAmounts.class), new ToggleLambda(2, 0));
          } else {
            scope.classFactories.put(Reflection.typeOf(InstallmentAmounts.class), new ToggleLambda(2, 1));
          }

          Object adapter2 = new Object();
          RecyclerSetupScope.addAdapter(scope, adapter2);
          scope.headerBinder = new ItemActions(14);
          scope.itemBinder = new ListItemBinder(14);
          return Unit.INSTANCE;
        }

        case 17: {
          RecyclerSetupScope setup = (RecyclerSetupScope) p1;
          // Account items get ToggleLambda kind 22 or 23 depending on the map; unlike kind 16, no
          // header binder or adapter is set here.
          if (PercentFormatter.isInterfaceType(setup, "$this$setup", (RecyclerView) p2, "it", Account.class)) {
            setup.interfaceFactories.put(Reflection.typeOf(Account.class), new ToggleLambda(2, 22));
          } else {
            setup.classFactories.put(Reflection.typeOf(Account.class), new ToggleLambda(2, 23));
          }

          setup.itemBinder = new ListItemBinder(21);
          return Unit.INSTANCE;
        }

        case 18: {
          RecyclerSetupScope setup = (RecyclerSetupScope) p1;
          // The factory key is built by PercentFormatter.typeKey from int.class and an invariant
          // projection of boolean, not from Pair.class directly.
          if (PercentFormatter.isInterfaceType(setup, "$this$setup", (RecyclerView) p2, "it", Pair.class)) {
            Map interfaceFactories = setup.interfaceFactories;
            int fl = D6.f_2.c;
            D6.f_2 valueProjection = ViewUtils.invariantTypeProjection(Reflection.typeOf(boolean.class));
            interfaceFactories.put(PercentFormatter.typeKey(int.class, valueProjection), new ToggleLambda(2, 28));
          } else {
            Map classFactories = setup.classFactories;
            int fl = D6.f_2.c;
            D6.f_2 valueProjection = ViewUtils.invariantTypeProjection(Reflection.typeOf(boolean.class));
            classFactories.put(PercentFormatter.typeKey(int.class, valueProjection), new ToggleLambda(2, 29));
          }

          // Kinds 18, 19 and the default share this tail and differ only in ListItemBinder kind
          // (23, 24, 25) and CategoryClickHandler kind (2, 3, 4).
          ViewUtils.registerObjectAdapter(setup);
          setup.itemBinder = new ListItemBinder(23);
          // Only taps on the R.id.title child trigger the handler, which receives this scope.
          setup.setOnClick(new int[]{R.id.title}, new CategoryClickHandler(setup, 2));
          return Unit.INSTANCE;
        }

        case 19: {
          RecyclerSetupScope setup = (RecyclerSetupScope) p1;
          // Like kind 18, but the key uses String.class instead of int.class and the factories are
          // SettingsOptionLambda kinds 0 and 1.
          if (PercentFormatter.isInterfaceType(setup, "$this$setup", (RecyclerView) p2, "it", Pair.class)) {
            Map interfaceFactories = setup.interfaceFactories;
            int fl = D6.f_2.c;
            interfaceFactories.put(PercentFormatter.typeKey(String.class, ViewUtils.invariantTypeProjection(Reflection.typeOf(boolean.class))), new SettingsOptionLambda(2, 0));
          } else {
            Map classFactories = setup.classFactories;
            int fl = D6.f_2.c;
            classFactories.put(PercentFormatter.typeKey(String.class, ViewUtils.invariantTypeProjection(Reflection.typeOf(boolean.class))), new SettingsOptionLambda(2, 1));
          }

          ViewUtils.registerObjectAdapter(setup);
          setup.itemBinder = new ListItemBinder(24);
          setup.setOnClick(new int[]{R.id.title}, new CategoryClickHandler(setup, 3));
          return Unit.INSTANCE;
        }

        default: {
          // Reached for kind 20 and every value outside 0 to 19; the key has kind 18's
          // int-and-boolean form, but the factories are SettingsOptionLambda kinds 2 and 3.
          RecyclerSetupScope scope = (RecyclerSetupScope) p1;
          if (PercentFormatter.isInterfaceType(scope, "$this$setup", (RecyclerView) p2, "it", Pair.class)) {
            Map interfaceFactories = scope.interfaceFactories;
            int fl = D6.f_2.c;
            D6.f_2 valueProjection = ViewUtils.invariantTypeProjection(Reflection.typeOf(boolean.class));
            interfaceFactories.put(PercentFormatter.typeKey(int.class, valueProjection), new SettingsOptionLambda(2, 2));
          } else {
            Map classFactories = scope.classFactories;
            int fl = D6.f_2.c;
            D6.f_2 valueProjection = ViewUtils.invariantTypeProjection(Reflection.typeOf(boolean.class));
            classFactories.put(PercentFormatter.typeKey(int.class, valueProjection), new SettingsOptionLambda(2, 3));
          }

          ViewUtils.registerObjectAdapter(scope);
          scope.itemBinder = new ListItemBinder(25);
          scope.setOnClick(new int[]{R.id.title}, new CategoryClickHandler(scope, 4));
          return Unit.INSTANCE;
        }
      }
    } catch (final Throwable throwable) {
      // rethrow never returns; the throw keyword only satisfies the compiler, and the original
      // throwable, checked or not, leaves invoke unwrapped.
      throw rethrow(throwable);
    }
  }

  /**
   * Here T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
   * exception escape a method that does not declare it.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
    throw (T) throwable;
  }
}

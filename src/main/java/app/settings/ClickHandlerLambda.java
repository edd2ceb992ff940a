/*
 * Dispatches one of four handlers for an ItemDetailFragment, chosen by a kind number fixed at
 * construction, and returns Unit whenever it completes. Kind 0 launches an EventFlowAction in the
 * fragment's activity. Kind 1 hands non-blank panel text to a TabTextUpdater coroutine. Kind 2
 * decides between fragment.bindIcon and dismissSafely. Any other kind wraps a string in a
 * ClickPayload and posts it through the fragment's EventViewModel. Every branch reaches its state
 * only through the owner fragment.
 */
package app.settings;

import android.text.Editable;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import A6.q_2;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import app.coroutines.EventViewModel;
import app.event.ClickPayload;
import app.flow2.EventFlowAction;
import helpers.EnumUtils;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.ui.binding.PanelBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves several listeners, so the argument's runtime type must match the kind, or the
 * cast in invoke throws ClassCastException.
 */
public final class ClickHandlerLambda implements Function1 {
   public final int kind;
   public final ItemDetailFragment owner;

   public ClickHandlerLambda(ItemDetailFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            // Kind 0 takes a CardView receiver. When fragment.i() returns null, no action is
            // launched.
            Intrinsics.checkNotNullParameter((CardView) arg, "$this$setThrottleClickListener");
            ItemDetailFragment fragment = this.owner;
            FragmentActivity activity = fragment.i();
            if (activity != null) {
               ViewUtils.launchInLifecycle(activity, new EventFlowAction(fragment, null, 2));
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Intrinsics.checkNotNullParameter((CardTextView) arg, "$this$setThrottleClickListener");
            ItemDetailFragment fragment = this.owner;
            // binding must be set before this click fires; a null binding throws
            // UninitializedPropertyAccessException.
            PanelBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Editable text = ((ImeEditText) binding.panel).getText();
            if (text != null) {
               // Blank text is folded into the null case so both show the same toast; for example,
               // three spaces count as empty and nothing is launched.
               if (StringsKt.isBlank(text)) {
                  text = null;
               }

               if (text != null) {
                  // Non-blank text goes to TabTextUpdater in the fragment's lifecycle scope, so
                  // the coroutine is cancelled along with that lifecycle.
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabTextUpdater(fragment, text, null));
               } else {
                  ViewUtils.showToastRes(2131886889, 0);
               }
            } else {
               ViewUtils.showToastRes(2131886889, 0);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Kind 2 receives a ClickPayload; a null value ends the call with no effect.
            ClickPayload payload = (ClickPayload) arg;
            Intrinsics.checkNotNullParameter(payload, "it");
            String value = payload.value;
            if (value != null) {
               // The marker is produced at run time by decoding a Base64 constant with
               // AppUtils.decodeBase64 and trimming the result.
               String marker = StringsKt.trim((CharSequence) AppUtils.decodeBase64("ZWVyZg")).toString();
               int allowed = 0;
               // allowed starts at 0 and becomes 1 only when the fetcher's count is positive. A
               // true result from q_2.H binds the icon at once, with no fetch.
               boolean matches = q_2.H(value, marker, false);
               ItemDetailFragment fragment = this.owner;
               if (matches) {
                  fragment.bindIcon(value);
               } else {
                  if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                     ConfigFetcher3 fetcher = new ConfigFetcher3(2, null);
                     // runBlocking blocks the calling thread until ConfigFetcher3 yields its
                     // number. A result of 3 sets allowed to 1, while 0 or a negative value leaves
                     // it at 0.
                     if (((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, fetcher)).intValue() > 0) {
                        allowed = 1;
                     }

                     if (allowed == 0) {
                        // When not allowed, a ClearSourceJob is started through
                        // ViewUtils.launchOnMain, and the sheet is then dismissed below.
                        ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
                     }
                  }

                  // An owner that ViewUtils.isFragmentActive reports inactive skips the fetch,
                  // keeps allowed at 0 and so goes straight to dismissSafely.
                  if (allowed != 0) {
                     fragment.bindIcon(value);
                  } else {
                     fragment.dismissSafely();
                  }
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any other kind expects a String, which is wrapped in a new ClickPayload.
            String text = (String) arg;
            ClickPayload payload = new ClickPayload(text);
            Fragment fragment = this.owner;
            // An owner reported inactive posts nothing. Otherwise the payload is posted under
            // ClickPayload's class name with a last argument of 0L.
            if (fragment == null || ViewUtils.isFragmentActive(fragment)) {
               Intrinsics.checkNotNullParameter(fragment, "owner");
               ViewModelStore store = fragment.e();
               Factory factory = fragment.c();
               // The provider is built from the fragment's ViewModelStore and Factory together
               // with fragment.d().
               e2.d_2 provider = EnumUtils.createViewModelProvider(factory, "factory", store, factory, fragment.d());
               kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventViewModel.class);
               String qualifiedName = modelClass.b();
               // The lookup key is the default ViewModelProvider key prefix joined to the name
               // from modelClass.b(). A null name cannot form a key, so it throws
               // IllegalArgumentException.
               if (qualifiedName == null) {
                  throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
               }

               ((EventViewModel) provider.y(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                       .postEvent(ClickPayload.class.getName(), payload, 0L);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

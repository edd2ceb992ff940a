package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.backup2.CacheManager;
import app.calendar.util.ViewUtils;

import app.event.ItemEvent;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * TagListFragment callbacks chosen by $type. Types 0 and 1 launch a picker Intent, type 2 handles
 * an ItemEvent, and types 3 and 4 append URIs.
 */
public final class ActionHandler2 implements Function1 {
   public final int $type;
   public final TagListFragment fragment;

   public ActionHandler2(TagListFragment fragment, int type) {
      this.$type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.$type) {
         case 0:
            return this.invoke$lambda$1$lambda$0(this.fragment, (Intent)value);
         case 1:
            return this.invoke$lambda$2$lambda$1(this.fragment, (Intent)value);
         case 2:
            return this.invoke$lambda$6(this.fragment, (ItemEvent)value);
         case 3:
            return invoke$lambda$3(this.fragment, (List)value);
         default:
            return invoke$lambda$5(this.fragment, (List)value);
      }
   }

   private final Unit invoke$lambda$1$lambda$0(TagListFragment fragment, Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "it");
      // Camera results and gallery-fallback results both go through tagLauncher.
      fragment.tagLauncher.launch(intent);
      return Unit.INSTANCE;
   }

   private final Unit invoke$lambda$2$lambda$1(TagListFragment fragment, Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "it");
      fragment.tagLauncher.launch(intent);
      return Unit.INSTANCE;
   }

   /**
    * Each URI is turned into its string form and appended after the current valid tags, keeping
    * input order. Capacity is the list size, for example 3 for three URIs.
    */
   private static final Unit invoke$lambda$3(TagListFragment fragment, List uris) {
      Intrinsics.checkNotNullParameter(uris, "cUris");
      List tags = fragment.getValidTags();
      Iterable iterable = (Iterable)uris;
      Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         converted.add(String.valueOf((Uri)iterator.next()));
      }

      tags.addAll(converted);
      fragment.showPreview(tags);
      return Unit.INSTANCE;
   }

   private static final Unit invoke$lambda$5(TagListFragment fragment, List uris) {
      Intrinsics.checkNotNullParameter(uris, "cUris");
      List tags = fragment.getValidTags();
      Iterable iterable = (Iterable)uris;
      Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         converted.add(String.valueOf((Uri)iterator.next()));
      }

      tags.addAll(converted);
      fragment.showPreview(tags);
      return Unit.INSTANCE;
   }

   private final Unit invoke$lambda$6(TagListFragment fragment, ItemEvent event) {
      Intrinsics.checkNotNullParameter(event, "ev");
      boolean allowed;
      // The event proceeds only if the fragment is alive and the fetched count is positive. A
      // count of 0 or less also starts ClearSourceJob.
      if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
         ConfigFetcher3 fetcher = new ConfigFetcher3(2, null);
         allowed = ((Number)BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, fetcher)).intValue() > 0;
         if (!allowed) {
            ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
         }
      } else {
         allowed = false;
      }

      // If the check failed, the sheet is dismissed instead of opening any picker.
      if (!allowed) {
         fragment.dismissSafely();
      } else {
         int type = event.type;
         // An event type of 0 opens the camera path and 1 the photo picker. Any other type does
         // nothing.
         if (type != 0) {
            if (type == 1) {
               Object outcome;
               try {
                  AppBootstrap bootstrap = MainApplication.routerHub;
                  Context context = AppBootstrap.getAppContext();
                  int sdk = Build.VERSION.SDK_INT;
                  // The system photo picker exists natively or through the fallback activity
                  boolean pickerAvailable = sdk >= 33 || sdk >= 30 && e0.r0_2.x() >= 2
                        || context.getPackageManager()
                        .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null;
                  if (!pickerAvailable) {
                     // Throwing sends the unavailable case into the same catch and fallback as a
                     // failed launch.
                     throw new RuntimeException();
                  }

                  fragment.pickMediaLauncher.launch(j2.a_2.a());
                  outcome = Unit.INSTANCE;
               } catch (Throwable error) {
                  outcome = kotlin.ResultKt.createFailure(error);
               }

               if (kotlin.Result.a(outcome) != null) {
                  Intrinsics.checkNotNullParameter(fragment, "fragment");
                  W3.a_2 picker = new W3.a_2(fragment);
                  picker.a = X3.a_2.GALLERY;
                  CacheManager cacheManager = CacheManager.INSTANCE;
                  File file = CacheManager.createImageFile();
                  Intrinsics.checkNotNullParameter(file, "file");
                  picker.h = file.getAbsolutePath();
                  picker.b = new String[]{"image/*"};
                  picker.b(new ActionHandler2(fragment, 1));
               }
            }
         } else {
            // Camera mode sets no type filter and returns the result through type 0.
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            W3.a_2 picker = new W3.a_2(fragment);
            picker.a = X3.a_2.CAMERA;
            CacheManager cacheManager = CacheManager.INSTANCE;
            File file = CacheManager.createImageFile();
            Intrinsics.checkNotNullParameter(file, "file");
            picker.h = file.getAbsolutePath();
            picker.b(new ActionHandler2(fragment, 0));
         }
      }

      return Unit.INSTANCE;
   }
}

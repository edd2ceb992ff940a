/*
 * Copies the content behind a URI into the CacheManager cache directory by way of a temporary
 * file. The stream is written to bill_imgs_backup.tmp in the app cache directory. That file is
 * handed to AppContext.copyFileTo with CacheManager's directory, and then deleted. The Boolean
 * from the delete, or the exception thrown by any step, is wrapped in a new Result and returned.
 */
package app.backup2;

import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;
import app.core.AppContext;
import app.privacy.AppBootstrap;
import e6.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.InputStream;

public final class CacheImageCopyJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Uri uri;

   public CacheImageCopyJob(Uri uri, Continuation completion) {
      super(2, completion);
      this.uri = uri;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      CacheImageCopyJob job = new CacheImageCopyJob(this.uri, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CacheImageCopyJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      Uri sourceUri = this.uri;

      Object outcome;
      try {
         File tmpFile = new File(AppBootstrap.getAppContext().getCacheDir(), "bill_imgs_backup.tmp");
         InputStream inputStream = AppBootstrap.getAppContext().getContentResolver().openInputStream(sourceUri);
         // openInputStream can return null. The write is then skipped, but copyFileTo and delete
         // still run on whatever the temporary file holds.
         if (inputStream != null) {
            AppContext.writeStream(tmpFile, inputStream);
         }

         AppContext.copyFileTo(tmpFile, CacheManager.getCacheDir());
         // The value reported on success is the Boolean from deleting the temporary file, not
         // anything about the copy.
         outcome = tmpFile.delete();
      } catch (Throwable t) {
         // A copy that throws skips the delete, leaving the temporary file in the cache directory.
         outcome = ResultKt.createFailure(t);
      }

      // Failures are not rethrown. They travel inside the Result for the caller to inspect.
      return new Result(outcome);
   }
}

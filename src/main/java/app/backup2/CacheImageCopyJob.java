package app.backup2;

import C6.CoroutineScope;
import android.net.Uri;
import app.fileutil.AppContext;
import app.privacy.AppBootstrap;
import e6.Result;
import e6.Unit;
import i6.Continuation;
import j6.CoroutineSingletons;
import k6.SuspendLambda;
import o1.ResultKt;
import s6.Function2;

import java.io.File;
import java.io.InputStream;

/**
 * Copies the content at uri into a fixed temp file, copies that into the CacheManager directory,
 * then deletes the temp file.
 */
public final class CacheImageCopyJob extends SuspendLambda implements Function2 {
   public Object scope;
   public final Uri uri;

   public CacheImageCopyJob(Uri uri, Continuation completion) {
      super(2, completion);
      this.uri = uri;
   }

   @Override
   public final Continuation b(Continuation completion, Object scope) {
      CacheImageCopyJob job = new CacheImageCopyJob(this.uri, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CacheImageCopyJob)this.b((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      Uri sourceUri = this.uri;

      Object outcome;
      try {
         // The fixed name means concurrent runs share one temp file.
         File tmpFile = new File(AppBootstrap.getAppContext().getCacheDir(), "bill_imgs_backup.tmp");
         InputStream inputStream = AppBootstrap.getAppContext().getContentResolver().openInputStream(sourceUri);
         // A null stream skips the write, but the copy step still runs.
         if (inputStream != null) {
            AppContext.writeStream(tmpFile, inputStream);
         }

         AppContext.copyFileTo(tmpFile, CacheManager.getCacheDir());
         outcome = tmpFile.delete();
      } catch (Throwable t) {
         outcome = ResultKt.createFailure(t);
      }

      // Failures are wrapped in the Result, not thrown.
      return new Result(outcome);
   }
}

package app.backup2;

import C6.CoroutineScope;
import app.background.AppUtils;
import app.fileutil.FileUtils;
import e6.Unit;
import i6.Continuation;
import j6.CoroutineSingletons;
import k6.SuspendLambda;
import o1.ResultKt;
import s6.Function2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Resolves each path with uriToFile and deletes it: directories recursively, regular files singly.
 * Paths that resolve to nothing are skipped.
 */
public final class DeleteFilesJob extends SuspendLambda implements Function2 {
   public final List paths;

   public DeleteFilesJob(List list, Continuation completion) {
      super(2, completion);
      this.paths = list;
   }

   @Override
   public final Continuation b(Continuation completion, Object scope) {
      return new DeleteFilesJob(this.paths, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DeleteFilesJob)this.b((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      List pathList = this.paths;
      // A null or empty list is a no-op.
      if (pathList != null && !pathList.isEmpty()) {
         Iterator iterator = pathList.iterator();

         while(iterator.hasNext()) {
            String path = (String)iterator.next();
            File file = AppUtils.uriToFile(path);
            if (file != null) {
               // Delete results are not checked. Unit is returned regardless.
               if (file.isDirectory()) {
                  FileUtils.deleteRecursively(file);
               } else if (file.exists() && file.isFile()) {
                  file.delete();
               }
            }
         }
      }

      return unit;
   }
}

/*
 * Creates an encrypted archive of the app's data when run as a coroutine body. invokeSuspend
 * gathers the databases folder, the "settings" preferences DataStore file, the account_icons
 * folder and the caller's extra files, and keeps the ones that exist. It zips them into a
 * temporary file and encrypts that into a zip in the files directory, using the byte array given
 * at construction as the key. It returns that destination File, or null when any step throws.
 * create copies the list and key into a fresh instance and stores the scope, and invoke chains
 * create with invokeSuspend.
 */
package app.backup2;

import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import app.core.AppContext;
import app.privacy.AppBootstrap;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppDataBackupJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Extra files to back up. They are appended after the three fixed locations, and their order is
    * kept.
    */
   public final List list;
   /**
    * Handed unchanged to BackupHelper.encryptFile as its first argument.
    */
   public final byte[] password;
   public Object scope;

   public AppDataBackupJob(List list, byte[] pubKey, Continuation completion) {
      super(2, completion);
      this.list = list;
      this.password = pubKey;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      AppDataBackupJob job = new AppDataBackupJob(this.list, this.password, completion);
      job.scope = scope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AppDataBackupJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      List extraFiles = this.list;
      byte[] key = this.password;
      Object backupResult;

      try {
         File[] arr = new File[]{new File(AppBootstrap.getAppContext().getDataDir(), "databases"), PreferenceDataStoreFile.preferencesDataStoreFile(AppBootstrap.getAppContext(), "settings"), new File(AppBootstrap.getAppContext().getFilesDir(), "account_icons")};
         File tmpfile = new File(AppBootstrap.getAppContext().getFilesDir(), "daak_ledger_android_app_data.tmp");
         File destfile = new File(AppBootstrap.getAppContext().getFilesDir(), "daak_ledger_android_app_data.zip");
         // The destination is assigned before any work starts, so it is what gets returned on
         // success. The catch block replaces it with a failure when any step throws.
         backupResult = destfile;
         List<File> files = CollectionsKt.plus(ArraysKt.asList(arr), extraFiles);
         List<File> existing = new ArrayList();

         Iterator iterator = files.iterator();

         while(iterator.hasNext()) {
            Object candidate = iterator.next();
            // Locations that are absent are dropped rather than failing the run. A missing
            // account_icons folder, for example, still leaves the databases and settings in the
            // archive.
            if (((File)candidate).exists()) {
               existing.add((File)candidate);
            }
         }

         // The zip is written to tmpfile first and only then encrypted into destfile. tmpfile is
         // deleted once encryption has been attempted, whether it succeeds or not.
         AppContext.zipFiles(existing, tmpfile);
         try {
            BackupHelper.encryptFile(key, tmpfile, destfile);
         } finally {
            tmpfile.delete();
         }
      } catch (Throwable t) {
         // Any exception from gathering, zipping or encrypting ends up here, including a failure
         // thrown after tmpfile was deleted.
         backupResult = ResultKt.createFailure(t);
      }

      // The failure is collapsed to null, so callers only ever see the destination File or null,
      // never the exception.
      if (backupResult instanceof Failure) backupResult = null;
      return backupResult;
   }
}

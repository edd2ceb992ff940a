package app.background;

import android.database.Cursor;
import android.net.Uri;

import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import continuations.Continuation;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import functions.Action2;
import lambdas.SuspendLambda;
import model.CoroutineResults;
import results.UnitResult;

/**
 * Coroutine block that looks up the "_display_name" column of a content URI.
 */
public final class DisplayNameLoader extends SuspendLambda implements Action2 {
    public final Uri uri;

    public DisplayNameLoader(Uri uri, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DisplayNameLoader(this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((DisplayNameLoader) create((Continuation) obj2, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        String result = "";
        AppBootstrap router = MainApplication.routerHub;
        // The query runs synchronously in this block; a null cursor leaves the result as an empty
        // string.
        Cursor cursor = AppBootstrap.getAppContext().getContentResolver().query(this.uri, null, null, null, null);
        if (cursor != null) {
            String fileName;
            int columnIndex = cursor.getColumnIndex("_display_name");
            cursor.moveToFirst();
            fileName = cursor.getString(columnIndex);
            cursor.close();
            result = fileName;
        }
        return result;
    }
}

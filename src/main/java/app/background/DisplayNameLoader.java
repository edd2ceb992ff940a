/*
 * A coroutine body that looks up the display name of a content Uri through the app's
 * ContentResolver and returns it as a String. It queries all columns, reads "_display_name" from
 * the first row and closes the cursor in a finally block. The result is "" when the query returns
 * no cursor, the column is absent or there are no rows. It has no suspension point, so the query
 * runs on whatever dispatcher starts it.
 */
package app.background;

import android.database.Cursor;
import android.net.Uri;

import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DisplayNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;

    public DisplayNameLoader(Uri uri, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisplayNameLoader(this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((DisplayNameLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before the query is made.
        ResultKt.throwOnFailure(obj);
        String result = "";
        AppBootstrap router = MainApplication.routerHub;
        Cursor cursor = AppBootstrap.getAppContext().getContentResolver().query(this.uri, null, null, null, null);
        if (cursor != null) {
            String fileName = "";
            try {
                int columnIndex = cursor.getColumnIndex("_display_name");
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    // Cursor.getString can return null for a null cell, and that null is returned
                    // as the result.
                    fileName = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
            result = fileName;
        }
        return result;
    }
}

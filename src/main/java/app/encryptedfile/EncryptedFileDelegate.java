/*
 * Lazily creates one q0.d_2 per delegate on the first getValue call and returns that same instance
 * on every later call. Creation hands O1.a_2.h five things: keyParams, the list keysetProvider
 * returns for the application context, masterKeyParams, primitiveFactory, and a kind-0
 * EncryptedFileFactory bound to that context and this delegate. When that factory is invoked, it
 * reads name, keyUri and encryptionScheme back from the delegate.
 */
package app.encryptedfile;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class EncryptedFileDelegate {
    /**
     * Read once outside the lock as a fast path; volatile makes an instance written under the lock
     * visible to that unlocked read.
     */
    public volatile q0.d_2 cachedInstance;
    public final String name;
    public final i5.b_2 keyParams;
    public final Function1 keysetProvider;
    public final CoroutineScope masterKeyParams;
    public final String keyUri;
    public final int encryptionScheme;
    public final Function1 primitiveFactory;
    public final Object lock;

    public EncryptedFileDelegate(String name, i5.b_2 keyParams, Function1 keysetProvider, CoroutineScope masterKeyParams, String keyUri, int encryptionScheme, Function1 primitiveFactory) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.keyParams = keyParams;
        this.keysetProvider = keysetProvider;
        this.masterKeyParams = masterKeyParams;
        this.keyUri = keyUri;
        this.encryptionScheme = encryptionScheme;
        this.primitiveFactory = primitiveFactory;
        this.lock = new Object();
    }

    /**
     * Only the first call's context matters; later calls return the cached instance whatever
     * context they pass.
     */
    public final q0.d_2 getValue(Context context, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        q0.d_2 instance = this.cachedInstance;
        if (instance == null) {
            // Double-checked creation: one store per delegate
            synchronized (this.lock) {
                if (this.cachedInstance == null) {
                    Context appContext = context.getApplicationContext();
                    i5.b_2 keyParams = this.keyParams;
                    Function1 keysetProvider = this.keysetProvider;
                    Intrinsics.checkNotNull(appContext);
                    this.cachedInstance = O1.a_2.h(keyParams, (List) keysetProvider.invoke(appContext), this.masterKeyParams, this.primitiveFactory, new EncryptedFileFactory(0, appContext, this));
                }
                instance = this.cachedInstance;
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }
}

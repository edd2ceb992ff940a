package app.support;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Modifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * The inlined steps of the settings lists' setup (ListSetup): the parameter checks of the setup
 * block with brv's choice of pool for a model class, and a view-model provider over a store.
 */
public final class SupportCalls {
    private SupportCalls() {
    }

    /**
     * Checks that the adapter (receiver) and the list (arg) are given, then says whether rows of
     * modelClass go into the adapter's interface pool (an interface type) or its type pool.
     */
    public static boolean isInterfaceModel(Object receiver, String receiverName, Object arg, String argName, Class<?> modelClass) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(arg, argName);
        return Modifier.isInterface(modelClass.getModifiers());
    }

    /** A provider over store that makes missing view models with factory and extras. */
    public static ViewModelProvider newViewModelProvider(ViewModelProvider.Factory factory, String factoryName,
            ViewModelStore store, ViewModelProvider.Factory sameFactory, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(factory, factoryName);
        return ViewModelProvider.create(store, sameFactory, extras);
    }
}

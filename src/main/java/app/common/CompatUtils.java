/*
 * Static helpers for Android plumbing: mapping a View's visibility and alpha to a state code,
 * building an EncryptedFileHandler after validating the key spec and creating its AES key on
 * demand, and reading a GL integer through a short-lived EGL context. They also cache a feature
 * check computed with a blocking coroutine, decide whether an action may run and show the
 * authentication sheet, track the current activity weakly, and fail on unsuccessful HTTP
 * responses. The state they touch lives in other classes' static fields: the enabled cache, the
 * activity reference and the authentication flag. The class is also an abstract CompatCallback
 * whose hide and dismiss hooks do nothing unless overridden.
 */
package app.common;




import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import app.api.ApiException;
import app.calendar.util.ViewUtils;



import app.compat.CompatCallback;

import app.contexts.ContextCombiner;

import app.coroutines.CoroutineContextHolder;
import coroutines.CoroutineHelper;

import app.crypto.EncryptedFileHandler;
import app.crypto.EncryptionScheme;




import app.files.StreamProvider;

import app.keys.KeySpecHolder;

import app.lifecycle.ActivityHolder;

import app.scopes.CoroutineScopeHandle;

import app.ui.FeatureCheckBlock;
import app.ui.BaseActivity;

import android.app.Activity;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.startup.App;

import app.ui2.SwitchSettingsActivity;

import helpers.EnumUtils;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import app.widgets.DualSelectView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

import app.ui4.AuthSheetFragment;

import app.startup2.StartupRouter;

import app.sync2.ReadPresetJob;
import app.sync2.PersetEnabledCheck;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class CompatUtils implements CompatCallback
{
    public static Toast lastToast;

    /**
     * Visibility 0 maps to 2, 8 maps to 3 and 4 maps to 4, and any other value throws
     * IllegalArgumentException. A view with visibility 0 but alpha exactly 0.0 also returns 4;
     * this is checked first, so a fully transparent view gets the same code as visibility 4.
     */
    public static int getVisibilityState(final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        switch (view.getVisibility()) {
            default: {
                throw new IllegalArgumentException(EnumUtils.concat(view.getVisibility(), "Unknown visibility "));
            }
            case 0: {
                return 2;
            }
            case 4: {
                return 4;
            }
            case 8: {
                return 3;
            }
        }
    }

    /**
     * The key spec is checked before any keystore access: exactly 256 bits, block modes exactly
     * {"GCM"}, purposes exactly encrypt plus decrypt (value 3), and paddings exactly
     * {"NoPadding"}. When user authentication is required, the validity must also be at least one
     * second. Any mismatch throws IllegalArgumentException.
     */
    public static EncryptedFileHandler createEncryptedFileHandler(final String name, final StreamProvider streamProvider) throws IOException, GeneralSecurityException {
        final EncryptionScheme keyScheme = EncryptionScheme.KEY_SCHEME;
        final CoroutineDispatcher provider = Dispatchers.getDefault();
        final CoroutineContextHolder contextHolder = SupervisorKt.SupervisorJob(null);
        final CoroutineScopeHandle scope = CoroutineScopeKt.CoroutineScope(ContextCombiner.combine(provider, contextHolder));
        final KeyGenParameterSpec spec = KeySpecHolder.spec;
        if (spec.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
        }
        if (!Arrays.equals(spec.getBlockModes(), new String[] { "GCM" })) {
            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
        }
        if (spec.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
        }
        if (!Arrays.equals(spec.getEncryptionPaddings(), new String[] { "NoPadding" })) {
            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
        }
        if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
        }
        // The containsAlias check and key generation happen under one lock, so two callers in this
        // process cannot both see the alias missing and generate two keys for it.
        synchronized (KeySpecHolder.lock) {
            final String alias = spec.getKeystoreAlias();
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must be called before the AndroidKeyStore instance can be queried.
            keyStore.load(null);
            if (!keyStore.containsAlias(alias)) {
                try {
                    final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                }
                catch (ProviderException ex) {
                    // ProviderException is unchecked; wrapping it lets callers handle a key
                    // creation failure through the declared GeneralSecurityException.
                    throw new GeneralSecurityException(ex.getMessage(), ex);
                }
            }
        }
        final String keystoreAlias = spec.getKeystoreAlias();
        Intrinsics.checkNotNullExpressionValue(keystoreAlias, "getOrCreate(...)");
        final EncryptionScheme fileScheme = EncryptionScheme.FILE_SCHEME;
        Intrinsics.checkNotNullParameter(name, "name");
        EnumUtils.requireSet(1, "fileEncryptionScheme");
        // The handler receives the scope built above on the default dispatcher with a
        // SupervisorJob, under which one failed child job does not cancel its siblings.
        return new EncryptedFileHandler(name, streamProvider, keyScheme, scope, keystoreAlias, 1, fileScheme);
    }

    /**
     * Initializes a display, picks one matching config and makes a context current on a pbuffer
     * surface, because GLES20 queries need a current context on the calling thread. Returns 0 if
     * no config matches. Otherwise it returns the queried integer, after unbinding, destroying the
     * surface and context, and terminating the display, in that order.
     */
    public static int getMaxTextureSize() {
        final EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
        final int[] version = new int[2];
        EGL14.eglInitialize(eglGetDisplay, version, 0, version, 1);
        final EGLConfig[] array = new EGLConfig[1];
        final int[] configCount = new int[1];
        EGL14.eglChooseConfig(eglGetDisplay, new int[] { 12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344 }, 0, array, 0, 1, configCount, 0);
        if (configCount[0] == 0) {
            return 0;
        }
        final EGLConfig eglConfig = array[0];
        final EGLSurface eglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(eglGetDisplay, eglConfig, new int[] { 12375, 64, 12374, 64, 12344 }, 0);
        final EGLContext eglCreateContext = EGL14.eglCreateContext(eglGetDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, new int[] { 12440, 2, 12344 }, 0);
        EGL14.eglMakeCurrent(eglGetDisplay, eglCreatePbufferSurface, eglCreatePbufferSurface, eglCreateContext);
        final int[] array2 = new int[1];
        GLES20.glGetIntegerv(3379, array2, 0);
        final EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        EGL14.eglMakeCurrent(eglGetDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglGetDisplay, eglCreatePbufferSurface);
        EGL14.eglDestroyContext(eglGetDisplay, eglCreateContext);
        EGL14.eglTerminate(eglGetDisplay);
        return array2[0];
    }

    /**
     * The first call blocks the calling thread in runBlocking until FeatureCheckBlock finishes on
     * the default dispatcher, then stores the answer in SwitchSettingsActivity.enabledCache. Later
     * calls return the cached value without re-checking until something sets that field back to
     * null.
     */
    public static boolean isFeatureCached() {
        final Boolean enabledCache = SwitchSettingsActivity.enabledCache;
        if (enabledCache != null) {
            return enabledCache;
        }
        final Boolean enabledCache2 = (Boolean)BuildersKt.runBlocking(Dispatchers.getDefault(), new FeatureCheckBlock(2, null));
        SwitchSettingsActivity.enabledCache = enabledCache2;
        return enabledCache2;
    }

    /**
     * Returns true when the first preset check passes and the current startup route is primary, or
     * when the second check passes and the route is secondary. The second check runs only if the
     * first branch did not succeed, and both checks block the caller through runBlocking. On
     * false, the callback is invoked immediately.
     */
    public static boolean ensureConditionsOrRun(final BaseActivity baseActivity, final Function0 onConfirmDialogClose) {
        final PersetEnabledCheck enabledCheck = new PersetEnabledCheck(2, null);
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        checks: {
            if ((Boolean)BuildersKt.runBlocking(defaultDispatcher, enabledCheck)) {
                final StartupRouter router = App.router;
                if (ActionHelper.isPrimary(StartupRouter.current())) {
                    break checks;
                }
            }
            if ((Boolean)BuildersKt.runBlocking(defaultDispatcher, new ReadPresetJob(2, null))) {
                final StartupRouter router = App.router;
                if (ActionHelper.isSecondary(StartupRouter.current())) {
                    break checks;
                }
            }
            if (onConfirmDialogClose != null) {
                onConfirmDialogClose.invoke();
            }
            return false;
        }
        // On success the callback is not invoked here. It is handed to the authentication sheet
        // when one is shown; when AuthSheetFragment.authenticated is already true, this method
        // does not invoke it at all.
        if (!AuthSheetFragment.authenticated) {
            final AuthSheetFragment dialog = new AuthSheetFragment();
            dialog.onConfirmAction = onConfirmDialogClose;
            ViewUtils.showDialogFragment(dialog, baseActivity, true);
        }
        return true;
    }

    /**
     * Null is ignored, leaving the previous reference in place. A new WeakReference is made only
     * when the stored activity differs from referent, which includes the case where the old one
     * was collected; being weak, the reference does not keep the activity alive.
     */
    public static void setCurrentActivity(final Activity referent) {
        if (referent == null) {
            return;
        }
        final Reference activityRef = ActivityHolder.activityRef;
        if (((activityRef != null) ? ((Activity)activityRef.get()) : null) != referent) {
            ActivityHolder.activityRef = new WeakReference<>(referent);
        }
    }

    /**
     * OkHttp treats status codes 200 to 299 as successful. Any other code throws ApiException
     * carrying the request URL, status code and message. The catch passes that, and anything
     * thrown by the response accessors, back out unchanged through rethrow.
     */
    public static void checkResponseSuccess(final Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new ApiException("Error contacting " + response.request().url(), response.code(), response.message());
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empty defaults, so subclasses override only the hooks they need.
     */
    @Override
    public void onHide() {
    }

    @Override
    public void onDismiss() {
    }

    public void onAttachWindow(final Window window) {
    }

    public abstract void applyWindowStyle(final DualSelectView primaryStyle, final DualSelectView secondaryStyle, final Window window, final View view, final boolean primaryFlag, final boolean secondaryFlag);

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...); the method never returns.
        throw (T)thrown;
    }
}

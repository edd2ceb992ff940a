/*
 * Collects static helpers for plugin loading and update scheduling, SHA-1 hex hashing, ZIP
 * extraction, RecyclerView setup with BindingAdapter and hover layout managers, coroutine scope
 * creation, statement closing and filter-condition building, plus abstract byte and window hooks
 * for subclasses. Plugin loading and update scheduling both lock on AppUtils.class and share
 * PluginStore: scheduleUpdate records an APK path, and loadPlugin removes the path once the loader
 * returns a result. The RecyclerView model helpers rely on the adapter installed by
 * setupBindingAdapter and throw NullPointerException when another adapter, or none, is attached.
 */
package app.bill.ui;


import kotlinx.coroutines.BuildersKt;
import adapter.DecorationConfig;
import com.drake.brv.BindingAdapter;
import app.util.CommonUtils;
import app.sync.FetchRemoteConfig;
import coroutines.CoroutineHelper;

import app.filter.Condition;
import app.filter.ConditionGroup;
import app.filter.TextCondition;
import app.filter.TypedCondition;
import kotlin.jvm.functions.Function2;
import grid.GridConfigBlock;
import hover.LayoutCallback;
import insets.WindowInsetsHelper;
import plugin.PluginLoaderFactory;
import recycler.ListNotifier;
import runtime.RuntimeConfig;

import com.drake.net.scope.AndroidScope;
import androidx.sqlite.SQLiteStatement;
import tasks.UpdateTask;
import helpers.EnumUtils;
import app.calendar.util.ColorUtils;
import app.calendar.util.ImageUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * 插件加载、ZIP 解压与 RecyclerView 辅助方法
 */
public abstract class AppUtils {

    /**
     * 加载插件：加载成功时移除已记录的路径并返回 true
     */
    public static boolean loadPlugin(Context context, String sourcePath) {
        // The class lock is the same monitor that static synchronized scheduleUpdate takes, so a
        // load and the storing of a recorded path never interleave.
        synchronized (AppUtils.class) {
            boolean isDebug = RuntimeConfig.getInstance().isDebug;
            // The runtime debug flag only picks the argument given to the factory; the load and
            // cleanup steps below are the same in both cases.
            PluginLoader loader = isDebug ?
                    new PluginLoaderFactory(3) :
                    new PluginLoaderFactory(4);

            try {
                // A non-null result counts as success and clears the stored entry; a null result
                // or any Throwable falls through to false and leaves the entry in PluginStore.
                if (loader.load(null, context, sourcePath) != null) {
                    PluginStore.remove(context, sourcePath);
                    return true;
                }
            } catch (Throwable e) {
                // 记录异常
                ColorUtils.logError(e);
            }
        }
        return false;
    }

    // 工具方法：返回字符串的 SHA-1 十六进制摘要，空串或出错时返回 null
    public static String sha1Hex(String s) {
        try {
            // Input that ImageUtils.isEmpty rejects returns null before any digest is computed.
            if (ImageUtils.isEmpty(s)) return null;
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(s.getBytes("UTF-8"));
            byte[] dig = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dig.length; i++) {
                // %02x zero-pads each byte to two lowercase hex digits, and a negative byte prints
                // as its unsigned value, e.g. 10 gives "0a" and -1 gives "ff"; the 20-byte digest
                // yields 40 characters.
                sb.append(String.format("%02x", dig[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Being static synchronized, the method already holds the AppUtils.class monitor; the inner
     * block re-enters it, since Java monitors are reentrant.
     */
    public static synchronized void scheduleUpdate(Context ctx, BillFragmentBinding stream, String path, String vc) {
        // Null context, binding or path returns without storing or starting anything; a null vc is
        // passed on as is.
        if (ctx == null || stream == null || path == null) return;

        String apkPath = stream.getPath(path);

        synchronized (AppUtils.class) {
            // An empty apkPath skips storing it, but the update thread below still starts with
            // that path.
            if (!TextUtils.isEmpty(apkPath)) {
                PluginStore.store(ctx, apkPath, vc);
            }
            // The task runs on a new plain thread, so this returns at once and exceptions inside
            // the task never reach the caller.
            new Thread(new UpdateTask(13, apkPath, ctx)).start();
        }
    }

    // 解压ZIP文件到指定目录
    public static void unzip(String zipFile, String destDir) throws IOException {
        File dest = new File(destDir);
        // An existing destination is reused; a failed mkdirs reports the path in an IOException.
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException(EnumUtils.concat("Failed to create destination directory: ", destDir));
        }

        // Both streams close on every exit, but files already written before an exception stay on
        // disk.
        try (FileInputStream fis = new FileInputStream(zipFile);
             ZipInputStream zis = new ZipInputStream(fis)) {

            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File newFile = new File(dest, ze.getName());

                // Potentially dangerous path: /../etc/passwd
                String canonicalPath = newFile.getCanonicalPath();
                // Appending the separator makes the check strict: with dest "/out", an entry
                // "../out2/a" resolves to "/out2/a" and is rejected, and so is any entry that
                // resolves to dest itself, such as ".".
                if (!canonicalPath.startsWith(dest.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + ze.getName());
                }

                if (ze.isDirectory()) {
                    // A directory that already exists is accepted; only a failed mkdirs aborts.
                    if (!newFile.isDirectory() && !newFile.mkdirs()) {
                        throw new IOException("Failed to create directory: " + newFile.getAbsolutePath());
                    }
                } else {
                    // 确保父目录存在
                    File parent = newFile.getParentFile();
                    // File entries may arrive before their directory entries, so parents are
                    // created on demand.
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("Failed to create parent directory: " + parent.getAbsolutePath());
                    }

                    // An existing file is overwritten; data is copied in 1024-byte chunks until
                    // read signals the end of the entry.
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                // Closing the entry moves the stream on to the next entry's data.
                zis.closeEntry();
            }
        }
    }

    /**
     * 设置带悬停功能的网格布局管理器
     */
    public static void setHoverGridManager(RecyclerView recyclerView, int spanCount) {
        recyclerView.getContext();
        HoverGridLayoutManager layoutManager = new HoverGridLayoutManager(spanCount, 1, false);
        layoutManager.N = new ArrayList<>(0);
        layoutManager.O = new LayoutCallback(0, layoutManager);
        layoutManager.Q = -1;
        layoutManager.R = -1;
        layoutManager.S = 0;
        layoutManager.T = true;
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置带悬停功能的线性布局管理器；defaults 第 1 位为 1 时方向取 1，否则取 0
     */
    public static void setHoverLinearManager(RecyclerView recyclerView, int defaults) {
        // Only bit 0 of defaults matters: 3 or 1 gives orientation 1, while 2 or 0 gives 0.
        int orientation = (defaults & 1) != 0 ? 1 : 0;
        recyclerView.getContext();
        HoverLinearLayoutManager layoutManager = new HoverLinearLayoutManager(orientation, false);
        layoutManager.F = new ArrayList<>(0);
        layoutManager.G = new LayoutCallback(1, layoutManager);
        layoutManager.I = -1;
        layoutManager.J = -1;
        layoutManager.K = 0;
        layoutManager.M = 0;
        layoutManager.L = true;
        layoutManager.r1(false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The block starts right away on the main dispatcher; the returned scope is how the caller
     * cancels it.
     */
    public static AndroidScope createBindingScope(Function2 block) {
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        AndroidScope scope = new AndroidScope(mainDispatcher);
        scope.launch(block);
        return scope;
    }

    /**
     * The scope is tied to the owner's ON_DESTROY event and runs the block on the main dispatcher.
     */
    public static AndroidScope createLifecycleScope(LifecycleOwner lifecycleOwner, Function2 block) {
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        AndroidScope scope = new AndroidScope(lifecycleOwner, event, mainDispatcher);
        scope.launch(block);
        return scope;
    }

    public static boolean isAvailableBlocking() {
        FetchRemoteConfig fetchTask = new FetchRemoteConfig(2, null);
        // runBlocking holds the calling thread until the fetch finishes on the IO dispatcher, so a
        // call from the main thread stalls it for the whole fetch.
        Boolean result = (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), fetchTask);
        // Unboxing throws NullPointerException if the fetch yields null.
        return result;
    }

    /**
     * A missing adapter and one of another type are treated alike: both throw
     * NullPointerException.
     */
    public static final BindingAdapter getBindingAdapter(RecyclerView recyclerView) {
        ListNotifier adapter = recyclerView.getAdapter();
        BindingAdapter bindingAdapter = null;
        if (adapter instanceof BindingAdapter) {
            bindingAdapter = (BindingAdapter) adapter;
        }
        if (bindingAdapter == null) {
            throw new NullPointerException("RecyclerView without BindingAdapter");
        }
        return bindingAdapter;
    }

    public static final List getModels(RecyclerView recyclerView) {
        BindingAdapter adapter = getBindingAdapter(recyclerView);
        return adapter.getModels();
    }

    public static final BindingAdapter setupBindingAdapter(RecyclerView recyclerView, Function2 block) {
        BindingAdapter adapter = new BindingAdapter();
        // The block configures the adapter before it is attached, so its setup is in place before
        // the view binds any item.
        block.invoke(adapter, recyclerView);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public static final void setModels(RecyclerView recyclerView, List list) {
        BindingAdapter adapter = getBindingAdapter(recyclerView);
        adapter.setModels(list);
    }

    public static final void setupItemDivider(RecyclerView recyclerView, int type, int orientation) {
        GridConfigBlock configBlock = new GridConfigBlock(type, orientation);
        recyclerView.getContext();
        DecorationConfig decorationConfig = new DecorationConfig();
        // These defaults are set before the config block runs, so the block can override them for
        // the given type and orientation.
        decorationConfig.sideCount = 2;
        decorationConfig.edgeMode = 1;
        configBlock.invoke(decorationConfig);
        recyclerView.g(decorationConfig);
    }

    public abstract String formatBytes(int type, byte[] data, int offset);

    /**
     * No-op by default; subclasses may override it.
     */
    public void adjustWindow(Window window) {}

    public abstract void onWindowInit(WindowInsetsHelper firstHelper, WindowInsetsHelper secondHelper, Window window, View view, boolean firstFlag, boolean secondFlag);

    public abstract int readChunk(int count, byte[] buffer, int offset);

    public abstract int writeChunk(String chunk, byte[] buffer, int offset, int length);

    /**
     * toIndex is an exclusive bound, so it may equal size: with size 5, toIndex 5 passes and 6
     * throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * With no cause, close errors propagate; with a cause, they are attached to it as suppressed
     * and swallowed, so the caller's original exception stays the one thrown.
     */
    public static final void closeFinally(SQLiteStatement statement, Throwable cause) {
        try {
            if (statement == null) return;

            if (cause == null) {
                statement.close();
                return;
            }
            try {
                statement.close();
            } catch (Throwable th) {
                CommonUtils.addSuppressedSafely(cause, th);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass through unchanged without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * All strings go into one TextCondition, which is wrapped in a TypedCondition of kind 1 when
     * the group's mode is 1 and of kind 2 otherwise, then appended to the group's conditions.
     */
    public static final void addStringConditions(ConditionGroup conditionGroup, String... strings) {
        TextCondition stringCondition = new TextCondition(strings);
        Condition[] arr = {stringCondition};
        int index = 0;
        boolean isAnd = conditionGroup.mode == 1;
        List conditions = conditionGroup.conditions;

        if (isAnd) {
            Condition[] copied = Arrays.copyOf(arr, 1);
            if (copied.length == 0) {
                conditionGroup.mode = 1;
            } else {
                ArrayList list = new ArrayList<>(copied.length);
                int length = copied.length;
                for (; index < length; index++) {
                    Condition condition = copied[index];
                    list.add(new TypedCondition(1, condition));
                }
                conditions.addAll(list);
            }
        } else {
            Condition[] copied = Arrays.copyOf(arr, 1);
            if (copied.length == 0) {
                conditionGroup.mode = 2;
            } else {
                ArrayList list = new ArrayList<>(copied.length);
                int length = copied.length;
                for (; index < length; index++) {
                    Condition condition = copied[index];
                    list.add(new TypedCondition(2, condition));
                }
                conditions.addAll(list);
            }
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

/*
 * Serves an image from the first file held by a SuspendHost reached through the source holder,
 * both as a raw stream and as an ImageTask. The file is looked up again on every call, so a change
 * to the host's file array shows up on the next call.
 */
package imagesource;

import options.RequestParams;

import holders.SourceHolder;

import app.image.request.RequestLocation;

import app.util2.ImageTask;
import app.util2.LedgerUtils;

import progress.ProgressListener;

import errors.ImageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import support.SuspendHost;

public final class AssetImageSource implements ImageSource {
    public final RequestLocation location;
    public final SourceHolder holder;

    public AssetImageSource(SourceHolder holder, RequestLocation location) {
        this.holder = holder;
        this.location = location;
    }

    @Override
    public final RequestLocation getLocation() {
        return location;
    }

    @Override
    public final InputStream openStream() throws FileNotFoundException {
        SuspendHost suspendHost = (SuspendHost) holder.host;
        // A holder with no host fails here with NullPointerException; an empty file array fails on
        // index 0.
        suspendHost.getClass();
        return new FileInputStream(((File[]) suspendHost.files)[0]);
    }

    @Override
    public final ImageTask createTask(String str, String str2, RequestParams requestParams, ProgressListener progressListener) throws ImageException {
        SuspendHost suspendHost = (SuspendHost) holder.host;
        File file = ((File[]) suspendHost.files)[0];
        // The check runs before the task is built, so if it throws, no task is created.
        LedgerUtils.requireGifSupport();
        ImageTask task = new ImageTask(file);
        // url, key, options and listener are set on the task as given.
        task.url = str;
        task.key = str2;
        task.options = requestParams;
        task.listener = progressListener;
        return task;
    }
}

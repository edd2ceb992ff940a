/*
 * Serves an image from one fixed local file, reported as a LOCAL location, either as a raw stream
 * or as an ImageTask.
 */
package imagesource;

import options.RequestParams;

import app.image.request.RequestLocation;

import app.util2.ImageTask;
import app.util2.LedgerUtils;

import progress.ProgressListener;

import errors.ImageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileImageSource implements ImageSource {
    public final File file;

    public FileImageSource(File file) {
        this.file = file;
    }

    @Override
    public final RequestLocation getLocation() {
        return RequestLocation.LOCAL;
    }

    @Override
    public final InputStream openStream() throws FileNotFoundException {
        // Every call opens a new stream that the caller must close; a missing file fails with
        // FileNotFoundException.
        return new FileInputStream(this.file);
    }

    @Override
    public final ImageTask createTask(String str, String str2, RequestParams requestParams, ProgressListener progressListener) throws ImageException {
        File file = this.file;
        // As in the asset source, the check comes first, and only then is a task built for this
        // file with the request's url, key, options and listener.
        LedgerUtils.requireGifSupport();
        ImageTask task = new ImageTask(file);
        task.url = str;
        task.key = str2;
        task.options = requestParams;
        task.listener = progressListener;
        return task;
    }
}

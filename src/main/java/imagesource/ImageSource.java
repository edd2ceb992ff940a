/*
 * Contract for an image origin: where the image comes from, a way to read its bytes, and a factory
 * for an ImageTask bound to a request's url, key, options and progress listener.
 */
package imagesource;

import options.RequestParams;

import app.image.request.RequestLocation;

import app.util2.ImageTask;

import progress.ProgressListener;

import errors.ImageException;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {
    RequestLocation getLocation();

    InputStream openStream() throws IOException;

    ImageTask createTask(String str, String str2, RequestParams requestParams, ProgressListener progressListener) throws ImageException, IOException;
}

/*
 * Extends ImageRequest with options, a callback and fetched data; subclasses must implement
 * loadLocal, onDataReady and onError.
 */
package app.image.request;

import results.SuspendHost;

public abstract class LoadRequest extends ImageRequest {

    public RequestOptions requestOptions;
    public LoadCallback callback;
    public SuspendHost fetchResult;

    public abstract void loadLocal();

    public abstract void onDataReady();

    public abstract void onError(int errorCause);
}

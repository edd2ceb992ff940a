package imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target whose subclasses take the loaded resource alone (onResourceReady(Object)) and the
 * placeholder on clear; the transition is not used.
 */
public abstract class ImageTarget extends CustomTarget<Object> {
    public ImageTarget() {
        super();
    }

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}

// Stand-in for the mojito image viewer library, written for this project: start() opens
// ImageMojitoActivity, which shows the images full screen.
package net.mikaelzero.mojito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.mikaelzero.mojito.ui.ImageMojitoActivity;

public final class Mojito {
    private Mojito() {
    }

    public static void start(Context context, MojitoBuilder builder) {
        if (builder.urls.isEmpty()) {
            return;
        }
        ImageMojitoActivity.onMojitoListener = builder.listener;
        Intent intent = new Intent(context, ImageMojitoActivity.class)
                .putStringArrayListExtra(ImageMojitoActivity.EXTRA_URLS, builder.urls)
                .putExtra(ImageMojitoActivity.EXTRA_POSITION,
                        Math.max(0, Math.min(builder.position, builder.urls.size() - 1)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

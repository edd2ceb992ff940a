/*
 * Click listener for an image-source dialog. A tap reports CAMERA or GALLERY to the DialogBinding,
 * chosen by kind, and then dismisses the dialog.
 */
package app.imagepick;

import android.view.View;

import app.common.DialogBinding;

import androidx.appcompat.app.AppCompatDialog;

import app.media.ImageSource;

public final class ImageSourceClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogBinding listener;
    public final AppCompatDialog dialog;

    public ImageSourceClickListener(
            DialogBinding listener,
            AppCompatDialog dialog,
            int kind
    ) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 means CAMERA; any other value, such as 1 or -1, falls to GALLERY. In both
        // branches the choice is reported before dismiss is called.
        switch (kind) {
            case 0 -> {
                listener.onImageSourceSelected(ImageSource.CAMERA);
                dialog.dismiss();
            }

            default -> {
                listener.onImageSourceSelected(ImageSource.GALLERY);
                dialog.dismiss();
            }
        }
    }
}

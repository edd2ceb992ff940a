// Stand-in for the SeekBarCompat library (app.minimize.com.seek_bar_compat), written for this
// project: a seek bar as the platform draws it. Only the class itself is used so far (as the type
// of a view that a binding holds); members are added as callers come into the build.
package app.minimize.com.seek_bar_compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarCompat extends AppCompatSeekBar {
    public SeekBarCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Callable wrapper that, when called, passes its stored seek bar and animate flag to the static
 * SeekBarCompat.a and returns null, so the work can be scheduled as a task.
 */
package app.seekbar;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import java.util.concurrent.Callable;

public final class SeekBarUpdater implements Callable {

    public final SeekBarCompat seekBar;

    public final boolean animate;

    public SeekBarUpdater(SeekBarCompat seekBarCompat, boolean animate) {
        this.seekBar = seekBarCompat;
        this.animate = animate;
    }

    @Override
    public final Object call() {
        int i = SeekBarCompat.o;
        SeekBarCompat seekBarCompat = this.seekBar;
        seekBarCompat.getClass();
        // The animate flag is passed through unchanged from the constructor.
        SeekBarCompat.a(seekBarCompat, this.animate);
        return null;
    }
}

/*
 * Keeps untyped state in Object fields and casts each field only where it is used, so a field
 * holding the wrong type fails with ClassCastException at that call rather than when it is
 * assigned. clearBlocks walks the block list, hands each block to the handler and then resets the
 * rects. computeClipRect is a standalone static helper that scales a rectangle and clamps it to
 * bounds.
 */
package app.ui.binding;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.viewbinding.ViewBinding;
import block.Block;
import config.BlockConfig;
import log.Logger;
import manager.BlockHandler;

public final class BlockManager implements ViewBinding {
    /**
     * clearBlocks needs config to be a BlockConfig, manager a BlockHandler and blocks a LinkedList
     * of Block, or its casts fail.
     */
    public Object config;
    public Object manager;
    public Object blocks;

    public Object bounds;
    public Object flags;
    public Object counter;

    /**
     * clearBlocks empties all five of these, so each must hold a non-null Rect by the time it
     * runs.
     */
    public Object emptyRect;
    public Object visibleRect;
    public Object tempRect;
    public Object clipRect;
    public Object padRect;

    // The assets tab's views (AssetsFragment.onCreateView): boundsRect is the root LinearLayout.
    public Object owner;
    public Object boundsRect;
    public Object contentRect;
    public Object blockList;
    // The bill import screen's (PayoutActivity) ledger button and the account button's label.
    public Object shownRect;
    public Object pool;
    public Object header;
    public Object listener;
    public Object callback;
    public Object titleView;

    /**
     * The cast happens at call time, so this fails unless boundsRect holds a View, and it returns
     * null while the field is unset.
     */
    @Override
    public android.view.View getRoot() {
        return (android.view.View) this.boundsRect;
    }


    public void clearBlocks(String tag) {
        LinkedList blocks = (LinkedList) this.blocks;
        Iterator it = blocks.iterator();
        while (it.hasNext()) {
            Block block = (Block) it.next();

            // Each block's counter is advanced before the block is cleaned and handed on, so a
            // handler never sees the previous value.
            AtomicInteger key = block.key.counter;
            if (key.get() == Integer.MAX_VALUE) {
                // wrap the key around instead of overflowing
                key.set(0);
            } else {
                key.addAndGet(1);
            }

            // Cleaning uses the shared config and always comes before the handler receives the
            // block.
            block.clean((BlockConfig) this.config);

            ((BlockHandler) this.manager).handle(block);

            if (Logger.isEnabled(1048578))
                Logger.log("BlockManager", "clean block and refresh key. %s. block=%s", tag, block.getInfo());
        }
        // Clearing inside the loop would make the iterator throw ConcurrentModificationException,
        // so the list is emptied only after every block was handled.
        blocks.clear();
        ((Rect) this.emptyRect).setEmpty();
        ((Rect) this.visibleRect).setEmpty();
        ((Rect) this.tempRect).setEmpty();
        ((Rect) this.clipRect).setEmpty();
        ((Rect) this.padRect).setEmpty();
    }

    /**
     * Scales visibleRect and clamps the result to 0..maxWidth and 0..maxHeight. For example,
     * visibleRect (10, -4, 200, 300) with both scales 1.5 and limits 250 by 400 gives rect (15, 0,
     * 250, 400).
     */
    public static void computeClipRect(Rect rect, Rect visibleRect, int maxWidth, int maxHeight, float scaleX, float scaleY) {
        rect.left = Math.max(0, Math.round(visibleRect.left * scaleX));
        rect.top = Math.max(0, Math.round(visibleRect.top * scaleY));
        rect.right = Math.min(maxWidth, Math.round(visibleRect.right * scaleX));
        rect.bottom = Math.min(maxHeight, Math.round(visibleRect.bottom * scaleY));
    }
}

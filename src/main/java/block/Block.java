package block;

import config.BlockConfig;
import java.util.concurrent.atomic.AtomicInteger;

/** One tile of a large image that BlockManager decodes; its key changes each time it is cleaned. */
public class Block {
    public final Key key = new Key();
    public android.graphics.Bitmap bitmap;

    public static final class Key {
        public final AtomicInteger counter = new AtomicInteger();
    }

    /** Drops the decoded bitmap. */
    public void clean(BlockConfig config) {
        this.bitmap = null;
    }

    public String getInfo() {
        return "key=" + key.counter.get();
    }
}

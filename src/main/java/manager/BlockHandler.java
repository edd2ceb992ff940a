package manager;

import block.Block;

/** Takes back the blocks that BlockManager has cleaned. */
public interface BlockHandler {
    void handle(Block block);
}

package config;

/** Settings that BlockManager hands to each block when it cleans it. */
public class BlockConfig {
}

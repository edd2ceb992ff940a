/*
 * Mutable holder of a size cache and start and end anchor points.
 */
package app.mojito.anim;

import anchor.AnchorPoint;
import device.DeviceIdHolder;

public final class TransitionState {
    /**
     * EMPTY is shared and its fields are public, so writing to them affects every user.
     */
    public static final TransitionState EMPTY = new TransitionState();
    public DeviceIdHolder sizeCache;
    public AnchorPoint startAnchor;
    public AnchorPoint endAnchor;
}

package app.mojito.anim;

public abstract class ConstantsHolder {
    /**
     * The same object as TransitionState.EMPTY, with all fields null.
     */
    public static final TransitionState DEFAULT = TransitionState.EMPTY;
}

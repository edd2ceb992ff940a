package app.mojito.anim;

public abstract class ConstantsHolder {
    /**
     * Created once when ConstantsHolder is first initialised, with all fields null.
     */
    public static final TransitionState DEFAULT = new TransitionState();
}

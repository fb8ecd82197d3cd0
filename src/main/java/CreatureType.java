import javax.microedition.lcdui.Image;

/** What the monsters of one type share: images, frames, how they move and strike. */
public final class CreatureType {
    /**
     * Set only by ResourceLoader.loadCreatureType; null until that runs for this type.
     */
    public Image[] images;
    /** Frames drawn from parts of images[0], for monsters built enabled. */
    public AnimationFrame[] frames;
    public Clip[] clips;
    /**
     * Taken from the type's sequence line; null if its data has none.
     */
    public byte[] frameSequence;
    /** Rows of frame numbers played while striking. */
    public byte[][] attackFrames;
    /** 0 stands still, 1 to 3 walk back and forth, 4 and 5 wander on both axes. */
    public byte moveType;
    public byte speed;
    /** How far from its spawn point a monster walks. */
    public int range;
    /** The kind of strike, which picks its effects. */
    public int kind;
    public int maxHealth;
}

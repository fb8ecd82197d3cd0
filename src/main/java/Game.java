import java.util.Vector;

/**
 * The world's shared state: the tick count, the monsters on the map, the map's edges and the
 * camera.
 */
public final class Game {
    /**
     * Raised once per tick, and only while the world is not paused.
     */
    public static int tick;
    /** Set while another screen covers the main screen: the world stands still. */
    public static boolean paused;
    /** The monsters on the map (Creature). */
    public static final Vector entities = new Vector();
    /** A monster's heavy strike on the player sets shakeFlag; the main screen shakes by shakeStep. */
    public static int shakeFlag;
    /**
     * The main screen clears shakeFlag once shakeStep passes 6.
     */
    public static int shakeStep;
    /** The map's edges, in tiles. */
    public static int leftEdge;
    /**
     * rightEdge is the length of the first map row; bottomEdge is the number of rows.
     */
    public static int rightEdge;
    public static int bottomEdge;
    /** The part of the map the main screen shows, in map pixels. */
    public static int viewX;
    public static int viewY;
    public static int viewWidth;
    public static int viewHeight;
}

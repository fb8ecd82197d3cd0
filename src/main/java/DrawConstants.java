import javax.microedition.lcdui.Graphics;

/**
 * Shared anchor constants for drawing on the map.
 */
public final class DrawConstants {
    /** Sprites stand on their point: centred, bottom edge at y. */
    public static final int defaultAnchor = Graphics.HCENTER | Graphics.BOTTOM;
}

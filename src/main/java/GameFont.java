import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A font with its colour, for the labels drawn over the map. */
public final class GameFont {
    public static final GameFont primary = new GameFont(0xFFFF00);
    public static final GameFont secondary = new GameFont(0xFF4040);
    /** Text hangs below its point. */
    public static final int defaultAnchor = Graphics.TOP;

    private final int color;

    private GameFont(int color) {
        this.color = color;
    }

    /** align: 0 left, 1 right, 2 centred on x; anchor gives the vertical placement. */
    public void drawString(Renderer g, String text, int x, int y, int align, int anchor) {
        // Any align other than 1 or 2 falls back to left.
        int horizontal = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
        g.setColor(color);
        // anchor needs its own vertical flag (TOP, BASELINE or BOTTOM); lcdui rejects a non-zero
        // text anchor without one.
        g.drawString(text, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), x, y, anchor | horizontal);
    }
}

/*
 * Wraps an lcdui Graphics and passes each drawing call straight through, so code drawing the map
 * keeps the translation the main screen sets on that Graphics.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Draws on an lcdui Graphics, in map pixels (the main screen translates it to the camera). */
public final class Renderer {
    private final Graphics g;

    public Renderer(Graphics g) {
        this.g = g;
    }

    public void drawRegion(Image image, int x, int y, int width, int height, int transform, int destX, int destY, int anchor) {
        g.drawRegion(image, x, y, width, height, transform, destX, destY, anchor);
    }

    public void setColor(int rgb) {
        g.setColor(rgb);
    }

    public void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public void drawRect(int x, int y, int width, int height) {
        g.drawRect(x, y, width, height);
    }

    public void drawString(String text, Font font, int x, int y, int anchor) {
        // The font is set on the wrapped Graphics before each string and stays set afterwards.
        g.setFont(font);
        g.drawString(text, x, y, anchor);
    }

    /**
     * Static helpers, usable without a Graphics.
     */
    public static int imageWidth(Image image) {
        return image.getWidth();
    }

    public static int imageHeight(Image image) {
        return image.getHeight();
    }
}

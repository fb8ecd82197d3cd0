import javax.microedition.lcdui.Image;

/** The game's icons. Their art is missing: each is drawn as a blank placeholder. */
public final class Icons {
    private static Image blank;

    public static void draw(Renderer g, int id, int x, int y, int transform, int anchor) {
        // Made on the first draw and reused for every id after that.
        if (blank == null) {
            blank = Image.createImage(12, 12);
        }
        g.drawRegion(blank, 0, 0, 12, 12, transform, x, y, anchor);
    }
}

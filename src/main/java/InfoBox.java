/*
 * Keeps one message and paints it as a banner for three seconds after show; a newer show replaces
 * the text and restarts the timer.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A message shown at the top of the main screen for a few seconds. */
public final class InfoBox {
    private static final long SHOWN_MILLIS = 3000;
    private static String text;
    private static long shownAt;

    public static void show(String message) {
        text = message;
        shownAt = System.currentTimeMillis();
    }

    static void paint(Graphics g, int width) {
        // Nothing is drawn before the first show or once more than 3000 ms have passed.
        if (text == null || System.currentTimeMillis() - shownAt > SHOWN_MILLIS) {
            return;
        }
        Font font = Font.getDefaultFont();
        g.setFont(font);
        g.setColor(0x000000);
        g.fillRect(0, 0, width, font.getHeight() + 4);
        g.setColor(0xFFFFFF);
        g.drawString(text, width / 2, 2, Graphics.TOP | Graphics.HCENTER);
    }
}

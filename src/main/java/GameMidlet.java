/*
 * Entry point of the MIDlet: the first startApp builds the main screen, and each startApp shows it
 * on the display.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    public GameMidlet() {
        instance = this;
    }

    protected void startApp() {
        // Resuming reuses the screen built before.
        if (MainScreen.instance == null) {
            new MainScreen();
        }
        Display.getDisplay(this).setCurrent(MainScreen.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}

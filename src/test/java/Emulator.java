import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/** Starts the MIDlet once in MicroEmulator, as its host does, and waits for its first screen. */
final class Emulator {
    static synchronized void start() throws InterruptedException {
        // MainScreen.instance stays set for the whole JVM, so the MIDlet is launched only once and
        // shared by all tests.
        if (MainScreen.instance == null) {
            // Record stores are kept in memory, so data saved in one run is gone by the next.
            Thread host = new Thread(() -> Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory", "GameMidlet"}));
            host.setDaemon(true);
            host.start();
        }
        // The emulator can drop the first screen change its event thread is given: ask again.
        waitFor(() -> {
            if (current() == null && MainScreen.instance != null) {
                Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            }
            return current() != null;
        });
    }

    static Displayable current() {
        return GameMidlet.instance == null ? null : Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    /** Shows the main screen again, its tick loop running. */
    static void showMain() throws InterruptedException {
        if (current() != MainScreen.instance) {
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            waitFor(() -> current() == MainScreen.instance && !Game.paused);
        }
        // Clears a pause left by an earlier test.
        Game.paused = false;
    }

    /**
     * Stops the main screen's tick loop, so a test drives the world alone: waits until the loop
     * sleeps, then until the screen has served the paints (which set the view) asked for before.
     */
    static void pause() throws InterruptedException {
        Game.paused = true;
        // The loop sleeping between ticks means no tick is in progress; while the thread is not
        // found, the exception counts as "not yet".
        waitFor(() -> tickLoop().getState() == Thread.State.TIMED_WAITING);
        // A screen change still being served asks for its paint last: let it finish first.
        CountDownLatch served = new CountDownLatch(1);
        Display.getDisplay(GameMidlet.instance).callSerially(served::countDown);
        served.await();
        MainScreen.instance.serviceRepaints();
    }

    /** The thread that runs MainScreen's tick loop. */
    private static Thread tickLoop() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals("MainScreen") && frame.getMethodName().equals("run")) {
                    return thread.getKey();
                }
            }
        }
        // Null when no thread is running MainScreen.run.
        return null;
    }

    /** A private field of an object of the game (a class's, when owner is a Class), such as a screen's command. */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        Class type = owner instanceof Class ? (Class) owner : owner.getClass();
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** An entry of the monster's constants table, read as the game reads it. */
    static int constant(int index) throws ReflectiveOperationException {
        return ((int[]) field(Creature.class, "constants"))[index];
    }

    /** Gives a command to a screen's listener as a user's choice would, and waits for the next screen. */
    static Displayable press(CommandListener listener, Object commandOwner, String command) throws Exception {
        Displayable shown = current();
        listener.commandAction((Command) field(commandOwner, command), shown);
        // A command that leaves the same screen shown times out here.
        waitFor(() -> current() != shown);
        return current();
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void waitFor(Condition condition) throws InterruptedException {
        // Conditions get 20 s; an exception counts as not yet, so a condition may read state that
        // does not exist yet.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (Exception e) {
                // not yet
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out " + MainScreen.instance + " " + current());
    }
}

/*
 * Checks that starting the MIDlet shows the main screen with the player and the seven monsters
 * read from map.txt, each with its type's images.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GameMidletTest {
    @Test
    void theStartShowsTheMainScreenWithTheMapsMonstersAtWork() throws Exception {
        Emulator.start();
        Emulator.showMain();
        assertSame(MainScreen.instance, Emulator.current());
        assertNotNull(Player.getMyPlayer());
        assertEquals(7, Game.entities.size(), "the monsters of map.txt");
        for (int i = 0; i < Game.entities.size(); i++) {
            assertNotNull(((Creature) Game.entities.elementAt(i)).getType().images);
        }
        int tick = Game.tick;
        // More than five further ticks prove the loop is running; a painted frame leaves a
        // positive view width.
        Emulator.waitFor(() -> Game.tick > tick + 5);
        assertTrue(Game.viewWidth > 0, "painted");
    }
}

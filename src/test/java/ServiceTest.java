/*
 * Presses keys on the main screen and checks what follows through the in-process GameServer: each
 * FIRE cuts the selected monster's HP by a third of its full HP, at least 1, until it dies, and
 * every four seconds the server orders a monster within 150 pixels to strike the player.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The messages between the main screen and the game server's stand-in. */
class ServiceTest {
    private final Player player = Player.getMyPlayer();

    @BeforeEach
    void startGame() throws Exception {
        Emulator.start();
        Emulator.showMain();
    }

    @Test
    void anAttackOnTheSelectedMonsterHurtsItUntilItDies() throws Exception {
        Emulator.pause();
        MainScreen screen = MainScreen.instance;
        player.selectedActor = null;
        // Presses RIGHT at most once per map monster, stopping at the first selected monster that
        // still has HP.
        for (int i = 0; i < Game.entities.size() && (player.selectedActor == null || player.selectedActor.hp <= 0); i++) {
            screen.keyPressed(screen.getKeyCode(Canvas.RIGHT));
        }
        Creature monster = player.selectedActor;
        assertTrue(monster.isBlocked(), "one the screen shows");
        int health = monster.hp;
        screen.keyPressed(screen.getKeyCode(Canvas.FIRE));
        assertTrue(monster.hp < health && monster.hp > 0);
        assertEquals(7, monster.state, "hurt");
        // With 100 full HP each hit takes 33, so a monster at full health dies on the fourth hit,
        // and five more presses cover that.
        for (int i = 0; i < 5 && monster.hp > 0; i++) {
            screen.keyPressed(screen.getKeyCode(Canvas.FIRE));
        }
        assertEquals(0, monster.hp);
        assertEquals(1, monster.state, "dies");
    }

    @Test
    void monstersNearThePlayerComeToStrikeIt() throws Exception {
        assertNotNull(player);
        int hp = player.hp;
        // waitFor allows 20 seconds, which spans several four-second attack orders.
        Emulator.waitFor(() -> player.hp < hp);
    }
}

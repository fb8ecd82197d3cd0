/*
 * Drives a real Creature, built as the main screen builds one from the map, through its walking,
 * falling, strikes, death, drawing and lookups inside the running emulator. Each test boots the
 * emulator once per JVM and shows the main screen. Most tests then pause the main screen's tick
 * loop, so the local tick helper, which bumps Game.tick and calls updateBehavior, is the only
 * thing moving the monster. Shots move only when a test calls Projectile.update. Drawing tests fix
 * the view to a square at the origin and count pixels of one colour on a black image, and tests
 * that change the player's selection or Game.entities put them back in finally blocks.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The monster's jobs, run through the real Creature as the main screen builds and ticks it. */
class CreatureTest {
    /**
     * Spawn point for most tests; HOME_Y is also the height the falling monster must land on
     * exactly.
     */
    private static final int HOME_X = 100;
    private static final int HOME_Y = 168;

    /**
     * Emulator.start boots the MIDlet only when no main screen exists yet; showMain also clears
     * Game.paused, so a pause left by an earlier test does not carry over.
     */
    @BeforeEach
    void startGame() throws Exception {
        Emulator.start();
        Emulator.showMain();
    }

    /** A monster as the main screen makes one from the map: built, then given its strike. */
    private static Creature monster(int type, int x, int y, int state) {
        // The archetype is indexed by the same type number, and its maxHealth is passed twice, as
        // current and full health.
        CreatureType kind = Creature.archetypes[type];
        // The flag after the state byte is set only for type 6, the type whose frames the paint
        // test sees drawn.
        Creature monster = new Creature((short) 100, false, false, false, false, false, type, 1, kind.maxHealth, 0,
                kind.maxHealth, (short) x, (short) y, (byte) state, (byte) 0, type == 6, false);
        // Every map-built monster gets strike id -1 here; a test that wants a visible attack
        // effect calls setAttack again afterwards.
        monster.setAttack((short) -1, (byte) 0, (byte) 0);
        return monster;
    }

    /**
     * Game.tick is advanced before each update so tick-based logic sees time pass even while the
     * main loop is paused.
     */
    private static void tick(Creature monster, int times) {
        for (int i = 0; i < times; i++) {
            Game.tick++;
            monster.updateBehavior();
        }
    }

    /**
     * Counts only effects at exactly (x, y); effectList is shared and never cleared, so tests
     * compare against a count taken beforehand.
     */
    private static int effectsAt(int x, int y) {
        int count = 0;
        for (int i = 0; i < Creature.effectList.size(); i++) {
            Effect effect = (Effect) Creature.effectList.elementAt(i);
            count += effect.x == x && effect.y == y ? 1 : 0;
        }
        return count;
    }

    @Test
    void aMonsterWandersWithinItsRangeOfItsSpawnPoint() {
        // Runs without pausing. Over 600 ticks the monster must reach each end of its range,
        // overshooting by at most 2 pixels, while staying within 40 pixels of y = 110; with range
        // r the right end must fall in [100 + r, 102 + r].
        Creature monster = monster(4, HOME_X, 110, 5);
        int range = Creature.archetypes[4].range;
        // Both extremes start at home, so they record how far the walk went each way.
        int minX = HOME_X;
        int maxX = HOME_X;
        for (int i = 0; i < 600; i++) {
            tick(monster, 1);
            minX = Math.min(minX, monster.posX);
            maxX = Math.max(maxX, monster.posX);
            assertTrue(Math.abs(monster.posY - 110) <= 40, "y " + monster.posY);
        }
        assertTrue(maxX >= HOME_X + range && maxX <= HOME_X + range + 2, "max " + maxX + " paused " + Game.paused + " state " + monster.state);
        assertTrue(minX <= HOME_X - range && minX >= HOME_X - range - 2, "min " + minX);
    }

    @Test
    void aWalkingMonsterIdlesAndWalksOnOnlyAfterTheRestDelay() throws Exception {
        // Ticks until the monster enters state 2, then times that state in wall-clock
        // milliseconds; the 20 ms sleeps let real time pass, since this delay is not counted in
        // ticks.
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        for (int i = 0; i < 5000 && monster.state != 2; i++) {
            tick(monster, 1);
        }
        assertEquals(2, monster.state);
        long idleSince = System.currentTimeMillis();
        while (monster.state == 2 && System.currentTimeMillis() - idleSince < 10000) {
            tick(monster, 1);
            Thread.sleep(20);
        }
        long idled = System.currentTimeMillis() - idleSince;
        assertEquals(5, monster.state);
        // The stay must be at least constants[61] ms and under constants[62] ms plus one second of
        // slack.
        assertTrue(idled >= Emulator.constant(61) && idled < Emulator.constant(62) + 1000, "idled " + idled);
    }

    @Test
    void aFallingMonsterLandsOnItsHomeAndWalks() throws Exception {
        Emulator.pause();
        Creature monster = monster(5, HOME_X, HOME_Y, 6);
        // Starts 60 pixels above home in state 6; y must grow on every tick until, within 50
        // ticks, the monster switches to state 5 standing exactly on HOME_Y.
        monster.posY = HOME_Y - 60;
        int lastY = monster.posY;
        for (int i = 0; i < 50 && monster.state == 6; i++) {
            tick(monster, 1);
            assertTrue(monster.posY > lastY, "falls " + monster.posY);
            lastY = monster.posY;
        }
        assertEquals(5, monster.state);
        assertEquals(HOME_Y, monster.posY);
    }

    @Test
    void setTargetStrikesThePlayerAndTheMonsterGoesBackHome() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // The target is only 5 pixels from the monster, so the damage of 7 lands directly, taking
        // 100 HP to 93, after which the monster walks back to within 5 pixels of home and idles in
        // state 2.
        monster.posX = HOME_X + 30;
        Player target = new Player(HOME_X + 35, HOME_Y, 32, 100);
        monster.damage = 7;
        monster.setTarget(target);
        for (int i = 0; i < 100 && monster.state != 2; i++) {
            tick(monster, 1);
        }
        assertEquals(93, target.hp);
        assertEquals(2, monster.state);
        assertTrue(Math.abs(monster.posX - HOME_X) < 5, "x " + monster.posX);

        // A new target 40 pixels from home makes the idle monster move toward it: after two ticks
        // it is more than 10 pixels out.
        Player near = new Player(HOME_X + 40, HOME_Y, 32, 100);
        monster.setTarget(near);
        tick(monster, 2);
        assertTrue(monster.posX > HOME_X + 10, "closes in on it, x " + monster.posX);
    }

    @Test
    void aFarTargetIsHitByAShotOnItsArrival() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // At 150 pixels the monster is still in state 3 after five ticks; when it idles the target
        // still has 100 HP, and the hit lands only once Projectile.update has moved the shot far
        // enough.
        Player target = new Player(HOME_X + 150, HOME_Y, 32, 100);
        monster.damage = 7;
        monster.setTarget(target);
        tick(monster, 5);
        assertEquals(3, monster.state, "still closing in");
        for (int i = 0; i < 100 && monster.state != 2; i++) {
            tick(monster, 1);
        }
        assertEquals(100, target.hp, "the shot is still flying");
        for (int i = 0; i < 100 && target.hp == 100; i++) {
            Projectile.update();
        }
        assertEquals(93, target.hp);
    }

    @Test
    void aMonsterOutsideItsRangeStrikesAtOnceAndReturns() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // Ten pixels beyond its range from home, with a target 300 pixels away, the monster fires
        // on its first tick; the shot is flown by Projectile.update, then further ticks bring the
        // monster back near home.
        monster.posX = HOME_X + Creature.archetypes[1].range + 10;
        Player target = new Player(HOME_X + 300, HOME_Y, 32, 100);
        monster.damage = 7;
        monster.setTarget(target);
        tick(monster, 1);
        for (int i = 0; i < 100 && target.hp == 100; i++) {
            Projectile.update();
        }
        assertEquals(93, target.hp);
        for (int i = 0; i < 100 && monster.state != 2; i++) {
            tick(monster, 1);
        }
        assertTrue(Math.abs(monster.posX - HOME_X) < 5, "x " + monster.posX);
    }

    @Test
    void checkDelayHurtsAMonsterThatThenWalksOn() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // checkDelay puts a monster with HP into state 7, and within 10 ticks it is back in state
        // 5; a monster at 0 HP keeps state 5.
        monster.hp = 50;
        monster.checkDelay();
        assertEquals(7, monster.state);
        for (int i = 0; i < 10 && monster.state == 7; i++) {
            tick(monster, 1);
        }
        assertEquals(5, monster.state);

        Creature dead = monster(1, HOME_X, HOME_Y, 5);
        dead.hp = 0;
        dead.checkDelay();
        assertEquals(5, dead.state, "only a living monster is hurt");

        Creature killed = monster(1, HOME_X, HOME_Y, 5);
        // This monster gets entity id constants[54], enters state 7 and then loses its HP; once
        // state 7 ends, one more tick must move it off HOME_X.
        killed.entityId = (short) Emulator.constant(54);
        killed.checkDelay();
        killed.hp = 0;
        for (int i = 0; i < 10 && killed.state == 7; i++) {
            tick(killed, 1);
        }
        tick(killed, 1);
        assertTrue(killed.posX != HOME_X, "a monster killed while hurt flies off");
    }

    @Test
    void startKillsTheMonsterWhichFliesOffAndFallsOutOfTheMap() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // start leaves HP 0 and state 1; the first tick moves the monster up and sideways, and
        // within 500 ticks it reaches state 0, after which isBlocked is false.
        monster.start();
        assertEquals(0, monster.hp);
        assertEquals(1, monster.state);
        tick(monster, 1);
        assertTrue(monster.posY < HOME_Y, "flies up");
        assertTrue(monster.posX != HOME_X, "flies off");
        for (int i = 0; i < 500 && monster.state != 0; i++) {
            tick(monster, 1);
        }
        assertEquals(0, monster.state, "gone once out of the map");
        assertFalse(monster.isBlocked());
    }

    @Test
    void initAttacksAMapPointUntilItIsReached() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // A point 5 pixels away is reached within three ticks; one 200 pixels away needs a shot,
        // so that loop advances projectiles alongside behaviour.
        MapPoint point = new MapPoint(HOME_X + 5, HOME_Y);
        monster.init(point);
        tick(monster, 3);
        assertTrue(point.reached);

        MapPoint far = new MapPoint(HOME_X + 200, HOME_Y);
        Creature shooter = monster(1, HOME_X, HOME_Y, 5);
        shooter.init(far);
        for (int i = 0; i < 60 && !far.reached; i++) {
            tick(shooter, 1);
            Projectile.update();
        }
        assertTrue(far.reached, "reached by a shot");
    }

    @Test
    void setOwnerStrikesThatMonsterAndItsArrivalEffectAppearsOnce() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // setOwner sends the monster at another monster 60 pixels away; after 30 ticks exactly one
        // more effect sits at that monster's spot than before.
        Creature other = monster(1, HOME_X + 60, HOME_Y, 5);
        int before = effectsAt(other.posX, other.posY);
        monster.setOwner(other);
        tick(monster, 30);
        assertEquals(before + 1, effectsAt(other.posX, other.posY));
        assertTrue(Math.abs(monster.posX - other.posX) < 20, "went to it");
    }

    @Test
    void setLastRouteStrikesThatPlayerAndItsArrivalEffectAppearsOnce() throws Exception {
        Emulator.pause();
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        // setLastRoute works the same way for a player 70 pixels left and 3 pixels up: one new
        // effect at the player's spot after 30 ticks.
        Player target = new Player(HOME_X - 70, HOME_Y - 3, 32, 100);
        int before = effectsAt(target.x, target.y);
        monster.setLastRoute(target);
        tick(monster, 30);
        assertEquals(before + 1, effectsAt(target.x, target.y));
    }

    @Test
    void setAttackPicksTheEffectThatAnEnabledMonstersAttackRowLeaves() throws Exception {
        Emulator.pause();
        // Type 6 with setAttack(5, 1, 0): when state 3 ends with state 2, the newest effect has id
        // 5 at the target's x, and the 7 damage lands only on the following tick.
        Creature monster = monster(6, HOME_X, HOME_Y, 5);
        Player target = new Player(HOME_X + 40, HOME_Y, 32, 100);
        monster.setAttack((short) 5, (byte) 1, (byte) 0);
        monster.damage = 7;
        monster.setTarget(target);
        for (int i = 0; i < 20 && monster.state == 3; i++) {
            tick(monster, 1);
        }
        assertEquals(2, monster.state, "the attack row has played");
        Effect left = (Effect) Creature.effectList.lastElement();
        assertEquals(5, left.id);
        assertEquals(target.x, left.x);
        tick(monster, 1);
        assertEquals(93, target.hp, "the hit lands once the attack is over");
    }

    /** Stops the main screen's loop and makes the view the square from (0, 0) of this size. */
    private static void pauseInView(int size) throws InterruptedException {
        Emulator.pause();
        Game.viewX = 0;
        Game.viewY = 0;
        Game.viewWidth = size;
        Game.viewHeight = size;
    }

    /** Paints on a black square image and counts the pixels of one colour. */
    private static int pixels(int size, int rgb, Consumer<Renderer> paint) {
        // Masking off the alpha byte compares pixels as 0xRRGGBB against rgb; the background is
        // black, so counting black would include untouched pixels.
        Image image = Image.createImage(size, size);
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, size, size);
        paint.accept(new Renderer(g));
        int[] argb = new int[size * size];
        image.getRGB(argb, 0, size, 0, 0, size, size);
        int count = 0;
        for (int pixel : argb) {
            count += (pixel & 0xFFFFFF) == rgb ? 1 : 0;
        }
        return count;
    }

    @Test
    void drawShowsTheHealthBarOfTheSelectedMonsterInItsStatusColour() throws Exception {
        // A bar in getStatus's colour appears only for the player's selected actor; halving HP
        // must shrink the coloured pixel count without reaching zero. The player is shared, so its
        // old selection is restored in finally.
        pauseInView(240);
        Creature monster = monster(1, 120, 200, 5);
        Player player = Player.getMyPlayer();
        Creature selected = player.selectedActor;
        try {
            player.selectedActor = null;
            assertEquals(0, pixels(240, monster.getStatus(), monster::draw), "no bar when not selected");
            player.selectedActor = monster;
            int full = pixels(240, monster.getStatus(), monster::draw);
            assertTrue(full > 0);
            monster.hp = monster.maxHp / 2;
            int half = pixels(240, monster.getStatus(), monster::draw);
            assertTrue(half > 0 && half < full, half + " of " + full);
        } finally {
            player.selectedActor = selected;
        }
    }

    @Test
    void isBlockedTellsWhetherTheMonsterIsDrawnInTheView() throws Exception {
        // In the 240-pixel view at the origin, a monster at (120, 200) is inside, at x = 300 it is
        // outside, and in state 0 isBlocked is false wherever it stands.
        pauseInView(240);
        Creature monster = monster(1, 120, 200, 5);
        assertTrue(monster.isBlocked());
        monster.posX = 300;
        assertFalse(monster.isBlocked(), "outside the view");
        monster.posX = 120;
        monster.state = 0;
        assertFalse(monster.isBlocked(), "gone");
    }

    @Test
    void findEntityFindsAMonsterOfTheMapByItsId() {
        // Uses the monsters the map put in Game.entities; id -7 gives null. When two entries share
        // an id the later one is returned, so the twin is removed in finally to leave the map's
        // list unchanged.
        Creature first = (Creature) Game.entities.firstElement();
        assertSame(first, Creature.findEntity(first.entityId));
        assertNull(Creature.findEntity(-7));

        Creature twin = monster(1, HOME_X, HOME_Y, 5);
        twin.entityId = first.entityId;
        Game.entities.addElement(twin);
        try {
            assertSame(twin, Creature.findEntity(first.entityId), "the last one stored wins");
        } finally {
            Game.entities.removeElement(twin);
        }
    }

    @Test
    void distanceIsTheIntegerLengthBetweenTwoPoints() {
        // From (100, 100) to (400, 500) the differences are 300 and 400, so the length is 500, as
        // in the 3-4-5 case.
        assertEquals(5, Creature.distance(0, 0, 3, 4));
        assertEquals(500, Creature.distance(100, 100, 400, 500));
        assertEquals(0, Creature.distance(7, 7, 7, 7));
    }

    @Test
    void moveToTargetSetsItsTypesEffectOnThePlayer() throws Exception {
        Emulator.pause();
        // Type 1 adds no effect to the player; with typeIndex constants[100] one effect is added
        // to the player, and with typeIndex constants[93] and a target set, the effect goes to
        // that target instead.
        Creature monster = monster(1, HOME_X, HOME_Y, 5);
        int before = Player.getMyPlayer().effects.size();
        monster.moveToTarget();
        assertEquals(before, Player.getMyPlayer().effects.size(), "a type with no such effect");
        monster.typeIndex = Emulator.constant(100);
        monster.moveToTarget();
        assertEquals(before + 1, Player.getMyPlayer().effects.size());
        Player.getMyPlayer().setAnimation((byte) 1, 0);

        Player enemy = new Player(HOME_X + 40, HOME_Y, 32, 100);
        monster.setTarget(enemy);
        monster.typeIndex = Emulator.constant(93);
        monster.moveToTarget();
        assertEquals(1, enemy.effects.size(), "the second of a pair of types");
    }

    @Test
    void paintAndPaintFramesDrawTheLowerAndUpperPartsOfTheFrame() {
        // At (50, 50) on a 100-pixel image, type 6 draws a 24-by-24 white block with paint and an
        // 8-by-8 one with paintFrames; type 1 draws no white pixels.
        Creature monster = monster(6, HOME_X, HOME_Y, 5);
        assertEquals(24 * 24, pixels(100, 0xFFFFFF, g -> monster.paint(g, 50, 50)));
        assertEquals(8 * 8, pixels(100, 0xFFFFFF, g -> monster.paintFrames(g, 50, 50)));

        Creature plain = monster(1, HOME_X, HOME_Y, 5);
        assertEquals(0, pixels(100, 0xFFFFFF, g -> plain.paint(g, 50, 50)), "a type with no frames");
    }
}

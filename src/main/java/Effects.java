import java.util.Vector;

/**
 * Starts effects: at a point of the map (in Creature.effectList, which the main screen steps and
 * paints) or on the player.
 */
public final class Effects {
    /**
     * Plays facing forward, not mirrored.
     */
    public static void spawn(int id, int x, int y, int loop) {
        spawnFacing(id, x, y, loop, (byte) 1);
    }

    public static void spawnFacing(int id, int x, int y, int loop, byte dir) {
        Creature.effectList.addElement(make(id, x, y, loop, dir));
    }

    /** Attaches the effect to the player, over its body. */
    public static void spawnOn(int id, Player player, int loop) {
        Effect effect = make(id, player.x, player.y, loop, (byte) 1);
        // Layer 1 draws over the player; the main screen steps this layer each tick.
        effect.layer = 1;
        player.effects.addElement(effect);
    }

    private static Effect make(int id, int x, int y, int loop, byte dir) {
        Effect effect = new Effect(x, y);
        effect.id = id;
        effect.loop = loop;
        effect.dir = dir;
        return effect;
    }

    /** Steps the effects on the map and drops the played-out ones. */
    static void update() {
        Vector list = Creature.effectList;
        // Walked from the end so removing an element does not skip the next one.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!((Effect) list.elementAt(i)).step()) {
                list.removeElementAt(i);
            }
        }
    }

    static void paint(Renderer g) {
        Vector list = Creature.effectList;
        for (int i = 0; i < list.size(); i++) {
            Effect effect = (Effect) list.elementAt(i);
            // Map effects draw at their own fixed point, unlike attached ones.
            effect.paint(g, effect.x, effect.y);
        }
    }
}

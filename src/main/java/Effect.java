import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/** One effect playing at a point of the map or on an object, its frames loop times over. */
public final class Effect {
    /** The monster whose shared effect was made last (see Creature.sharedEffect). */
    public static Creature owner;
    /**
     * Each loop plays FRAMES steps, so a loop of 2 lasts 12 steps.
     */
    private static final int FRAMES = 6;

    public int id;
    public int x;
    public int y;
    public int loop;
    /** -1 mirrors the effect. */
    public byte dir = 1;
    public byte layer;
    private int frame;

    public Effect(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Advances one frame; false once the effect has played. */
    boolean step() {
        // A loop of 0 or less ends on the first step.
        return ++frame < FRAMES * loop;
    }

    void paint(Renderer g, int x, int y) {
        // Drawn at the point it is given rather than its own, so attached effects follow their
        // object.
        Icons.draw(g, id, x, y, dir < 0 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.BOTTOM);
    }
}

/** The player's character: where it stands, its HP, and the monster it has selected. */
public final class Player extends GameObject {
    /** The vertical bob steps some monster types are drawn with. */
    public static final int[] yOffsets = {0, -1, -2, -1};
    /** The player of this game, as getMyPlayer gives it (the main screen makes it). */
    static Player myPlayer;

    public int x;
    public int y;
    public int height;
    /**
     * Passed to setAnimation each tick; 0 drops the over-body effects.
     */
    public int state;
    public int direction = 1;
    public int hp;
    public Creature selectedActor;
    /** The player's current skill. */
    public Skill linked;

    public Player(int x, int y, int height, int hp) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.hp = hp;
    }

    public static Player getMyPlayer() {
        return myPlayer;
    }

    /** A monster's hit: the player loses damage HP. */
    public void takeHit(int direction, int damage, boolean fromAir, int kind) {
        // HP may go below zero; direction, fromAir and kind are not used here.
        hp -= damage;
    }

    /** The character's art is missing: a blank placeholder, with its effects under and over it. */
    void paint(Renderer g) {
        // Layer 0 effects first, then the body, then layer 1 over it.
        paintBody(g, x, y, 0);
        g.setColor(0xFFFFFF);
        // A box half as wide as it is tall, centred on x with its bottom at y. Example: height 40
        // gives 20 by 40, starting at x - 10.
        g.fillRect(x - height / 4, y - height, height / 2, height);
        g.setColor(0);
        g.drawRect(x - height / 4, y - height, height / 2, height);
        paintOverlay(g, x, y, 0);
    }

    public static final class Skill {
        public SkillInfo info;
    }

    public static final class SkillInfo {
        public int value;
    }
}

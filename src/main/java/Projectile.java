/*
 * Moves shots across the map one tick at a time and lands them. Creating a shot adds it to a
 * shared list; update, called once a tick, steps each shot and drops the ones that land, and paint
 * draws the rest. A shot with a player target follows that player, one with a map point flies to
 * it and marks it reached, and the others fly in to a point and start an effect there.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A shot flying across the map: to a player, who takes the hit on arrival; to a map point, which
 * it marks reached; or in from the side to a point, where it leaves an effect.
 */
public final class Projectile {
    private static final int SPEED = 12;
    private static final Vector live = new Vector();

    private int x;
    private int y;
    private int destX;
    private int destY;
    private Player target;
    private MapPoint point;
    private boolean fromAir;
    private int kind;
    private int direction;
    private int damage;
    private int effectId;
    private int loop;
    private int dir;

    private Projectile(int x, int y, int destX, int destY) {
        this.x = x;
        this.y = y;
        this.destX = destX;
        this.destY = destY;
        // Registering here is what makes each fire method's shot move; those methods only set
        // fields.
        live.addElement(this);
    }

    public static void fire(int x, int y, boolean fromAir, short aim, int kind, int direction, int damage, Player target) {
        Projectile shot = new Projectile(x, y, target.x, target.y);
        shot.target = target;
        shot.fromAir = fromAir;
        shot.kind = kind;
        shot.direction = direction;
        shot.damage = damage;
    }

    public static void fireAt(int x, int y, MapPoint point) {
        new Projectile(x, y, point.x, point.y).point = point;
    }

    public static void fire(int id, int x, int y, byte loop, short aim, int dir) {
        // Starts half a view width away from x on the side opposite dir: dir 1, view width 240 and
        // x 500 start it at 380, flying right.
        Projectile shot = new Projectile(x - dir * Game.viewWidth / 2, y, x, y);
        shot.effectId = id;
        shot.loop = loop;
        shot.dir = dir;
    }

    /** Moves every shot one step and lands those that arrive. */
    static void update() {
        for (int i = live.size() - 1; i >= 0; i--) {
            if (!((Projectile) live.elementAt(i)).step()) {
                live.removeElementAt(i);
            }
        }
    }

    private boolean step() {
        if (target != null) {
            // The destination is refreshed each step, so a shot aimed at a player follows it.
            destX = target.x;
            destY = target.y;
        }
        int dx = destX - x;
        int dy = destY - y;
        if (Math.abs(dx) <= SPEED && Math.abs(dy) <= SPEED) {
            if (target != null) {
                target.takeHit(direction, damage, fromAir, kind);
            } else if (point != null) {
                point.reached = true;
            } else {
                Effects.spawnFacing(effectId, destX, destY, loop, (byte) dir);
            }
            return false;
        }
        int distance = Creature.distance(x, y, destX, destY);
        // Integer division truncates toward zero: dx 30, dy 40 and a distance of 50 move it 7 and
        // 9 pixels.
        x += dx * SPEED / distance;
        y += dy * SPEED / distance;
        return true;
    }

    static void paint(Renderer g) {
        for (int i = 0; i < live.size(); i++) {
            Projectile shot = (Projectile) live.elementAt(i);
            g.setColor(0xFFA000);
            g.fillRect(shot.x - 2, shot.y - 2, 4, 4);
        }
    }
}

/** A point of the map that a monster attacks (Creature.init); reached once a shot gets there. */
public final class MapPoint {
    public int x;
    public int y;
    /**
     * Set by Projectile when a shot arrives; nothing shown here resets it.
     */
    public boolean reached;

    public MapPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

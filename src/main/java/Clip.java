/** A rectangle of a monster type's sheet image that frame parts are cut from. */
public final class Clip {
    /**
     * Pixels within the sheet image: the top-left corner, then the clip's size.
     */
    public int x;
    public int y;
    public int width;
    public int height;
}

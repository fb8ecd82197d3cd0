import java.util.Vector;

/** The map: a grid of tile flags, read from map.txt, with the map's and zone's ids. */
public final class TileMap {
    /** A tile's size in map pixels. */
    public static final int TILE = 24;
    public static int mapId;
    public static int zoneId;
    /** How far below a monster's home the ground line of its strike effects lies. */
    public static int groundOffset;
    /**
     * Empty until load runs, so flagsAt returns 0 and paint draws nothing.
     */
    private static int[][] flags = new int[0][];

    /** Reads the "map" and "row" lines of the map file, and sets the game's edges. */
    static void load(Vector lines) {
        Vector rows = new Vector();
        for (int i = 0; i < lines.size(); i++) {
            String[] words = (String[]) lines.elementAt(i);
            int[] v = ResourceLoader.numbers(words);
            if (words[0].equals("map")) {
                mapId = v[0];
                zoneId = v[1];
                groundOffset = v[2];
            } else if (words[0].equals("row")) {
                rows.addElement(v);
            }
        }
        // Rows may differ in length; flagsAt checks each row's own length.
        flags = new int[rows.size()][];
        rows.copyInto(flags);
        Game.leftEdge = 0;
        // The width comes from the first row; a map with no rows has width 0.
        Game.rightEdge = flags.length == 0 ? 0 : flags[0].length;
        Game.bottomEdge = flags.length;
    }

    /** The flags of the tile at a map position; 0 outside the map. */
    public static int flagsAt(int x, int y) {
        // Division rounds toward zero (x -5 gives column 0), so negative positions are checked
        // separately below.
        int row = y / TILE;
        int column = x / TILE;
        if (x < 0 || y < 0 || row >= flags.length || column >= flags[row].length) {
            return 0;
        }
        return flags[row][column];
    }

    public static boolean collides(int x, int y, int flag) {
        // flag is a bit mask; true if any of its bits is set on the tile.
        return (flagsAt(x, y) & flag) != 0;
    }

    /** The top edge of the tile row that holds y. */
    public static int alignY(int y) {
        // Example with TILE 24: y 50 gives 48, and y -5 gives 0 because division rounds toward
        // zero.
        return y / TILE * TILE;
    }

    /** Tiles have no art: solid ones are painted as grey blocks. */
    static void paint(Renderer g) {
        for (int row = 0; row < flags.length; row++) {
            for (int column = 0; column < flags[row].length; column++) {
                // Any non-zero flag is drawn as a solid block.
                if (flags[row][column] != 0) {
                    g.setColor(0x808080);
                    g.fillRect(column * TILE, row * TILE, TILE, TILE);
                    g.setColor(0x404040);
                    g.drawRect(column * TILE, row * TILE, TILE, TILE);
                }
            }
        }
    }
}

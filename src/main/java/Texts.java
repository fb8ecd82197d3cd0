/**
 * Labels shown on the map; index 0 is empty, so status 0 shows nothing.
 */
public final class Texts {
    /** The label shown above a monster, by its status (1 to 3). */
    public static final String[] statusLabels = {"", "Tinh anh", "Thủ lĩnh", "Trùm"};
}

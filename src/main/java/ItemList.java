import java.util.Vector;

/** A list the item list editor keeps, stored under its name. */
public final class ItemList extends Vector {
    private final String name;

    /** mode: 0 for names, 1 for item ids; the editor that stores the list keeps it. */
    public ItemList(String name, int mode) {
        // mode is not stored; the list keeps only its name.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/**
 * Holds the item name ItemTemplates reads from items.txt for an id.
 */
public final class ItemTemplate {
    public String name;
}

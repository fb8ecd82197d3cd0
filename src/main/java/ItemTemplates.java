import java.util.Hashtable;
import java.util.Vector;

/** The item templates, read from items.txt (an id and a name a line). */
public final class ItemTemplates {
    private static Hashtable templates;

    /** The template of an item id, or null for an unknown id. */
    public static ItemTemplate get(short id) {
        // Read on the first lookup; every later lookup reuses the table.
        if (templates == null) {
            templates = new Hashtable();
            Vector lines = ResourceLoader.read("/items.txt", 2);
            for (int i = 0; i < lines.size(); i++) {
                String[] words = (String[]) lines.elementAt(i);
                ItemTemplate template = new ItemTemplate();
                template.name = words[1];
                // Lines split into at most two words, so names may hold spaces; a repeated id
                // replaces the earlier one.
                templates.put(Short.valueOf(words[0]), template);
            }
        }
        return (ItemTemplate) templates.get(Short.valueOf(id));
    }
}

/*
 * Drives the item list editor through its commands as a user would, then reads the stored list
 * back with newItemList to see what was kept. Each press hands the named private Command to the
 * editor's listener and waits for a different screen, so add opens the entry form, fills its first
 * text field and saves. Lists are opened by name and mode: mode 1 holds numeric item ids shown
 * with the item's name, and mode 0 holds plain text. Each test uses its own list name, so entries
 * saved by one test do not change another's counts.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemListEditorTest {
    private final ItemListEditor editor = ItemListEditor.getInstance();

    @BeforeEach
    void startGame() throws Exception {
        Emulator.start();
        Emulator.showMain();
    }

    private Displayable press(String command) throws Exception {
        return Emulator.press(editor, ItemListEditor.class, command);
    }

    /** Add, type the entry, save: the screen that follows. */
    private Displayable add(String entry) throws Exception {
        Form form = (Form) press("addCommand");
        ((TextField) form.get(0)).setString(entry);
        return press("saveCommand");
    }

    private void open(String name, int mode) throws InterruptedException {
        Displayable shown = Emulator.current();
        // The last argument is true only for mode 1; waiting for a new List screen ensures the
        // editor is showing before commands are sent.
        editor.open(editor.newItemList(name, mode), name, mode, mode == 1);
        Emulator.waitFor(() -> Emulator.current() != shown && Emulator.current() instanceof List);
    }

    @Test
    void aNameIsAddedToTheListAndKept() throws Exception {
        open("testNames", 0);
        List list = (List) add("Minh");
        assertTrue(list.getString(list.size() - 1).endsWith("Minh"));
        ItemList kept = editor.newItemList("testNames", 0);
        assertEquals("Minh", kept.lastElement());
        assertSame(MainScreen.instance, press("doneCommand"));
    }

    @Test
    void anIdShowsItsItemsNameAndOneThatIsNoNumberIsRefused() throws Exception {
        open("testIds", 1);
        List list = (List) add("1");
        assertTrue(list.getString(list.size() - 1).endsWith(ItemTemplates.get((short) 1).name));
        // The stored size after the first add must be unchanged after "-", which brings up an
        // Alert instead of the list.
        int kept = editor.newItemList("testIds", 1).size();

        open("testIds", 1);
        assertInstanceOf(Alert.class, add("-"));
        assertEquals(kept, editor.newItemList("testIds", 1).size());
    }

    @Test
    void deleteRemovesTheSelectedEntryAndDoneSavesAndGoesBack() throws Exception {
        open("testDelete", 0);
        add("a");
        List list = (List) add("b");
        // Deleting index 0 removes "a", leaving "b", which done then stores.
        list.setSelectedIndex(0, true);
        list = (List) press("deleteCommand");
        assertEquals(1, list.size());
        assertSame(MainScreen.instance, press("doneCommand"));
        assertEquals(Arrays.asList("b"), editor.newItemList("testDelete", 0));
    }

    @Test
    void replaceItemsStoresAnotherListAndAListNeverSavedIsEmpty() {
        // A list name never saved reads back empty; replaceItems stores the given list under its
        // own name and mode.
        assertTrue(editor.newItemList("testNeverSaved", 0).isEmpty());
        ItemList other = new ItemList("testOther", 0);
        other.addElement("x");
        other.addElement("y");
        editor.replaceItems(other);
        assertEquals(Arrays.asList("x", "y"), editor.newItemList("testOther", 0));
    }
}

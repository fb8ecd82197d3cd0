/*
 * Opens the PK settings form through showForm and checks that save writes the shown values to
 * storage and that loadSettings reads them back into the static fields. Form item 0 is a choice
 * whose index 1 turns autoEnabled on; text fields 1 to 6 hold walk percent, map id, wait zone,
 * fight zone, x and y, in that order. A number field left empty makes the save throw and keeps the
 * form open, and cancel returns to the main screen without storing anything.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PkSettingsFormTest {
    private final PkSettingsForm settings = PkSettingsForm.getInstance();

    @BeforeEach
    void startGame() throws Exception {
        Emulator.start();
        Emulator.showMain();
    }

    private Form open() throws InterruptedException {
        settings.showForm();
        Emulator.waitFor(() -> Emulator.current() instanceof Form);
        return (Form) Emulator.current();
    }

    private static TextField field(Form form, int index) {
        return (TextField) form.get(index);
    }

    @Test
    void saveStoresTheSettingsThatTheFormShowsAndALoadReadsThemBack() throws Exception {
        Form form = open();
        // Fields 2, 3, 5 and 6 carry the current map id, zone id and player x and y in their
        // labels.
        assertTrue(field(form, 2).getLabel().contains(String.valueOf(TileMap.mapId)));
        assertTrue(field(form, 3).getLabel().contains(String.valueOf(TileMap.zoneId)));
        assertTrue(field(form, 5).getLabel().contains(String.valueOf(Player.getMyPlayer().x)));
        assertTrue(field(form, 6).getLabel().contains(String.valueOf(Player.getMyPlayer().y)));
        ((ChoiceGroup) form.get(0)).setSelectedIndex(1, true);
        String[] values = {"12", "3", "4", "5", "60", "70"};
        for (int i = 0; i < values.length; i++) {
            field(form, i + 1).setString(values[i]);
        }
        assertSame(MainScreen.instance, Emulator.press(settings, settings, "saveCommand"));

        // Every static is zeroed first, so passing checks can only come from loadSettings reading
        // storage.
        PkSettingsForm.autoEnabled = false;
        PkSettingsForm.walkPercent = PkSettingsForm.mapId = PkSettingsForm.waitZone = 0;
        PkSettingsForm.fightZone = PkSettingsForm.coordX = PkSettingsForm.coordY = 0;
        PkSettingsForm.loadSettings();
        assertTrue(PkSettingsForm.autoEnabled);
        int[] loaded = {PkSettingsForm.walkPercent, PkSettingsForm.mapId, PkSettingsForm.waitZone,
                PkSettingsForm.fightZone, PkSettingsForm.coordX, PkSettingsForm.coordY};
        for (int i = 0; i < values.length; i++) {
            assertEquals(Integer.parseInt(values[i]), loaded[i]);
        }
        assertEquals("60", field(open(), 5).getString(), "a reopened form shows them");
        Emulator.press(settings, settings, "cancelCommand");
    }

    @Test
    void anEmptyNumberFieldOrCancelSavesNothing() throws Exception {
        // Saving 21 first gives a known stored value; after the failed save and the cancel,
        // loading must still give 21, not 33.
        PkSettingsForm.walkPercent = 21;
        PkSettingsForm.saveSettings();
        Form form = open();
        field(form, 1).setString("33");
        field(form, 2).setString("");
        Command save = (Command) Emulator.field(settings, "saveCommand");
        assertThrows(NumberFormatException.class, () -> settings.commandAction(save, form));
        assertSame(form, Emulator.current(), "the form stays");
        field(form, 2).setString("3");
        assertSame(MainScreen.instance, Emulator.press(settings, settings, "cancelCommand"));
        PkSettingsForm.loadSettings();
        assertEquals(21, PkSettingsForm.walkPercent);
    }
}

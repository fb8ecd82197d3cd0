/*
 * Keeps a set of PK settings in public static fields, lets the user edit them in a form, and
 * stores them in one Rms record. The static initializer sets defaults from ints, then loadSettings
 * overwrites them from the stored record when one exists, so stored values are in place as soon as
 * the class loads. showForm builds the form from the current values, with the live map, zone and
 * position as hints. commandAction parses the fields, saves them, and returns to MainScreen on
 * both save and cancel. loadSettings and saveSettings share one field order: a boolean followed by
 * six ints.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/*
 * Pk Settings Form
 */
public class PkSettingsForm implements CommandListener {
		
		private static PkSettingsForm instance;
		private Form form;
	    private ChoiceGroup autoChoice;
	    private TextField walkPercentField, mapField, waitZoneField, fightZoneField, coordXField, coordYField;
	    private Command saveCommand, cancelCommand;
				
		public static boolean autoEnabled;
		/**
		 * Read directly by other classes. In this file they are set by the static initializer, by
		 * loadSettings and by the save branch of commandAction.
		 */
		public static int walkPercent, mapId, waitZone, fightZone, coordX, coordY;
		
		private static boolean isSame(Object i, Object a) {
			return i == a;
		}
	    
	    private static boolean isNull(Object i) {
			return i == null;
		}

		private static boolean isZero(int i) {
			return i == 0;
		}
		
		private static boolean isLessThan(int i, int a) {
			return i < a;
		}
		
	    /**
	     * Creates new widgets on every call, so commandAction always reads from the form that is
	     * showing.
	     */
	    public void showForm() {
	        form = new Form(strings[ints[0]]);
	        autoChoice = new ChoiceGroup(strings[ints[7]], ints[7], new String[]{strings[ints[8]], strings[ints[9]]}, null);
	        autoChoice.setSelectedIndex(isZero(autoEnabled ? ints[1] : ints[0]) ? ints[0] : ints[7], ints[7] != ints[0]);
	        walkPercentField = new TextField(strings[ints[10]], String.valueOf(walkPercent), ints[8], ints[8]);
	        // The labels include the current map, zone and player position, so the user can copy
	        // the present location into the fields.
	        mapField = new TextField(strings[ints[11]] + TileMap.mapId + strings[ints[12]], String.valueOf(mapId), ints[9], ints[8]);
	        waitZoneField = new TextField(strings[ints[13]] + TileMap.zoneId + strings[ints[14]], String.valueOf(waitZone), ints[9], ints[8]);
	        fightZoneField = new TextField(strings[ints[15]], String.valueOf(fightZone), ints[9], ints[8]);
	        coordXField = new TextField(strings[ints[16]] + Player.getMyPlayer().x + strings[ints[17]], String.valueOf(coordX), ints[11], ints[8]);
			coordYField = new TextField(strings[ints[18]] + Player.getMyPlayer().y + strings[ints[19]], String.valueOf(coordY), ints[11], ints[8]);
	        form.append(autoChoice);
	        form.append(walkPercentField);
	        form.append(mapField);
	        form.append(waitZoneField);
	        form.append(fightZoneField);
			form.append(coordXField);
	        form.append(coordYField);
	        saveCommand = new Command(strings[ints[20]], ints[10], ints[0]);
	        cancelCommand = new Command(strings[ints[3]], ints[10], ints[7]);
	        form.addCommand(saveCommand);
	        form.addCommand(cancelCommand);
	        form.setCommandListener(this);
	        Display.getDisplay(GameMidlet.instance).setCurrent(form);
	    }
	    
	    /**
	     * Reads the fields in the same order saveSettings writes them. If the record is missing or
	     * short, the exception is ignored: fields read before the failure keep the stored values
	     * and the rest keep their defaults.
	     */
	    public static void loadSettings() {
	        try {
	            ByteArrayInputStream stream = new ByteArrayInputStream(Rms.load(strings[ints[23]]));
	            DataInputStream reader = new DataInputStream(stream);
	            autoEnabled = reader.readBoolean();
	            walkPercent = reader.readInt();
	            mapId = reader.readInt();
	            waitZone = reader.readInt();
	            fightZone = reader.readInt();
				coordX = reader.readInt();
	            coordY = reader.readInt();
	            reader.close();
	            stream.close();
	        } catch (Exception ignored) {
			
	        }
	    }
	    
	    /**
	     * Overwrites the whole record. Any failure returns false, leaving the stored record as it
	     * was.
	     */
	    public static boolean saveSettings() {
	        try {
	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
	            DataOutputStream writer = new DataOutputStream(stream);
	            writer.writeBoolean(autoEnabled);
	            writer.writeInt(walkPercent);
	            writer.writeInt(mapId);
	            writer.writeInt(waitZone);
	            writer.writeInt(fightZone);
				writer.writeInt(coordX);
	            writer.writeInt(coordY);
	            writer.flush();
	            stream.flush();
	            // The load key and the save key hold the same text, so both address one record.
	            Rms.save(strings[ints[22]], stream.toByteArray());
	            return true;
	        } catch (Exception ignored) {
			
				return false;
	        }
	    }
	    
		public static PkSettingsForm getInstance() {
			// Created on the first call and reused afterwards.
			if (isNull(instance)) {
				instance = new PkSettingsForm();
			}
			return instance;
		}
	    
	    public void commandAction(Command c, Displayable d) {
	        if (isSame(c, saveCommand)) {
	            autoEnabled = autoChoice.isSelected(ints[7]);
	            // The fields are parsed in form order and each assignment takes effect at once.
	            // The record is written only after all seven values are parsed.
	            walkPercent = Integer.parseInt(walkPercentField.getString());
	            mapId = Integer.parseInt(mapField.getString());
	            waitZone = Integer.parseInt(waitZoneField.getString());
	            fightZone = Integer.parseInt(fightZoneField.getString());
				coordX = Integer.parseInt(coordXField.getString());
				coordY = Integer.parseInt(coordYField.getString());
	            if (saveSettings()) {
	                InfoBox.show(strings[ints[21]]);
	            }
	        }
	        // Both save and cancel end here. A cancel leaves the static fields untouched, so the
	        // form's edits are dropped.
	        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
	    }
	
		private static String[] strings;
		private static int[] ints;
		
		static {
			// The order is ints, then strings, then the defaults, then loadSettings, which needs
			// strings to build the record name.
			initInts();
			initStrings();
			autoEnabled = ints[0] != 0;
			walkPercent = ints[1];
			mapId = ints[2];
			waitZone = ints[3];
			fightZone = ints[4];
			coordX = ints[5];
			coordY = ints[6];
			loadSettings();
		}
	
		private static void initStrings() {
			// The array length comes from ints[24], and each text sits at an index read from ints.
			strings = new String[ints[24]];
			strings[ints[0]] = "Menu Cài Đặt PK Âm";
			strings[ints[7]] = "Tự động đi pk âm: ";
			strings[ints[8]] = "Tắt";
			strings[ints[9]] = "Bật";
			strings[ints[10]] = "Phần trăm đi pk âm: ";
			strings[ints[11]] = "Map pk âm (Map hiện tại: ";
			strings[ints[12]] = ")";
			strings[ints[13]] = "Khu chờ pk âm (Khu hiện tại: ";
			strings[ints[14]] = ")";
			strings[ints[15]] = "Khu đánh pk âm: ";
			strings[ints[16]] = "Toạ độ X (Vị trí X hiện tại: ";
			strings[ints[17]] = ")";
			strings[ints[18]] = "Toạ độ Y (Vị trí Y hiện tại: ";
			strings[ints[19]] = ")";
			strings[ints[20]] = "Lưu";
			strings[ints[3]] = "Huỷ";
			strings[ints[21]] = "Đã lưu thành công!";
			strings[ints[22]] = "MenuPKAmDataV2";
			strings[ints[23]] = "MenuPKAmDataV2";
		}
	
		private static void initInts() {
			// The first seven slots supply the defaults for the static settings, and several of
			// them also serve as string indexes.
			ints = new int[5 * 5];
			ints[0] = ((42 ^ 106 ^ 121 ^ 53) & (2 ^ 36 ^ 159 ^ 181 ^ -1));
			ints[1] = 166 ^ 196;
			ints[2] = 22 ^ 80;
			ints[3] = 146 ^ 157;
			ints[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
			ints[5] = -(~0x151a & 0x173b) & (~0x3003 & 0x37ff);
			ints[6] = -(~0x1109 & 0x39ed) & (~0x1500 & 0x3ff3);
			ints[7] = 1;
			ints[8] = 2;
			ints[9] = 3;
			ints[10] = 192 ^ 144 ^ 42 ^ 126;
			ints[11] = 106 ^ 111;
			ints[12] = 70 ^ 64;
			ints[13] = 140 ^ 139;
			ints[14] = 86 ^ 8 ^ 231 ^ 177;
			ints[15] = 171 ^ 187 ^ 146 ^ 139;
			ints[16] = 67 ^ 73;
			ints[17] = 116 ^ 99 ^ 74 ^ 86;
			ints[18] = 143 ^ 131;
			ints[19] = 85 ^ 88;
			ints[20] = 152 ^ 150;
			ints[21] = 83 ^ 67;
			ints[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
			ints[23] = 215 ^ 197;
			ints[24] = 28 ^ 46 ^ 185 ^ 152;
		}
	}

/*
 * Lets the user view, add and delete the entries of an ItemList that holds either strings or
 * integer ids, and keeps that list in an Rms record named by the list's getName(). Every screen
 * change goes through commandAction. The list screen offers add, done and delete, the add form
 * offers save and cancel, and each add or delete rewrites the whole record through saveItems
 * before the list is redrawn. loadItems and saveItems share one format: an int count, then that
 * many UTF strings or ints. Both pick the element kind from the shared mode field, so mode must
 * match how the record was written.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

/*
 * Item List Editor
 */
public class ItemListEditor implements CommandListener {
		/**
		 * The commands are built once in the static initializer, and commandAction tells them
		 * apart by reference.
		 */
		private static final Command addCommand;
		private static final Command doneCommand;
	    private static final Command deleteCommand;
	    private static final Command saveCommand;
	    private static final Command cancelCommand;
		
		/**
		 * Created at class load and returned by getInstance; its list, mode and widgets are
		 * shared, so one list is edited at a time through it.
		 */
		private static ItemListEditor instance = new ItemListEditor();
		private ItemList items;
	    private List list;
	    /**
	     * MODE_STRING stores String elements and MODE_INT stores Integer ids. With any other
	     * value, loading adds nothing, saving writes only the count, and the list screen shows no
	     * rows.
	     */
	    private int mode;
	    
	    private static final int MODE_STRING = 0;
	    
	    private static final int MODE_INT = 1;
	    private String title;
	    private TextField inputField;
	    /**
	     * When true, showList looks up each int id in ItemTemplates to print a name beside it.
	     */
	    private boolean resolveNames;
	    
		public static ItemListEditor getInstance() {
		    return instance;
		}
		
		public ItemListEditor() {
		}
	    /**
	     * Shows the list at once, so itemList must be non-null. The editor keeps a reference to the
	     * caller's list, so later edits change that same object.
	     */
	    public void open(ItemList itemList, String title, int mode, boolean resolveNames) {
	        this.items = itemList;
	        this.title = title;
	        this.mode = mode;
			this.resolveNames = resolveNames;
			showList();
	    }
	    /**
	     * Replaces the current list with an empty one and fills it from storage. If the record is
	     * missing or unreadable, the list stays empty or partly filled, because loadItems swallows
	     * every exception.
	     */
	    public ItemList newItemList(String name, int mode) {
	        items = new ItemList(name, mode);
	        this.mode = mode;
	        loadItems();
	        return items;
	    }
	    /**
	     * Appends to whatever items already holds, so a second call adds the stored entries again.
	     * Any exception, such as a missing record or reading in the wrong mode, ends the load
	     * silently, and elements added before the failure are kept.
	     */
	    public void loadItems() {
	        try {
	            ByteArrayInputStream stream = new ByteArrayInputStream(Rms.load(items.getName()));
	            DataInputStream reader = new DataInputStream(stream);
	            int size = reader.readInt();
	            for (var i = 0; i < size; i++) {
	                if (mode == MODE_STRING) {
	                    items.addElement(reader.readUTF());
	                } else if (mode == MODE_INT) {
	                    items.addElement(reader.readInt());
	                }
	            }
	            reader.close();
	            stream.close();
	        } catch (Exception ignored) {
	        }
	    }
	    /**
	     * Swaps in the given list and writes it at once under that list's name, using the current
	     * mode. The save result is discarded.
	     */
	    public void replaceItems(ItemList itemList) {
	        items = itemList;
	        saveItems();
	    }
	    /**
	     * Rewrites the whole record. The count goes first so loadItems knows how many entries
	     * follow. Any failure, such as an element of the wrong type, skips the save and returns false.
	     */
	    private boolean saveItems() {
	        try {
	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
	            DataOutputStream writer = new DataOutputStream(stream);
	            writer.writeInt(items.size());
	            for (var i = 0; i < items.size(); i++) {
	                if (mode == MODE_STRING) {
	                    writer.writeUTF((String) items.elementAt(i));
	                } else if (mode == MODE_INT) {
	                    writer.writeInt((Integer) items.elementAt(i));
	                }
	            }
	            writer.flush();
	            stream.flush();
	            Rms.save(items.getName(), stream.toByteArray());
	            return true;
	        } catch (Exception ignored) {
	            return false;
	        }
	    }
	    public void commandAction(Command c, Displayable d) {
	        if (c == addCommand) {
	            showEditForm();
	        } else if (c == doneCommand) {
	            // The save runs before the switch to MainScreen, and the confirmation box appears
	            // only when the write succeeded.
	            var saved = saveItems();
	            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
	            if (saved) {
	                InfoBox.show(strings[numbers[15]]);
	            }
	        } else if (c == deleteCommand) {
	            var i = list.getSelectedIndex();
	            // getSelectedIndex returns -1 when nothing is selected, and this check turns that
	            // case into a no-op.
	            if (i >= 0 && i < items.size()) {
	                items.removeElementAt(i);
	                // The record is rewritten after each removal, and the screen is rebuilt so
	                // that the numbering closes the gap.
	                saveItems();
	                showList();
	            }
	        } else if (c == saveCommand) {
	            String value = inputField.getString();
	            if (mode == MODE_STRING) {
	                items.addElement(value);
	            } else if (mode == MODE_INT) {
	                try {
	                    // Non-numeric input, including an empty field, throws here. An alert is
	                    // shown and the method returns before saving, so the list and the record
	                    // stay unchanged.
	                    int id = Integer.parseInt(value);
	                    items.addElement(id);
	                } catch (Exception e) {
	                    showAlert("Chỉ nhập id vật phẩm chứa số");
	                    return;
	                }
	            }
	            saveItems();
	            showList();
	        } else if (c == cancelCommand) {
	            showList();
	        }
	    }
	    /**
	     * Builds a new List screen on each call instead of updating the old one, and numbers rows
	     * from 1, so the element at index 2 is shown with the prefix 3.
	     */
	    private void showList() {
	        list = new List(title, List.IMPLICIT);
	        for (var i = 0; i < items.size(); i++) {
	            if (mode == MODE_STRING) {
	                list.append((i+1) + strings[5] + (String) items.elementAt(i), null);
	            } else if (mode == MODE_INT) {
	                // The cast assumes that lists in MODE_INT hold Integer elements. The id is
	                // narrowed to short for the template lookup, and a null template prints
	                // fallback text in place of a name.
	                int itemId = (Integer) items.elementAt(i);
	                // Look up the item name only when requested
	                ItemTemplate template = resolveNames ? ItemTemplates.get((short) itemId) : null;
	                list.append((i+1) + strings[6] + itemId + strings[7] + (template == null ? strings[8] : template.name), null);
	            }
	        }
	        list.addCommand(addCommand);
	        list.addCommand(doneCommand);
	        list.addCommand(deleteCommand);
	        list.setCommandListener(this);
	        Display.getDisplay(GameMidlet.instance).setCurrent(list);
	    }
	    /**
	     * The field is kept in inputField so that the save branch of commandAction can read it. In
	     * MODE_INT it is a numeric field of at most four characters.
	     */
	    private void showEditForm() {
	        Form form = new Form(title);
	        if (mode == MODE_STRING) {
	            inputField = new TextField(strings[9], strings[10], 1000, TextField.ANY);
	        } else if (mode == MODE_INT) {
	            inputField = new TextField(strings[numbers[12]], strings[numbers[13]], 4, TextField.NUMERIC);
	        }
	        form.append(inputField);
	        form.addCommand(saveCommand);
	        form.addCommand(cancelCommand);
	        form.setCommandListener(this);
	        Display.getDisplay(GameMidlet.instance).setCurrent(form);
	    }
	    /**
	     * Under MIDP, a dismissed Alert returns the display to the screen that was current before
	     * it, here the add form.
	     */
	    private void showAlert(String message) {
	        Alert alert = new Alert(strings[numbers[14]]);
	        alert.setString(message);
	        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
	    }
	    
	    private static String[] strings;
		private static int[] numbers;
	    
	    static {
			initNumbers();
			initStrings();
			addCommand = new Command(strings[numbers[0]], numbers[1], numbers[0]);
			doneCommand = new Command(strings[numbers[2]], numbers[1], numbers[2]);
			deleteCommand = new Command(strings[numbers[3]], numbers[1], numbers[3]);
			saveCommand = new Command(strings[numbers[4]], numbers[1], numbers[0]);
			cancelCommand = new Command(strings[numbers[1]], numbers[1], numbers[2]);
		}

		private static boolean isSameInt(int i, int a) {
			return i == a;
		}
		
		private static boolean isLessThan(int i, int a) {
			return i < a;
		}

		private static boolean isAtLeast(int i, int a) {
			return i >= a;
		}

		private static boolean isSame(Object i, Object a) {
			return i == a;
		}
		
	    private static boolean isNull(Object i) {
			return i == null;
		}
		
		private static boolean isZero(int i) {
			return i == 0;
		}
		
		private static boolean isNonNegative(int i) {
			return i >= 0;
		}
		
		private static boolean isNonZero(int i) {
			return i != 0;
		}
		
		/**
		 * Every string lookup and every Command argument in this class reads from this table, so
		 * it has to exist before anything else is initialized.
		 */
		private static void initNumbers() {
	        numbers = new int[18];
			numbers[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166) & (204 ^ 171 ^ 236 ^ 168 ^ -1);
			numbers[1] = 34 ^ 121 ^ 12 ^ 83;
			numbers[2] = 1;
			numbers[3] = 2;
			numbers[4] = 3;
			numbers[5] = 162 ^ 167;
			numbers[6] = 144 ^ 150;
			numbers[7] = 1 ^ (147 ^ 149);
			numbers[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 + 135;
			numbers[9] = 213 ^ 177 ^ 49 ^ 92;
			numbers[10] = 65 ^ 75;
			numbers[11] = -(~0x162c & 0x563e) & (~0x3000 & 0x73f9);
			numbers[12] = 106 ^ 97;
			numbers[13] = 138 ^ 134;
			numbers[14] = 161 ^ 172;
			numbers[15] = 46 ^ 32;
			numbers[16] = 41 ^ 38;
			numbers[17] = 24 ^ 8;
		}
		
		private static void initStrings() {
			// The array length comes from numbers[17], and each text is placed at an index read
			// from numbers. Lookups elsewhere must use the same index expression to find it.
			strings = new String[numbers[17]];
			strings[numbers[0]] = "Thêm";
			strings[numbers[2]] = "Xong";
			strings[numbers[3]] = "Xoá";
			strings[numbers[4]] = "Lưu";
			strings[numbers[1]] = "Huỷ";
			strings[numbers[5]] = ". ";
			strings[numbers[6]] = ". ";
			strings[numbers[7]] = ": ";
			strings[numbers[8]] = "Không có item này";
			strings[numbers[9]] = "Nhập tên";
			strings[numbers[10]] = "";
			strings[numbers[12]] = "Nhập id vật phẩm";
			strings[numbers[13]] = "";
			strings[numbers[14]] = "Cảnh báo!";
			strings[numbers[15]] = "Đã lưu danh sách!";
			strings[numbers[16]] = "Chỉ nhập id vật phẩm chứa số";
		}
	}

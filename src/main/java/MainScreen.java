/*
 * Runs the game: the constructor builds the tiles, the player and the monsters from map.txt, then
 * starts a thread that ticks the world and repaints every 80 ms unless paused. tick, paint and
 * keyPressed are synchronized on the screen, so none of them runs during another. paint centres
 * the camera on the player, draws the world in map pixels through a Renderer, then draws HP and
 * the banner in screen pixels.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's screen: the map with its monsters and the player, run one tick at a time. RIGHT
 * selects the next monster in view, FIRE attacks it; commands open the settings screens.
 */
public final class MainScreen extends Canvas implements Runnable, CommandListener {
    public static MainScreen instance;
    private static final int TICK_MILLIS = 80;
    private static final int MODE_NAMES = 0;
    private static final int MODE_ITEMS = 1;

    private final Command pkCommand = new Command("Cài đặt PK", Command.SCREEN, 1);
    private final Command namesCommand = new Command("Danh sách tên", Command.SCREEN, 2);
    private final Command itemsCommand = new Command("Danh sách vật phẩm", Command.SCREEN, 3);
    private Player player;

    /** Builds the world from map.txt and the monster types, and starts the tick loop. */
    public MainScreen() {
        instance = this;
        // Creature types are loaded before any monster line below is read.
        ResourceLoader.getInstance();
        Vector lines = ResourceLoader.read("/map.txt", 0);
        TileMap.load(lines);
        // The same lines TileMap.load read are scanned again; only player and monster lines count
        // here, and map.txt needs a player line, since tick and paint use player without a check.
        for (int i = 0; i < lines.size(); i++) {
            String[] words = (String[]) lines.elementAt(i);
            // player: x y height hp
            // monster: id type x y hp maxHp level state statusLabel enabled removeOnDeath effectId attackRow effectKind
            int[] v = ResourceLoader.numbers(words);
            if (words[0].equals("player")) {
                player = Player.myPlayer = new Player(v[0], v[1], v[2], v[3]);
            } else if (words[0].equals("monster")) {
                // Arguments follow the field order in the comment above: v[1] type, v[6] level,
                // v[4] hp, v[5] maxHp, v[2] and v[3] position, v[7] state, v[8] statusLabel, then
                // the two flags.
                Creature monster = new Creature((short) v[0], false, false, false, false, false, v[1], v[6], v[4], 0, v[5],
                        (short) v[2], (short) v[3], (byte) v[7], (byte) v[8], v[9] != 0, v[10] != 0);
                monster.setAttack((short) v[11], (byte) v[12], (byte) v[13]);
                Game.entities.addElement(monster);
            }
        }
        addCommand(pkCommand);
        addCommand(namesCommand);
        addCommand(itemsCommand);
        setCommandListener(this);
        Thread loop = new Thread(this);
        loop.setDaemon(true);
        loop.start();
    }

    public void run() {
        while (true) {
            if (!Game.paused) {
                tick();
                repaint();
            }
            try {
                Thread.sleep(TICK_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private synchronized void tick() {
        Game.tick++;
        // Walking backwards means an entry removed during its own update does not shift those
        // still to come.
        for (int i = Game.entities.size() - 1; i >= 0; i--) {
            ((Creature) Game.entities.elementAt(i)).updateBehavior();
        }
        Effects.update();
        Projectile.update();
        player.setAnimation((byte) 1, player.state);
        // Each tick of a shake advances shakeStep; the shake ends on the tick shakeStep passes 6.
        if (Game.shakeFlag != 0 && ++Game.shakeStep > 6) {
            Game.shakeFlag = 0;
        }
        try {
            // Errors from the server step are printed, not thrown, so the loop thread keeps
            // running.
            GameServer.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected synchronized void paint(Graphics g) {
        Game.viewWidth = getWidth();
        Game.viewHeight = getHeight();
        int mapWidth = Game.rightEdge * TileMap.TILE;
        // Centres the player, clamped so the view stays on the map: player x 300, view 240 and a
        // 20-tile map (480 px) give min(180, 240) = 180; a map narrower than the view gives 0.
        Game.viewX = Math.max(0, Math.min(player.x - Game.viewWidth / 2, mapWidth - Game.viewWidth));
        // Keeps the map's bottom edge on the screen's bottom edge, or 0 when the map is shorter
        // than the view.
        Game.viewY = Math.max(0, Game.bottomEdge * TileMap.TILE - Game.viewHeight);
        g.setColor(0x203060);
        g.fillRect(0, 0, Game.viewWidth, Game.viewHeight);
        // During a shake the picture jumps 3 px right on even steps and 3 px left on odd ones.
        int shake = Game.shakeFlag != 0 ? (Game.shakeStep % 2 == 0 ? 3 : -3) : 0;
        g.translate(shake - Game.viewX, -Game.viewY);
        Renderer renderer = new Renderer(g);
        TileMap.paint(renderer);
        for (int i = 0; i < Game.entities.size(); i++) {
            ((Creature) Game.entities.elementAt(i)).draw(renderer);
        }
        player.paint(renderer);
        Effects.paint(renderer);
        Projectile.paint(renderer);
        // Undoes the translation exactly, so the HP text and the banner are placed in screen
        // pixels.
        g.translate(Game.viewX - shake, Game.viewY);
        g.setColor(0xFFFFFF);
        g.setFont(Font.getDefaultFont());
        g.drawString("HP " + player.hp, 2, Game.viewHeight - 2, Graphics.BOTTOM | Graphics.LEFT);
        InfoBox.paint(g, Game.viewWidth);
    }

    protected synchronized void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == RIGHT) {
            player.selectedActor = nextInView();
        } else if (action == FIRE && player.selectedActor != null) {
            try {
                Service.attack(player.selectedActor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The monster after the selected one in Game.entities that is drawn on the screen. */
    private Creature nextInView() {
        int count = Game.entities.size();
        int start = Game.entities.indexOf(player.selectedActor);
        for (int i = 1; i <= count; i++) {
            // With no selection indexOf gives -1, so the search starts at index 0; otherwise it
            // starts after the selected one and wraps round, ending on it.
            Creature monster = (Creature) Game.entities.elementAt((start + i + count) % count);
            if (monster.isBlocked()) {
                return monster;
            }
        }
        return null;
    }

    public void commandAction(Command c, Displayable d) {
        ItemListEditor editor = ItemListEditor.getInstance();
        if (c == pkCommand) {
            PkSettingsForm.getInstance().showForm();
        } else if (c == namesCommand) {
            editor.open(editor.newItemList("names", MODE_NAMES), "Danh sách tên", MODE_NAMES, false);
        } else if (c == itemsCommand) {
            editor.open(editor.newItemList("items", MODE_ITEMS), "Danh sách vật phẩm", MODE_ITEMS, true);
        }
    }

    protected void showNotify() {
        Game.paused = false;
    }

    protected void hideNotify() {
        Game.paused = true;
    }
}

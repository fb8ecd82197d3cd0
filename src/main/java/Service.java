import java.io.DataInputStream;
import java.io.IOException;

/** The messages between this client and the game server, as Packets. */
public final class Service {
    /** Client to server: the player attacks a monster (its id). */
    public static final byte ATTACK = 1;
    /** Server to client: a monster is hurt (its id, its HP now). */
    public static final byte MONSTER_HURT = 2;
    /** Server to client: a monster dies (its id). */
    public static final byte MONSTER_DIE = 3;
    /** Server to client: a monster attacks the player (its id, the damage of its hit). */
    public static final byte MONSTER_ATTACK = 4;

    public static void attack(Creature monster) throws IOException {
        Packet packet = new Packet(ATTACK);
        // The monster id travels as a short.
        packet.getWriter().writeShort(monster.entityId);
        send(packet);
    }

    private static void send(Packet packet) {
        // Delivered by calling GameServer.receive directly with the packet's type and bytes.
        GameServer.receive(packet.type, packet.toBytes());
        packet.close();
    }

    /** Applies a packet from the server to the monster it names. */
    public static void onMessage(byte type, byte[] data) throws IOException {
        Packet packet = new Packet(type, data);
        DataInputStream reader = packet.getReader();
        // Every message starts with the monster id. Unknown ids and unknown types are ignored.
        Creature monster = Creature.findEntity(reader.readShort());
        if (monster != null) {
            if (type == MONSTER_HURT) {
                // An int follows the short id; the server's layout must match.
                monster.hp = reader.readInt();
                monster.checkDelay();
            } else if (type == MONSTER_DIE) {
                monster.start();
            } else if (type == MONSTER_ATTACK) {
                monster.damage = reader.readInt();
                monster.setTarget(Player.getMyPlayer());
            }
        }
        packet.close();
    }
}

import java.io.IOException;

/*
 * STAND-IN for the game server, which is not part of this client. It runs in-process and answers
 * as the server would, each answer worked out from the message and the world: an attack on a
 * monster hurts it by a third of its full HP or kills it; every few seconds it orders a monster
 * near the player to attack the player. Nothing else of the server is here.
 */
public final class GameServer {
    private static final long ORDER_EVERY_MILLIS = 4000;
    /** How close to the player, in map pixels, a monster must be to be ordered to attack. */
    private static final int NEAR = 150;
    private static long lastOrder = System.currentTimeMillis();

    /** A packet from the client. */
    public static void receive(byte type, byte[] data) {
        try {
            Packet in = new Packet(type, data);
            short id = in.getReader().readShort();
            in.close();
            Creature monster = Creature.findEntity(id);
            if (type != Service.ATTACK || monster == null || monster.hp <= 0) {
                return;
            }
            int hp = monster.hp - Math.max(monster.maxHp / 3, 1);
            Packet out = new Packet(hp > 0 ? Service.MONSTER_HURT : Service.MONSTER_DIE);
            out.getWriter().writeShort(id);
            if (hp > 0) {
                out.getWriter().writeInt(hp);
            }
            Service.onMessage(out.type, out.toBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Runs on the client's loop: every few seconds the living monster nearest the player attacks it. */
    public static void update() throws IOException {
        long now = System.currentTimeMillis();
        Player player = Player.getMyPlayer();
        if (now - lastOrder < ORDER_EVERY_MILLIS || player == null) {
            return;
        }
        lastOrder = now;
        Creature nearest = null;
        int best = NEAR;
        for (int i = 0; i < Game.entities.size(); i++) {
            Creature monster = (Creature) Game.entities.elementAt(i);
            int distance = Creature.distance(monster.posX, monster.posY, player.x, player.y);
            if (monster.state != 0 && monster.hp > 0 && distance < best) {
                nearest = monster;
                best = distance;
            }
        }
        if (nearest != null) {
            Packet out = new Packet(Service.MONSTER_ATTACK);
            out.getWriter().writeShort(nearest.entityId);
            out.getWriter().writeInt(Math.max(nearest.maxHp / 10, 1));
            Service.onMessage(out.type, out.toBytes());
        }
    }
}

/*
 * Writes a short and a UTF string with non-ASCII letters into a typed Packet, builds a second
 * Packet from its type and bytes, and reads both values back in order.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.DataInputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class PacketTest {
    @Test
    void whatIsWrittenIsReadBack() throws IOException {
        Packet out = new Packet((byte) 9);
        out.getWriter().writeShort(300);
        out.getWriter().writeUTF("Cây búa");
        Packet in = new Packet(out.type, out.toBytes());
        out.close();
        DataInputStream reader = in.getReader();
        assertEquals(9, in.type);
        assertEquals(300, reader.readShort());
        assertEquals("Cây búa", reader.readUTF());
        in.close();
    }
}

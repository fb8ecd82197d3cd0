/*
 * Wraps a typed message around in-memory Java data streams. The one-argument constructor sets up a
 * writer over a growable buffer for an outgoing message, and the two-argument constructor sets up
 * a reader over bytes that were received. Callers write or read through getWriter or getReader,
 * then call close, and toBytes returns what has been written so far.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
    private DataInputStream reader;
    private DataOutputStream writer;
    private ByteArrayOutputStream buffer = null;
    private ByteArrayInputStream inputStream;
    public byte type;
    public final DataOutputStream getWriter() {
      return writer;
    }
    public final DataInputStream getReader() {
      return reader;
    }
    /**
     * Leaves every stream null, so both getters return null and close does nothing.
     */
    public Packet() {
      writer = null;
      inputStream = null;
      reader = null;
    }
    public Packet(byte type) {
      this.type = type;
      buffer = new ByteArrayOutputStream();
      writer = new DataOutputStream(buffer);
    }
    public Packet(byte type, byte[] data) {
      this.type = type;
      inputStream = new ByteArrayInputStream(data);
      reader = new DataInputStream(inputStream);
    }
    public final void close() {
      try {
        if (reader != null) {
          reader.close();
        }
        if (writer != null) {
          writer.close();
          return;
        }
      } catch (IOException ignored) {
      
      }
    }
    /**
     * Only packets built with the type-only constructor have a buffer. With the other constructors
     * buffer is null here.
     */
    public final byte[] toBytes() {
      return buffer.toByteArray();
    }
    /**
     * Prints the command number. For the three command numbers held in ints[1..3] it also prints
     * the payload's first byte. Any read error is ignored.
     */
    private void printIncoming(int cmd, byte[] data) {
    	try {
        var tempIS = new ByteArrayInputStream(data);
        var tempDS = new DataInputStream(tempIS);
        System.out.println(strings[ints[0]] + cmd);
        if (
          cmd == ints[1] ||
          cmd == ints[2] ||
	        cmd == ints[3]
        ) {
			System.out.println(strings[ints[4]] + tempDS.readByte());
        }
        tempIS.close();
        writer.close();
      } catch (Exception e) {
      
      }
    }  
	
	private static boolean isDifferent(int i, int a) {
		return i != a;
	}

	private static boolean isSameInt(int i, int a) {
		return i == a;
	}

	private static boolean isLessThan(int i, int a) {
		return i < a;
	}
	
	private static boolean isNotNull(Object i) {
		return i != null;
	}
	
	private static String[] strings;
	private static int[] ints;
	
	static {
		// ints must be built first, because the size and slots of strings come from it.
		initInts();
		initStrings();
	}
	
	private static void initStrings() {
		strings = new String[ints[5]];
		strings[ints[0]] = "new message in: ";
		strings[ints[4]] = "\t";
	}
	
	private static void initInts() {
		ints = new int[1 * 6];
		ints[0] = (51 ^ 20 ^ 125 ^ 101) & (10 + 119 - 52 + 114 ^ 18 + 55 + 45 + 10 ^ -1);
		ints[1] = -(136 ^ 179 ^ 96 ^ 71);
		ints[2] = -(126 ^ 99);
		ints[3] = -(118 ^ 97 ^ 124 ^ 117);
		ints[4] = 1;
		ints[5] = 2;
	}
  }

/*
 * Loads the creature types once, when getInstance is first called, in two passes over
 * creatures.txt: the first sizes Creature.archetypes from the largest type id, the second fills
 * each type from its type line and the clip, frame, sequence and attack lines after it. Image
 * sizes are kept per type so loadCreatureType can build that type's images later on demand. read
 * and numbers are shared with the map and item loaders.
 */
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Reads the game's data files, and the monster types (creatures.txt) into Creature.archetypes. The
 * art is missing: a type's images are blank placeholders of the size its data gives.
 */
public final class ResourceLoader {
    private static ResourceLoader instance;
    /** Per type: image count, width, height. */
    private final int[][] imageSizes;

    private ResourceLoader() {
        Vector lines = read("/creatures.txt", 0);
        int count = 0;
        for (int i = 0; i < lines.size(); i++) {
            String[] words = (String[]) lines.elementAt(i);
            if (words[0].equals("type")) {
                // Ids need not be contiguous: types 0 and 3 make an array of 4 whose entries 1 and
                // 2 stay null.
                count = Math.max(count, Integer.parseInt(words[1]) + 1);
            }
        }
        Creature.archetypes = new CreatureType[count];
        imageSizes = new int[count][];
        CreatureType type = null;
        Vector clips = new Vector();
        Vector frames = new Vector();
        Vector attackRows = new Vector();
        for (int i = 0; i < lines.size(); i++) {
            String[] words = (String[]) lines.elementAt(i);
            int[] v = numbers(words);
            if (words[0].equals("type")) {
                type = new CreatureType();
                // A type line has nine numbers: id, moveType, speed, range, kind, maxHealth, then
                // image count, width and height.
                Creature.archetypes[v[0]] = type;
                type.moveType = (byte) v[1];
                type.speed = (byte) v[2];
                type.range = v[3];
                type.kind = v[4];
                type.maxHealth = v[5];
                imageSizes[v[0]] = new int[] {v[6], v[7], v[8]};
                // The collectors are cleared so a type's clips, frames and attack rows never carry
                // over from the one before.
                clips.removeAllElements();
                frames.removeAllElements();
                attackRows.removeAllElements();
            } else if (words[0].equals("clip")) {
                // Lines after a type line belong to it; one before any type line fails on the null
                // type.
                Clip clip = new Clip();
                clip.x = v[0];
                clip.y = v[1];
                clip.width = v[2];
                clip.height = v[3];
                clips.addElement(clip);
                // The array is rebuilt on every line so the type always holds all its lines so
                // far.
                type.clips = new Clip[clips.size()];
                clips.copyInto(type.clips);
            } else if (words[0].equals("frame")) {
                // Five numbers a part: x offset, y offset, clip, flag, flip.
                AnimationFrame frame = new AnimationFrame();
                // Numbers past the last full group of five are ignored: twelve numbers give two
                // parts.
                int parts = v.length / 5;
                frame.offsetsX = new short[parts];
                frame.offsetsY = new short[parts];
                frame.clipIndices = new byte[parts];
                frame.flags = new byte[parts];
                frame.flips = new byte[parts];
                for (int p = 0; p < parts; p++) {
                    frame.offsetsX[p] = (short) v[p * 5];
                    frame.offsetsY[p] = (short) v[p * 5 + 1];
                    frame.clipIndices[p] = (byte) v[p * 5 + 2];
                    frame.flags[p] = (byte) v[p * 5 + 3];
                    frame.flips[p] = (byte) v[p * 5 + 4];
                }
                frames.addElement(frame);
                type.frames = new AnimationFrame[frames.size()];
                frames.copyInto(type.frames);
            } else if (words[0].equals("sequence")) {
                type.frameSequence = bytes(v);
            } else if (words[0].equals("attack")) {
                attackRows.addElement(bytes(v));
                type.attackFrames = new byte[attackRows.size()][];
                attackRows.copyInto(type.attackFrames);
            }
        }
    }

    public static ResourceLoader getInstance() {
        if (instance == null) {
            instance = new ResourceLoader();
        }
        return instance;
    }

    /** Gives the type its images: blank placeholders, as many and as large as its data says. */
    public void loadCreatureType(int typeIndex) {
        // The type id must have had a type line; otherwise its size entry is null.
        int[] size = imageSizes[typeIndex];
        Image[] images = new Image[size[0]];
        for (int i = 0; i < images.length; i++) {
            images[i] = Image.createImage(size[1], size[2]);
        }
        Creature.archetypes[typeIndex].images = images;
    }

    /**
     * The lines of a data file, each split into at most limit words (0: no limit), leaving out
     * empty lines and those that start with #.
     */
    static Vector read(String path, int limit) {
        Vector lines = new Vector();
        try {
            InputStream in = ResourceLoader.class.getResourceAsStream(path);
            String[] all = new String(in.readAllBytes(), "UTF-8").split("\n");
            in.close();
            for (int i = 0; i < all.length; i++) {
                String line = all[i].trim();
                if (line.length() > 0 && !line.startsWith("#")) {
                    // With limit 2 a line splits once, so "7 Iron sword" gives "7" and "Iron
                    // sword"; limit 0 splits at every run of blanks.
                    lines.addElement(line.split("\\s+", limit));
                }
            }
        } catch (Exception e) {
            // A file that can't be read leaves the Vector empty, so callers see no lines rather
            // than an error.
            e.printStackTrace();
        }
        return lines;
    }

    /** The numbers after a line's first word. */
    static int[] numbers(String[] words) {
        // Every word after the first must be a whole number, or parseInt throws.
        int[] values = new int[words.length - 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = Integer.parseInt(words[i + 1]);
        }
        return values;
    }

    private static byte[] bytes(int[] values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Values outside -128 to 127 wrap round.
            result[i] = (byte) values[i];
        }
        return result;
    }
}

/*
 * Simulates and draws one world creature. updateBehavior advances it one tick at a time: it checks
 * the archetype and frame, delivers any pending hit, and branches on state (idle, wandering
 * through updatePhysics, the approach-strike-return attack, falls, timed waits through
 * updateState, table-driven frames, and the flight). It then follows links in updateMovement2.
 * draw, paint, paintFrames and paintBottomEffects render the currentFrame, sequenceIndex and
 * facing that the ticks leave behind. Per-type data comes from the shared archetypes array, and
 * thresholds, frames and state numbers come from fixed constants slots. The static initializer
 * fills those slots before it builds three frame tables.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Per-instance position, combat and animation state. The static block below builds three jagged
 * byte tables that every instance shares.
 *
 * A game character with its animations, health bar and status icons.
 *
 * A world entity driven one tick at a time by updateBehavior. Its per-type data is
 * archetypes[typeIndex], which is read without its own bounds check. An out-of-range typeIndex
 * ends each tick in the catch at the bottom of updateBehavior.
 */
public final class Creature extends GameObject {
    /** X position */
    public int posX;
    /**
     * Y position for rendering
     *
     * A larger posY is lower: falls add positive speed, the floor test stops at targetY, and the
     * bottom edge is a maximum.
     */
    public int posY;
    /** Index into Player.yOffsets */
    private byte bobIndex;
    /**
     * Selects the enabled animation and strike paths. While it is false, the image-bounds gate at
     * the top of updateBehavior applies.
     */
    public boolean enabled;
    /**
     * Only the sign is read. In state 3 a negative value runs the built-in chase and strike; zero
     * or positive hands the state to updateMovement.
     */
    private short effectId;
    /**
     * Status whose label is shown above the actor
     *
     * The aim value passed with enabled shots. Grounded shots pass facing2 instead.
     */
    public short statusLabel;
    /**
     * Bounce lock for the state-1 flight. It is set to constants[17] when the creature touches a
     * tile whose flags carry the constants[5] bit, then counted down by constants[4] each tick. No
     * new bounce happens until it is back at zero. start, updateState and the active2 override in
     * updatePhysics clear it, so a fresh flight can bounce on its first contact.
     */
    private int cooldown;
    /**
     * This is static, so one value is shared by every Creature instance rather than tracked per
     * creature.
     *
     * Static, so one delay covers every monster. Idle states end only after
     * System.currentTimeMillis() reaches idleStartMillis + idleDelayMillis, both in milliseconds.
     */
    private static long idleDelayMillis;
    /**
     * A position inside frameSequence or an attackFrames row, not inside images. Every increment is
     * followed by a wrap check before the array is read.
     */
    private int frameIndex;
    private Creature linkedMob;
    /**
     * This initializer reads constants, which depends on the static block having run. The JVM
     * always finishes class initialization before an instance is constructed.
     *
     * Index into archetypes
     *
     * Indexes archetypes and keys most per-type branches, which compare it against entries of
     * constants.
     */
    public int typeIndex = constants[4];
    public Player currentTarget;
    /** Sprite height */
    public int height;
    /**
     * Start time of the timed animation
     *
     * For types constants[63] and constants[64] in state 1, the state changes only after more than
     * 1200 ms have passed since this time.
     */
    private long elapsedMillis;
    /** Position in the animation sequence of the archetype */
    private int sequenceIndex;
    /**
     * Current animation frame
     *
     * An index into the archetype's images. For a grounded monster, the gate at the top of
     * updateBehavior requires it to be inside images and to point at a non-null image, or the tick
     * does nothing.
     */
    private int currentFrame;
    /**
     * Set while the anchor is in state constants[4] or constants[7] and posX is at least range
     * left of targetX. While set it forces facing to constants[4] on every moveType 4 tick. It is
     * cleared only when the anchor leaves those two states, so the forced facing lasts until then,
     * even after the creature is back inside range.
     */
    private boolean hitLeft;
    /** Maximum health */
    public int maxHp;
    public int maxHealth;
    /**
     * Row of the archetype's attackFrames played by updateMovement and updateTracking. Only
     * setAttack writes it. Both methods copy it into animDirection before reading, so the bounds
     * check and the frame read use the same row.
     */
    private byte attackRow;
    /**
     * targetX is the anchor of the range leash and the horizontal goal of the return phase.
     */
    public int targetX;
    /**
     * Counterpart of hitLeft. It is set when posX is at least range right of targetX while the
     * anchor is in state constants[4] or constants[7], and it forces facing constants[54]. Each
     * branch that sets one flag clears the other, so the two are never set together.
     */
    private boolean hitRight;
    /**
     * targetY is the floor that ends the state-6 fall, the vertical anchor of the return phase, and
     * the ground line for some strike effects.
     */
    public int targetY;
    public short battleNumber;
    /**
     * Draws the cycling icon set in draw, stops every movement step in updatePhysics and in the
     * state-3 approach and return, and makes updatePhysics reset currentFrame. The state-1 flight
     * clears it on every tick.
     */
    public boolean dying;
    private Vector storedTrigger;
    /**
     * Dispatch key for updateBehavior, which handles the values 1 to 9. A state of zero ends the
     * tick before any branch runs, and isBlocked also hides a creature whose state is zero. The
     * constructor ignores its state argument for five listed types.
     */
    public int state;
    /**
     * Like dying, it blocks movement in updatePhysics and in the state-3 steps, and makes
     * updatePhysics reset currentFrame. draw shows one of two alternating icons while it is set.
     * The state-1 flight clears it.
     */
    public boolean frozen;
    /**
     * Passed unchanged to every takeHit call and every enemy-aimed Projectile.fire call. This
     * class never writes it.
     */
    public int direction;
    public short subState;
    /**
     * This is public and static, so any code can replace the shared Vector. Every Creature then
     * sees the new one.
     */
    public static Vector effectList;
    /**
     * Effect made by the most recent constructor call for type constants[59]. Each such call
     * replaces it and sets Effect.owner to the new creature, while the earlier Effect stays in
     * effectList.
     */
    private static Effect sharedEffect;
    private MapPoint attachment;
    private byte stepIndex;
    /**
     * Chooses the health-bar colour in getStatus and is not otherwise read here.
     */
    public int level;
    private int offset;
    private int lineIndex;
    /**
     * The target when animDirection is zero. Pending-hit delivery clears it, so it must be set again
     * before the next approach that aims at it.
     */
    private Player enemy;
    /**
     * Fixed slots of this shared table supply frame numbers, thresholds, divisors and state
     * numbers. Every slot used must be filled before the first Creature is built.
     */
    private static int[] constants;
    private long lastStateTime;
    /**
     * Pending-hit flag. setTarget sets it. At the start of any tick whose state is not
     * constants[3], a set flag makes enemy take the hit and is then cleared. Strike paths that
     * deal or launch their hit themselves clear it, so the start-of-tick step does not deliver a
     * second hit.
     */
    public boolean attacked;
    /**
     * Shows an icon in draw and makes updatePhysics return before any movement. It also blocks the
     * approach and return moves of state 3. The state-1 flight clears it.
     */
    public boolean airborne;
    /**
     * Drives the ring of cycling icons in draw. The state-1 flight clears it.
     */
    public boolean finished;
    public static Player player;
    private int animGroup = constants[4];
    private Player storedTarget;
    /**
     * Vertical direction for moveType 4 and 5 wandering: constants[4] moves toward larger posY
     * (down) and constants[54] toward smaller (up). It flips at the band edges around targetY. The
     * constructor starts it at constants[4].
     */
    private int facingY;
    /**
     * Amount handed to takeHit and Projectile.fire. This class never changes it.
     */
    public int damage;
    public boolean visible;
    /**
     * Read only by pickStateFrame, one row per type counted from constants[55], so the row is
     * typeIndex - constants[55].
     */
    private static byte[][] frameTableA;
    /**
     * Read only by pickIdleFrame, with the same row numbering from constants[55].
     */
    private static byte[][] frameTableB;
    public int superTypeIndex;
    /**
     * This is static and shared. Its length and contents are set outside this class.
     *
     * Type definitions
     *
     * Per-type data indexed by typeIndex. A null entry or null images makes every tick of that
     * type do nothing.
     */
    public static CreatureType[] archetypes;
    private int countdown;
    /**
     * More than a vertical speed. In state 3 it is the phase flag: zero is the approach and
     * constants[4] the return. In states 2 and 4 it counts ticks, and in states 6 and 1 it is the
     * fall speed added to posY each tick. setTarget and init clear it before state 3 begins.
     */
    public int velocityY;
    public Player linkedNpc;
    /**
     * Read only by readTable, which the state-1 out-of-bounds reset uses for types from
     * constants[55] upward.
     */
    private static byte[][] frameTableC;
    /**
     * When true, the monster removes itself from Game.entities at the end of any tick that
     * finishes with hp at zero or below.
     */
    public boolean removeOnDeath;
    private boolean directed;
    /**
     * Error prefixes printed by the catch blocks of draw, paint, paintFrames and
     * paintBottomEffects. loadStrings fills it before any instance exists.
     */
    private static String[] labelNames;

    // Builds the static byte tables from the constant pool.
    static {
        // Must come first. Every later statement here, and every instance field initializer, reads
        // constants.
        loadConstants();
        // loadStrings sizes and indexes labelNames through constants, so it has to run after
        // loadConstants.
        loadStrings();
        // Created here, before any constructor runs, because the constructor for type
        // constants[59] appends its Effect to this shared Vector.
        effectList = new Vector();
        // Outer array for frameTableB with constants[0] slots. Every slot index written below, up
        // to constants[53], must be smaller than that, or the block throws during class
        // initialization. A slot that is never assigned stays null.
        byte[][] rows = new byte[constants[0]][];
        int slot = constants[1];
        // Each row is a fresh byte array, and Java fills new arrays with zeros. Only the positions
        // listed get non-zero values, and every other position reads as zero. The casts keep just
        // the low eight bits of each stored constant.
        byte[] row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        row[constants[3]] = (byte) constants[7];
        // The row is stored by slot number, so rows can be filled in any order. The local slot is
        // reused as the target index for the next row.
        rows[slot] = row;
        // A one-element row whose entry stays zero. For a type that pickIdleFrame does not
        // exclude, any index wraps to that entry and yields zero on every tick.
        rows[constants[4]] = new byte[constants[4]];
        slot = constants[5];
        row = new byte[constants[8]];
        row[constants[1]] = (byte) constants[5];
        row[constants[4]] = (byte) constants[5];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[3];
        row[constants[6]] = (byte) constants[3];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[3];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        rows[slot] = row;
        slot = constants[2];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        rows[slot] = row;
        slot = constants[6];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        rows[slot] = row;
        rows[constants[7]] = new byte[constants[4]];
        slot = constants[9];
        row = new byte[constants[7]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[3];
        row[constants[5]] = (byte) constants[2];
        row[constants[3]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[6];
        row[constants[6]] = (byte) constants[6];
        rows[slot] = row;
        rows[constants[8]] = new byte[constants[4]];
        slot = constants[10];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        rows[slot] = row;
        slot = constants[11];
        row = new byte[constants[6]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[3];
        row[constants[2]] = (byte) constants[2];
        rows[slot] = row;
        slot = constants[12];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        rows[slot] = row;
        slot = constants[13];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[2];
        row[constants[4]] = (byte) constants[6];
        row[constants[5]] = (byte) constants[7];
        rows[slot] = row;
        rows[constants[14]] = new byte[constants[4]];
        slot = constants[15];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        rows[slot] = row;
        slot = constants[16];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        rows[slot] = row;
        slot = constants[17];
        row = new byte[constants[7]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[3];
        row[constants[5]] = (byte) constants[2];
        row[constants[3]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[6];
        row[constants[6]] = (byte) constants[6];
        rows[slot] = row;
        slot = constants[18];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[19];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[20];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[7];
        row[constants[5]] = (byte) constants[9];
        row[constants[3]] = (byte) constants[8];
        rows[slot] = row;
        slot = constants[21];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[22];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[23];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[24];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        row[constants[3]] = (byte) constants[7];
        rows[slot] = row;
        slot = constants[25];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[26];
        row = new byte[constants[2]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[27];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[28];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[29];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[30];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        rows[constants[31]] = new byte[constants[4]];
        rows[constants[32]] = new byte[constants[4]];
        rows[constants[33]] = new byte[constants[4]];
        rows[constants[34]] = new byte[constants[4]];
        slot = constants[35];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        rows[slot] = row;
        rows[constants[36]] = new byte[constants[4]];
        rows[constants[37]] = new byte[constants[4]];
        slot = constants[38];
        // Rows from here on leave positions constants[1] and constants[4] unwritten, so those two
        // positions read as zero. The written positions hold constants[4] twice, then constants[5]
        // twice.
        row = new byte[constants[7]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        rows[slot] = row;
        slot = constants[39];
        // The longest row in this table, with constants[11] entries. Its eight written positions
        // hold constants[4], constants[5], constants[3] and constants[2], each twice, after the
        // two zero positions.
        row = new byte[constants[11]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        row[constants[8]] = (byte) constants[2];
        row[constants[10]] = (byte) constants[2];
        rows[slot] = row;
        // From this slot through constants[51], every row repeats the same six-write shape, and
        // each slot still gets its own new array, so changing one row at run time would not change
        // the others.
        slot = constants[40];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[41];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        // The last two slots of frameTableB get rows of length constants[5] with only position
        // constants[4] set. Slot constants[53] is the highest index written, which is why the
        // outer length constants[0] must exceed it.
        slot = constants[52];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        rows[slot] = row;
        slot = constants[53];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        rows[slot] = row;
        // The field is assigned only after every slot of this table has been stored, so code that
        // reads frameTableB sees the whole table. The local rows is then reused for the next
        // table, which does not affect this one.
        frameTableB = rows;
        // frameTableC gets constants[53] slots, so its valid slots run up to one below that. The
        // last row written below is at constants[52].
        rows = new byte[constants[53]][];
        slot = constants[1];
        // Slots constants[1] through constants[51] of frameTableC all get this same six-write
        // shape, so readTable gives each of those types the same cycle by tick, with zeros at
        // positions constants[1] and constants[4].
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[4];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[5];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[3];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[2];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[6];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[7];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[9];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[8];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[10];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[11];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[12];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[13];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[14];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[15];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[16];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[17];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[18];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[19];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[20];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[21];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[22];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[23];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[24];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[25];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[26];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[27];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[28];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[29];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[30];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[31];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[32];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[33];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[34];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[35];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[36];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[37];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[38];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[39];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[40];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[41];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        // The final frameTableC slot is a one-element zero row, so readTable returns zero for that
        // type whatever the tick.
        rows[constants[52]] = new byte[constants[4]];
        // The fields are assigned in the order frameTableB, frameTableC, frameTableA. Class
        // initialization completes only after all three are set, so no other class sees one
        // without the others.
        frameTableC = rows;
        // This is a fresh outer array. frameTableC keeps its own reference, so the stores below do
        // not touch it.
        rows = new byte[constants[53]][];
        // frameTableA opens with a five-write row. The same shape reappears at slots constants[9],
        // constants[8], constants[10] and constants[12]. Its entry at position constants[2] is
        // constants[4], the value that state 9 waits for before it moves to state constants[8].
        slot = constants[1];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        rows[slot] = row;
        // Rows of length constants[1] get no writes. pickStateFrame on one of them yields either a
        // zero entry or, if the row is empty, the constants[1] from its catch.
        rows[constants[4]] = new byte[constants[1]];
        rows[constants[5]] = new byte[constants[1]];
        rows[constants[3]] = new byte[constants[1]];
        rows[constants[2]] = new byte[constants[1]];
        rows[constants[6]] = new byte[constants[1]];
        rows[constants[7]] = new byte[constants[1]];
        slot = constants[9];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        rows[slot] = row;
        slot = constants[8];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        rows[slot] = row;
        slot = constants[10];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        rows[slot] = row;
        rows[constants[11]] = new byte[constants[1]];
        slot = constants[12];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        rows[slot] = row;
        rows[constants[13]] = new byte[constants[1]];
        rows[constants[14]] = new byte[constants[1]];
        rows[constants[15]] = new byte[constants[1]];
        rows[constants[16]] = new byte[constants[1]];
        rows[constants[17]] = new byte[constants[1]];
        rows[constants[18]] = new byte[constants[1]];
        rows[constants[19]] = new byte[constants[1]];
        rows[constants[20]] = new byte[constants[1]];
        rows[constants[21]] = new byte[constants[1]];
        rows[constants[22]] = new byte[constants[1]];
        rows[constants[23]] = new byte[constants[1]];
        rows[constants[24]] = new byte[constants[1]];
        rows[constants[25]] = new byte[constants[1]];
        rows[constants[26]] = new byte[constants[1]];
        rows[constants[27]] = new byte[constants[1]];
        rows[constants[28]] = new byte[constants[1]];
        rows[constants[29]] = new byte[constants[1]];
        rows[constants[30]] = new byte[constants[1]];
        rows[constants[31]] = new byte[constants[1]];
        rows[constants[32]] = new byte[constants[1]];
        rows[constants[33]] = new byte[constants[1]];
        rows[constants[34]] = new byte[constants[1]];
        rows[constants[35]] = new byte[constants[1]];
        rows[constants[36]] = new byte[constants[1]];
        rows[constants[37]] = new byte[constants[1]];
        rows[constants[38]] = new byte[constants[1]];
        rows[constants[39]] = new byte[constants[1]];
        rows[constants[40]] = new byte[constants[1]];
        rows[constants[41]] = new byte[constants[1]];
        // From this slot through constants[51], the rows repeat the six-write shape used in
        // frameTableC. Each slot still gets its own new array.
        slot = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        slot = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        rows[slot] = row;
        // The last slot is a one-element zero row, written before the table is published, like the
        // final slot of frameTableC.
        rows[constants[52]] = new byte[constants[4]];
        frameTableA = rows;
    }

	/**
	 * Facing direction
	 *
	 * Read at construction, which requires the constants table to be filled already.
	 *
	 * Requires constants to be filled before any Creature is built. During play only two values are
	 * written: constants[4] when the target is to the right, and constants[54] otherwise.
	 */
	public int facing = constants[4];

	/**
	 * Sprite width
	 *
	 * Effect origins use spriteWidth / constants[5] and height / constants[5] as offsets from posX and
	 * posY, so both must be set before the monster strikes.
	 */
	public int spriteWidth;

	public Player anchor;

	public boolean active2;

	public short entityId;

	public boolean active3;

	public static Player context;

	/**
	 * Current health
	 *
	 * Zero or below forces the death state unless entityId equals constants[54]. With
	 * removeOnDeath set, it also removes the monster from Game.entities. The state-1
	 * out-of-bounds reset refills it from getType().maxHealth.
	 */
	public int hp;

	/**
	 * Draws the actor with its health bar and status icons.
	 *
	 * @param g the renderer to draw with
	 */
	public final void draw(Renderer g) {

		// This outer try covers everything, including a null images array, a bad frame index and a
		// null local player. Its catch prints labelNames[constants[5]] and the stack, and the
		// creature is simply missing from this frame.
		try {
			// isBlocked returns true only when the creature is inside the view, its archetype
			// exists, its non-enabled frame passes the image checks and its state is non-zero.
			// Nothing at all is drawn otherwise, not even the icons.
			if (isNonZero(isBlocked() ? 1 : 0)) {
				// drawY is a local copy, so the bob offset below shifts only what is drawn and
				// never moves posY.
				int drawY = posY;

				// Step through the vertical offsets for some entity types
				if (!notEqual(this.typeIndex, constants[148]) || !notEqual(this.typeIndex, constants[149]) || !notEqual(this.typeIndex, constants[150]) || isEqual(this.typeIndex, constants[151])) {
					// bobIndex is a byte and wraps back to constants[1] once it passes the last
					// yOffsets index, so it stays a valid index.
					bobIndex += constants[4];
					if (isGreater(bobIndex, Player.yOffsets.length - constants[4])) {
						bobIndex = (byte) constants[1];
					}
				}

				// Apply vertical offset
				if (isGreater(bobIndex, constants[54])) {
					// bobIndex starts at constants[54] in the constructor, and moveType 4
					// wandering sets it back there. No offset applies until the four bobbing types
					// above have stepped it to index zero or more.
					drawY += Player.yOffsets[bobIndex];
				}

				// isBlocked has already rejected a null entry, so this read is non-null here. Its
				// images array may still be null for an enabled creature, which throws at the
				// first image access below.
				CreatureType animType = archetypes[typeIndex];

				// Initialize dimensions if not set
				if (isZero(enabled ? 1 : 0)) {
					// Sizes are read once from the first image and kept while non-zero. enabled
					// actors instead get constants[41] on every draw.
					if (isZero(spriteWidth)) spriteWidth = Renderer.imageWidth(animType.images[constants[1]]);
					if (isZero(height)) height = Renderer.imageHeight(animType.images[constants[1]]);
				} else {
					spriteWidth = constants[41];
					height = constants[41];
				}

				// paintBody is called before the sprite and paintOverlay after it, both with the
				// bobbed drawY, so their output lands under and over the creature image.
				paintBody(g, this.posX, drawY, constants[1]);

				// Draw the sprite based on current frame
				try {
					// A positive facing draws the image as authored. Zero or negative facing
					// mirrors it with transform constants[5].
					int flipMode = isPositive(facing) ? constants[1] : constants[5];

					// Type constants[152] is never mirrored, whatever its facing.
					if (isEqual(this.typeIndex, constants[152])) flipMode = constants[1];

					// Timed animation with a shrinking sprite
					if (!(notEqual(this.typeIndex, constants[63]) && !isEqual(this.typeIndex, constants[64])) && isEqual(state, constants[4])) {
						// Types constants[63] and constants[64] in state 1 draw a sprite that
						// shrinks with the time since elapsedMillis: full height before 400 ms,
						// height * constants[3] / constants[6] before 800 ms, height /
						// constants[3] before 1200 ms, and nothing after that. At 500 ms, for
						// example, the second call runs. updateBehavior moves these types out of
						// state 1 once 1200 ms have passed.
						long currentTime = System.currentTimeMillis();

						if (isNegative(compareLong(currentTime - elapsedMillis, 400L))) {
							g.drawRegion(animType.images[currentFrame], constants[1], constants[1],
									Renderer.imageWidth(animType.images[currentFrame]),
									Renderer.imageHeight(animType.images[currentFrame]),
									flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
						}
						else if (isNegative(compareLong(currentTime - elapsedMillis, 800L))) {
							g.drawRegion(animType.images[currentFrame], constants[1], constants[1],
									Renderer.imageWidth(animType.images[currentFrame]),
									Renderer.imageHeight(animType.images[currentFrame]) * constants[3] / constants[6],
									flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
						}
						else if (isNegative(compareLong(currentTime - elapsedMillis, 1200L))) {
							g.drawRegion(animType.images[currentFrame], constants[1], constants[1],
									Renderer.imageWidth(animType.images[currentFrame]),
									Renderer.imageHeight(animType.images[currentFrame]) / constants[3],
									flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
						}

						// An icon chosen by Game.tick % constants[8] is drawn over the shrinking
						// sprite: constants[153] below constants[5], constants[154] below
						// constants[2], constants[155] below constants[7], and no icon for the
						// phases above that.
						if (isLess(Game.tick % constants[8], constants[5])) {
							Icons.draw(g, constants[153], this.posX, drawY, constants[1], DrawConstants.defaultAnchor);
						}
						else if (isLess(Game.tick % constants[8], constants[2])) {
							Icons.draw(g, constants[154], this.posX, drawY, constants[1], DrawConstants.defaultAnchor);
						}
						else if (isLess(Game.tick % constants[8], constants[7])) {
							Icons.draw(g, constants[155], this.posX, drawY, constants[1], DrawConstants.defaultAnchor);
						}
					}
					else {
						// Enabled creatures are built from rectangular parts cut out of
						// images[constants[1]], using frames and clips, instead of whole images. A
						// null frames array draws nothing here.
						if (isNonZero(enabled ? 1 : 0)) {
							// Draw frame animation
							if (isNotNull(getType().frames)) {
								// Types below constants[147] draw every part of
								// frames[currentFrame] with no flag filter and no sequence step.
								// Their currentFrame comes from the tick code. Later types step
								// their own frame sequence and split the parts into two layers.
								if (isLess(typeIndex, constants[147])) {
									AnimationFrame frame = getType().frames[currentFrame];
									// offsetsX fixes the part count. clipIndices and offsetsY are
									// read at the same index, so they must be at least that long,
									// or the loop throws into the inner catch.
									for (int i = constants[1]; !isAtLeast(i, frame.offsetsX.length); i++) {
										// Get the current frame's subImage
										int clipIndex = frame.clipIndices[i];
										Clip subImage = getType().clips[clipIndex];

										if (isPositive(facing)) {
											// Facing right draws the part as authored at posX +
											// offset with anchor constants[21]. Facing left
											// mirrors it, subtracts the offset and uses anchor
											// constants[25]. Both lift the part by constants[4].
											g.drawRegion(getType().images[constants[1]], subImage.x, subImage.y, subImage.width, subImage.height, constants[1], this.posX + frame.offsetsX[i], drawY + frame.offsetsY[i] - constants[4], constants[21]);
										} else {
											// Draw flipped image
											g.drawRegion(getType().images[constants[1]], subImage.x, subImage.y, subImage.width, subImage.height, constants[5], this.posX - frame.offsetsX[i], drawY + frame.offsetsY[i] - constants[4], constants[25]);
										}
									}
								} else {
									try {
										// Advance the animation
										if (isZero(Game.tick % constants[5]) && notEqual(state, constants[3])) {
											// The sequence steps every constants[5] ticks and
											// holds still in state constants[3], so an attacking
											// creature keeps its pose. sequenceIndex is shared
											// with paintFrames.
											sequenceIndex += constants[4];
											// sequenceIndex wraps to the start of the sequence after
											// its last entry.
											if (isGreater(sequenceIndex, getType().frameSequence.length - constants[4])) {
												sequenceIndex = constants[1];
											}
											currentFrame = getType().frameSequence[sequenceIndex];
										}

										// Here currentFrame comes from frameSequence, so every
										// sequence entry must be a valid index into frames, or the
										// inner catch reports the type.
										AnimationFrame frame = getType().frames[currentFrame];

										for (int i = constants[1]; !isAtLeast(i, frame.offsetsX.length); i++) {
											// Parts whose flags entry is zero are skipped.
											if (!isNonZero(frame.flags[i])) continue;

											int clipIndex = frame.clipIndices[i];

											// Get the current frame's subImage
											Clip subImage = getType().clips[clipIndex];

											// The source rectangle is copied into locals so the
											// clamps below can change it without touching the
											// shared Clip.
											int srcX = subImage.x;
											int srcY = subImage.y;
											int tWidth = subImage.width;
											int tHeight = subImage.height;
											int xOffset = frame.offsetsX[i];
											int yOffset = frame.offsetsY[i];
											// transform starts as constants[1], the as-authored
											// value, and only the flips entry or the facing rule
											// below changes it.
											int transform = constants[1];

											// Ensure we don't exceed image boundaries
											if (isGreater(srcX, getType().images[constants[1]].getWidth())) {
												srcX = constants[1];
											}
											if (isGreater(srcY, getType().images[constants[1]].getHeight())) {
												srcY = constants[1];
											}

											// Trims the part so it ends at the sheet edge. With
											// sheet width 64, srcX 56 and tWidth 16, tWidth
											// becomes 8. The origin clamp runs first so this uses
											// the final srcX.
											if (isGreater(srcX + tWidth, getType().images[constants[1]].getWidth())) {
												tWidth = getType().images[constants[1]].getWidth() - srcX;
											}
											if (isGreater(srcY + tHeight, getType().images[constants[1]].getHeight())) {
												tHeight = getType().images[constants[1]].getHeight() - srcY;
											}

											// Apply transformations based on flags
											if (isEqual(frame.flips[i], constants[4])) {
												// Flip horizontally
												transform = constants[5]; // Horizontal flip
											}

											// Facing exactly constants[4] mirrors the whole
											// figure. A part already flipped is drawn as authored
											// and shifted by its width, and an unflipped part is
											// flipped and placed at -(xOffset + tWidth), so
											// xOffset 4 with tWidth 10 gives -14. Any other facing
											// leaves the parts as authored.
											if (isEqual(facing, constants[4])) {
												if (isEqual(transform, constants[5])) { // Flip
													transform = constants[1];
													xOffset += tWidth;
												} else {
													transform = constants[5];
													xOffset = -(xOffset + tWidth);
												}
											}

											// Parts are placed from posY, not drawY, so the bob
											// offset does not move this layer. The anchor is
											// constants[1].
											g.drawRegion(getType().images[constants[1]], srcX, srcY, tWidth, tHeight, transform, this.posX + xOffset, this.posY + yOffset, constants[1]);
										}
									} catch (Exception e) {
										// Errors in this layer print the trace plus
										// labelNames[constants[1]] and the type.
										// paintBottomEffects still runs afterwards, because the
										// catch ends inside the branch.
										e.printStackTrace();
										System.err.println(labelNames[constants[1]] + this.typeIndex);
									}
									// The zero-flag parts are drawn after the flagged ones, from
									// the same currentFrame, through paintBottomEffects.
									paintBottomEffects(g);
								}
							}
						} else {
							if (isEqual(typeIndex, constants[55]) && notEqual(state, constants[8])) {
								g.drawRegion(animType.images[currentFrame], constants[1], constants[1],
										Renderer.imageWidth(animType.images[currentFrame]),
										Renderer.imageHeight(animType.images[currentFrame]),
										flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
							} else {
								g.drawRegion(animType.images[currentFrame], constants[1], constants[1],
										Renderer.imageWidth(animType.images[currentFrame]),
										Renderer.imageHeight(animType.images[currentFrame]),
										flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
							}
						}
					}
					paintOverlay(g, this.posX, drawY, constants[1]);
				} catch (Exception e) {
					// Print where painting failed
					for (StackTraceElement element : e.getStackTrace()) {
						// Each stack frame is printed with the labelNames[constants[4]] prefix.
						// Drawing then continues with the health bar, so a broken sprite still
						// shows its bar and icons.
						System.out.println(labelNames[constants[4]] + element);
					}
				}

				// Health bar rendering
				int yPos = drawY;
				// The bar appears only for the actor the local player has selected, matched by
				// equals, and never in state constants[4]. A null result from getMyPlayer throws
				// into the outer catch and skips all the icons below.
				if (isNotNull(Player.getMyPlayer().selectedActor) && isNonZero(Player.getMyPlayer().selectedActor.equals(this) ? 1 : 0) && notEqual(state, constants[4])) {
					// This is the selected unit - draw its health bar
					if (isNonZero(enabled ? 1 : 0)) {
						// Enabled bar: barWidth starts from spriteWidth, which the code above has
						// just set to constants[41] for enabled creatures.
						int fullHp = this.maxHp;
						if (isLess(fullHp, hp)) fullHp = hp;
						// fullHp is the larger of the two health values, so the percentage stays
						// within 0..100 when hp is not negative. For example, maxHp 80 and hp 40
						// give 50. The long product keeps 100*hp from overflowing. If both
						// values are zero the division throws, and the outer catch skips the rest
						// of this draw.
						int percent = (int)(100L*hp/fullHp);
						int barWidth = spriteWidth;
						// constants[2] is the thin bar height. The condition below swaps in
						// constants[7] and widens the bar by half.
						int barHeight = constants[2];
						// Inside this branch enabled is set, so this condition always holds and
						// the enabled bar is always the taller, wider variant.
						if (!notEqual(statusLabel, constants[4]) || !notEqual(statusLabel, constants[5]) || !notEqual(statusLabel, constants[3]) || isNonZero(enabled ? 1 : 0)) {
							barHeight = constants[7];
							// Worked example: spriteWidth 40 becomes 40 + 20 = 60, then 62 with
							// the two border pixels added next.
							barWidth += barWidth/constants[5];
						}
						barWidth += 2;	// width of statusbar
						// The filled width is barWidth scaled by the percentage. It is never
						// narrower than constants[5], even at zero health.
						int filledWidth = barWidth*percent/constants[60];
						if (isLess(filledWidth, constants[5])) filledWidth = constants[5];

						// Raise the health bar for some entity types
						if (!notEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
							yPos = drawY - constants[21];
						}

						// Types constants[94] and constants[121] show icon constants[157] at the
						// bar position in place of a bar.
						if (!(notEqual(this.typeIndex, constants[94]) && notEqual(this.typeIndex, constants[121]))) {
							Icons.draw(g, constants[157], this.posX, yPos-height, constants[1], constants[34]);
						} else {
							// The bar is a background fill, then a health fill of filledWidth in
							// the level colour from getStatus, then a border. All three start
							// barWidth / constants[5] + constants[4] left of posX and
							// constants[13] above the sprite top.
							g.setColor(constants[156]);  // background
							g.fillRect(this.posX - barWidth/constants[5] -constants[4], yPos-height -constants[13], barWidth, barHeight);
							g.setColor(getStatus());  // health part
							g.fillRect(this.posX - barWidth/constants[5] -constants[4], yPos-height -constants[13], filledWidth, barHeight);
							g.setColor(constants[1]);  // border
							g.drawRect(this.posX -barWidth/constants[5] -constants[4], yPos-height -constants[13], barWidth, barHeight);
						}
					} else {
						// Non-enabled bar: the percentage rule is the same, and a zero fullHp
						// again throws into the outer catch.
						int fullHp = this.maxHp;
						if (isLess(fullHp, hp)) fullHp = hp;
						int percent = (int)(100L*hp/fullHp);
						int barWidth = spriteWidth;
						// Only on the non-enabled path do types above constants[93] start from
						// half the sprite width.
						if (isGreater(typeIndex , constants[93] )) barWidth = spriteWidth / constants[5];
						int barHeight = constants[2];
						// On this path only statusLabel 1, 2 or 3 gives the wider, taller variant,
						// since enabled is false here. For a type at or below constants[93] with
						// spriteWidth 40, statusLabel 2 gives 40 + 20 + 2 = 62, while statusLabel
						// 0 gives 40 + 2 = 42.
						if (!notEqual(statusLabel, constants[4]) || !notEqual(statusLabel, constants[5]) || !notEqual(statusLabel, constants[3]) || isNonZero(enabled ? 1 : 0)) {
							barHeight = constants[7];
							barWidth += barWidth/constants[5];
						}
						barWidth += 2;	// width of statusbar
						int filledWidth = barWidth*percent/constants[60];
						if (isLess(filledWidth, constants[5])) filledWidth = constants[5];

						// Raise the health bar for some entity types
						if (!notEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
							yPos = drawY - constants[21];
						}

						if (!(notEqual(this.typeIndex, constants[94]) && notEqual(this.typeIndex, constants[121]))) {
							Icons.draw(g, constants[157], this.posX, yPos-height, constants[1], constants[34]);
						} else {
							g.setColor(constants[156]);  // background
							g.fillRect(this.posX - barWidth/constants[5] -constants[4], yPos-height -constants[13], barWidth, barHeight);
							g.setColor(getStatus());  // health part
							g.fillRect(this.posX - barWidth/constants[5] -constants[4], yPos-height -constants[13], filledWidth, barHeight);
							g.setColor(constants[1]);  // border
							g.drawRect(this.posX -barWidth/constants[5] -constants[4], yPos-height -constants[13], barWidth, barHeight);
						}
					}

					// Draw status label above health bar
					if (isPositive(statusLabel)) {
						// A positive statusLabel indexes Texts.statusLabels, so it must be a valid
						// index there. Only 1 and 2 (primary font) and 3 (secondary font) draw
						// text. Other positive values draw no text but still place the active3
						// icon at the label height.
						if (isEqual(statusLabel, constants[4])) {
							GameFont.primary.drawString(g, Texts.statusLabels[statusLabel], this.posX,
									yPos-height -constants[27], constants[5], GameFont.defaultAnchor);
						} else if (isEqual(statusLabel, constants[5])) {
							GameFont.primary.drawString(g, Texts.statusLabels[statusLabel], this.posX,
									yPos-height -constants[27], constants[5], GameFont.defaultAnchor);
						} else if (isEqual(statusLabel, constants[3])) {
							GameFont.secondary.drawString(g, Texts.statusLabels[statusLabel], this.posX,
									yPos-height -constants[27], constants[5], GameFont.defaultAnchor);
						}

						// With a label, the active3 icon sits constants[29] above the bar line.
						// Without one it sits constants[16] above.
						if (isNonZero(active3 ? 1 : 0)) {
							Icons.draw(g, constants[158], this.posX, yPos-height -constants[29], constants[1], constants[34]);
						}
					} else if (isNonZero(active3 ? 1 : 0)) {
						Icons.draw(g, constants[158], this.posX, yPos-height -constants[16], constants[1], constants[34]);
					}
				} else if (isPositive(statusLabel)) {
					// Unselected creatures show only the label and the active3 icon, measured from
					// drawY instead of the bar's yPos.
					if (isEqual(statusLabel, constants[4])) {
						GameFont.primary.drawString(g, Texts.statusLabels[statusLabel], this.posX,
								drawY-height -constants[21], constants[5], GameFont.defaultAnchor);
					} else if (isEqual(statusLabel, constants[5])) {
						GameFont.primary.drawString(g, Texts.statusLabels[statusLabel], this.posX,
								drawY-height -constants[21], constants[5], GameFont.defaultAnchor);
					} else if (isEqual(statusLabel, constants[3])) {
						GameFont.secondary.drawString(g, Texts.statusLabels[statusLabel], this.posX,
								drawY-height -constants[21], constants[5], GameFont.defaultAnchor);
					}
					if (isNonZero(active3 ? 1 : 0)) {
						Icons.draw(g, constants[158], this.posX, drawY-height -constants[23], constants[1], constants[34]);
					}
				} else {
					if (isNonZero(active3 ? 1 : 0)) {
						Icons.draw(g, constants[158], this.posX, drawY-height -constants[6], constants[1], constants[34]);
					}
				}

				// Display status effects as icons above entity
				if (isNonZero(frozen ? 1 : 0)) {
					// The frozen icon alternates between constants[159] and constants[160] on
					// every tick, drawn half the sprite height above drawY.
					if (isZero(Game.tick % constants[5])) {
						Icons.draw(g, constants[159], this.posX, drawY-height / constants[5], constants[1], constants[3]);
					} else {
						Icons.draw(g, constants[160], this.posX, drawY-height / constants[5], constants[1], constants[3]);
					}
				}

				// airborne draws constants[161] at the base point with anchor constants[34].
				if (isNonZero(airborne ? 1 : 0)) {
					Icons.draw(g, constants[161], this.posX, drawY, constants[1], constants[34]);
				}

				if (isNonZero(dying ? 1 : 0)) {
					// animPhase runs over Game.tick % constants[7]. Phases 0 and constants[4] draw
					// constants[164], constants[5] and constants[3] draw constants[163],
					// constants[2] and constants[6] draw constants[162], and any other phase draws
					// nothing.
					int animPhase = Game.tick % constants[7];
					if (isNonZero(animPhase) && notEqual(animPhase, constants[4])) {
						if (notEqual(animPhase, constants[5]) && notEqual(animPhase, constants[3])) {
							if (!notEqual(animPhase, constants[2]) || isEqual(animPhase, constants[6])) {
								Icons.draw(g, constants[162], this.posX, drawY-height -constants[6], constants[1], constants[3]);
							}
						} else {
							Icons.draw(g, constants[163], this.posX, drawY-height -constants[6], constants[1], constants[3]);
						}
					} else {
						Icons.draw(g, constants[164], this.posX, drawY-height -constants[6], constants[1], constants[3]);
					}
				}

				if (isNonZero(finished ? 1 : 0)) {
					// Cycle an icon around the actor
					int animPhase = Game.tick % constants[17];

					// Each phase of Game.tick % constants[17] matched below draws one of the four
					// icons constants[165] to constants[168] at one of four spots around the
					// sprite, so an icon appears to travel around it. A phase that matches none
					// draws nothing.
					if (isZero(animPhase)) {
						Icons.draw(g, constants[165], this.posX - this.spriteWidth/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[4])) {
						Icons.draw(g, constants[166], this.posX - this.spriteWidth/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[5])) {
						Icons.draw(g, constants[167], this.posX - this.spriteWidth/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[3])) {
						Icons.draw(g, constants[168], this.posX - this.spriteWidth/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[2])) {
						Icons.draw(g, constants[165], this.posX + this.spriteWidth/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[6])) {
						Icons.draw(g, constants[166], this.posX + this.spriteWidth/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[7])) {
						Icons.draw(g, constants[167], this.posX + this.spriteWidth/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[9])) {
						Icons.draw(g, constants[168], this.posX + this.spriteWidth/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[8])) {
						Icons.draw(g, constants[165], this.posX - this.spriteWidth/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[10])) {
						Icons.draw(g, constants[166], this.posX - this.spriteWidth/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[11])) {
						Icons.draw(g, constants[167], this.posX - this.spriteWidth/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[12])) {
						Icons.draw(g, constants[168], this.posX - this.spriteWidth/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[13])) {
						Icons.draw(g, constants[165], this.posX + this.spriteWidth/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[14])) {
						Icons.draw(g, constants[166], this.posX + this.spriteWidth/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[15])) {
						Icons.draw(g, constants[167], this.posX + this.spriteWidth/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[16])) {
						Icons.draw(g, constants[168], this.posX + this.spriteWidth/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					}
				}

			}
		} catch (Exception e) {
			// Prints labelNames[constants[5]], then each stack frame with the
			// labelNames[constants[3]] prefix.
			System.out.println(labelNames[constants[5]]);
			for (StackTraceElement element : e.getStackTrace()) {
				System.out.println(labelNames[constants[3]] + element);
			}

		}

	}

    /**
     * Target selector for the built-in state-3 path. Zero aims at enemy, constants[4] aims at
     * focusPoint, and any other value leaves the target at constants[1], constants[1]. setTarget
     * sets it to constants[1] and init to constants[4], and updateMovement and updateTracking
     * overwrite it with attackRow.
     */
    private int animDirection;
    /**
     * Creature to move toward and strike, set by setOwner. While this or lastRoute is non-null,
     * state 3 runs updateTracking. updateMovement2 and the end of an attack row clear it.
     */
    private Creature linkedCreature;
    /**
     * Actor that start, updatePhysics and updateState steer by. With active2 set, its direction
     * fixes the flight's sideways speed, and at updateState's time-out it decides facing.
     * updateState clears it after each time-out.
     */
    public Player focus;
    /**
     * Route target set by setLastRoute. In updateTracking it wins over linkedCreature because it
     * is read second, and updateMovement2 fires at it and clears it on arrival or when its state
     * is constants[6] or constants[15].
     */
    private Player lastRoute;
    /**
     * Sideways speed added to posX each tick of the state-1 flight. In state 3 it counts approach
     * ticks instead, forcing the strike once it passes constants[13].
     */
    private int velocityX;
    /**
     * Strike style set by setAttack. Zero spawns an Effect, constants[4] fires a Projectile when
     * effectId is above constants[54], and any other value spawns nothing.
     */
    private byte effectKind;

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Reads frameTableC by tick. The row is typeIndex - constants[55], and the index wraps by the
     * row length, so a row of length 8 with index 19 reads entry 3. Any failure is caught and
     * returns constants[1]: a type below constants[55], a missing or empty row, or the negative
     * remainder of a negative index.
     */
    private int readTable(final int index) {
        try {
            final int slot = index % Creature.frameTableC[this.typeIndex - Creature.constants[55]].length;
            return Creature.frameTableC[this.typeIndex - Creature.constants[55]][slot];
        } catch (final Exception ex) {
            return Creature.constants[1];
        }
    }

    /**
     * Starts the state-1 flight. hp becomes constants[1], elapsedMillis is stamped for draw's
     * timed shrink, and active2 is set. If a focus is already set it returns early and leaves
     * state and speeds alone. Otherwise it enters state constants[4] at once, rising with
     * velocityY constants[146] and moving sideways away from its facing.
     */
    public final void start() {
        this.hp = Creature.constants[1];
        this.elapsedMillis = System.currentTimeMillis();
        // With a focus already set, only active2, hp and the clock are touched, and the
        // movement fields keep their values.
        if (isNotNull(this.focus)) {
            this.active2 = (Creature.constants[4] != 0);
            return;
        }
        this.active2 = (Creature.constants[4] != 0);
        this.hp = Creature.constants[1];
        this.state = Creature.constants[4];
        this.velocityY = Creature.constants[146];
        // -facing << constants[5] is -facing * 4, so facing 1 gives -4 and the creature drifts
        // opposite to the way it faced.
        this.velocityX = -this.facing << Creature.constants[5];
        this.cooldown = Creature.constants[1];
    }

    // Phase 0 plays the action against the enemy; phase 1 walks back to the target position.
    private void updateMovement() {
        // velocityY is the phase: zero is the approach and constants[4] the return. Any other
        // value makes this call do nothing at all.
        if (isZero(this.velocityY)) {
            final int defaultX = Creature.constants[1];
            final int defaultY = Creature.constants[1];
            // enemy must be non-null, because a null here throws into updateBehavior's catch and
            // ends the tick. The target is read once per call, so a moving enemy is followed tick
            // by tick.
            final int destX = this.enemy.x;
            final int destY = this.enemy.y;
            // This keeps animDirection equal to attackRow. The bounds check below reads the
            // animDirection row, and the currentFrame read uses the attackRow row, so they must
            // match.
            this.animDirection = this.attackRow;
            // facing becomes constants[1] when at or right of the target and constants[4] when
            // left of it. spawnFacing later receives constants[54] for a zero facing and
            // constants[4] otherwise.
            if (isAtLeast(this.posX, destX)) {
                this.facing = Creature.constants[1];
            } else {
                this.facing = Creature.constants[4];
            }
            if (isNonZero(this.enabled ? 1 : 0)) {
                this.frameIndex += Creature.constants[4];
                // Running past the last frame ends the action. The frame wraps, links clear, and
                // phase 0 restarts before the currentFrame read, which keeps that read in range.
                if (isAtLeast(this.frameIndex, Creature.archetypes[this.typeIndex].attackFrames[this.animDirection].length)) {
                    this.frameIndex = Creature.constants[1];
                    this.state = Creature.constants[5];
                    this.linkedCreature = null;
                    this.lastRoute = null;
                    this.velocityY = Creature.constants[1];
                    this.velocityX = Creature.constants[1];
                }
                // The hit lands once, on the last frame of the row. effectKind picks an effect
                // or, when effectId is above constants[54], a projectile.
                if (isEqual(this.frameIndex, Creature.archetypes[this.typeIndex].attackFrames[this.animDirection].length - Creature.constants[4])) {
                    if (isZero(this.effectKind)) {
                        Effects.spawnFacing(this.effectId, destX, destY, Creature.constants[4], (byte) ((isZero(this.facing) ? Creature.constants[54] : Creature.constants[4])));
                    } else if (isEqual(this.effectKind, Creature.constants[4]) && isGreater(this.effectId, Creature.constants[54])) {
                        Projectile.fire(this.effectId, destX, destY, (byte) Creature.constants[4], (short) Creature.constants[54], (isZero(this.facing) ? Creature.constants[54] : Creature.constants[4]));
                    }
                }
                // currentFrame is read after the wrap, so frameIndex is inside the row here. Each
                // attackFrames entry must be a valid index into the archetype's frames, which draw
                // reads for enabled creatures.
                this.currentFrame = Creature.archetypes[this.typeIndex].attackFrames[this.attackRow][this.frameIndex];
            } else {
                // Without enabled there is no frame count, so this spawns an effect on every call
                // for as long as the approach lasts, until the leash starts the return.
                Effects.spawnFacing(this.effectId, destX, destY, Creature.constants[4], (byte) ((isZero(this.facing) ? Creature.constants[54] : Creature.constants[4])));
            }
            if (isNonZero(Creature.archetypes[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                // Closes a third of the gap per call with integer division. posX 10 heading for 40
                // goes to 20, then 26, then 30, and a gap smaller than constants[3] never closes.
                this.posX += (destX - this.posX) / Creature.constants[3];
            }
            // Leash: once posX leaves targetX ± range, the return phase starts on the next call.
            // The frame and strike work of this call has already happened.
            if (isGreater(this.posX, this.targetX + Creature.archetypes[this.typeIndex].range)) {
                this.velocityY = Creature.constants[4];
            }
            if (isLess(this.posX, this.targetX - Creature.archetypes[this.typeIndex].range)) {
                this.velocityY = Creature.constants[4];
            }
            return;
        }
        // Return phase: each call moves 1/constants[2] of the way home on both axes, truncated.
        // Creatures that cannot move arrive only if they are already within constants[6] of home.
        if (isEqual(this.velocityY, Creature.constants[4])) {
            if (isNonZero(Creature.archetypes[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / Creature.constants[2];
                this.posY += (this.targetY - this.posY) / Creature.constants[2];
            }
            if (isLess(Math.abs(this.targetX - this.posX), Creature.constants[6])) {
                if (isLess(Math.abs(this.targetY - this.posY), Creature.constants[6])) {
                    // Arrival hands control to state constants[5] and clears frameIndex and both
                    // speeds. attacked is still set, so the next tick's pending-hit step then
                    // delivers the hit to enemy.
                    this.state = Creature.constants[5];
                    this.frameIndex = Creature.constants[1];
                    this.velocityY = Creature.constants[1];
                    this.velocityX = Creature.constants[1];
                }
            }
        }
    }

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    // Like updateMovement, but aims at the linked creature or the last route point.
    private void updateTracking() {
        // Same two phases as updateMovement, but the target is lastRoute when set, otherwise
        // linkedCreature, otherwise constants[1], constants[1]. lastRoute wins because it is read
        // second.
        if (isZero(this.velocityY)) {
            int destX = Creature.constants[1];
            int destY = Creature.constants[1];
            if (isNotNull(this.linkedCreature)) {
                destX = this.linkedCreature.posX;
                destY = this.linkedCreature.posY;
            }
            if (isNotNull(this.lastRoute)) {
                destX = this.lastRoute.x;
                destY = this.lastRoute.y;
            }
            this.animDirection = this.attackRow;
            if (isAtLeast(this.posX, destX)) {
                this.facing = Creature.constants[1];
            } else {
                this.facing = Creature.constants[4];
            }
            // Only enabled creatures count frames and strike here. A non-enabled one just turns,
            // moves and obeys the leash, since this branch has no else.
            if (isNonZero(this.enabled ? 1 : 0)) {
                this.frameIndex += Creature.constants[4];
                if (isAtLeast(this.frameIndex, Creature.archetypes[this.typeIndex].attackFrames[this.animDirection].length)) {
                    this.frameIndex = Creature.constants[1];
                    // Finishing the row clears both links, so when the state later returns to 3
                    // the dispatch no longer routes here.
                    this.state = Creature.constants[5];
                    this.linkedCreature = null;
                    this.lastRoute = null;
                    this.velocityY = Creature.constants[1];
                    this.velocityX = Creature.constants[1];
                }
                // The strike lands one frame earlier than in updateMovement, at length -
                // constants[5]. A four-frame row strikes at frameIndex 2, and a one-frame row
                // never matches, so it never strikes.
                if (isEqual(this.frameIndex, Creature.archetypes[this.typeIndex].attackFrames[this.animDirection].length - Creature.constants[5])) {
                    if (isZero(this.effectKind)) {
                        // An effectId of constants[54] is replaced by the default effect
                        // constants[172].
                        Effects.spawnFacing((isEqual(this.effectId, Creature.constants[54]) ? Creature.constants[172] : this.effectId), destX, destY, Creature.constants[4], (byte) ((isZero(this.facing) ? Creature.constants[54] : Creature.constants[4])));
                    } else if (isEqual(this.effectKind, Creature.constants[4]) && isGreater(this.effectId, Creature.constants[54])) {
                        Projectile.fire(this.effectId, destX, destY, (byte) Creature.constants[4], (short) Creature.constants[54], (isZero(this.facing) ? Creature.constants[54] : Creature.constants[4]));
                    }
                }
                this.currentFrame = Creature.archetypes[this.typeIndex].attackFrames[this.attackRow][this.frameIndex];
            }
            // The approach moves a third of the gap per call, as in updateMovement, subject to the
            // same frozen, airborne and dying blocks.
            if (isNonZero(Creature.archetypes[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                this.posX += (destX - this.posX) / Creature.constants[3];
            }
            if (isGreater(this.posX, this.targetX + Creature.archetypes[this.typeIndex].range)) {
                this.velocityY = Creature.constants[4];
            }
            if (isLess(this.posX, this.targetX - Creature.archetypes[this.typeIndex].range)) {
                this.velocityY = Creature.constants[4];
            }
            return;
        }
        if (isEqual(this.velocityY, Creature.constants[4])) {
            if (isNonZero(Creature.archetypes[this.typeIndex].moveType) && isZero(this.frozen ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                // The walk home is identical to updateMovement's, with the same arrival box of
                // constants[6].
                this.posX += (this.targetX - this.posX) / Creature.constants[2];
                this.posY += (this.targetY - this.posY) / Creature.constants[2];
            }
            if (isLess(Math.abs(this.targetX - this.posX), Creature.constants[6])) {
                if (isLess(Math.abs(this.targetY - this.posY), Creature.constants[6])) {
                    this.state = Creature.constants[5];
                    this.frameIndex = Creature.constants[1];
                    this.velocityY = Creature.constants[1];
                    this.velocityX = Creature.constants[1];
                }
            }
        }
    }

    /**
     * Arms an attack on enemy: it sets the pending-hit flag, enters state constants[3] and picks a
     * starting frameIndex by type. The enemy is stored as given, and the approach later reads its
     * x and y, so it must be non-null by then.
     */
    public final void setTarget(final Player enemy) {
        // Targeting restarts phase 0 with velocityX and velocityY cleared, so a walk back in
        // progress is abandoned.
        this.attacked = (Creature.constants[4] != 0);
        this.enemy = enemy;
        this.velocityY = Creature.constants[1];
        this.velocityX = Creature.constants[1];
        this.state = Creature.constants[3];
        // The starting frame depends on the creature type.
        if (notEqual(this.typeIndex, Creature.constants[66]) && notEqual(this.typeIndex, Creature.constants[67])) {
            // Starting frames by type: constants[66], [67] and any unlisted type start at
            // constants[1]; [55], [68], [58], [56] at constants[7]; [142] to [145] at
            // constants[5]; [57] at constants[9]; [72], [74], [75], [76], [77] at constants[3];
            // [73], [80], [88] at constants[2]; [87] and [89] through pickFrame.
            if (notEqual(this.typeIndex, Creature.constants[55]) && notEqual(this.typeIndex, Creature.constants[68]) && notEqual(this.typeIndex, Creature.constants[58]) && notEqual(this.typeIndex, Creature.constants[56])) {
                if (notEqual(this.typeIndex, Creature.constants[142]) && notEqual(this.typeIndex, Creature.constants[143]) && notEqual(this.typeIndex, Creature.constants[144]) && notEqual(this.typeIndex, Creature.constants[145])) {
                    if (isEqual(this.typeIndex, Creature.constants[57])) {
                        this.frameIndex = Creature.constants[9];
                    } else if (notEqual(this.typeIndex, Creature.constants[72]) && notEqual(this.typeIndex, Creature.constants[74]) && notEqual(this.typeIndex, Creature.constants[75]) && notEqual(this.typeIndex, Creature.constants[77]) && notEqual(this.typeIndex, Creature.constants[76])) {
                        if (notEqual(this.typeIndex, Creature.constants[73]) && notEqual(this.typeIndex, Creature.constants[80]) && notEqual(this.typeIndex, Creature.constants[88])) {
                            // constants[55], [57], [68] and [56] are repeated here but were
                            // already caught above, so only constants[87] and constants[89] reach
                            // pickFrame. pickFrame has no case for constants[87] and returns
                            // constants[1] for it.
                            if (notEqual(this.typeIndex, Creature.constants[87]) && notEqual(this.typeIndex, Creature.constants[55]) && notEqual(this.typeIndex, Creature.constants[57]) && notEqual(this.typeIndex, Creature.constants[68]) && notEqual(this.typeIndex, Creature.constants[56]) && notEqual(this.typeIndex, Creature.constants[89])) {
                                this.frameIndex = Creature.constants[1];
                            } else {
                                this.frameIndex = this.pickFrame(Game.tick);
                            }
                        } else {
                            this.frameIndex = Creature.constants[2];
                        }
                    } else {
                        this.frameIndex = Creature.constants[3];
                    }
                } else {
                    this.frameIndex = Creature.constants[5];
                }
            } else {
                this.frameIndex = Creature.constants[7];
            }
        } else {
            this.frameIndex = Creature.constants[1];
        }
        // Phase 0 overwrites this with attackRow on its first call.
        this.animDirection = Creature.constants[1];
    }

    private static boolean isAtMost(final int value, final int other) {
        return value <= other;
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    public short facing2;

    /**
     * Visibility test for draw. The position must lie inside the view rectangle, which gets
     * constants[31] of extra room below its bottom edge, so a creature whose base point is just
     * under the view still draws. It returns true only when the creature is on screen, has an
     * archetype, passes the non-enabled frame checks and has a non-zero state.
     */
    public final boolean isBlocked() {
        // Each edge test returns false at once, so a creature outside the view never reaches the
        // archetype reads below.
        if (isLess(this.posX, Game.viewX)) {
             return constants[1] != 0;
        }
        if (isGreater(this.posX, Game.viewX + Game.viewWidth)) {
             return constants[1] != 0;
        }
        if (isLess(this.posY, Game.viewY)) {
             return constants[1] != 0;
        }
        if (isGreater(this.posY, Game.viewY + Game.viewHeight + constants[31])) {
             return constants[1] != 0;
        }
        // For a non-enabled creature, a null images array throws at the length read below. In draw
        // that exception lands in the outer catch.
        if (isNull(archetypes[this.typeIndex])) {
             return constants[1] != 0;
        }
        if (isZero(this.enabled ? 1 : 0)) {
            // When not enabled, currentFrame is used as an index into images, so a value out of
            // range or pointing at a null image is turned away here.
            if (!isLess(this.currentFrame, archetypes[this.typeIndex].images.length) || isNull(archetypes[this.typeIndex].images[this.currentFrame])) {
                 return constants[1] != 0;
            }
            // Types constants[56], [57] and [59] are hidden in state constants[8]. Type
            // constants[68] is hidden while currentFrame is zero or constants[4]. Every other type
            // passes on to the state test.
            if (notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57]) && notEqual(this.typeIndex, constants[59])) {
                if (isEqual(this.typeIndex, constants[68]) && (!notEqual(this.currentFrame, constants[4]) || isZero(this.currentFrame))) {
                     return constants[1] != 0;
                }
            } else if (isEqual(this.state, constants[8])) {
                 return constants[1] != 0;
            }
        }
        if (isNonZero(this.state)) {
             // Only a non-zero state makes the creature drawable, so a state of zero hides it even
             // when it is in view.
             return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Draws every part of the current frame, with currentFrame as the frame index. Parts with a
     * nonzero flag are skipped.
     */
    public final void paint(Renderer renderer, int screenX, int screenY) {
        try {
            // Unlike draw, this takes an explicit screen position and always mirrors with
            // transform constants[5]. frames[currentFrame] must exist, or the catch prints
            // labelNames[constants[6]] with the type.
            AnimationFrame frame = this.getType().frames[this.currentFrame];
            for (int part = constants[1]; !isAtLeast(part, frame.offsetsX.length); ++part) {
                if (!isZero(frame.flags[part])) continue;
                CreatureType type = this.getType();
                byte clipIndex = frame.clipIndices[part];
                // clipIndices entries are bytes, so values above 127 come out negative and throw
                // on this array read.
                Clip clip = type.clips[clipIndex];
                int srcX = clip.x;
                int srcY = clip.y;
                int srcW = clip.width;
                int srcH = clip.height;
                short offsetX = frame.offsetsX[part];
                short offsetY = frame.offsetsY[part];
                // Clamp the source region to the sheet image
                if (isGreater(srcX, this.getType().images[constants[1]].getWidth())) {
                    // The origin is clamped before the size, because the width and height trims
                    // below use the final srcX and srcY.
                    srcX = constants[1];
                }
                if (isGreater(srcY, this.getType().images[constants[1]].getHeight())) {
                    srcY = constants[1];
                }
                if (isGreater(srcX + srcW, this.getType().images[constants[1]].getWidth())) {
                    // Trims the region so it ends at the sheet edge: sheet width 100, srcX 90,
                    // srcW 20 gives srcW 10.
                    srcW = this.getType().images[constants[1]].getWidth() - srcX;
                }
                if (isGreater(srcY + srcH, this.getType().images[constants[1]].getHeight())) {
                    srcH = this.getType().images[constants[1]].getHeight() - srcY;
                }
                // x is screenX - (offsetX + srcW), so the part is placed to the left of screenX
                // with its right edge at screenX - offsetX. For example, screenX 50, offsetX 4 and
                // srcW 10 put its left edge at 36.
                renderer.drawRegion(this.getType().images[constants[1]], srcX, srcY, srcW, srcH, constants[5], screenX + -(offsetX + srcW), screenY + offsetY, constants[1]);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            System.err.println(labelNames[constants[6]] + this.typeIndex);
        }
    }

    /**
     * Stores the three values as given, with no range check.
     */
    public final void setAttack(short effectId, byte attackRow, byte effectKind) {
        this.effectId = effectId;
        this.attackRow = attackRow;
        this.effectKind = effectKind;
    }

    /**
     * Wraps index into the frameTableB row for typeIndex - constants[55]. The modulo runs before
     * the type test, so even the excluded types need a non-empty row there. An empty row throws
     * ArithmeticException, and a negative index gives a negative remainder.
     */
    private int pickIdleFrame(int index) {
        int slot = index % frameTableB[this.typeIndex - constants[55]].length;
        // Types constants[120], [122], [123], [124], [125] and [128] always get constants[1].
        // Other types read their row at the wrapped slot, so a row of length 6 at tick 20 reads
        // entry 2.
        return notEqual(this.typeIndex, constants[120]) && notEqual(this.typeIndex, constants[122]) && notEqual(this.typeIndex, constants[123]) && notEqual(this.typeIndex, constants[124]) && notEqual(this.typeIndex, constants[125]) && notEqual(this.typeIndex, constants[128]) ? frameTableB[this.typeIndex - constants[55]][slot] : constants[1];
    }

    private int pickFrame(int index) {
        // Maps a tick onto a short cycle for seven types. slot is index % constants[6], and each
        // type's chain returns a fixed frame per slot value. Types without a chain, slots that
        // match no test, and the negative slots of a negative index all return constants[1].
        int slot = index % constants[6];
        // Type constants[71] steps through constants[6], [7], [9] and [8]. Its chain has four
        // tests where the others have five, so its last slot value falls through to constants[1].
        if (isEqual(this.typeIndex, constants[71])) {
            if (!notEqual(slot, 522 - 312 + -212 + 2)) {
                return constants[6];
            }
            if (!notEqual(slot, " ".length())) {
                return constants[7];
            }
            if (!notEqual(slot, "  ".length())) {
                return constants[9];
            }
            if (!notEqual(slot, "   ".length())) {
                return constants[8];
            }
        } else if (isEqual(this.typeIndex, constants[55])) {
            // Type constants[55], and constants[58] below, return constants[4], [5], [3], [2] and
            // [6] for the five slot tests in turn.
            if (!notEqual(slot, 0)) {
                return constants[4];
            }
            if (!notEqual(slot, " ".length())) {
                return constants[5];
            }
            if (!notEqual(slot, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(slot, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(slot, 237 ^ 233)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[56])) {
            // Types constants[56] and constants[57] share a cycle: constants[1], [5], [3], [2],
            // [6].
            if (!notEqual(slot, 0)) {
                return constants[1];
            }
            if (!notEqual(slot, " ".length())) {
                return constants[5];
            }
            if (!notEqual(slot, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(slot, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(slot, 201 ^ 205)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[57])) {
            if (!notEqual(slot, 0)) {
                return constants[1];
            }
            if (!notEqual(slot, " ".length())) {
                return constants[5];
            }
            if (!notEqual(slot, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(slot, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(slot, 4)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[68])) {
            // Type constants[68] uses constants[5], [3], [2], [6] and [7], and type constants[89]
            // below uses constants[6], [7], [9], [8] and [10].
            if (!notEqual(slot, 0)) {
                return constants[5];
            }
            if (!notEqual(slot, " ".length())) {
                return constants[3];
            }
            if (!notEqual(slot, "  ".length())) {
                return constants[2];
            }
            if (!notEqual(slot, "   ".length())) {
                return constants[6];
            }
            if (!notEqual(slot, 4)) {
                return constants[7];
            }
        } else if (isEqual(this.typeIndex, constants[58])) {
            if (!notEqual(slot, 0)) {
                return constants[4];
            }
            if (!notEqual(slot, " ".length())) {
                return constants[5];
            }
            if (!notEqual(slot, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(slot, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(slot, 168 ^ 172)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[89])) {
            if (!notEqual(slot, 0)) {
                return constants[6];
            }
            if (!notEqual(slot, " ".length())) {
                return constants[7];
            }
            if (!notEqual(slot, "  ".length())) {
                return constants[9];
            }
            if (!notEqual(slot, "   ".length())) {
                return constants[8];
            }
            if (!notEqual(slot, 117 ^ 113)) {
                return constants[10];
            }
        }
        return constants[1];
    }

    public int delay;
    private Vector collider;
    private long idleStartMillis;

    /**
     * Copies the spawn data and makes the spawn point the home (targetX, targetY) that every leash
     * and return measures from. It requires constants to be filled and archetypes[typeIndex] to be
     * non-null. Unlike the tick methods it has no catch, so a null entry throws
     * NullPointerException to the caller.
     */
    public Creature(short entityId, boolean active3, boolean frozen, boolean finished, boolean airborne, boolean dying, int typeIndex, int level, int hp, int facing2, int maxHp,
                    short posX, short posY, byte state, byte statusLabel, boolean enabled, boolean removeOnDeath) {
        // The field initializers for typeIndex, animGroup and facing have already run with
        // constants[4]. The body then overwrites typeIndex, and facing keeps its initial value.
        this.facingY = constants[4];
        this.elapsedMillis = 0L;
        this.frameIndex = constants[1];
        this.collider = new Vector();
        this.sequenceIndex = constants[1];
        // constants[54] means no bob offset until draw steps the index.
        this.bobIndex = (byte) constants[54];
        // active2 starts off. attacked starts set, but the first tick outside state constants[3]
        // clears it, and that tick deals a hit only if enemy is already set.
        this.active2 = constants[1] != 0;
        this.attacked = constants[4] != 0;
        this.active3 = active3;
        this.frozen = frozen;
        this.finished = finished;
        this.airborne = airborne;
        this.dying = dying;
        this.entityId = entityId;
        this.typeIndex = typeIndex;
        this.level = level;
        this.hp = hp;
        this.facing2 = (short) facing2;
        this.posX = posX;
        // targetX and targetY are written only here in this class, so the home point stays the
        // spawn point for the creature's whole life.
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // Types constants[55], [56], [57], [58] and [59] ignore the state argument and start in
        // constants[8], the state updateBehavior also forces on the first three while enemy is
        // null.
        if (!(notEqual(typeIndex, constants[55]) && notEqual(typeIndex, constants[56]) && notEqual(typeIndex, constants[57]) && notEqual(typeIndex, constants[58]) && notEqual(typeIndex, constants[59]))) {
            this.state = constants[8];
        } else {
            this.state = state;
        }
        this.maxHp = maxHp;
        this.statusLabel = statusLabel;
        this.enabled = enabled;
        // Type constants[59] places an Effect constants[60] above its home, adds it to the shared
        // effectList and becomes Effect.owner. A later creature of this type takes ownership over
        // from it.
        if (isEqual(typeIndex, constants[59])) {
            sharedEffect = new Effect(this.targetX, this.targetY - constants[60]);
            effectList.addElement(sharedEffect);
            Effect.owner = this;
        }
        // An empty array is stored before loading, so a later constructor for the same type sees
        // non-null images and does not call loadCreatureType again.
        if (isNull(archetypes[typeIndex].images)) {
            archetypes[typeIndex].images = new Image[constants[1]];
            ResourceLoader.getInstance().loadCreatureType(typeIndex);
        }
        // Re-rolled on every construction and shared by all creatures, so the latest spawn sets
        // the idle delay that every creature's state-2 exit waits for.
        idleDelayMillis = Rng.between(constants[61], constants[62]);
        this.removeOnDeath = removeOnDeath;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    /**
     * Step order matters: pause, then the active2 override, then airborne, then frozen or dying,
     * then movement by moveType. Any exception is swallowed, and the creature simply skips that
     * update.
     */
    private void updatePhysics() {
        try {
            // While paused nothing moves, not even the active2 override, so a pending flight waits
            // for the game to resume.
            if (isNonZero(Game.paused ? 1 : 0)) {
                return;
            }
            // active2 puts the creature back into the state-1 flight on every call, with velocityX
            // = focus.direction << constants[3]. A null focus throws, and the catch skips the
            // whole update.
            if (isNonZero(this.active2 ? 1 : 0)) {
                this.state = constants[4];
                this.velocityX = this.focus.direction << constants[3];
                this.velocityY = constants[146];
                this.cooldown = constants[1];
            }
            if (isNonZero(this.airborne ? 1 : 0)) {
                return;
            }
            // Frozen or dying creatures keep their position and have currentFrame reset each update.
            if (!isZero(this.frozen ? 1 : 0) || isNonZero(this.dying ? 1 : 0)) {
                // A frozen or dying creature keeps its place and shows frame constants[1] until
                // both flags clear.
                this.currentFrame = constants[1];
                return;
            }
            byte moveType = archetypes[this.typeIndex].moveType;
            // moveType 0 stands still. Type constants[68] also switches to state constants[10],
            // and every such type shows frame constants[1].
            if (!notEqual(moveType, 0)) {
                if (isEqual(this.typeIndex, constants[68])) {
                    this.state = constants[10];
                }
                this.currentFrame = constants[1];
                return;
            }
            // Move types 1 to 3: walk back and forth around the start position
            if (!notEqual(moveType, " ".length()) || !notEqual(moveType, "  ".length()) || !notEqual(moveType, "   ".length())) {
                byte speed = archetypes[this.typeIndex].speed;
                // A speed equal to constants[4] skips moving on some ticks. Larger speeds add
                // entityId % constants[5], which is negative for a negative entityId.
                if (isEqual(speed, constants[4])) {
                    if (isEqual(Game.tick % constants[5], constants[4])) {
                        return;
                    }
                } else if (isGreater(speed, constants[5])) {
                    speed += this.entityId % constants[5];
                } else if (isEqual(Game.tick % constants[5], constants[4]) && isNonZero(archetypes[this.typeIndex].speed)) {
                    speed -= constants[4];
                }
                // Worked example with constants[5] = 2: speed 1 moves only on even ticks, speed 2
                // alternates steps of 2 and 1, and speed 3 takes 3 or 4 by entityId parity. facing
                // multiplies the step, so a facing of zero stands still.
                this.posX += speed * this.facing;
                // Random pause: when the roll from Rng.between(constants[1], range) equals range /
                // constants[3] (for range 30, a roll of 10), the creature enters state
                // constants[5] and stamps idleStartMillis for the idle-delay test.
                if (isEqual(Rng.between(constants[1], archetypes[this.typeIndex].range), archetypes[this.typeIndex].range / constants[3])) {
                    this.state = constants[5];
                    this.idleStartMillis = System.currentTimeMillis();
                }
                // Leaving targetX ± range reverses facing, and types constants[55] and [58] also
                // switch to state constants[10]. The step already taken is kept, so posX can sit
                // up to one step outside the range.
                if (isGreater(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                    this.facing = constants[54];
                    if (!notEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                        this.state = constants[10];
                        this.velocityY = constants[1];
                    }
                } else if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                    this.facing = constants[4];
                    if (!notEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                        this.state = constants[10];
                        this.velocityY = constants[1];
                    }
                }
                if (isZero(this.enabled ? 1 : 0)) {
                    if (isLess(this.typeIndex, constants[55])) {
                        // Types below constants[55] alternate between two frames by tick; the
                        // others take a frame from pickIdleFrame.
                        this.currentFrame = isGreater(Game.tick % constants[2], constants[4]) ? constants[1] : constants[4];
                        return;
                    }
                    // Non-enabled types from constants[55] upward take their idle frame from
                    // frameTableB by tick.
                    this.currentFrame = this.pickIdleFrame(Game.tick);
                    return;
                }
                // Enabled creatures show frameSequence[frameIndex]. State 5 in updateBehavior
                // steps frameIndex and wraps it before this call.
                this.currentFrame = archetypes[this.typeIndex].frameSequence[this.frameIndex];
                return;
            }
            // Move type 4: wander in both axes, following the anchor when there is one
            if (!notEqual(moveType, 4)) {
                // Types below constants[147] wander freely around home. Types at or above it move
                // only while an anchor is set.
                if (isLess(this.typeIndex, constants[147])) {
                    // The step varies per creature by entityId % constants[5] and is cast to byte.
                    byte step = (byte) (archetypes[this.typeIndex].speed + this.entityId % constants[5]);
                    this.posX += step * this.facing;
                    // Vertical moves happen only on ticks where Game.tick % constants[11] exceeds
                    // constants[5], and never for the four bobbing types. For the others a
                    // vertical move also sets bobIndex back to constants[54].
                    if (isGreater(Game.tick % constants[11], constants[5]) && notEqual(this.typeIndex, constants[148]) && notEqual(this.typeIndex, constants[149]) && notEqual(this.typeIndex, constants[150]) && notEqual(this.typeIndex, constants[151])) {
                        this.bobIndex = (byte) constants[54];
                        this.posY += step * this.facingY;
                    }
                    if (isGreater(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                        this.facing = constants[54];
                        if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                            this.state = constants[10];
                        }
                        this.velocityY = constants[1];
                    } else if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                        this.facing = constants[4];
                        if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                            this.state = constants[10];
                        }
                        this.velocityY = constants[1];
                    }
                    // Vertical band: beyond targetY + constants[25] (lower on screen) facingY
                    // turns up. Above targetY - (constants[21] + Game.tick % constants[11]) it
                    // turns down, so the band's top edge shifts with the tick.
                    if (isGreater(this.posY, this.targetY + constants[25])) {
                        this.facingY = constants[54];
                    } else if (isLess(this.posY, this.targetY - (constants[21] + Game.tick % constants[11]))) {
                        this.facingY = constants[4];
                    }
                    if (isNonZero(this.enabled ? 1 : 0)) {
                        this.currentFrame = archetypes[this.typeIndex].frameSequence[this.frameIndex];
                        return;
                    }
                    if (isLess(this.typeIndex, constants[55])) {
                        this.currentFrame = isGreater(Game.tick % constants[2], constants[4]) ? constants[1] : constants[4];
                        return;
                    }
                    this.currentFrame = this.pickIdleFrame(Game.tick);
                    return;
                }
                if (isNotNull(this.anchor)) {
                    byte speed = archetypes[this.typeIndex].speed;
                    byte baseSpeed = archetypes[this.typeIndex].speed;
                    // While the anchor is in neither of the states constants[4] and constants[7]
                    // and is farther than range (by distance), speed rises by constants[5] to
                    // catch up. Vertical steps keep the base speed.
                    if (notEqual(this.anchor.state, constants[4]) && notEqual(this.anchor.state, constants[7]) && isGreater(distance(this.posX, this.posY, this.anchor.x, this.anchor.y), archetypes[this.typeIndex].range)) {
                        speed = (byte) (archetypes[this.typeIndex].speed + constants[5]);
                    }
                    byte step = (byte) (speed + this.entityId % constants[5]);
                    byte verticalStep = (byte) (baseSpeed + this.entityId % constants[5]);
                    // With the anchor in another state, the ordinary leash around targetX applies
                    // and both hit flags are cleared. In state constants[4] or constants[7] the
                    // hit flags decide facing instead and persist between ticks.
                    if (notEqual(this.anchor.state, constants[4]) && notEqual(this.anchor.state, constants[7])) {
                        this.hitLeft = constants[1] != 0;
                        this.hitRight = constants[1] != 0;
                        if (isAtMost(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                            if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                                this.facing = constants[4];
                                if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                                    this.state = constants[10];
                                }
                                this.velocityY = constants[1];
                            }
                        } else {
                            this.facing = constants[54];
                            if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                                this.state = constants[10];
                            }
                            this.velocityY = constants[1];
                        }
                    } else if (isAtLeast(this.posX - this.targetX, archetypes[this.typeIndex].range)) {
                        this.hitRight = constants[4] != 0;
                        this.hitLeft = constants[1] != 0;
                    } else if (isAtLeast(this.targetX - this.posX, archetypes[this.typeIndex].range)) {
                        this.hitLeft = constants[4] != 0;
                        this.hitRight = constants[1] != 0;
                    }
                    // The flags are applied after the leash, so a set flag overrides any facing
                    // chosen above. hitLeft, applied second, would win if both were set.
                    if (isNonZero(this.hitRight ? 1 : 0)) {
                        this.facing = constants[54];
                    }
                    if (isNonZero(this.hitLeft ? 1 : 0)) {
                        this.facing = constants[4];
                    }
                    // When anchor is null, nothing moves and currentFrame keeps its last value.
                    this.posX += step * this.facing;
                    if (isGreater(Game.tick % constants[11], constants[5]) && notEqual(this.typeIndex, constants[148]) && notEqual(this.typeIndex, constants[149]) && notEqual(this.typeIndex, constants[150]) && notEqual(this.typeIndex, constants[151])) {
                        this.bobIndex = (byte) constants[54];
                        this.posY += verticalStep * this.facingY;
                    }
                    if (isGreater(this.posY, this.targetY + constants[25])) {
                        this.facingY = constants[54];
                    } else if (isLess(this.posY, this.targetY - (constants[21] + Game.tick % constants[11]))) {
                        this.facingY = constants[4];
                    }
                    // An enabled creature on this path keeps its previous currentFrame, because
                    // only the non-enabled branch assigns one.
                    if (isZero(this.enabled ? 1 : 0)) {
                        if (isLess(this.typeIndex, constants[55])) {
                            this.currentFrame = isGreater(Game.tick % constants[2], constants[4]) ? constants[1] : constants[4];
                            return;
                        }
                        this.currentFrame = this.pickIdleFrame(Game.tick);
                        return;
                    }
                }
                return;
            }
            // moveType 5 continues below. Values other than 0 to 5 return with nothing moved and
            // the frame unchanged.
            if (notEqual(moveType, 5)) {
                return;
            }
            // Move type 5: wander in both axes and stop on blocked tiles
            byte step = (byte) (archetypes[this.typeIndex].speed + this.entityId % constants[5]);
            // moveType 5 moves every tick. It changes state on the leash (state constants[5], or
            // constants[10] for types constants[56] and [57]) and on colliding tiles.
            this.posX += step * this.facing;
            // The vertical step varies by tick and entityId, so creatures of one type drift
            // at slightly different rates.
            byte verticalStep = (byte) (step + (Game.tick + this.entityId) % constants[5]);
            // Vertical steps happen only on ticks where Game.tick % constants[11] exceeds
            // constants[5], with no exception for the bobbing types.
            if (isGreater(Game.tick % constants[11], constants[5])) {
                this.posY += verticalStep * this.facingY;
            }
            if (isGreater(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                this.facing = constants[54];
                if (notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57])) {
                    this.state = constants[5];
                } else {
                    this.state = constants[10];
                }
                this.velocityY = constants[1];
            } else if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                this.facing = constants[4];
                if (notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57])) {
                    this.state = constants[5];
                } else {
                    this.state = constants[10];
                }
                this.velocityY = constants[1];
            }
            if (isGreater(this.posY, this.targetY + constants[25])) {
                this.facingY = constants[54];
            } else if (isLess(this.posY, this.targetY - (constants[21] + Game.tick % constants[11]))) {
                this.facingY = constants[4];
            }
            // On a colliding tile the creature always turns upward. On ticks where Game.tick %
            // constants[11] exceeds constants[6] it also snaps posY with TileMap.alignY and drops
            // into state constants[2] with velocityY cleared.
            if (isNonZero(TileMap.collides(this.posX, this.posY, constants[5]) ? 1 : 0)) {
                if (isGreater(Game.tick % constants[11], constants[6])) {
                    this.posY = TileMap.alignY(this.posY);
                    this.state = constants[2];
                    this.velocityY = constants[1];
                }
                this.facingY = constants[54];
            }
            if (!isZero(this.enabled ? 1 : 0)) {
                this.currentFrame = archetypes[this.typeIndex].frameSequence[this.frameIndex];
                return;
            }
            if (isLess(this.typeIndex, constants[55])) {
                // This path alternates between constants[3] and constants[4], not between
                // constants[1] and constants[4] as the other wander paths do.
                this.currentFrame = isGreater(Game.tick % constants[2], constants[4]) ? constants[3] : constants[4];
                return;
            }
            this.currentFrame = this.pickIdleFrame(Game.tick);
        }
        catch (Exception exception) {
            // Movement errors are ignored for this frame
            return;
        }
    }

	public int width;
	private int timer;
	public int layer;
	public short id;
	public int tag;

	/**
	 * Lookup in frameTableA used by state 9: the row is typeIndex - constants[55] and the entry is
	 * index % row length, so a row of length 5 at tick 12 gives entry 2. Any exception, including
	 * an empty row or a type below constants[55], returns constants[1].
	 */
	private int pickStateFrame(final int index) {
		try {
			return Creature.frameTableA[this.typeIndex - constants[55]][index % Creature.frameTableA[this.typeIndex - constants[55]].length];
		} catch (Exception ex) {
			return constants[1];
		}
	}

	/**
	 * Unchecked lookup. A typeIndex outside archetypes throws ArrayIndexOutOfBoundsException, and
	 * a null entry makes every caller that reads a field throw NullPointerException.
	 */
	public final CreatureType getType() {
		return Creature.archetypes[this.typeIndex];
	}

	/**
	 * Scans Game.entities from the last element to the first and returns the first creature whose
	 * entityId equals id, so a later entry shadows an earlier one with the same id. Null entries
	 * are skipped, and no match gives null. Each element is cast to Creature, so a non-Creature
	 * element throws ClassCastException.
	 */
	public static Creature findEntity(final int id) {
		int index = Game.entities.size() - constants[4];
		"".length();
		if (null != null) {
			return null;
		}
		while (!isNegative(index)) {
			final Creature entity;
			// id is an int compared with the short entityId, so an id outside the short range
			// never matches.
			if (isNotNull(entity = (Creature) Game.entities.elementAt(index)) && isEqual(entity.entityId, id)) {
				return entity;
			}
			--index;
		}
		return null;
	}

	/**
	 * Integer Euclidean distance by Newton's method. From (0,0) to (3,4), distSq is 25 and the
	 * guesses run 13, 7, 5, 5, giving 5. The loop stops once two guesses differ by at most
	 * constants[4], so distSq 8 gives 4, 3 and returns 3, one above the floor of its root.
	 */
	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		final int dx = x1 - x2;
		final int dy = y1 - y2;
		final int distSq = dx * dx + dy * dy;
		// A square sum that overflows int can come out non-positive, and it then returns
		// constants[1] as if the points coincided.
		if (isNonPositive(distSq)) {
			return constants[1];
		}
		// integer square root by Newton's method
		int guess = (distSq + constants[4]) / constants[5];
		int prev;
		do {
			prev = guess;
			guess = (guess + distSq / guess) / constants[5];
		} while (!isAtMost(Math.abs(prev - guess), constants[4]));
		// Returns the last guess, not the one before it, so it is the more refined of the pair.
		return guess;
	}

	/**
	 * Runs once per call. The frame is recomputed from the type every time, and timer counts
	 * down by one per call.
	 */
	private void updateState() {
		int frame;
		// The base frame depends on enabled and on a few kinds. It survives only for kinds that
		// none of the overrides below match.
		if (isNonZero(this.enabled ? 1 : 0)) {
			// Base frames: enabled kinds constants[128] and [125] get constants[10], kind [107]
			// gets constants[2], kind [115] gets constants[13], and other enabled kinds get
			// constants[11]. Non-enabled creatures get constants[5]. This method tests
			// getType().kind, where setTarget tests typeIndex.
			if (isEqual(this.getType().kind, Creature.constants[128])) {
				frame = Creature.constants[10];
				"".length();
				if (-" ".length() > (0xAB ^ 0xAF)) {
					return;
				}
			} else if (isEqual(this.getType().kind, Creature.constants[125])) {
				frame = Creature.constants[10];
				"".length();
				if ("  ".length() <= " ".length()) {
					return;
				}
			} else if (isEqual(this.getType().kind, Creature.constants[107])) {
				frame = Creature.constants[2];
				"".length();
				if ("   ".length() < "  ".length()) {
					return;
				}
			} else if (isEqual(this.getType().kind, Creature.constants[115])) {
				frame = Creature.constants[13];
				"".length();
				if ((0x3F ^ 0x13 ^ (0x54 ^ 0x7C)) <= ((156 + 114 - 230 + 129 ^ 58 + 81 - 85 + 121)
						& (131 + 53 - 54 + 28 ^ 132 + 87 - 218 + 151 ^ -" ".length()))) {
					return;
				}
			} else {
				frame = Creature.constants[11];
				"".length();
				if ((0x3E ^ 0x3A) < (0x1A ^ 0x1E)) {
					return;
				}
			}
		} else {
			frame = Creature.constants[5];
		}
		// Overrides by kind: [66], [67], [142], [80] and [143] to [145] give constants[3]; [111]
		// gives constants[14]; [55], [68], [58], [56], [69] give constants[9]; [78], [79] give
		// constants[7]; [72], [71], [74], [59] give constants[2]; [89] gives constants[11]; [73]
		// gives constants[6]; [57] gives constants[8].
		this.currentFrame = frame;
		// Kinds constants[66] and constants[67] always get constants[3], whatever enabled chose
		// above.
		if (notEqual(this.getType().kind, Creature.constants[66]) && notEqual(this.getType().kind, Creature.constants[67])) {
			if (isEqual(this.getType().kind, Creature.constants[111])) {
				this.currentFrame = Creature.constants[14];
				"".length();
				if (null != null) {
					return;
				}
			} else if (notEqual(this.getType().kind, Creature.constants[142]) && notEqual(this.getType().kind, Creature.constants[80]) && notEqual(this.getType().kind, Creature.constants[143]) && notEqual(this.getType().kind, Creature.constants[144]) && notEqual(this.getType().kind, Creature.constants[145])) {
				if (notEqual(this.getType().kind, Creature.constants[55]) && notEqual(this.getType().kind, Creature.constants[68]) && notEqual(this.getType().kind, Creature.constants[58]) && notEqual(this.getType().kind, Creature.constants[56]) && notEqual(this.getType().kind, Creature.constants[69])) {
					if (notEqual(this.getType().kind, Creature.constants[78]) && notEqual(this.getType().kind, Creature.constants[79])) {
						if (notEqual(this.getType().kind, Creature.constants[72]) && notEqual(this.getType().kind, Creature.constants[71]) && notEqual(this.getType().kind, Creature.constants[74]) && notEqual(this.getType().kind, Creature.constants[59])) {
							if (isEqual(this.getType().kind, Creature.constants[89])) {
								this.currentFrame = Creature.constants[11];
								"".length();
								if ("   ".length() == 0) {
									return;
								}
							} else if (isEqual(this.getType().kind, Creature.constants[73])) {
								this.currentFrame = Creature.constants[6];
								"".length();
								if (null != null) {
									return;
								}
							} else if (isEqual(this.getType().kind, Creature.constants[57])) {
								this.currentFrame = Creature.constants[8];
								"".length();
								if (null != null) {
									return;
								}
							}
						} else {
							this.currentFrame = Creature.constants[2];
							"".length();
							if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
								return;
							}
						}
					} else {
						this.currentFrame = Creature.constants[7];
						"".length();
						if (null != null) {
							return;
						}
					}
				} else {
					this.currentFrame = Creature.constants[9];
					"".length();
					if (" ".length() == 0) {
						return;
					}
				}
			} else {
				this.currentFrame = Creature.constants[3];
				"".length();
				if (null != null) {
					return;
				}
			}
		} else {
			this.currentFrame = Creature.constants[3];
		}
		// timer is the countdown that checkDelay sets. It drops by constants[4] per call, and the
		// state changes only once it is no longer positive.
		this.timer -= Creature.constants[4];
		if (isPositive(this.timer)) {
			if (isNonZero(this.getType().moveType) && isGreater(this.posX, this.targetX - this.getType().range)) {
				this.getType();
				"".length();
				"".length();
				if ("   ".length() < ((0xA8 ^ 0x91 ^ (0x28 ^ 0x50)) & (4 ^ 0x27 ^ (0x56 ^ 0x34) ^ -" ".length()))) {
					return;
				}
			}
		} else {
			// When the countdown is over, this branch is taken if an active2 entity has a focus, or
			// if hp is zero.
			if ((isNotNull(this.focus) && !isZero(this.active2 ? 1 : 0)) || !isNonZero(this.hp)) {
				this.state = Creature.constants[4];
				// Shifting by constants[3] (3) sets the horizontal speed to eight times the focus
				// facing. Example: facing -1 gives -8. With no focus, the monster flies away from
				// its own facing, as start does.
				this.velocityX = (isNotNull(this.focus) ? this.focus.direction : -this.facing) << Creature.constants[3];
				// The launch speed constants[146] matches start and the active2 override, so every
				// flight begins the same way vertically.
				this.velocityY = Creature.constants[146];
				this.cooldown = Creature.constants[1];
			} else {
				// Otherwise the creature goes to state constants[6], facing against the focus
				// direction, or to state constants[5] when within constants[25] of the focus in x.
				// Speeds and timer are cleared. Without a focus it simply enters state
				// constants[6].
				this.state = Creature.constants[6];
				if (isNotNull(this.focus)) {
					this.facing = -this.focus.direction;
					// Only the x gap to the focus is tested; the vertical gap plays no part.
					if (isLess(Math.abs(this.posX - this.focus.x), Creature.constants[25])) {
						this.state = Creature.constants[5];
					}
				}
				this.cooldown = (this.velocityX = (this.velocityY = Creature.constants[1]));
				this.timer = Creature.constants[1];
				"".length();
				if (null != null) {
					return;
				}
			}
			// focus is dropped in both branches, so each time-out uses it at most once.
			this.focus = null;
		}
	}

	/**
	 * Sets the creature to move to and strike. updateMovement2 puts an enabled creature into state
	 * constants[3], where updateTracking handles the link, and steers a non-enabled one directly.
	 */
	public final void setOwner(final Creature linkedCreature) {
		this.linkedCreature = linkedCreature;
	}

	/**
	 * Sets a route target. It is handled in the same way as setOwner's link, and updateTracking
	 * prefers it when both are set.
	 */
	public final void setLastRoute(final Player lastRoute) {
		this.lastRoute = lastRoute;
	}

	/**
	 * Only entities with positive hp get their timer and state reset. Zero or negative hp
	 * leaves both unchanged.
	 */
	public final void checkDelay() {
		if (isPositive(this.hp)) {
			// updateState subtracts constants[4] per call and runs its time-out branch once the
			// timer is no longer positive, so this sets how many updateState calls the wait lasts.
			this.timer = Creature.constants[2];
			this.state = Creature.constants[9];
		}
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	/**
	 * Sign of a - b as -1, 0 or 1, found by comparison so no subtraction can overflow. Callers
	 * test the sign with isNegative, isPositive or isNonNegative.
	 */
	private static int compareLong(final long a, final long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	/**
	 * Every reader indexes this table by fixed position, so entries must keep their slots. This
	 * must run before any Creature is constructed, because the facing field initializer reads
	 * constants[4].
	 */
	private static void loadConstants() {
		// 175 slots, each written exactly once below, so an index of 175 or more anywhere throws.
		constants = new int[175];
		constants[0] = 0x87 ^ 0xb2;
		constants[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
		constants[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
		// Small counts come from string lengths: constants[3] is 3, constants[4] is 1 and
		// constants[5] is 2. They serve throughout as steps, divisors, facings and state numbers.
		constants[3] = "   ".length();
		constants[4] = " ".length();
		constants[5] = "  ".length();
		constants[6] = 0x4b ^ 0x4e;
		constants[7] = 0x83 ^ 0x85;
		constants[8] = 0x4b ^ 0x29 ^ (0x56 ^ 0x3c);
		constants[9] = 0x69 ^ 0x6e;
		constants[10] = 0xb9 ^ 0x9d ^ (0x33 ^ 0x1e);
		constants[11] = 0xbf ^ 0xb5;
		constants[12] = 0x6c ^ 0x67;
		constants[13] = 0x58 ^ 0x54;
		constants[14] = 0x18 ^ 0x15;
		constants[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
		constants[16] = 0x41 ^ 0x4e;
		constants[17] = 0x40 ^ 0x50;
		constants[18] = 0x52 ^ 0x43;
		constants[19] = 0xa8 ^ 0xba;
		constants[20] = 0x34 ^ 0x7f ^ (0x48 ^ 0x10);
		constants[21] = 0x6b ^ 0x7f;
		constants[22] = 0xd2 ^ 0xbd ^ (0x33 ^ 0x49);
		constants[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
		constants[24] = 0x16 ^ 0x62 ^ (0xd3 ^ 0xb0);
		constants[25] = 0x59 ^ 0x24 ^ (0x4a ^ 0x2f);
		constants[26] = 0x4c ^ 0x55;
		constants[27] = 0x2e ^ 0x34;
		constants[28] = 0xa1 ^ 0xc5 ^ 38 + 118 - 43 + 14;
		constants[29] = 0xc ^ 0x10;
		constants[30] = 0xd3 ^ 0xa7 ^ (0x3d ^ 0x54);
		constants[31] = 0x78 ^ 0x66;
		constants[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
		constants[33] = 0xa ^ 0x4b ^ (0x4c ^ 0x2d);
		constants[34] = 0x70 ^ 0x51;
		constants[35] = 0x4b ^ 0x69;
		constants[36] = 0x62 ^ 0x4c ^ (0x93 ^ 0x9e);
		constants[37] = 0xad ^ 0x89;
		constants[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
		constants[39] = 0x94 ^ 0xb2;
		constants[40] = 0x3b ^ 0x1c;
		constants[41] = " ".length() ^ (0x75 ^ 0x5c);
		constants[42] = 0x9c ^ 0xb5;
		constants[43] = 0x9e ^ 0x99 ^ (0xb2 ^ 0x9f);
		constants[44] = 0x66 ^ 0x58 ^ (0x9a ^ 0x8f);
		constants[45] = 0x59 ^ 0x79 ^ (0xab ^ 0xa7);
		constants[46] = 0xe ^ 0x23;
		constants[47] = 0x99 ^ 0xb7;
		constants[48] = 0x62 ^ 0x4d;
		constants[49] = 0x4d ^ 0x7d;
		constants[50] = 0x19 ^ 0x28;
		constants[51] = 0x87 ^ 0xa2 ^ (0x6f ^ 0x78);
		constants[52] = 0x82 ^ 0xb1;
		constants[53] = 9 ^ 0x4f ^ (0xe0 ^ 0x92);
		// constants[54] is -1. It is the leftward facing, the start value of bobIndex, the
		// entityId that never gets the forced death state, and the default effectId replaced by
		// constants[172].
		constants[54] = -" ".length();
		constants[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
		constants[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
		constants[57] = 85 + 62 - 146 + 174;
		constants[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
		constants[59] = 77 + 128 - 41 + 38;
		constants[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
		// constants[61] and constants[62] are the bounds the constructor passes to Rng.between for
		// idleDelayMillis, in milliseconds.
		constants[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
		constants[62] = ~0x4051 & 0x4dfd;
		constants[63] = 0xe4 ^ 0x90 ^ (9 ^ 0x1f);
		constants[64] = 0x5b ^ 0x7a ^ (0x48 ^ 0xa);
		constants[65] = 0x65 ^ 0x2d;
		constants[66] = 77 + 87 - -4 + 41;
		constants[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
		constants[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
		constants[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
		constants[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
		constants[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
		constants[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
		constants[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
		constants[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
		constants[75] = 86 + 109 - 57 + 50;
		constants[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
		constants[77] = 168 + 101 - 241 + 166;
		constants[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
		constants[79] = 60 + 33 - -42 + 49;
		constants[80] = 102 + 16 - 104 + 156;
		constants[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
		constants[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
		constants[83] = 98 + 16 - -13 + 70;
		constants[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
		constants[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
		constants[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
		constants[87] = 50 + 108 - 84 + 113;
		constants[88] = 117 + 60 - 90 + 106;
		constants[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
		constants[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
		constants[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
		constants[92] = 164 + 126 - 168 + 44;
		constants[93] = 66 + 60 - 59 + 100;
		constants[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
		constants[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
		constants[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
		constants[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
		constants[98] = 9 ^ 0x7a;
		constants[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
		constants[100] = 0x40 ^ 0x34;
		constants[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
		constants[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
		constants[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
		constants[104] = 69 + 42 - 23 + 50;
		constants[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
		constants[106] = 0x16 ^ 0x4c;
		constants[107] = 135 + 20 - 113 + 97;
		constants[108] = 0x32 ^ 0x69;
		constants[109] = 3 + 7 - -22 + 108;
		constants[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
		constants[111] = 51 + 35 - 58 + 113;
		constants[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
		constants[113] = 55 + 4 - 57 + 142;
		constants[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
		constants[115] = 98 + 126 - 139 + 75;
		constants[116] = 0x19 ^ 0x6b ^ (0x66 ^ 0x6f);
		constants[117] = 52 + 52 - 32 + 92;
		constants[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
		constants[119] = 0x59 ^ 0x24;
		constants[120] = 124 + 54 - 171 + 191;
		constants[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
		constants[122] = 39 + 69 - -72 + 19;
		constants[123] = 147 + 190 - 215 + 78;
		constants[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
		constants[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
		constants[126] = 128 + 83 - 176 + 124;
		constants[127] = 118 + 37 - 17 + 18;
		constants[128] = 109 + 87 - 63 + 71;
		constants[129] = 0x33 ^ 0x43;
		constants[130] = 0xe1 ^ 0x8c;
		constants[131] = 0x14 ^ 0x6e;
		constants[132] = 0x47 ^ 0x3a ^ (0x95 ^ 0xbc);
		constants[133] = 0xf7 ^ 0xa4;
		constants[134] = 0x62 ^ 0x1e;
		constants[135] = 0x3c ^ 0x60;
		constants[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
		constants[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
		constants[138] = 0xee ^ 0x90;
		constants[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
		constants[140] = 0x6c ^ 2;
		constants[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
		constants[142] = 126 + 60 - 104 + 87;
		constants[143] = 22 + 60 - 60 + 149;
		constants[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
		constants[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
		// constants[146] is the starting velocityY of every flight, set by start, updatePhysics
		// and updateState.
		constants[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
		// constants[147] splits the types: below it draw and moveType 4 take the simple paths, and
		// at or above it the sequence-driven and anchored ones.
		constants[147] = 232 + 104 - 143 + 43;
		constants[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
		constants[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
		constants[150] = 132 + 51 - -4 + 20;
		constants[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
		constants[152] = 134 + 152 - 85 + 18;
		constants[153] = ~0xe16 & 0xfdf;
		constants[154] = ~0x7614 & 0x77de;
		constants[155] = ~0x3a14 & 0x3bdf;
		// constants[156] and constants[169] to [171] are passed to setColor as colours.
		// constants[153] to [155] and [157] to [168] are icon ids for Icons.draw.
		constants[156] = -" ".length() & (~0 & 0xffffff);
		constants[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
		constants[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
		constants[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
		constants[160] = ~0x4200 & 0x463c;
		constants[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
		constants[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
		constants[163] = ~0x7408 & 0x77ef;
		constants[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
		constants[165] = ~0x580a & 0x5bff;
		constants[166] = ~0x1001 & 0x13f7;
		constants[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
		constants[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
		constants[169] = ~0x1100 & 0xff1100;
		constants[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
		constants[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
		// constants[172] is the default effect id, and constants[173] and [174] are the effects
		// moveToTarget spawns on enemy.
		constants[172] = 0x18 ^ 0x23;
		constants[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
		constants[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
	}

    /**
     * The target when animDirection equals constants[4]. It must be non-null then, and it is marked
     * reached once the monster gets inside the close box.
     */
    private MapPoint focusPoint;

    /**
     * Picks an effect by typeIndex. The negated tests route pairs to the else branches:
     * constants[109]/[110] get constants[140], [111]/[112] and [113]/[114] get constants[139], and
     * [117]/[118] get constants[138] on enemy; [92] gets constants[173] and [93] constants[174] on
     * enemy. A type matching no test adds nothing.
     */
    public final void moveToTarget() {
        if (isEqual(typeIndex, constants[100])) {
            // Types constants[100], [98], [104], [107], [115], [111] to [114] and [109]/[110]
            // spawn on the local player. Only [117], [118], [92] and [93] spawn on the stored
            // enemy. The last else passes constants[5] where the others pass constants[4].
            Effects.spawnOn(constants[132], Player.getMyPlayer(), constants[4]);
        } else if (isEqual(typeIndex, constants[98])) {
            Effects.spawnOn(constants[99], Player.getMyPlayer(), constants[4]);
        } else if (isEqual(typeIndex, constants[104])) {
            Effects.spawnOn(constants[106], Player.getMyPlayer(), constants[4]);
        } else if (isEqual(typeIndex, constants[107])) {
            Effects.spawnOn(constants[108], Player.getMyPlayer(), constants[4]);
        } else if (notEqual(typeIndex, constants[109])
                && notEqual(typeIndex, constants[110])) {
            if (notEqual(typeIndex, constants[111])
                    && notEqual(typeIndex, constants[112])) {
                if (notEqual(typeIndex, constants[113])
                        && notEqual(typeIndex, constants[114])) {
                    if (isEqual(typeIndex, constants[115])) {
                        Effects.spawnOn(constants[134], Player.getMyPlayer(), constants[4]);
                    } else if (notEqual(typeIndex, constants[117])
                            && notEqual(typeIndex, constants[118])) {
                        if (isEqual(typeIndex, constants[92])) {
                            Effects.spawnOn(constants[173], enemy, constants[4]);
                        } else if (isEqual(typeIndex, constants[93])) {
                            Effects.spawnOn(constants[174], enemy, constants[4]);
                        }
                    } else {
                        Effects.spawnOn(constants[138], enemy, constants[4]);
                    }
                } else {
                    Effects.spawnOn(constants[139], Player.getMyPlayer(), constants[4]);
                }
            } else {
                Effects.spawnOn(constants[139], Player.getMyPlayer(), constants[4]);
            }
        } else {
            Effects.spawnOn(constants[140], Player.getMyPlayer(), constants[5]);
        }
    }

    private static boolean isNonPositive(int v) {
        return v <= 0;
    }

    /**
     * Follows the links set by setOwner and setLastRoute at the end of each tick. An enabled
     * creature is only sent into state constants[3], where updateTracking takes over. A
     * non-enabled one moves 1/constants[2] of the gap per tick, faces the target, and on arrival
     * fires the effect or projectile at it and drops the link. With both links set, it moves
     * toward each in the same tick.
     */
    private void updateMovement2() {
        if (isNotNull(linkedCreature)) {
            if (isNonZero(enabled ? 1 : 0)) {
                state = constants[3];
            } else {
                // The gap is measured before the move, so the arrival test below uses the gap from
                // the start of this tick.
                int dx = linkedCreature.posX - posX;
                int dy = linkedCreature.posY - posY;
                posX += dx / constants[2];
                posY += dy / constants[2];
                // facing follows the target: constants[1] at or right of it, constants[4] left of
                // it.
                facing = isAtLeast(posX, linkedCreature.posX) ? constants[1]
                        : constants[4];
                // Arrived once the target stops or the remaining distance is small
                if (!notEqual(linkedCreature.state, constants[4])
                        || !isNonZero(linkedCreature.state)
                        || (isLess(Math.abs(dx), constants[21]) && isLess(
                                Math.abs(dy), constants[21]))) {
                    // A zero effectKind spawns through Effects. effectKind equal to
                    // constants[4] with effectId above constants[54] uses Projectile. Any other
                    // combination spawns nothing, but the target is still cleared.
                    if (isZero(effectKind)) {
                        // An effectId of constants[54] falls back to constants[172], as in
                        // updateTracking.
                        int id = isEqual(effectId, constants[54]) ? constants[172]
                                : effectId;

                        Effects.spawnFacing(id, linkedCreature.posX, linkedCreature.posY, constants[4],
                                (byte) (isZero(facing) ? constants[54] : constants[4]));
                    } else if (isEqual(effectKind, constants[4])
                            && isGreater(effectId, constants[54])) {
                        Projectile.fire(effectId, linkedCreature.posX, linkedCreature.posY, (byte) constants[4],
                                (short) constants[54], isZero(facing) ? constants[54] : constants[4]);
                    }
                    // Cleared after firing, so each link yields a single strike.
                    linkedCreature = null;
                }
            }
        }
        if (isNotNull(lastRoute)) {
            if (isNonZero(enabled ? 1 : 0)) {
                // An enabled creature with a route returns here and skips the movement below.
                // State constants[3] makes the next tick run updateTracking.
                state = constants[3];
                return;
            }
            int dx = lastRoute.x - posX;
            int dy = lastRoute.y - posY;
            posX += dx / constants[2];
            posY += dy / constants[2];
            facing = isAtLeast(posX, lastRoute.x) ? constants[1]
                    : constants[4];
            // Each tick removes dx / constants[2], truncated, so once a gap is smaller than
            // constants[2] it stops shrinking. Arrival then relies on the constants[21] box or on
            // the route actor being in state constants[6] or constants[15].
            if (!notEqual(lastRoute.state, constants[6])
                    || !notEqual(lastRoute.state, constants[15])
                    || (isLess(Math.abs(dx), constants[21]) && isLess(
                            Math.abs(dy), constants[21]))) {
                if (isZero(effectKind)) {
                    int id = isEqual(effectId, constants[54]) ? constants[172]
                            : effectId;

                    Effects.spawnFacing(id, lastRoute.x, lastRoute.y, constants[4],
                            (byte) (isZero(facing) ? constants[54] : constants[4]));
                } else if (isEqual(effectKind, constants[4])
                        && isGreater(effectId, constants[54])) {
                    Projectile.fire(effectId, lastRoute.x, lastRoute.y,
                            (byte) constants[4], (short) constants[54],
                            isZero(facing) ? constants[54] : constants[4]);
                }
                lastRoute = null;
            }
        }
    }

    /**
     * Reference comparison, true only for the very same object. It is used to ask whether enemy is
     * the local player before shaking the screen.
     */
    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    /**
     * Draws only the parts whose flags entry is non-zero, always mirrored, at an explicit x and y.
     * paintBottomEffects draws the zero-flag parts.
     */
    public final void paintFrames(Renderer g, int x, int y) {
        try {
            // draw's enabled path steps the same sequenceIndex on the same ticks, so a tick that
            // runs both moves the sequence two entries.
            boolean shouldAnimate =
                    isZero(Game.tick % constants[5])
                            && notEqual(state, constants[3]);

            if (shouldAnimate) {
                sequenceIndex += constants[4];

                if (isGreater(sequenceIndex, getType().frameSequence.length - constants[4])) {
                    sequenceIndex = constants[1];
                }
                // currentFrame holds the frame id. paintBottomEffects reads the same value, so both
                // layers draw the same frame.
                currentFrame = getType().frameSequence[sequenceIndex];
            }

            // A currentFrame outside frames throws, and the catch below reports it.
            AnimationFrame anim = getType().frames[currentFrame];
            for (int i = constants[1]; !isAtLeast(i, anim.offsetsX.length); i++) {
                // Only the top layer is painted here
                if (isNonZero(anim.flags[i])) {
                    // The clip index comes from the part's clipIndices entry, so it must fall
                    // inside getType().clips.
                    Clip part = getType().clips[anim.clipIndices[i]];
                    int srcX = part.x;
                    int srcY = part.y;
                    int srcW = part.width;
                    int srcH = part.height;

                    int dX = anim.offsetsX[i];
                    int dY = anim.offsetsY[i];

                    // Clip the source region to the image bounds
                    if (isGreater(srcX, getType().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }

                    if (isGreater(srcY, getType().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }

                    if (isGreater(srcX + srcW, getType().images[constants[1]].getWidth())) {
                        srcW = getType().images[constants[1]].getWidth() - srcX;
                    }

                    if (isGreater(srcY + srcH, getType().images[constants[1]].getHeight())) {
                        srcH = getType().images[constants[1]].getHeight() - srcY;
                    }

                    // Same mirrored placement as paint: the part's right edge lands dX left of x,
                    // and the anchor is constants[1].
                    g.drawRegion(getType().images[constants[1]], srcX, srcY, srcW, srcH, constants[5],
                            x + -(dX + srcW), y + dY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // labelNames must be set by loadStrings first. Otherwise this line throws from inside
            // the handler.
            System.err.println(labelNames[constants[2]] + typeIndex);
        }
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * labelNames gets constants[9] entries, and the seven indices written here must all be below
     * that. They hold two tab prefixes for stack-frame lines and one label for each painter's
     * error message.
     */
    private static void loadStrings() {
        labelNames = new String[constants[9]];
        labelNames[constants[1]] = "Err paintTopMobNew:";
        labelNames[constants[4]] = "\t";
        labelNames[constants[5]] = "paintMobError";
        labelNames[constants[3]] = "\t";
        labelNames[constants[2]] = "Err paintTopMobNew:";
        labelNames[constants[6]] = "Err DataSkillEff  paintBottomEff:";
        labelNames[constants[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Colour of the health fill by level. Level at or below constants[4] (1), and any level above
     * 3, gives constants[169]. Level 2 gives constants[170] and level 3 gives constants[171], so
     * level 5 shares the colour of level 1.
     */
    public final int getStatus() {
        if (isAtMost(level, constants[4])) {
            return constants[169];

        } else if (isEqual(level, constants[5])) {
            return constants[170];

        } else if (isEqual(level, constants[3])) {
            return constants[171];

        } else {
            return constants[169];
        }
    }

    /**
     * Draws the zero-flag parts of frames[currentFrame] at posX, posY, honouring each part's flip
     * and mirroring the figure when facing equals constants[4]. It does not step the sequence and
     * reuses whatever currentFrame the tick code, draw or paintFrames left.
     */
    private void paintBottomEffects(Renderer g) {
        try {
            AnimationFrame anim = getType().frames[currentFrame];
            for (int i = constants[1]; !isAtLeast(i, anim.offsetsX.length); i++) {
                // Only the bottom layer is painted here
                if (isZero(anim.flags[i])) {
                    Clip part = getType().clips[anim.clipIndices[i]];
                    int srcX = part.x;
                    int srcY = part.y;
                    int srcW = part.width;
                    int srcH = part.height;

                    int dX = anim.offsetsX[i];
                    int dY = anim.offsetsY[i];

                    if (isGreater(srcX, getType().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }

                    if (isGreater(srcY, getType().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }

                    if (isGreater(srcX + srcW, getType().images[constants[1]].getWidth())) {
                        srcW = getType().images[constants[1]].getWidth() - srcX;
                    }

                    if (isGreater(srcY + srcH, getType().images[constants[1]].getHeight())) {
                        srcH = getType().images[constants[1]].getHeight() - srcY;
                    }

                    // trans starts mirrored (constants[5]) for parts whose flips entry is
                    // constants[4].
                    int trans = isEqual(anim.flips[i], constants[4]) ? constants[5] : constants[1];

                    // Mirror the part when the mob faces the other way
                    if (isEqual(facing, constants[4])) {
                        if (isEqual(trans, constants[5])) {
                            trans = constants[1];
                            // A part authored as flipped is drawn unflipped and moved right by its
                            // width, so it lands where the mirrored figure expects it.
                            dX = dX + srcW;
                        } else {
                            trans = constants[5];
                            dX = -(dX + srcW);
                        }
                    }

                    // Placement uses posX and posY directly, so this layer ignores draw's bob
                    // offset and any x, y passed to paintFrames.
                    g.drawRegion(getType().images[constants[1]], srcX, srcY, srcW, srcH, trans,
                            posX + dX, posY + dY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(labelNames[constants[7]] + typeIndex);
        }
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    /**
     * sequenceIndex and currentFrame are left as they were, so the current frame carries over.
     */
    public final void init(MapPoint focusPoint) {
        // The point is stored as given. The state-3 path reads its x and y while animDirection is
        // constants[4] and sets its reached flag on a close strike.
        this.focusPoint = focusPoint;

        velocityY = constants[1];
        velocityX = constants[1];
        state = constants[3];
        // animDirection constants[4] switches the state-3 target from enemy to focusPoint.
        // attacked is left unchanged here.
        animDirection = constants[4];
    }

    private static int compareLong2(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public Player boundActor;
    private int stateTimer;
    private int spareCounter;
    public static Vector sharedCollider;
    /**
     * When set, its linked info value chooses the drift rule for every creature in the state-1
     * flight, in place of the local player's.
     */
    public static Player focusActor;
    public int variant;
    public Player otherActor;

    // Advances the monster by one tick: runs the current state and picks the animation frame.
    public final void updateBehavior() {
        // A null archetype, null images, a non-enabled frame outside images or pointing at a null
        // image, or a state of zero ends the tick before anything runs, updateMovement2 included.
        // These checks mirror isBlocked without the view test.
        try {
            int canAct;
            if (isNull(archetypes[this.typeIndex])) {
                canAct = constants[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(archetypes[this.typeIndex].images)) {
                canAct = constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(enabled ? 1 : 0) && (!isLess(currentFrame, archetypes[this.typeIndex].images.length)
                    || isNull(archetypes[this.typeIndex].images[currentFrame]))) {
                canAct = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // A state of zero counts as unable to act, the same rule isBlocked applies to
                // drawing.
                if (isNonZero(this.state)) {
                    canAct = constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    canAct = constants[1];
                }
            }
            if (!isNonZero(canAct)) {
                return;
            }
            // With no enemy, types constants[55], [56] and [57] are put in state constants[8], the
            // state the constructor starts them in.
            if (isNull(enemy) && (!notEqual(this.typeIndex, constants[55]) || !notEqual(this.typeIndex, constants[56])
                    || isEqual(this.typeIndex, constants[57]))) {
                this.state = constants[8];
            }
            // The constructor always creates collider. A null collider with a non-zero archetype
            // range stops the tick here, before any state runs.
            if (isNull(collider) && !isZero(archetypes[this.typeIndex].range)) {
                return;
            }
            // Pending hit: once the state is no longer constants[3], an armed attack lands on
            // enemy with direction, damage, enabled and the type's kind, and enemy is dropped.
            // attacked is cleared even when enemy was already null.
            if (notEqual(this.state, constants[3]) && isNonZero(attacked ? 1 : 0)) {
                if (isNotNull(enemy)) {
                    enemy.takeHit(direction, damage, enabled, getType().kind);
                    enemy = null;
                }
                attacked = constants[1] != 0;
            }
            // hp at or below zero forces state constants[4] on every tick, except for entityId
            // constants[54]. It runs before the dispatch, so a dead creature goes straight to the
            // flight branch.
            if (isNonPositive(hp) && notEqual(this.entityId, constants[54])) {
                this.state = constants[4];
            }
            // The branch is chosen from this copy, so a state set inside a branch takes effect on
            // the next tick.
            int currentState = this.state;
            // Dispatch on the current state (1 to 9).
            stateDone: {
                if (notEqual(currentState, " ".length())) {
                    if (notEqual(currentState, "  ".length())) {
                        if (notEqual(currentState, "   ".length())) {
                            if (notEqual(currentState, 0x31 ^ 0x35)) {
                                if (notEqual(currentState, 0x33 ^ 0x36)) {
                                    if (notEqual(currentState, 0x65 ^ 0x63)) {
                                        if (notEqual(currentState, 0xa6 ^ 0xa1)) {
                                            if (notEqual(currentState, 0xa3 ^ 0xab)) {
                                                if (notEqual(currentState, 0x3e ^ 0x37)) {
                                                    "".length();
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // State 9 plays frameTableA by tick and moves to
                                                    // state constants[8] once the entry read equals
                                                    // constants[4].
                                                    currentFrame = pickStateFrame(Game.tick);
                                                    if (isEqual(currentFrame, constants[4])) {
                                                        this.state = constants[8];
                                                    }
                                                }
                                            } else {
                                                // State 8 just holds frame constants[1] until
                                                // something else changes the state.
                                                currentFrame = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // State 7 is timed by updateState, which counts down
                                            // the timer that checkDelay sets.
                                            updateState();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // State 6 is a fall: velocityY grows by constants[4] per
                                        // tick until posY reaches targetY. From velocityY 0 the
                                        // drops are 1, 2, 3, so after three ticks posY has moved
                                        // 6.
                                        stateTimer = constants[1];
                                        velocityY += constants[4];
                                        this.posY += velocityY;
                                        // Clamping to targetY stops the fall exactly at the floor
                                        // even when the last step would overshoot. Resetting
                                        // velocityY means the next fall starts from rest.
                                        if (isAtLeast(this.posY, targetY)) {
                                            this.posY = targetY;
                                            velocityY = constants[1];
                                            this.state = constants[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // State 5: the walking frame advances only while enabled, and
                                    // only on ticks where Game.tick is a multiple of
                                    // constants[2].
                                    frameAdvance: {
                                        try {
                                            if (!isZero(Game.tick % constants[2]) || !isNonZero(enabled ? 1 : 0)) {
                                                break frameAdvance;
                                            }
                                            frameIndex += constants[4];
                                            // The index wraps once it passes the last index
                                            // (length - constants[4]). A null frameSequence throws
                                            // here, and the catch only skips the advance, so
                                            // updatePhysics still runs.
                                            if (!isGreater(frameIndex, archetypes[this.typeIndex].frameSequence.length - constants[4])) {
                                                break frameAdvance;
                                            }
                                            frameIndex = constants[1];
                                        } catch (Exception e) {
                                            break frameAdvance;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    stateTimer = constants[1];
                                    // updatePhysics does the wandering, leash and frame choice of
                                    // state 5, and can move the creature into states constants[5],
                                    // constants[10], constants[2] or the flight.
                                    updatePhysics();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // State 4 stays in place for a number of ticks, then lifts posY by
                                // constants[5] and moves to state constants[6]. The wait ends when
                                // velocityY exceeds constants[41] + entityId %
                                // constants[6].
                                stateTimer = constants[1];
                                // currentFrame stays constants[1] during the wait, and velocityY
                                // counts ticks. A creature with entityId % constants[6] of 2
                                // leaves once velocityY passes constants[41] + 2, so creatures
                                // spawned together get up at different moments.
                                currentFrame = constants[1];
                                velocityY += constants[4];
                                if (isGreater(velocityY, constants[41] + this.entityId % constants[6])) {
                                    this.posY -= constants[5];
                                    this.state = constants[6];
                                    velocityY = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull(linkedCreature) && isNull(lastRoute)) {
                            if (isNegative(effectId)) {
                                // Enabled types above constants[67] with attackFrames use
                                // frame-sequence attacks. Without attackFrames, nothing happens in
                                // this state for them.
                                if (isNonZero(enabled ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                                    if (isNotNull(archetypes[this.typeIndex].attackFrames)) {
                                        // On this path phase 0 neither moves nor strikes; it only
                                        // plays one attack row. The hit comes from the pending-hit
                                        // step on a later tick once the state leaves constants[3],
                                        // since attacked is still set from setTarget.
                                        if (isZero(velocityY)) {
                                            int destX = constants[1];
                                            int destY = constants[1];
                                            // enemy must be non-null when animDirection is zero, or
                                            // the dereference ends the tick in the catch. Any kind
                                            // other than zero or constants[4] leaves the target at
                                            // constants[1], constants[1].
                                            if (isZero(animDirection)) {
                                                destX = enemy.x;
                                                destY = enemy.y;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(animDirection, constants[4])) {
                                                destX = focusPoint.x;
                                                destY = focusPoint.y;
                                            }
                                            // frameIndex steps every constants[5] ticks, so each
                                            // row entry shows for two ticks.
                                            if (isZero(Game.tick % constants[5])) {
                                                frameIndex += constants[4];
                                            }
                                            // A target far away on both axes plays the
                                            // attackFrames[constants[4]] row, and any other target
                                            // plays the attackFrames[constants[1]] row. Running
                                            // off the end of either row ends the approach:
                                            // velocityY switches to the return phase and
                                            // frameIndex restarts.
                                            if (isAtLeast(Math.abs(destX - posX), constants[49])
                                                    && isAtLeast(Math.abs(destY - this.posY), constants[11])) {
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[4]].length)) {
                                                    velocityY = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = archetypes[this.typeIndex].attackFrames[constants[4]][frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[1]].length)) {
                                                    velocityY = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = archetypes[this.typeIndex].attackFrames[constants[1]][frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(velocityY, constants[4])) {
                                            // Return phase: the monster moves only if its type
                                            // moves at all and it is not frozen, airborne or dying.
                                            // Otherwise it arrives only if it is already within
                                            // constants[6] of home.
                                            if (isNonZero(archetypes[this.typeIndex].moveType) && isZero(frozen ? 1 : 0)
                                                    && isZero(airborne ? 1 : 0) && isZero(dying ? 1 : 0)) {
                                                posX += (targetX - posX) / constants[2];
                                                this.posY += (targetY - this.posY) / constants[2];
                                            }
                                            // Arrival within constants[6] on both axes returns the
                                            // monster to state constants[5]. It also clears
                                            // frameIndex, the phase and velocityX's approach count.
                                            if (isLess(Math.abs(targetX - posX), constants[6])
                                                    && isLess(Math.abs(targetY - this.posY), constants[6])) {
                                                this.state = constants[5];
                                                frameIndex = constants[1];
                                                velocityY = constants[1];
                                                velocityX = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Frame for the branch taken when not enabled or when
                                    // typeIndex is at most constants[67]: [66], [67], [68], [58],
                                    // [56] use constants[7]; [57] constants[9]; [69], [72], [73],
                                    // [79], [78], [75], [76], [77], [59] constants[3]; [88]
                                    // constants[2]; [87], [55], [89] pickFrame; others alternate
                                    // by tick.
                                    int frame;
                                    if (notEqual(this.typeIndex, constants[66]) && notEqual(this.typeIndex, constants[67])) {
                                        if (notEqual(this.typeIndex, constants[68]) && notEqual(this.typeIndex, constants[58])
                                                && notEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[57])) {
                                                frame = constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (notEqual(this.typeIndex, constants[69]) && notEqual(this.typeIndex, constants[72])
                                                    && notEqual(this.typeIndex, constants[73]) && notEqual(this.typeIndex, constants[79])
                                                    && notEqual(this.typeIndex, constants[78]) && notEqual(this.typeIndex, constants[75])
                                                    && notEqual(this.typeIndex, constants[76]) && notEqual(this.typeIndex, constants[77])
                                                    && notEqual(this.typeIndex, constants[59])) {
                                                if (isEqual(this.typeIndex, constants[88])) {
                                                    frame = constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (notEqual(this.typeIndex, constants[87]) && notEqual(this.typeIndex, constants[55])
                                                        && notEqual(this.typeIndex, constants[57]) && notEqual(this.typeIndex, constants[68])
                                                        && notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[89])) {
                                                    // The frame alternates with Game.tick %
                                                    // constants[2]. Above constants[4] it uses frame
                                                    // constants[3] for moveType constants[6] and
                                                    // constants[1] otherwise, and it uses constants[4]
                                                    // for the rest of the cycle.
                                                    if (isGreater(Game.tick % constants[2], constants[4])) {
                                                        if (isEqual(archetypes[this.typeIndex].moveType, constants[6])) {
                                                            frame = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            frame = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        frame = constants[4];
                                                    }
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = pickFrame(Game.tick);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                frame = constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = constants[7];
                                    }
                                    this.currentFrame = frame;
                                    // Approach phase for the grounded path. It uses the same
                                    // target rule as the enabled path, so animDirection zero again
                                    // needs a non-null enemy.
                                    if (isZero(velocityY)) {
                                        int destX = constants[1];
                                        int destY = constants[1];
                                        // Any animDirection other than zero or constants[4] leaves
                                        // the target at constants[1], constants[1], so the
                                        // creature closes on that point.
                                        if (isZero(animDirection)) {
                                            destX = enemy.x;
                                            destY = enemy.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(animDirection, constants[4])) {
                                            destX = focusPoint.x;
                                            destY = focusPoint.y;
                                        }
                                        // When close in x (under constants[25] or under
                                        // constants[6]), or when the type never moves, the frame
                                        // is chosen again: [55], [68], [58], [56] get
                                        // constants[7]; [57] gets constants[9]; [87], [55], [56],
                                        // [89] use pickFrame; types whose archetype has exactly
                                        // constants[3] images get constants[1]; the rest get
                                        // constants[3].
                                        if (!isAtLeast(Math.abs(destX - posX), constants[25]) || !isAtLeast(Math.abs(destX - posX), constants[6])
                                                || isZero(archetypes[this.typeIndex].moveType)) {
                                            int chosenFrame;
                                            pickDone: {
                                                if (notEqual(this.typeIndex, constants[55]) && notEqual(this.typeIndex, constants[68])
                                                        && notEqual(this.typeIndex, constants[58]) && notEqual(this.typeIndex, constants[56])) {
                                                    if (isEqual(this.typeIndex, constants[57])) {
                                                        chosenFrame = constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (notEqual(this.typeIndex, constants[69]) && notEqual(this.typeIndex, constants[72])
                                                                && notEqual(this.typeIndex, constants[73]) && notEqual(this.typeIndex, constants[79])
                                                                && notEqual(this.typeIndex, constants[78])
                                                                && notEqual(this.typeIndex, constants[59])) {
                                                            if (!notEqual(this.typeIndex, constants[87]) || !notEqual(this.typeIndex, constants[55])
                                                                    || !notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[89])) {
                                                                chosenFrame = pickFrame(Game.tick);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break pickDone;
                                                            }
                                                            // Reached only by types outside both lists above, so
                                                            // the listed types always get constants[3].
                                                            if (isEqual(archetypes[this.typeIndex].images.length, constants[3])) {
                                                                chosenFrame = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickDone;
                                                            }
                                                        } else {
                                                        }
                                                        chosenFrame = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    chosenFrame = constants[7];
                                                }
                                            }
                                            this.currentFrame = chosenFrame;
                                        }
                                        // An enabled monster close in x, or one that does not
                                        // move, uses frame constants[1] when the archetype has
                                        // exactly constants[3] images, and constants[3] otherwise.
                                        if (isNonZero(enabled ? 1 : 0) && (!isAtLeast(Math.abs(destX - posX), constants[49])
                                                || !isAtLeast(Math.abs(destX - posX), constants[11]) || isZero(archetypes[this.typeIndex].moveType))) {
                                            int rangedFrame;
                                            if (isEqual(archetypes[this.typeIndex].images.length, constants[3])) {
                                                rangedFrame = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                rangedFrame = constants[3];
                                            }
                                            currentFrame = rangedFrame;
                                        }
                                        // Enabled frames here advance every tick. The row depends
                                        // on the target being far on both axes, and the wrap comes
                                        // before the read.
                                        if (isNonZero(enabled ? 1 : 0)) {
                                            // Enabled frames advance on every tick here, twice as
                                            // often as on the enabled path above.
                                            frameIndex += constants[4];
                                            if (isAtLeast(Math.abs(destX - posX), constants[49])
                                                    && isAtLeast(Math.abs(destY - this.posY), constants[11])) {
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[4]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = archetypes[this.typeIndex].attackFrames[constants[4]][frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = archetypes[this.typeIndex].attackFrames[constants[1]][frameIndex];
                                            }
                                        }
                                        // Reaching frame constants[3], constants[7] or
                                        // constants[9] ends the approach. The strike test below
                                        // also fires when velocityY equals constants[4], so the
                                        // strike lands in this same tick.
                                        if (!notEqual(currentFrame, constants[3]) || !notEqual(currentFrame, constants[7]) || isEqual(currentFrame, constants[9])) {
                                            velocityY = constants[4];
                                        }
                                        if (isNonZero(archetypes[this.typeIndex].moveType) && isZero(frozen ? 1 : 0)
                                                && isZero(airborne ? 1 : 0) && isZero(dying ? 1 : 0)) {
                                            // Creatures that never move, or are frozen, airborne
                                            // or dying, stay put. Others close a third of the x
                                            // gap per tick, so a gap of 30 shrinks by 10.
                                            posX += (destX - posX) / constants[3];
                                        }
                                        // Leash: moving outside targetX ± range on either side
                                        // forces the strike and then the return. The archetype's
                                        // range therefore bounds how far one approach can carry
                                        // the monster.
                                        if (isGreater(posX, targetX + archetypes[this.typeIndex].range)) {
                                            velocityY = constants[4];
                                        }
                                        if (isLess(posX, targetX - archetypes[this.typeIndex].range)) {
                                            velocityY = constants[4];
                                        }
                                        // Only moveType constants[2] and constants[6] track the
                                        // target vertically. Each tick they close the gap by
                                        // (destY - posY) / constants[21], rounded toward zero.
                                        if ((!notEqual(archetypes[this.typeIndex].moveType, constants[2])
                                                || isEqual(archetypes[this.typeIndex].moveType, constants[6])) && isZero(frozen ? 1 : 0)) {
                                            this.posY += (destY - this.posY) / constants[21];
                                        }
                                        // velocityX counts approach ticks. Once it passes
                                        // constants[13] the strike below fires whatever the
                                        // distance, so an approach lasts at most constants[13] + 1
                                        // ticks.
                                        velocityX += constants[4];
                                        // && binds tighter than ||, so the strike fires when any
                                        // one group holds: enabled and inside the close box;
                                        // within constants[13] on both axes; the approach counter
                                        // has passed constants[13]; the phase is already
                                        // constants[4]; or, for kinds constants[92] and
                                        // constants[93], frameIndex sits at the first attack row's
                                        // length minus constants[5].
                                        if (isNonZero(enabled ? 1 : 0) && isLess(Math.abs(destX - posX), constants[49])
                                                && !isAtLeast(Math.abs(destY - this.posY), constants[16])
                                                || isLess(Math.abs(destX - posX), constants[13]) && !isAtLeast(Math.abs(destY - this.posY), constants[13])
                                                || !isAtMost(velocityX, constants[13]) || !notEqual(velocityY, constants[4])
                                                || isNotNull(archetypes) && isNotNull(archetypes[this.typeIndex].attackFrames)
                                                && isEqual(frameIndex, archetypes[this.typeIndex].attackFrames[constants[1]].length - constants[5])
                                                && (!notEqual(getType().kind, constants[92]) || isEqual(getType().kind, constants[93]))) {
                                            // The strike commits to the return phase first. Which
                                            // attack follows depends on animDirection and on the
                                            // distance to the target.
                                            velocityY = constants[4];
                                            if (isZero(animDirection)) {
                                                // Close enabled strike: the hit is dealt at once,
                                                // attacked is rewritten, and then an effect chosen
                                                // by getType().kind is spawned.
                                                if (isNonZero(enabled ? 1 : 0) && isLess(Math.abs(destX - posX), constants[49])
                                                        && isLess(Math.abs(destY - this.posY), constants[16])) {
                                                    enemy.takeHit(direction, damage, enabled, getType().kind);
                                                    attacked = constants[1] != 0;
                                                    // Kinds constants[67] and [66] spawn their effect at
                                                    // the creature: a plain spawn when the enemy is to
                                                    // the right, spawnFacing with constants[54]
                                                    // otherwise.
                                                    if (isEqual(getType().kind, constants[67])) {
                                                        if (isGreater(enemy.x, posX)) {
                                                            Effects.spawn(constants[94], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getType().kind, constants[66])) {
                                                        if (isGreater(enemy.x, posX)) {
                                                            Effects.spawn(constants[95], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getType().kind, constants[96])) {
                                                        // Kind constants[96] spawns constants[97] on the
                                                        // enemy with constants[3], and nothing at the
                                                        // creature.
                                                        Effects.spawnOn(constants[97], enemy, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().kind, constants[98])) {
                                                        // Kind constants[98] raises shakeFlag only when the
                                                        // target is the local player, but resets shakeStep
                                                        // for any target.
                                                        if (isSame(enemy, Player.getMyPlayer())) {
                                                            Game.shakeFlag = constants[4];
                                                        }
                                                        Game.shakeStep = constants[1];
                                                        // Three effects constants[41] apart along the ground
                                                        // line at targetY + TileMap.groundOffset, centred on
                                                        // the enemy's x.
                                                        Effects.spawn(constants[99], enemy.x, targetY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], enemy.x - constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], enemy.x + constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().kind, constants[100])) {
                                                        if (isSame(enemy, Player.getMyPlayer())) {
                                                            Game.shakeFlag = constants[4];
                                                            Game.shakeStep = constants[1];
                                                        }
                                                        if (isGreater(enemy.x, posX)) {
                                                            // Kind constants[100] picks constants[101] or
                                                            // constants[102] by the enemy's side, placed
                                                            // constants[6] below the creature's vertical middle.
                                                            // It then spawns three constants[103] effects across
                                                            // the enemy's middle, constants[41] apart.
                                                            Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        Effects.spawn(constants[103], enemy.x, enemy.y - enemy.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], enemy.x - constants[41], enemy.y - enemy.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], enemy.x + constants[41], enemy.y - enemy.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().kind, constants[104])) {
                                                        if (isGreater(enemy.x, posX)) {
                                                            // Offset by half the sprite width toward the enemy:
                                                            // posX 100 with spriteWidth 40 spawns at 120 facing
                                                            // right or at 80 facing left.
                                                            Effects.spawn(constants[105], posX + spriteWidth / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants[105], posX - spriteWidth / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        Effects.spawnOn(constants[106], enemy, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().kind, constants[107])) {
                                                        if (isSame(enemy, Player.getMyPlayer())) {
                                                            Game.shakeFlag = constants[4];
                                                            Game.shakeStep = constants[1];
                                                        }
                                                        // Kind constants[107] shakes only for the local
                                                        // player and spawns constants[108] on the enemy.
                                                        Effects.spawnOn(constants[108], enemy, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (notEqual(getType().kind, constants[109]) && notEqual(getType().kind, constants[110])) {
                                                        if (notEqual(getType().kind, constants[111]) && notEqual(getType().kind, constants[112])) {
                                                            if (notEqual(getType().kind, constants[113]) && notEqual(getType().kind, constants[114])) {
                                                                if (isEqual(getType().kind, constants[115])) {
                                                                    if (isGreater(enemy.x, posX)) {
                                                                        Effects.spawn(constants[116], posX + spriteWidth / constants[5],
                                                                                this.posY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants[116], posX - spriteWidth / constants[5],
                                                                                this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnOn(constants[108], enemy, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (notEqual(getType().kind, constants[117]) && notEqual(getType().kind, constants[118])) {
                                                                    if (isEqual(getType().kind, constants[93])) {
                                                                        // Kinds constants[93] and constants[92] spawn a
                                                                        // single directional effect, constants[119] or
                                                                        // constants[95], half the sprite width toward the
                                                                        // enemy.
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[119], posX + spriteWidth / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[119], posX - spriteWidth / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().kind, constants[92])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[95], posX + spriteWidth / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[95], posX - spriteWidth / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().kind, constants[120])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[121], posX + spriteWidth / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[121], posX - spriteWidth / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().kind, constants[122])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + spriteWidth / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[113], posX - spriteWidth / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().kind, constants[123])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[94], posX + spriteWidth / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[94], posX - spriteWidth / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().kind, constants[124])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + spriteWidth / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[113], posX - spriteWidth / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().kind, constants[125])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + spriteWidth / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            // Kinds constants[125] and constants[128] add a
                                                                            // second effect on the enemy itself, passing
                                                                            // constants[54] instead of constants[4] when it is
                                                                            // to the left.
                                                                            Effects.spawn(constants[127], enemy.x, enemy.y, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[126], posX - spriteWidth / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[127], enemy.x, enemy.y, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().kind, constants[128])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + spriteWidth / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[78], enemy.x, enemy.y, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[126], posX - spriteWidth / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[78], enemy.x, enemy.y, constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Kinds constants[117] and [118] spawn a directional
                                                                    // constants[119] plus constants[106] on the enemy.
                                                                    if (isGreater(enemy.x, posX)) {
                                                                        Effects.spawn(constants[119], posX + spriteWidth / constants[5], this.posY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants[119], posX - spriteWidth / constants[5], this.posY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnOn(constants[106], enemy, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(enemy, Player.getMyPlayer())) {
                                                                    Game.shakeFlag = constants[4];
                                                                    Game.shakeStep = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[129], enemy, constants[5]);
                                                                // Four constants[130] effects: two constants[41]
                                                                // above the enemy at ± constants[41], and two level
                                                                // with it at ± constants[21].
                                                                Effects.spawn(constants[130], enemy.x - constants[41], enemy.y - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], enemy.x + constants[41], enemy.y - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], enemy.x - constants[21], enemy.y, constants[5]);
                                                                Effects.spawn(constants[130], enemy.x + constants[21], enemy.y, constants[5]);
                                                                "".length();
                                                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(enemy.x, posX)) {
                                                                Effects.spawn(constants[95], posX + spriteWidth / constants[5], this.posY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants[95], posX - spriteWidth / constants[5], this.posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            // The extra constants[131] effect passes the current
                                                            // facing as its direction, which may be constants[1]
                                                            // after updateMovement.
                                                            Effects.spawnFacing(constants[131], posX, this.posY, constants[4], (byte) facing);
                                                            Effects.spawnOn(constants[108], enemy, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(enemy, Player.getMyPlayer())) {
                                                            Game.shakeFlag = constants[4];
                                                            Game.shakeStep = constants[1];
                                                        }
                                                        Effects.spawnOn(constants[129], enemy, constants[5]);
                                                        Effects.spawn(constants[130], enemy.x - constants[41], enemy.y - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], enemy.x + constants[41], enemy.y - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], enemy.x - constants[21], enemy.y, constants[5]);
                                                        Effects.spawn(constants[130], enemy.x + constants[21], enemy.y, constants[5]);
                                                        "".length();
                                                        if (-"  ".length() > 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(Math.abs(destX - posX), constants[25])
                                                        || isAtLeast(Math.abs(destY - this.posY), constants[16])) {
                                                    // Ranged case: the target is at least constants[25]
                                                    // away in x or constants[16] in y. A target inside
                                                    // that box that missed the enabled close case is
                                                    // struck in melee below.
                                                    if (isNonZero(enabled ? 1 : 0)) {
                                                        if (isEqual(getType().kind, constants[67])) {
                                                            if (isGreater(enemy.x, posX)) {
                                                                // Kinds constants[67] and [66] only spawn an effect
                                                                // on the enemy here; this branch makes no takeHit
                                                                // call.
                                                                Effects.spawn(constants[71], enemy.x, enemy.y, constants[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants[71], enemy.x, enemy.y, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(getType().kind, constants[66])) {
                                                            if (isGreater(enemy.x, posX)) {
                                                                Effects.spawn(constants[56], enemy.x, enemy.y, constants[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants[56], enemy.x, enemy.y, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEqual(getType().kind, constants[96]) && notEqual(getType().kind, constants[98])) {
                                                            if (isEqual(getType().kind, constants[100])) {
                                                                // These kinds hit from range without a
                                                                // projectile. The effect spawns on the enemy and
                                                                // takeHit is called at once.
                                                                Effects.spawnOn(constants[132], enemy, constants[5]);
                                                                // attacked is cleared before takeHit, so the
                                                                // pending-hit step never repeats this hit.
                                                                attacked = constants[1] != 0;
                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getType().kind, constants[104])) {
                                                                if (isSame(enemy, Player.getMyPlayer())) {
                                                                    Game.shakeFlag = constants[4];
                                                                    Game.shakeStep = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[133], enemy, constants[5]);
                                                                attacked = constants[1] != 0;
                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getType().kind, constants[107])) {
                                                                // Kind constants[107] fires from posX + (facing -
                                                                // constants[4]) * constants[31], constants[31] above
                                                                // posY. Facing 1 starts at posX, and facing -1
                                                                // starts 2 * constants[31] to the left.
                                                                Projectile.fire(posX + (facing - constants[4]) * constants[31], this.posY - constants[31], enabled,
                                                                        statusLabel, getType().kind, direction, damage, enemy);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (notEqual(getType().kind, constants[109]) && notEqual(getType().kind, constants[110])) {
                                                                if (notEqual(getType().kind, constants[111]) && notEqual(getType().kind, constants[112])) {
                                                                    if (notEqual(getType().kind, constants[113]) && notEqual(getType().kind, constants[114])) {
                                                                        if (isEqual(getType().kind, constants[115])) {
                                                                            Effects.spawnOn(constants[134], enemy, constants[5]);
                                                                            attacked = constants[1] != 0;
                                                                            enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (notEqual(getType().kind, constants[117])
                                                                                && notEqual(getType().kind, constants[118])) {
                                                                            // Kinds constants[93], [92], [120], [122], [123] and
                                                                            // [124] spawn three copies of one effect, at the
                                                                            // enemy and constants[6] to each side, then deal the
                                                                            // hit at once. [125] and [128] add a fourth effect
                                                                            // on the enemy.
                                                                            if (isEqual(getType().kind, constants[93])) {
                                                                                Effects.spawn(constants[129], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[129], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[129], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().kind, constants[92])) {
                                                                                Effects.spawn(constants[135], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[135], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[135], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().kind, constants[120])) {
                                                                                Effects.spawn(constants[94], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[94], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[94], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().kind, constants[122])) {
                                                                                Effects.spawn(constants[121], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[121], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[121], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().kind, constants[123])) {
                                                                                Effects.spawn(constants[113], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[113], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[113], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().kind, constants[124])) {
                                                                                Effects.spawn(constants[95], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[95], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[95], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().kind, constants[125])) {
                                                                                Effects.spawn(constants[136], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[136], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[136], enemy, constants[4]);
                                                                                Effects.spawnOn(constants[127], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().kind, constants[128])) {
                                                                                Effects.spawn(constants[137], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[137], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[137], enemy, constants[4]);
                                                                                Effects.spawnOn(constants[78], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Effects.spawnOn(constants[138], enemy, constants[4]);
                                                                            attacked = constants[1] != 0;
                                                                            enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Kinds constants[113] and [114] fire from posX +
                                                                        // (facing - constants[4]) * constants[16],
                                                                        // constants[21] above posY, and pass direction,
                                                                        // damage and enemy to the projectile.
                                                                        Projectile.fire(posX + (facing - constants[4]) * constants[16],
                                                                                this.posY - constants[21], enabled, statusLabel, getType().kind, direction, damage, enemy);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(enemy, Player.getMyPlayer())) {
                                                                        Game.shakeFlag = constants[4];
                                                                        Game.shakeStep = constants[1];
                                                                    }
                                                                    Effects.spawnOn(constants[139], enemy, constants[4]);
                                                                    attacked = constants[1] != 0;
                                                                    enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(enemy, Player.getMyPlayer())) {
                                                                    Game.shakeFlag = constants[4];
                                                                    Game.shakeStep = constants[1];
                                                                }
                                                                // Kinds constants[109] and [110] shake for the local
                                                                // player, spawn constants[140] on the enemy and
                                                                // constants[141] constants[21] to each side, then
                                                                // deal the hit.
                                                                Effects.spawnOn(constants[140], enemy, constants[5]);
                                                                Effects.spawn(constants[141], enemy.x - constants[21], enemy.y, constants[5]);
                                                                Effects.spawn(constants[141], enemy.x + constants[21], enemy.y, constants[5]);
                                                                attacked = constants[1] != 0;
                                                                enemy.takeHit(direction, damage, enabled, getType().kind);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Uses the same origin rule as the other enabled
                                                            // shots, with constants[16] as the horizontal step
                                                            // and constants[21] as the vertical lift.
                                                            Projectile.fire(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], enabled, statusLabel,
                                                                    getType().kind, direction, damage, enemy);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Grounded shots start constants[6] left of posX,
                                                        // are offset in y by facing * constants[11], and are
                                                        // aimed with facing2 instead of statusLabel.
                                                        Projectile.fire(posX - constants[6], this.posY + facing * constants[11], enabled, facing2, getType().kind, direction, damage,
                                                                enemy);
                                                    }
                                                    // Every ranged branch ends here and clears the
                                                    // pending hit, so the start-of-tick step on a later
                                                    // tick does not deliver a hit as well.
                                                    attacked = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Melee: a target inside the box that did not meet
                                                    // the enabled close case takes the hit directly.
                                                    enemy.takeHit(direction, damage, enabled, getType().kind);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    attacked = constants[1] != 0;
                                                }
                                            } else if (notEqual(animDirection, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // Focus point: a target within constants[25] in x
                                                // and constants[16] in y marks it reached. Farther
                                                // away, a projectile is aimed at it, starting
                                                // constants[21] less in y when enabled.
                                                if (isLess(Math.abs(destX - posX), constants[25]) && isLess(Math.abs(destY - this.posY), constants[16])) {
                                                    focusPoint.reached = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(enabled ? 1 : 0)) {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11] - constants[21], focusPoint);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11], focusPoint);
                                                }
                                                // Reached from all three focus-point cases, so the
                                                // pending hit is cleared whether the point was
                                                // reached or shot at.
                                                attacked = constants[1] != 0;
                                            }
                                        }
                                        // After any strike work, facing turns toward the target:
                                        // constants[4] when it is to the right, constants[54]
                                        // otherwise. The next tick's frames use this facing.
                                        if (isLess(posX, destX)) {
                                            facing = constants[4];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            facing = constants[54];
                                        }
                                        "".length();
                                        if ((0x60 ^ 0x64) < "   ".length()) {
                                            return;
                                        }
                                    } else if (isEqual(velocityY, constants[4])) {
                                        // This is the same return-home step as the enabled path,
                                        // but frameIndex keeps its value on arrival.
                                        if (isNonZero(archetypes[this.typeIndex].moveType) && isZero(frozen ? 1 : 0)
                                                && isZero(airborne ? 1 : 0) && isZero(dying ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[2];
                                            this.posY += (targetY - this.posY) / constants[2];
                                        }
                                        if (isLess(Math.abs(targetX - posX), constants[6]) && isLess(Math.abs(targetY - this.posY), constants[6])) {
                                            this.state = constants[5];
                                            velocityY = constants[1];
                                            velocityX = constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An effectId of zero or more hands state 3 to updateMovement,
                                // which uses the attackRow and effectKind stored by setAttack.
                                updateMovement();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // A set linkedCreature or lastRoute takes priority over both built-in
                            // paths.
                            updateTracking();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // State 2 is the pause entered from wandering. stateTimer is reset, and
                        // velocityY counts the wait.
                        stateTimer = constants[1];
                        if (isNonZero(enabled ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                            // Enabled types above constants[67] without frameSequence never leave
                            // state 2 through this branch.
                            if (isNotNull(archetypes[this.typeIndex].frameSequence)) {
                                velocityY += constants[4];
                                // The frame advances every constants[5] ticks, while velocityY
                                // counts every tick.
                                if (isZero(Game.tick % constants[5])) {
                                    frameIndex += constants[4];
                                }
                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].frameSequence.length)) {
                                    frameIndex = constants[1];
                                }
                                currentFrame = archetypes[this.typeIndex].frameSequence[frameIndex];
                                // Both tests must hold: more than constants[11] + entityId %
                                // constants[11] ticks, and idleDelayMillis elapsed since
                                // idleStartMillis. idleStartMillis is zero until the first random
                                // pause, so before then the time test passes as soon as the clock
                                // exceeds the delay.
                                if (isGreater(velocityY, constants[11] + this.entityId % constants[11])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (idleStartMillis + idleDelayMillis), 0L))) {
                                    this.state = constants[6];
                                    velocityY = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // moveType 0 to 3 takes the last else, and 4 or 5 the middle branch.
                            // Any other moveType changes nothing here, so the monster stays in
                            // state 2.
                            byte kind = archetypes[this.typeIndex].moveType;
                            if (notEqual(kind, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && notEqual(kind, " ".length()) && notEqual(kind, "  ".length())
                                    && notEqual(kind, "   ".length())) {
                                if (notEqual(kind, 0x62 ^ 0x66) && notEqual(kind, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    // For moveType 4 and 5 the frame comes from a tick toggle,
                                    // from pickIdleFrame, or, when enabled, from
                                    // frameSequence[frameIndex]. A failed read prints the trace and
                                    // keeps the previous frame.
                                    fetchDone: {
                                        // For non-enabled creatures the frame comes from the tick
                                        // toggle or from pickIdleFrame, as in updatePhysics.
                                        if (isZero(enabled ? 1 : 0)) {
                                            if (isLess(this.typeIndex, constants[55])) {
                                                int frame;
                                                if (isGreater(Game.tick % constants[2], constants[4])) {
                                                    frame = constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = constants[4];
                                                }
                                                currentFrame = frame;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                currentFrame = pickIdleFrame(Game.tick);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            try {
                                                currentFrame = archetypes[this.typeIndex].frameSequence[frameIndex];
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                break fetchDone;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // This path waits only until velocityY exceeds
                                    // entityId % constants[3] and never checks idleDelayMillis,
                                    // unlike the other idle paths. A negative entityId
                                    // shortens the wait.
                                    velocityY += constants[4];
                                    if (!isGreater(velocityY, this.entityId % constants[3])) {
                                        break stateDone;
                                    }
                                    // This exit leaves velocityY at its counted value instead of
                                    // clearing it.
                                    this.state = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // For moveType 0 to 3 the frame depends on the type group. When
                                // enabled it is replaced by a toggle driven by Game.tick %
                                // constants[91].
                                if (notEqual(this.typeIndex, constants[66]) && notEqual(this.typeIndex, constants[67])) {
                                    // Types [78], [57], [68], [58], [56], [69], [72], [73], [79]
                                    // and [74], like [66] and [67], show constants[4]. [55] shows
                                    // constants[7], [89] shows constants[2], and every other type
                                    // shows constants[1].
                                    if (notEqual(this.typeIndex, constants[78]) && notEqual(this.typeIndex, constants[57]) && notEqual(this.typeIndex, constants[68])
                                            && notEqual(this.typeIndex, constants[58]) && notEqual(this.typeIndex, constants[56])
                                            && notEqual(this.typeIndex, constants[69]) && notEqual(this.typeIndex, constants[72])
                                            && notEqual(this.typeIndex, constants[73]) && notEqual(this.typeIndex, constants[79])
                                            && notEqual(this.typeIndex, constants[74])) {
                                        if (notEqual(this.typeIndex, constants[55]) && notEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[89])) {
                                                currentFrame = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int type = this.typeIndex;
                                                int step = constants[4];
                                                currentFrame = constants[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            currentFrame = constants[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        currentFrame = constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    currentFrame = constants[4];
                                }
                                velocityY += constants[4];
                                // Same exit rule as the enabled idle path: the tick threshold
                                // plus the respawn delay.
                                if (isGreater(velocityY, constants[11] + this.entityId % constants[11])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (idleStartMillis + idleDelayMillis), 0L))) {
                                    this.state = constants[6];
                                }
                                // For enabled creatures the type frame above is replaced by the
                                // toggle: constants[1] while Game.tick % constants[91] exceeds
                                // constants[4], else constants[4].
                                if (isNonZero(enabled ? 1 : 0)) {
                                    int frame;
                                    if (isGreater(Game.tick % constants[91], constants[4])) {
                                        frame = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[4];
                                    }
                                    currentFrame = frame;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // State 1 clears every status flag on each tick, so no status icons are drawn
                    // during the flight and nothing blocks it.
                    active3 = constants[1] != 0;
                    frozen = constants[1] != 0;
                    finished = constants[1] != 0;
                    airborne = constants[1] != 0;
                    dying = constants[1] != 0;
                    // Types other than constants[63] and [64] fly: velocityY grows by constants[4]
                    // per tick, posY adds it, and velocityX drifts. Those two types only wait 1200
                    // ms from elapsedMillis, then enter state constants[1], in step with draw's
                    // timed shrink.
                    if (notEqual(this.typeIndex, constants[63]) && notEqual(this.typeIndex, constants[64])) {
                        velocityY += constants[4];
                        this.posY += velocityY;
                        // The drift source is focusActor when set. If focusActor is set but its
                        // link is null, velocityX stays unchanged and the player is not used. A value
                        // above constants[65] adds constants[6] to a velocityX above constants[4], or
                        // subtracts it from one below constants[54], every constants[10] ticks.
                        // Otherwise, every constants[5] ticks, velocityX steps by constants[4] back
                        // toward that band. A velocityX inside the band is never changed.
                        if (isNotNull(focusActor)) {
                            if (isNotNull(focusActor.linked)) {
                                if (isGreater(focusActor.linked.info.value, constants[65])) {
                                    if (isZero(Game.tick % constants[10])) {
                                        if (isGreater(velocityX, constants[4])) {
                                            velocityX += constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(velocityX, constants[54])) {
                                            velocityX -= constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Game.tick % constants[5])) {
                                    if (isGreater(velocityX, constants[4])) {
                                        velocityX -= constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(velocityX, constants[54])) {
                                        velocityX += constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull(Player.getMyPlayer()) && isNotNull(Player.getMyPlayer().linked)) {
                            if (isGreater(Player.getMyPlayer().linked.info.value, constants[65])) {
                                if (isZero(Game.tick % constants[10])) {
                                    if (isGreater(velocityX, constants[4])) {
                                        velocityX += constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(velocityX, constants[54])) {
                                        velocityX -= constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(Game.tick % constants[5])) {
                                if (isGreater(velocityX, constants[4])) {
                                    velocityX -= constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(velocityX, constants[54])) {
                                    velocityX += constants[4];
                                }
                            }
                        }
                        // posX moves by the drift after it has been adjusted for this tick.
                        posX += velocityX;
                        int frame;
                        // Flight frame by type: [66], [67], [78], [79] constants[7]; [55], [68],
                        // [58], [56], [69], [70] constants[9]; [71] to [77] constants[2]; [57]
                        // constants[8]; [80] to [86] constants[3]; [87] constants[10]; [88]
                        // constants[6]; [89] constants[11]; others constants[11] when enabled,
                        // constants[5] otherwise.
                        if (notEqual(this.typeIndex, constants[66]) && notEqual(this.typeIndex, constants[67])) {
                            if (notEqual(this.typeIndex, constants[55]) && notEqual(this.typeIndex, constants[68]) && notEqual(this.typeIndex, constants[58])
                                    && notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[69])
                                    && notEqual(this.typeIndex, constants[70])) {
                                if (notEqual(this.typeIndex, constants[71]) && notEqual(this.typeIndex, constants[72]) && notEqual(this.typeIndex, constants[73])
                                        && notEqual(this.typeIndex, constants[74]) && notEqual(this.typeIndex, constants[75])
                                        && notEqual(this.typeIndex, constants[76]) && notEqual(this.typeIndex, constants[77])) {
                                    if (notEqual(this.typeIndex, constants[78]) && notEqual(this.typeIndex, constants[79])) {
                                        if (isEqual(this.typeIndex, constants[57])) {
                                            frame = constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (notEqual(this.typeIndex, constants[80]) && notEqual(this.typeIndex, constants[81])
                                                && notEqual(this.typeIndex, constants[82]) && notEqual(this.typeIndex, constants[83])
                                                && notEqual(this.typeIndex, constants[84]) && notEqual(this.typeIndex, constants[85])
                                                && notEqual(this.typeIndex, constants[86])) {
                                            if (isEqual(this.typeIndex, constants[87])) {
                                                frame = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[88])) {
                                                frame = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[89])) {
                                                frame = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                if (isNonZero(enabled ? 1 : 0)) {
                                                    frame = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = constants[5];
                                                }
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    frame = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                frame = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            frame = constants[7];
                        }
                        this.currentFrame = frame;
                        // Game edges are multiplied by constants[25] to match position units.
                        // Below the bottom edge or outside the side edges, the monster resets:
                        // position to constants[1], full health from getType().maxHealth, state
                        // constants[1], cleared counters.
                        if (!isAtMost(this.posY, Game.bottomEdge * constants[25]) || !isAtLeast(posX, Game.leftEdge * constants[25])
                                || isGreater(posX, Game.rightEdge * constants[25])) {
                            velocityY = constants[1];
                            velocityX = constants[1];
                            // Both coordinates become constants[1]. The return below skips
                            // updateMovement2, removal and setAnimation for this tick.
                            posX = this.posY = constants[1];
                            hp = getType().maxHealth;
                            this.state = constants[1];
                            if (isLess(this.typeIndex, constants[55])) {
                                currentFrame = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                currentFrame = readTable(Game.tick);
                            }
                            stateTimer = constants[1];
                            return;
                        }
                        // Bounce: on a tile whose flags carry the constants[5] bit, while cooldown
                        // is zero, a fast fall (velocityY above constants[2]) is replaced by the
                        // fixed constants[90] and a slower one is negated. cooldown then blocks
                        // another bounce for constants[17] ticks.
                        if (isZero(cooldown) && isEqual(TileMap.flagsAt(posX, this.posY) & constants[5], constants[5])) {
                            if (isGreater(velocityY, constants[2])) {
                                velocityY = constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                velocityY = -velocityY;
                            }
                            cooldown = constants[17];
                        }
                        if (isPositive(cooldown)) {
                            cooldown -= constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compareLong(System.currentTimeMillis() - elapsedMillis, 1200L))) {
                        this.state = constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Runs after every state branch that did not return early, so links are followed
            // whatever the state.
            updateMovement2();
            // With removeOnDeath, a creature whose hp is zero or below leaves Game.entities at the
            // end of the tick, and it still runs setAnimation on this tick.
            if (isNonZero(removeOnDeath ? 1 : 0) && isNonPositive(hp)) {
                Game.entities.removeElement(this);
                "".length();
            }
            // setAnimation receives constants[4] and the state this tick left behind.
            setAnimation((byte) constants[4], this.state);
        } catch (Exception e) {
            // Any exception in the tick, such as a null enemy or focusPoint or a bad frame index,
            // prints the trace and drops the remaining steps, including updateMovement2 and
            // removal.
            e.printStackTrace();
            return;
        }
        "".length();
        if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0) {
            return;
        }
    }
}

/**
 * One frame of a monster drawn from parts: part i is clip clipIndices[i] of the sheet, placed at
 * (offsetsX[i], offsetsY[i]); flags[i] picks its layer and flips[i] mirrors it.
 */
public final class AnimationFrame {
    /**
     * The five arrays have one entry per part and are indexed alike.
     */
    public short[] offsetsX;
    public short[] offsetsY;
    public byte[] clipIndices;
    public byte[] flags;
    public byte[] flips;
}

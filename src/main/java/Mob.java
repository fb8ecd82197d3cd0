public final class Mob extends GameObject {

    private static int[] constants;
    public int typeIndex;
    public int posX;
    public int posY;
    public int height;
    public int delayValue;
    public int state;
    /**
     * Read at construction, so constants must be filled before any Mob is created.
     */
    public int facing = constants[4];
    public boolean enabled;
    public boolean dead;
    public boolean active2;
    public int health2;
    private int footY;
    private GameChar enemy;
    private GameChar lastRoute;
    private int accumulator;
    private int animIndex;
    private int animDirection;
    private int frameIndex2;
    private MapPoint focusPoint;
    public GameChar anchor;
    private Mob linkedCreature;
    private short effectId;
    public short attributeFlags;
    public short facing2;
    private byte frameHeight;
    public int animSet2;
    public int counter;
    public int targetY;
    public static EffectList effectList;

    /**
     * Picks an effect by typeIndex. The negated tests route pairs to the else branches:
     * constants[109]/[110] get constants[140], [111]/[112] and [113]/[114] get constants[139], and
     * [117]/[118] get constants[138] on enemy. A type matching no test adds nothing.
     */
    public final void moveToTarget() {
        if (isEqual(typeIndex, constants[100])) {
            EffectManager.addOnChar(constants[132], GameChar.myChar(), constants[4]);
        } else if (isEqual(typeIndex, constants[98])) {
            EffectManager.addOnChar(constants[99], GameChar.myChar(), constants[4]);
        } else if (isEqual(typeIndex, constants[104])) {
            EffectManager.addOnChar(constants[106], GameChar.myChar(), constants[4]);
        } else if (isEqual(typeIndex, constants[107])) {
            EffectManager.addOnChar(constants[108], GameChar.myChar(), constants[4]);
        } else if (notEqual(typeIndex, constants[109])
                && notEqual(typeIndex, constants[110])) {
            if (notEqual(typeIndex, constants[111])
                    && notEqual(typeIndex, constants[112])) {
                if (notEqual(typeIndex, constants[113])
                        && notEqual(typeIndex, constants[114])) {
                    if (isEqual(typeIndex, constants[115])) {
                        EffectManager.addOnChar(constants[134], GameChar.myChar(), constants[4]);
                    } else if (notEqual(typeIndex, constants[117])
                            && notEqual(typeIndex, constants[118])) {
                        if (isEqual(typeIndex, constants[92])) {
                            EffectManager.addOnChar(constants[173], enemy, constants[4]);
                        } else if (isEqual(typeIndex, constants[92])) {
                            EffectManager.addOnChar(constants[174], enemy, constants[4]);
                        }
                    } else {
                        EffectManager.addOnChar(constants[138], enemy, constants[4]);
                    }
                } else {
                    EffectManager.addOnChar(constants[139], GameChar.myChar(), constants[4]);
                }
            } else {
                EffectManager.addOnChar(constants[139], GameChar.myChar(), constants[4]);
            }
        } else {
            EffectManager.addOnChar(constants[140], GameChar.myChar(), constants[5]);
        }
    }

    private static boolean isNonPositive(int v) {
        return v <= 0;
    }

    /**
     * Each call moves toward linkedCreature, then toward lastRoute. Both can advance in the same
     * call.
     */
    private void updateMovement2() {
        if (isNotNull(linkedCreature)) {
            // While enabled, only state is reset. linkedCreature stays set, so the approach
            // resumes on a later call.
            if (isNonZero(enabled ? 1 : 0)) {
                state = constants[3];
            } else {
                // The distance is taken before stepping, so the arrival test below uses the
                // pre-step gap.
                int dx = linkedCreature.posX - posX;
                int dy = linkedCreature.posY - posY;
                // Integer division truncates toward zero, so once |dx| is below constants[2] the
                // step is zero. Only the state checks or the constants[21] threshold can then end
                // the approach.
                posX += dx / constants[2];
                posY += dy / constants[2];
                facing = isAtLeast(posX, linkedCreature.posX) ? constants[1]
                        : constants[4];
                // Arrived once the target stops or the remaining distance is small
                if (!notEqual(linkedCreature.state, constants[4])
                        || !isNonZero(linkedCreature.state)
                        || (isLess(MathUtil.abs(dx), constants[21]) && isLess(
                                MathUtil.abs(dy), constants[21]))) {
                    // A zero frameHeight spawns through EffectManager. frameHeight equal to
                    // constants[4] with effectId above constants[54] uses SkillEffect. Any other
                    // combination spawns nothing, but the target is still cleared.
                    if (isZero(frameHeight)) {
                        // An effectId equal to constants[54] is replaced by constants[172].
                        int id = isEqual(effectId, constants[54]) ? constants[172]
                                : effectId;

                        EffectManager.addAt(id, linkedCreature.posX, linkedCreature.posY,
                                isZero(facing) ? constants[54] : constants[4]);
                    } else if (isEqual(frameHeight, constants[4])
                            && isGreater(effectId, constants[54])) {
                        SkillEffect.spawn(effectId, linkedCreature.posX, linkedCreature.posY, (byte) constants[4],
                                (short) constants[54], isZero(facing) ? constants[54] : constants[4]);
                    }
                    // Clearing the target makes the arrival effect fire only once.
                    linkedCreature = null;
                }
            }
        }
        if (isNotNull(lastRoute)) {
            if (isNonZero(enabled ? 1 : 0)) {
                state = constants[3];
                // Returning here skips nothing else, since this is the last step.
                return;
            }
            int dx = lastRoute.x - posX;
            int dy = lastRoute.y - posY;
            posX += dx / constants[2];
            posY += dy / constants[2];
            facing = isAtLeast(posX, lastRoute.x) ? constants[1]
                    : constants[4];
            if (!notEqual(lastRoute.state, constants[6])
                    || !notEqual(lastRoute.state, constants[15])
                    || (isLess(MathUtil.abs(dx), constants[21]) && isLess(
                            MathUtil.abs(dy), constants[21]))) {
                if (isZero(frameHeight)) {
                    int id = isEqual(effectId, constants[54]) ? constants[172]
                            : effectId;

                    EffectManager.addAt(id, lastRoute.x, lastRoute.y,
                            isZero(facing) ? constants[54] : constants[4]);
                } else if (isEqual(frameHeight, constants[4])
                        && isGreater(effectId, constants[54])) {
                    SkillEffect.spawn(effectId, lastRoute.x, lastRoute.y,
                            (byte) constants[4], (short) constants[54],
                            isZero(facing) ? constants[54] : constants[4]);
                }
                lastRoute = null;
            }
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    public final void paintFrames(GameGraphics g, int x, int y) {
        try {
            // Frames advance only on every constants[5]-th tick and stay frozen while state equals
            // constants[3].
            boolean shouldAnimate =
                    isZero(GameCanvas.tick % constants[5])
                            && notEqual(state, constants[3]);

            if (shouldAnimate) {
                frameIndex2 += constants[4];

                // Wraps to the start once the index passes frameSequence.length - constants[4].
                if (isGreater(frameIndex2, getType().frameSequence.length - constants[4])) {
                    frameIndex2 = constants[1];
                }
                // accumulator holds the frame id. paintBottomEffects reads the same value, so both
                // layers draw the same frame.
                accumulator = getType().frameSequence[frameIndex2];
            }

            // An accumulator outside frames throws, and the catch below reports it.
            MobFrame anim = getType().frames[accumulator];
            for (int i = constants[1]; !isAtLeast(i, anim.offsetsX.length); i++) {
                // Only the top layer is painted here
                if (isNonZero(anim.layers[i])) {
                    ImagePart part = getType().imageParts[anim.partIds[i]];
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

                    // This runs after the origin reset above, so the width is clamped against the
                    // corrected srcX.
                    if (isGreater(srcX + srcW, getType().images[constants[1]].getWidth())) {
                        srcW = getType().images[constants[1]].getWidth() - srcX;
                    }

                    if (isGreater(srcY + srcH, getType().images[constants[1]].getHeight())) {
                        srcH = getType().images[constants[1]].getHeight() - srcY;
                    }

                    // Top parts always use transform constants[5] and are placed at the caller's
                    // x, y, not at posX/posY.
                    g.drawRegion(getType().images[constants[1]], srcX, srcY, srcW, srcH, constants[5],
                            x + -(dX + srcW), y + dY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // labelNames must be set by initLabels first. Otherwise this line throws from inside
            // the handler.
            System.err.println(labelNames[constants[2]] + typeIndex);
        }
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static String[] labelNames;

    private static void initLabels() {
        // Every label index used must stay below constants[9].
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

    public final int getStatus() {
        // Values at or below constants[4], and any value not matched below, map to constants[169].
        if (isAtMost(delayValue, constants[4])) {
            return constants[169];

        } else if (isEqual(delayValue, constants[5])) {
            return constants[170];

        } else if (isEqual(delayValue, constants[3])) {
            return constants[171];

        } else {
            return constants[169];
        }
    }

    private void paintBottomEffects(GameGraphics g) {
        try {
            MobFrame anim = getType().frames[accumulator];
            for (int i = constants[1]; !isAtLeast(i, anim.offsetsX.length); i++) {
                // Only the bottom layer is painted here
                if (isZero(anim.layers[i])) {
                    ImagePart part = getType().imageParts[anim.partIds[i]];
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

                    // A part flagged with constants[4] starts with transform constants[5].
                    int trans = isEqual(anim.flips[i], constants[4]) ? constants[5] : constants[1];

                    // Mirror the part when the mob faces the other way
                    if (isEqual(facing, constants[4])) {
                        // A part that is already mirrored is un-mirrored and shifted by its width.
                        // Otherwise it is mirrored and its offset negated, so parts keep their
                        // place relative to posX.
                        if (isEqual(trans, constants[5])) {
                            trans = constants[1];
                            dX = dX + srcW;
                        } else {
                            trans = constants[5];
                            dX = -(dX + srcW);
                        }
                    }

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
     * frameIndex2 and accumulator are left as they were, so the current frame carries over.
     */
    public final void init(MapPoint focusPoint) {
        this.focusPoint = focusPoint;

        animIndex = constants[1];
        footY = constants[1];
        state = constants[3];
        animDirection = constants[4];
    }

    /**
     * Returns -1, 0 or 1.
     */
    private static int compareLong2(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}

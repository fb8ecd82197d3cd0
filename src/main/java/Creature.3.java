import javax.microedition.lcdui.Image;

public final class Creature extends Entity {
    private static String[] labelNames;
    public int typeIndex;
    public int facing = constants[4];
    private long elapsedMillis;
    public short facing2;
    private short effectId;
    public int posX;
    public int posY;
    public int delayValue;
    public int animSet2;
    public int targetY;
    public int targetX;
    private byte animSet;
    private byte frameHeight;
    public short angleShort;
    public boolean enabled;
    public int state;
    public int health;
    public Actor focus;
    public Actor anchor;
    public short attributeFlags;
    public int health2;
    public boolean active3;
    public boolean dead;
    public boolean finished;
    public boolean airborne;
    public boolean dying;
    public boolean active2;
    private static int[] constants;
    private int frameIndex;
    private boolean hitLeft;
    private boolean hitRight;

    /**
     * Each out-of-view, missing-archetype or missing-image case returns the constants[1] result.
     * Past those checks, the result depends on state: nonzero gives the constants[4] result.
     */
    public final boolean isBlocked() {
        if (isLess(this.posX, Stage.viewX)) {
             return constants[1] != 0;
        }
        if (isGreater(this.posX, Stage.viewX + Stage.viewWidth)) {
             return constants[1] != 0;
        }
        if (isLess(this.posY, Stage.viewY)) {
             return constants[1] != 0;
        }
        // The bottom edge is widened by constants[31], so a creature slightly below the view still
        // passes this check.
        if (isGreater(this.posY, Stage.viewY + Stage.viewHeight + constants[31])) {
             return constants[1] != 0;
        }
        if (isNull(archetypes[this.typeIndex])) {
             return constants[1] != 0;
        }
        if (isZero(this.enabled ? 1 : 0)) {
            // When not enabled, accumulator is used as an index into images, so a value out of
            // range or pointing at a null image is turned away here.
            if (!isLess(this.accumulator, archetypes[this.typeIndex].images.length) || isNull(archetypes[this.typeIndex].images[this.accumulator])) {
                 return constants[1] != 0;
            }
            if (notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57]) && notEqual(this.typeIndex, constants[59])) {
                if (isEqual(this.typeIndex, constants[68]) && (!notEqual(this.accumulator, constants[4]) || isZero(this.accumulator))) {
                     return constants[1] != 0;
                }
            } else if (isEqual(this.state, constants[8])) {
                 return constants[1] != 0;
            }
        }
        if (isNonZero(this.state)) {
             return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Draws every part of the current frame, with accumulator as the frame index. Parts with a
     * nonzero flag are skipped.
     */
    public final void paint(Renderer renderer, int screenX, int screenY) {
        try {
            AnimationFrame frame = this.getType().frames[this.accumulator];
            for (int reg = constants[1]; !isAtLeast(reg, frame.offsetsX.length); ++reg) {
                if (!isZero(frame.flags[reg])) continue;
                CreatureType type = this.getType();
                byte frameIdx = frame.clipIndices[reg];
                Clip block = type.clips[frameIdx];
                int blockS = block.x;
                int blockT = block.y;
                int blockW = block.width;
                int blockH = block.height;
                short offsetX = frame.offsetsX[reg];
                short offsetY = frame.offsetsY[reg];
                // Clamp the source region to the sheet image
                if (isGreater(blockS, this.getType().images[constants[1]].getWidth())) {
                    // The origin is clamped before the size, because the width and height trims
                    // below use the final blockS and blockT.
                    blockS = constants[1];
                }
                if (isGreater(blockT, this.getType().images[constants[1]].getHeight())) {
                    blockT = constants[1];
                }
                if (isGreater(blockS + blockW, this.getType().images[constants[1]].getWidth())) {
                    // Trims the region so it ends at the sheet edge: sheet width 100, blockS 90,
                    // blockW 20 gives blockW 10.
                    blockW = this.getType().images[constants[1]].getWidth() - blockS;
                }
                if (isGreater(blockT + blockH, this.getType().images[constants[1]].getHeight())) {
                    blockH = this.getType().images[constants[1]].getHeight() - blockT;
                }
                // x is screenX - (offsetX + blockW), so the part is placed to the left of screenX
                // with its right edge at screenX - offsetX. For example, screenX 50, offsetX 4 and
                // blockW 10 put its left edge at 36.
                renderer.drawRegion(this.getType().images[constants[1]], blockS, blockT, blockW, blockH, constants[5], screenX + -(offsetX + blockW), screenY + offsetY, constants[1]);
            }
        }
        catch (Exception exception) {
            // Any failure, such as a bad frame or clip index, abandons the remaining parts of this
            // frame and logs the typeIndex that caused it.
            exception.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(labelNames[constants[6]]).append(this.typeIndex)));
        }
    }

    /**
     * Stores the three values as given, with no range check; animId goes to effectId, frameIdx to
     * animSet and frameCount to frameHeight.
     */
    public final void setFrame(short animId, byte frameIdx, byte frameCount) {
        this.effectId = animId;
        this.animSet = frameIdx;
        this.frameHeight = frameCount;
    }

    private int frameIndex2;

    private int animIndex;
    private int cooldown;
    private int accumulator;
    private int footY;
    private boolean active;
    public boolean attacked;
    private byte facingIndex;

    /**
     * Wraps index into the glyphTableB row for typeIndex - constants[55]. The modulo runs before
     * the type test, so even the excluded types need a non-empty row there. An empty row throws
     * ArithmeticException, and a negative index gives a negative remainder.
     */
    private int tileIndex(int index) {
        int reg = index % glyphTableB[this.typeIndex - constants[55]].length;
        return notEqual(this.typeIndex, constants[120]) && notEqual(this.typeIndex, constants[122]) && notEqual(this.typeIndex, constants[123]) && notEqual(this.typeIndex, constants[124]) && notEqual(this.typeIndex, constants[125]) && notEqual(this.typeIndex, constants[128]) ? glyphTableB[this.typeIndex - constants[55]][reg] : constants[1];
    }

    /**
     * Maps index, wrapped by constants[6], to a per-type frame value. Types and remainders with no
     * match fall through to constants[1].
     */
    private int pickFrame(int index) {
        int reg = index % constants[6];
        if (isEqual(this.typeIndex, constants[71])) {
            if (!notEqual(reg, 522 - 312 + -212 + 2)) {
                return constants[6];
            }
            if (!notEqual(reg, " ".length())) {
                return constants[7];
            }
            if (!notEqual(reg, "  ".length())) {
                return constants[9];
            }
            if (!notEqual(reg, "   ".length())) {
                return constants[8];
            }
        } else if (isEqual(this.typeIndex, constants[55])) {
            if (!notEqual(reg, 0)) {
                return constants[4];
            }
            if (!notEqual(reg, " ".length())) {
                return constants[5];
            }
            if (!notEqual(reg, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(reg, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(reg, 237 ^ 233)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[56])) {
            if (!notEqual(reg, 0)) {
                return constants[1];
            }
            if (!notEqual(reg, " ".length())) {
                return constants[5];
            }
            if (!notEqual(reg, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(reg, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(reg, 201 ^ 205)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[57])) {
            if (!notEqual(reg, 0)) {
                return constants[1];
            }
            if (!notEqual(reg, " ".length())) {
                return constants[5];
            }
            if (!notEqual(reg, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(reg, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(reg, 4)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[68])) {
            if (!notEqual(reg, 0)) {
                return constants[5];
            }
            if (!notEqual(reg, " ".length())) {
                return constants[3];
            }
            if (!notEqual(reg, "  ".length())) {
                return constants[2];
            }
            if (!notEqual(reg, "   ".length())) {
                return constants[6];
            }
            if (!notEqual(reg, 4)) {
                return constants[7];
            }
        } else if (isEqual(this.typeIndex, constants[58])) {
            if (!notEqual(reg, 0)) {
                return constants[4];
            }
            if (!notEqual(reg, " ".length())) {
                return constants[5];
            }
            if (!notEqual(reg, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(reg, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(reg, 168 ^ 172)) {
                return constants[6];
            }
        } else if (isEqual(this.typeIndex, constants[89])) {
            if (!notEqual(reg, 0)) {
                return constants[6];
            }
            if (!notEqual(reg, " ".length())) {
                return constants[7];
            }
            if (!notEqual(reg, "  ".length())) {
                return constants[9];
            }
            if (!notEqual(reg, "   ".length())) {
                return constants[8];
            }
            if (!notEqual(reg, 117 ^ 113)) {
                return constants[10];
            }
        }
        return constants[1];
    }

    public int delay;
    private ObjectList collider;
    public static ObjectList effectList;
    private int baseTimer;
    private static long lastTickMillis;
    private static Effect sharedCodec;
    private long lastHitMillis;
    public static CreatureType[] archetypes;
    private static byte[][] glyphTableB;

    /**
     * Many parameters share types, so swapping two of them compiles without complaint; keep the
     * argument order in step with this list.
     */
    public Creature(short attributeFlags, boolean active3, boolean dead, boolean finished, boolean airborne, boolean dying, int typeIndex, int delayValue, int health2, int facing2, int health,
                    short posX, short posY, byte state, byte angleShort, boolean enabled, boolean active) {
        this.baseTimer = constants[4];
        this.elapsedMillis = 0L;
        this.frameIndex = constants[1];
        this.collider = new ObjectList();
        this.frameIndex2 = constants[1];
        this.facingIndex = (byte) constants[54];
        this.active2 = constants[1] != 0;
        this.attacked = constants[4] != 0;
        this.active3 = active3;
        this.dead = dead;
        this.finished = finished;
        this.airborne = airborne;
        this.dying = dying;
        this.attributeFlags = attributeFlags;
        this.typeIndex = typeIndex;
        this.delayValue = delayValue;
        this.health2 = health2;
        this.facing2 = (short) facing2;
        this.posX = posX;
        // The spawn point is kept in targetX and targetY, and all patrol ranges below are measured
        // from it.
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        // These five types always start in state constants[8], whatever state is passed.
        if (!(notEqual(typeIndex, constants[55]) && notEqual(typeIndex, constants[56]) && notEqual(typeIndex, constants[57]) && notEqual(typeIndex, constants[58]) && notEqual(typeIndex, constants[59]))) {
            this.state = constants[8];
        } else {
            this.state = state;
        }
        this.health = health;
        this.angleShort = angleShort;
        this.enabled = enabled;
        if (isEqual(typeIndex, constants[59])) {
            // Each creature of this type replaces the shared effect and the static Effect.owner,
            // so the most recently built one owns it.
            sharedCodec = new Effect(this.targetX, this.targetY - constants[60]);
            effectList.addElement(sharedCodec);
            Effect.owner = this;
        }
        if (isNull(archetypes[typeIndex].images)) {
            // The array is assigned before loading, so another creature of the same type sees
            // non-null images and does not call the loader again.
            archetypes[typeIndex].images = new Image[constants[1]];
            ResourceLoader.getInstance().loadCreatureType(typeIndex);
        }
        // This is static, so every new creature resets it for all creatures.
        lastTickMillis = Rng.between(constants[61], constants[62]);
        this.active = active;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    /**
     * Step order matters: pause, then the active2 override, then airborne, then dead or dying,
     * then movement by moveType. Any exception is swallowed, and the creature simply skips that
     * update.
     */
    private void updatePhysics() {
        try {
            if (isNonZero(Game.paused ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.active2 ? 1 : 0)) {
                this.state = constants[4];
                // Requires focus to be non-null whenever active2 is set. Otherwise the
                // NullPointerException is swallowed and the rest of this update is lost.
                this.footY = this.focus.tileY << constants[3];
                this.animIndex = constants[146];
                this.cooldown = constants[1];
            }
            if (isNonZero(this.airborne ? 1 : 0)) {
                return;
            }
            // Dead or dying creatures keep their position and have accumulator reset each update.
            if (!isZero(this.dead ? 1 : 0) || isNonZero(this.dying ? 1 : 0)) {
                this.accumulator = constants[1];
                return;
            }
            byte moveType = archetypes[this.typeIndex].moveType;
            // Move type 0 never moves; type constants[68] is also switched to state constants[10].
            if (!notEqual(moveType, 0)) {
                if (isEqual(this.typeIndex, constants[68])) {
                    this.state = constants[10];
                }
                this.accumulator = constants[1];
                return;
            }
            // Move types 1 to 3: walk back and forth around the start position
            if (!notEqual(moveType, " ".length()) || !notEqual(moveType, "  ".length()) || !notEqual(moveType, "   ".length())) {
                byte speed = archetypes[this.typeIndex].speed;
                // A speed equal to constants[4] skips moving on some ticks. Larger speeds add
                // attributeFlags % constants[5], which is negative for a negative attributeFlags.
                if (isEqual(speed, constants[4])) {
                    if (isEqual(Ticker.tick % constants[5], constants[4])) {
                        return;
                    }
                } else if (isGreater(speed, constants[5])) {
                    speed += this.attributeFlags % constants[5];
                } else if (isEqual(Ticker.tick % constants[5], constants[4]) && isNonZero(archetypes[this.typeIndex].speed)) {
                    speed -= constants[4];
                }
                this.posX += speed * this.facing;
                // The random pick is inclusive-exclusive per Rng.between, and matching range /
                // constants[3] switches state and records the time.
                if (isEqual(Rng.between(constants[1], archetypes[this.typeIndex].range), archetypes[this.typeIndex].range / constants[3])) {
                    this.state = constants[5];
                    this.lastHitMillis = System.currentTimeMillis();
                }
                // Position moves before the bound test, so the creature can pass the range edge by
                // up to one step before turning.
                if (isGreater(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                    this.facing = constants[54];
                    if (!notEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                        this.state = constants[10];
                        this.animIndex = constants[1];
                    }
                } else if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                    this.facing = constants[4];
                    if (!notEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                        this.state = constants[10];
                        this.animIndex = constants[1];
                    }
                }
                if (isZero(this.enabled ? 1 : 0)) {
                    if (isLess(this.typeIndex, constants[55])) {
                        // Types below constants[55] alternate between two frames by tick; the
                        // others take a frame from tileIndex.
                        this.accumulator = isGreater(Ticker.tick % constants[2], constants[4]) ? constants[1] : constants[4];
                        return;
                    }
                    this.accumulator = this.tileIndex(Ticker.tick);
                    return;
                }
                this.accumulator = archetypes[this.typeIndex].frameSequence[this.frameIndex];
                return;
            }
            // Move type 4: wander in both axes, following the anchor when there is one
            if (!notEqual(moveType, 4)) {
                if (isLess(this.typeIndex, constants[147])) {
                    // The byte cast wraps any sum above 127 to a negative step, reversing the
                    // direction of movement.
                    byte step = (byte) (archetypes[this.typeIndex].speed + this.attributeFlags % constants[5]);
                    this.posX += step * this.facing;
                    // Vertical drift happens on some ticks and never for the four listed types.
                    if (isGreater(Ticker.tick % constants[11], constants[5]) && notEqual(this.typeIndex, constants[148]) && notEqual(this.typeIndex, constants[149]) && notEqual(this.typeIndex, constants[150]) && notEqual(this.typeIndex, constants[151])) {
                        this.facingIndex = (byte) constants[54];
                        this.posY += step * this.baseTimer;
                    }
                    if (isGreater(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                        this.facing = constants[54];
                        if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                            this.state = constants[10];
                        }
                        this.animIndex = constants[1];
                    } else if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                        this.facing = constants[4];
                        if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                            this.state = constants[10];
                        }
                        this.animIndex = constants[1];
                    }
                    // The vertical band is uneven: the lower limit is fixed at targetY +
                    // constants[25], while the upper limit moves with the tick by up to
                    // constants[11] - 1.
                    if (isGreater(this.posY, this.targetY + constants[25])) {
                        this.baseTimer = constants[54];
                    } else if (isLess(this.posY, this.targetY - (constants[21] + Ticker.tick % constants[11]))) {
                        this.baseTimer = constants[4];
                    }
                    if (isNonZero(this.enabled ? 1 : 0)) {
                        this.accumulator = archetypes[this.typeIndex].frameSequence[this.frameIndex];
                        return;
                    }
                    if (isLess(this.typeIndex, constants[55])) {
                        this.accumulator = isGreater(Ticker.tick % constants[2], constants[4]) ? constants[1] : constants[4];
                        return;
                    }
                    this.accumulator = this.tileIndex(Ticker.tick);
                    return;
                }
                if (isNotNull(this.anchor)) {
                    byte speed = archetypes[this.typeIndex].speed;
                    byte baseSpeed = archetypes[this.typeIndex].speed;
                    // A far-off anchor of any kind other than constants[4] or constants[7] adds
                    // constants[5] to the horizontal speed. The vertical step keeps the base
                    // speed.
                    if (notEqual(this.anchor.kind, constants[4]) && notEqual(this.anchor.kind, constants[7]) && isGreater(distance(this.posX, this.posY, this.anchor.x, this.anchor.y), archetypes[this.typeIndex].range)) {
                        speed = (byte) (archetypes[this.typeIndex].speed + constants[5]);
                    }
                    byte step = (byte) (speed + this.attributeFlags % constants[5]);
                    byte verticalStep = (byte) (baseSpeed + this.attributeFlags % constants[5]);
                    // Anchors of kind constants[4] or constants[7] use hitLeft and hitRight
                    // instead. Those flags persist across updates, so the creature keeps heading
                    // one way until it reaches the opposite edge.
                    if (notEqual(this.anchor.kind, constants[4]) && notEqual(this.anchor.kind, constants[7])) {
                        this.hitLeft = constants[1] != 0;
                        this.hitRight = constants[1] != 0;
                        if (isAtMost(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                            if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                                this.facing = constants[4];
                                if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                                    this.state = constants[10];
                                }
                                this.animIndex = constants[1];
                            }
                        } else {
                            this.facing = constants[54];
                            if (!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                                this.state = constants[10];
                            }
                            this.animIndex = constants[1];
                        }
                    } else if (isAtLeast(this.posX - this.targetX, archetypes[this.typeIndex].range)) {
                        this.hitRight = constants[4] != 0;
                        this.hitLeft = constants[1] != 0;
                    } else if (isAtLeast(this.targetX - this.posX, archetypes[this.typeIndex].range)) {
                        this.hitLeft = constants[4] != 0;
                        this.hitRight = constants[1] != 0;
                    }
                    if (isNonZero(this.hitRight ? 1 : 0)) {
                        this.facing = constants[54];
                    }
                    if (isNonZero(this.hitLeft ? 1 : 0)) {
                        this.facing = constants[4];
                    }
                    // When anchor is null, nothing moves and accumulator keeps its last value.
                    this.posX += step * this.facing;
                    if (isGreater(Ticker.tick % constants[11], constants[5]) && notEqual(this.typeIndex, constants[148]) && notEqual(this.typeIndex, constants[149]) && notEqual(this.typeIndex, constants[150]) && notEqual(this.typeIndex, constants[151])) {
                        this.facingIndex = (byte) constants[54];
                        this.posY += verticalStep * this.baseTimer;
                    }
                    if (isGreater(this.posY, this.targetY + constants[25])) {
                        this.baseTimer = constants[54];
                    } else if (isLess(this.posY, this.targetY - (constants[21] + Ticker.tick % constants[11]))) {
                        this.baseTimer = constants[4];
                    }
                    if (isZero(this.enabled ? 1 : 0)) {
                        if (isLess(this.typeIndex, constants[55])) {
                            this.accumulator = isGreater(Ticker.tick % constants[2], constants[4]) ? constants[1] : constants[4];
                            return;
                        }
                        this.accumulator = this.tileIndex(Ticker.tick);
                        return;
                    }
                }
                return;
            }
            if (notEqual(moveType, 5)) {
                return;
            }
            // Move type 5: wander in both axes and stop on blocked tiles
            byte step = (byte) (archetypes[this.typeIndex].speed + this.attributeFlags % constants[5]);
            this.posX += step * this.facing;
            // The vertical step varies by tick and attributeFlags, so creatures of one type drift
            // at slightly different rates.
            byte verticalStep = (byte) (step + (Ticker.tick + this.attributeFlags) % constants[5]);
            if (isGreater(Ticker.tick % constants[11], constants[5])) {
                this.posY += verticalStep * this.baseTimer;
            }
            if (isGreater(this.posX, this.targetX + archetypes[this.typeIndex].range)) {
                this.facing = constants[54];
                if (notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57])) {
                    this.state = constants[5];
                } else {
                    this.state = constants[10];
                }
                this.animIndex = constants[1];
            } else if (isLess(this.posX, this.targetX - archetypes[this.typeIndex].range)) {
                this.facing = constants[4];
                if (notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57])) {
                    this.state = constants[5];
                } else {
                    this.state = constants[10];
                }
                this.animIndex = constants[1];
            }
            if (isGreater(this.posY, this.targetY + constants[25])) {
                this.baseTimer = constants[54];
            } else if (isLess(this.posY, this.targetY - (constants[21] + Ticker.tick % constants[11]))) {
                this.baseTimer = constants[4];
            }
            // On a tile hit, the creature's y is snapped to the tile on some ticks, and its
            // vertical direction is always set to constants[54].
            if (isNonZero(TileMap.collides(this.posX, this.posY, constants[5]) ? 1 : 0)) {
                if (isGreater(Ticker.tick % constants[11], constants[6])) {
                    this.posY = TileMap.alignY(this.posY);
                    this.state = constants[2];
                    this.animIndex = constants[1];
                }
                this.baseTimer = constants[54];
            }
            if (!isZero(this.enabled ? 1 : 0)) {
                this.accumulator = archetypes[this.typeIndex].frameSequence[this.frameIndex];
                return;
            }
            if (isLess(this.typeIndex, constants[55])) {
                // This branch alternates between constants[3] and constants[4], not between
                // constants[1] and constants[4] as the other move types do.
                this.accumulator = isGreater(Ticker.tick % constants[2], constants[4]) ? constants[3] : constants[4];
                return;
            }
            this.accumulator = this.tileIndex(Ticker.tick);
        }
        catch (Exception exception) {
            // Movement errors are ignored for this frame
            return;
        }
    }
}

/**
 * A world entity driven one tick at a time by updateBehavior. Its per-type data is
 * archetypes[typeIndex], which is read without its own bounds check. An out-of-range typeIndex
 * ends each tick in the catch at the bottom of updateBehavior.
 */
public final class Monster extends Entity {
    /**
     * Indexes archetypes and keys most per-type branches, which compare it against entries of
     * constants.
     */
    public int typeIndex;
    /**
     * Passed unchanged to enemy.takeHit and Projectile.fire, together with direction, on every hit
     * this monster deals.
     */
    public int counter;
    public boolean active;
    /**
     * Only the sign is read. In state 3 a negative value runs the built-in chase and strike; zero
     * or positive hands the state to updateSpecialAttack.
     */
    private short effectId;
    /**
     * Remainders of this value (% constants[6], % constants[11], % constants[3]) shift the tick
     * thresholds for leaving states 4 and 2, so monsters of one type change state on different
     * ticks. A value equal to constants[54] exempts the monster from the forced death state.
     * Java's % keeps the dividend's sign, so a negative value lowers those thresholds.
     */
    public short attributeFlags;
    /**
     * The meaning depends on the state. In states 1 and 6 it is the vertical speed added to posY
     * each tick. In states 2 and 4 it counts ticks. In state 3 it marks the phase: zero means
     * approach and constants[4] means return home. Transitions reset it to constants[1] so the
     * next state does not start from a stale count.
     */
    private int stepCounter;
    /**
     * Static, so one delay covers every monster. Idle states end only after
     * System.currentTimeMillis() reaches spawnTime + respawnDelay, both in milliseconds.
     */
    private static long respawnDelay;
    /**
     * A position inside idleFrames or an attackFrames row, not inside images. Every increment is
     * followed by a wrap check before the array is read.
     */
    private int frameIndex;
    /**
     * While this or lastRoute is non-null, state 3 calls updateTracking instead of the built-in
     * chase.
     */
    private Monster linkedCreature;
    /**
     * Requires constants to be filled before any Monster is built. During play only two values are
     * written: constants[4] when the target is to the right, and constants[54] otherwise.
     */
    public int facing = Monster.constants[4];
    public Actor boundActor;
    /**
     * Zero or below forces the death state unless attributeFlags equals constants[54]. With
     * removeOnDeath set, it also removes the monster from World.entities. The state-1
     * out-of-bounds reset refills it from getType().maxHealth.
     */
    public int health2;
    /**
     * Compared directly with System.currentTimeMillis(), so it must come from that same
     * millisecond clock.
     */
    private long spawnTime;
    private int stateTimer;
    private int spareCounter;
    public int posY;
    /**
     * Effect origins use width / constants[5] and height / constants[5] as offsets from posX and
     * posY, so both must be set before the monster strikes.
     */
    public int width;
    /**
     * homeY is the floor that ends the state-6 fall, the vertical anchor of the return phase, and
     * the ground line for some strike effects.
     */
    public int homeY;
    /**
     * When true, the monster removes itself from World.entities at the end of any tick that
     * finishes with health2 at zero or below.
     */
    private boolean removeOnDeath;
    public int height;
    public short facing2;
    /**
     * Blocks homing toward home and vertical tracking in state 3. It is cleared on every state-1
     * tick.
     */
    public boolean frozen;
    /**
     * An archetype with non-zero range needs this set. Without it, each tick returns before any
     * state logic, movement or animation.
     */
    private Collider collider;
    /**
     * Values 1 to 9 select a branch of the dispatch. Any other value runs no state logic but still
     * moves and animates.
     */
    public int state;
    public boolean effectActive;
    /**
     * A larger posY is lower: falls add positive speed, the floor test stops at homeY, and the
     * bottom edge is a maximum.
     */
    public int posX;
    /**
     * The aim value passed with airborne shots. Grounded shots pass facing2 instead.
     */
    public short angleShort;
    public static Collider sharedCollider;
    /**
     * The target when targetKind equals constants[4]. It must be non-null then, and it is marked
     * reached once the monster gets inside the close box.
     */
    private TargetPoint focusPoint;
    public int tag;
    /**
     * An index into the archetype's images. For a grounded monster, the gate at the top of
     * updateBehavior requires it to be inside images and to point at a non-null image, or the tick
     * does nothing.
     */
    private int animIndex;
    /**
     * Ticks left before another state-1 bounce. It counts down by constants[4] per tick while
     * positive.
     */
    private int bounceCooldown;
    /**
     * The target when targetKind is zero. Pending-hit delivery clears it, so it must be set again
     * before the next approach that aims at it.
     */
    private Actor enemy;
    /**
     * Fixed slots of this shared table supply frame numbers, thresholds, divisors and state
     * numbers. Every slot used must be filled before the first Monster is built.
     */
    private static int[] constants;
    /**
     * For types constants[63] and constants[64] in state 1, the state changes only after more than
     * 1200 ms have passed since this time.
     */
    private long stateStartTime;
    /**
     * The pending-hit flag. When it is set and the state is not constants[3], the stored enemy
     * takes the hit. Every write stores constants[1] != 0.
     */
    public boolean attacked;
    /**
     * Selects the airborne animation and strike paths. While it is false, the image-bounds gate at
     * the top of updateBehavior applies.
     */
    public boolean airborne;
    public boolean up;
    /**
     * Static: when set, its linked info decides the state-1 drift for every monster in place of
     * the player's.
     */
    public static Actor focusActor;
    private Actor lastRoute;
    /**
     * Zero aims at enemy and constants[4] aims at focusPoint. Any other value makes no strike.
     */
    private int targetKind;
    /**
     * homeX is the anchor of the range leash and the horizontal goal of the return phase.
     */
    public int homeX;
    public boolean effectPending;
    public int direction;
    /**
     * Per-type data indexed by typeIndex. A null entry or null images makes every tick of that
     * type do nothing.
     */
    public static MonsterType[] archetypes;
    /**
     * This field has two uses. In state 1 it is the horizontal speed added to posX each tick. In
     * state 3 it counts approach ticks and forces a strike once past constants[13]. Arriving home
     * resets it to constants[1], and so does the state-1 out-of-bounds reset. Between those
     * resets, a value from one use carries into the other.
     */
    private int driftX;
    public int variant;
    public Actor otherActor;
    public boolean dying;

    // Advances the monster by one tick: runs the current state and picks the animation frame.
    public final void updateBehavior() {
        // The whole tick runs inside one try. Any exception, such as a null enemy or focusPoint, a
        // missing frame array or an index past an array end, prints its stack trace and ends the
        // tick. Changes made before the throw are kept, but updateMovement2, the removal check and
        // setAnimation are skipped for that tick.
        try {
            int canAct;
            // canAct takes constants[1] when the archetype, its images, or (for a grounded
            // monster) the current image is missing. Otherwise it takes constants[4] for a
            // non-zero state and constants[1] for state zero. The tick continues only if the
            // chosen value is non-zero.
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
            } else if (isZero(airborne ? 1 : 0) && (!isLess(animIndex, archetypes[this.typeIndex].images.length)
                    || isNull(archetypes[this.typeIndex].images[animIndex]))) {
                canAct = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int stateSet;
                if (isNonZero(this.state)) {
                    stateSet = constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    stateSet = constants[1];
                }
                canAct = stateSet;
            }
            if (!isNonZero(canAct)) {
                return;
            }
            // With no enemy, types constants[55], constants[56] and constants[57] are sent to
            // state constants[8]. The enemy must be null and the type must match any one of the
            // three.
            if (isNull((Object) enemy) && (!notEqual(this.typeIndex, constants[55]) || !notEqual(this.typeIndex, constants[56])
                    || isEqual(this.typeIndex, constants[57]))) {
                this.state = constants[8];
            }
            // This check comes before the pending-hit delivery. A monster with a non-zero
            // archetype range but no collider therefore keeps attacked and enemy untouched, and it
            // skips movement and animation until a collider is set.
            if (isNull(collider) && !isZero(archetypes[this.typeIndex].range)) {
                return;
            }
            // A hit stored in state constants[3] is delivered on the first tick in any other
            // state. takeHit runs before enemy is cleared, and attacked is rewritten whether or
            // not an enemy was present.
            if (notEqual(this.state, constants[3]) && isNonZero(attacked ? 1 : 0)) {
                if (isNotNull((Object) enemy)) {
                    enemy.takeHit(direction, counter, airborne, getType().active2);
                    enemy = null;
                }
                attacked = constants[1] != 0;
            }
            // The death switch runs after the pending-hit delivery, so a monster whose health is
            // already at zero still delivers a stored hit first.
            if (isNonPositive(health2) && notEqual(this.attributeFlags, constants[54])) {
                this.state = constants[4];
            }
            // The dispatch reads this copy, so a state assigned inside a branch runs its logic
            // only on the next tick. The overrides made above this point, such as the death switch
            // and the no-enemy switch, do apply to this tick.
            int currentState = this.state;
            // Dispatch on the current state (1 to 9).
            stateDone: {
                // Each notEqual tests one state number in order. State N runs the else paired with
                // the Nth test, so state 1 is the outermost else and state 9 sits innermost.
                if (notEqual(currentState, " ".length())) {
                    if (notEqual(currentState, "  ".length())) {
                        if (notEqual(currentState, "   ".length())) {
                            if (notEqual(currentState, 0x31 ^ 0x35)) {
                                if (notEqual(currentState, 0x33 ^ 0x36)) {
                                    if (notEqual(currentState, 0x65 ^ 0x63)) {
                                        if (notEqual(currentState, 0xa6 ^ 0xa1)) {
                                            if (notEqual(currentState, 0xa3 ^ 0xab)) {
                                                // States outside 1 to 9 run no branch here, but they
                                                // still reach updateMovement2 and setAnimation.
                                                if (notEqual(currentState, 0x3e ^ 0x37)) {
                                                    "".length();
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // State 9: frames come from pickStateFrame. A return
                                                    // of constants[4] is kept as this tick's frame and
                                                    // moves the monster to state constants[8].
                                                    animIndex = pickStateFrame(Clock.ticks);
                                                    if (isEqual(animIndex, constants[4])) {
                                                        this.state = constants[8];
                                                    }
                                                }
                                            } else {
                                                // State 8 holds the frame at constants[1] and
                                                // changes nothing else.
                                                animIndex = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // State 7 is handled entirely by updateState.
                                            updateState();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // State 6 is a fall with constant acceleration. From a
                                        // starting speed s, after n ticks the speed is s +
                                        // n*constants[4] and posY has moved n*s +
                                        // constants[4]*n(n+1)/2.
                                        stateTimer = constants[1];
                                        stepCounter += constants[4];
                                        this.posY += stepCounter;
                                        // Clamping to homeY stops the fall exactly at the floor
                                        // even when the last step would overshoot. Resetting
                                        // stepCounter means the next fall starts from rest.
                                        if (isAtLeast(this.posY, homeY)) {
                                            this.posY = homeY;
                                            stepCounter = constants[1];
                                            this.state = constants[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // State 5: the walking frame advances only while airborne, and
                                    // only on ticks where Clock.ticks is a multiple of
                                    // constants[2].
                                    frameAdvance: {
                                        try {
                                            if (!isZero(Clock.ticks % constants[2]) || !isNonZero(airborne ? 1 : 0)) {
                                                break frameAdvance;
                                            }
                                            frameIndex += constants[4];
                                            // The index wraps once it passes the last index
                                            // (length - constants[4]). A null idleFrames throws
                                            // here, and the catch only skips the advance, so
                                            // updateWalking still runs.
                                            if (!isGreater(frameIndex, archetypes[this.typeIndex].idleFrames.length - constants[4])) {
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
                                    updateWalking();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // State 4 stays in place for a number of ticks, then lifts posY by
                                // constants[5] and moves to state constants[6]. The wait ends when
                                // stepCounter exceeds constants[41] + attributeFlags %
                                // constants[6].
                                stateTimer = constants[1];
                                animIndex = constants[1];
                                stepCounter += constants[4];
                                if (isGreater(stepCounter, constants[41] + this.attributeFlags % constants[6])) {
                                    this.posY -= constants[5];
                                    this.state = constants[6];
                                    stepCounter = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull((Object) linkedCreature) && isNull((Object) lastRoute)) {
                            if (isNegative(effectId)) {
                                // Airborne types above constants[67] with attackFrames use
                                // frame-sequence attacks. Without attackFrames, nothing happens in
                                // this state for them.
                                if (isNonZero(airborne ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                                    if (isNotNull(archetypes[this.typeIndex].attackFrames)) {
                                        if (isZero(stepCounter)) {
                                            int targetX = constants[1];
                                            int targetY = constants[1];
                                            // enemy must be non-null when targetKind is zero, or
                                            // the dereference ends the tick in the catch. Any kind
                                            // other than zero or constants[4] leaves the target at
                                            // constants[1], constants[1].
                                            if (isZero(targetKind)) {
                                                targetX = enemy.x;
                                                targetY = enemy.y;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(targetKind, constants[4])) {
                                                targetX = focusPoint.x;
                                                targetY = focusPoint.y;
                                            }
                                            // In this path frames advance every constants[5]
                                            // ticks, slower than the per-tick advance in the
                                            // grounded path.
                                            if (isZero(Clock.ticks % constants[5])) {
                                                frameIndex += constants[4];
                                            }
                                            // A target far away on both axes plays the
                                            // attackFrames[constants[4]] row, and any other target
                                            // plays the attackFrames[constants[1]] row. Running
                                            // off the end of either row ends the approach:
                                            // stepCounter switches to the return phase and
                                            // frameIndex restarts.
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                // The wrap comes before the lookup, so the
                                                // just-advanced frameIndex never reads past the end
                                                // of the row.
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[4]].length)) {
                                                    stepCounter = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = archetypes[this.typeIndex].attackFrames[constants[4]][frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[1]].length)) {
                                                    stepCounter = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = archetypes[this.typeIndex].attackFrames[constants[1]][frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(stepCounter, constants[4])) {
                                            // Return phase: the monster moves only if its type
                                            // moves at all and it is not frozen, up or dying.
                                            // Otherwise it arrives only if it is already within
                                            // constants[6] of home.
                                            if (isNonZero(archetypes[this.typeIndex].moveKind) && isZero(frozen ? 1 : 0)
                                                    && isZero(up ? 1 : 0) && isZero(dying ? 1 : 0)) {
                                                // Integer division shrinks the gap by a fraction
                                                // each tick, rounded toward zero. With a divisor of
                                                // 4, a gap of 40 becomes 30, 23, 18, and any gap
                                                // smaller than the divisor stops shrinking. The
                                                // arrival test below must accept that leftover gap
                                                // through constants[6], or this phase never ends.
                                                posX += (homeX - posX) / constants[2];
                                                this.posY += (homeY - this.posY) / constants[2];
                                            }
                                            // Arrival within constants[6] on both axes returns the
                                            // monster to state constants[5]. It also clears
                                            // frameIndex, the phase and driftX's approach count.
                                            if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                                    && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                                this.state = constants[5];
                                                frameIndex = constants[1];
                                                stepCounter = constants[1];
                                                driftX = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Grounded and lower-index types first get a base frame by
                                    // type group. Later steps in the same tick may replace it.
                                    Monster self;
                                    int frame;
                                    if (notEqual(this.typeIndex, constants[66]) && notEqual(this.typeIndex, constants[67])) {
                                        if (notEqual(this.typeIndex, constants[68]) && notEqual(this.typeIndex, constants[58])
                                                && notEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[57])) {
                                                self = this;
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
                                                    self = this;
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
                                                    self = this;
                                                    int frameChoice;
                                                    // The frame alternates with Clock.ticks %
                                                    // constants[2]. Above constants[4] it uses frame
                                                    // constants[3] for moveKind constants[6] and
                                                    // constants[1] otherwise, and it uses constants[4]
                                                    // for the rest of the cycle.
                                                    if (isGreater(Clock.ticks % constants[2], constants[4])) {
                                                        if (isEqual(archetypes[this.typeIndex].moveKind, constants[6])) {
                                                            frameChoice = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            frameChoice = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        frameChoice = constants[4];
                                                    }
                                                    frame = frameChoice;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    frame = pickFrame(Clock.ticks);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                frame = constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[7];
                                    }
                                    self.animIndex = frame;
                                    // Approach phase for the grounded path. It uses the same
                                    // target rule as the airborne path, so targetKind zero again
                                    // needs a non-null enemy.
                                    if (isZero(stepCounter)) {
                                        int targetX = constants[1];
                                        int targetY = constants[1];
                                        if (isZero(targetKind)) {
                                            targetX = enemy.x;
                                            targetY = enemy.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(targetKind, constants[4])) {
                                            targetX = focusPoint.x;
                                            targetY = focusPoint.y;
                                        }
                                        // A target close in x, or a type that does not move, shows
                                        // a standing frame chosen by type group.
                                        if (!isAtLeast(MathUtil.abs(targetX - posX), constants[25]) || !isAtLeast(MathUtil.abs(targetX - posX), constants[6])
                                                || isZero(archetypes[this.typeIndex].moveKind)) {
                                            Monster self2;
                                            int chosenFrame;
                                            pickDone: {
                                                if (notEqual(this.typeIndex, constants[55]) && notEqual(this.typeIndex, constants[68])
                                                        && notEqual(this.typeIndex, constants[58]) && notEqual(this.typeIndex, constants[56])) {
                                                    if (isEqual(this.typeIndex, constants[57])) {
                                                        self2 = this;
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
                                                                self2 = this;
                                                                chosenFrame = pickFrame(Clock.ticks);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break pickDone;
                                                            }
                                                            self2 = this;
                                                            if (isEqual(archetypes[this.typeIndex].images.length, constants[3])) {
                                                                chosenFrame = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickDone;
                                                            }
                                                        } else {
                                                            self2 = this;
                                                        }
                                                        chosenFrame = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    self2 = this;
                                                    chosenFrame = constants[7];
                                                }
                                            }
                                            self2.animIndex = chosenFrame;
                                        }
                                        // An airborne monster close in x, or one that does not
                                        // move, uses frame constants[1] when the archetype has
                                        // exactly constants[3] images, and constants[3] otherwise.
                                        if (isNonZero(airborne ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[11]) || isZero(archetypes[this.typeIndex].moveKind))) {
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
                                            animIndex = rangedFrame;
                                        }
                                        // Airborne frames here advance every tick. The row depends
                                        // on the target being far on both axes, and the wrap comes
                                        // before the read.
                                        if (isNonZero(airborne ? 1 : 0)) {
                                            frameIndex += constants[4];
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[4]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = archetypes[this.typeIndex].attackFrames[constants[4]][frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].attackFrames[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = archetypes[this.typeIndex].attackFrames[constants[1]][frameIndex];
                                            }
                                        }
                                        // Reaching frame constants[3], constants[7] or
                                        // constants[9] ends the approach. The strike test below
                                        // also fires when stepCounter equals constants[4], so the
                                        // strike lands in this same tick.
                                        if (!notEqual(animIndex, constants[3]) || !notEqual(animIndex, constants[7]) || isEqual(animIndex, constants[9])) {
                                            stepCounter = constants[4];
                                        }
                                        if (isNonZero(archetypes[this.typeIndex].moveKind) && isZero(frozen ? 1 : 0)
                                                && isNonZero(up ? 1 : 0) && isNonZero(dying ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[3];
                                        }
                                        // Leash: moving outside homeX ± range on either side
                                        // forces the strike and then the return. The archetype's
                                        // range therefore bounds how far one approach can carry
                                        // the monster.
                                        if (isGreater(posX, homeX + archetypes[this.typeIndex].range)) {
                                            stepCounter = constants[4];
                                        }
                                        if (isLess(posX, homeX - archetypes[this.typeIndex].range)) {
                                            stepCounter = constants[4];
                                        }
                                        // Only moveKind constants[2] and constants[6] track the
                                        // target vertically. Each tick they close the gap by
                                        // (targetY - posY) / constants[21], rounded toward zero.
                                        if ((!notEqual(archetypes[this.typeIndex].moveKind, constants[2])
                                                || isEqual(archetypes[this.typeIndex].moveKind, constants[6])) && isZero(frozen ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / constants[21];
                                        }
                                        // Counts approach ticks. Once the count passes
                                        // constants[13], a strike is forced even if the target was
                                        // never reached.
                                        driftX += constants[4];
                                        // && binds tighter than ||, so the strike fires when any
                                        // one group holds: airborne and inside the close box;
                                        // within constants[13] on both axes; the approach counter
                                        // has passed constants[13]; the phase is already
                                        // constants[4]; or, for active2 types constants[92] and
                                        // constants[93], frameIndex sits at the first attack row's
                                        // length minus constants[5].
                                        if (isNonZero(airborne ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])
                                                || isLess(MathUtil.abs(targetX - posX), constants[13]) && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[13])
                                                || !isAtMost(driftX, constants[13]) || !notEqual(stepCounter, constants[4])
                                                || isNotNull(archetypes) && isNotNull(archetypes[this.typeIndex].attackFrames)
                                                && isEqual(frameIndex, archetypes[this.typeIndex].attackFrames[constants[1]].length - constants[5])
                                                && (!notEqual(getType().active2, constants[92]) || isEqual(getType().active2, constants[93]))) {
                                            // Switching to the return phase first allows only one
                                            // strike per approach. The next tick takes the
                                            // return-home branch.
                                            stepCounter = constants[4];
                                            if (isZero(targetKind)) {
                                                // Close airborne strike: the hit is dealt at once,
                                                // attacked is rewritten, and then an effect chosen
                                                // by getType().active2 is spawned.
                                                if (isNonZero(airborne ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    enemy.takeHit(direction, counter, airborne, getType().active2);
                                                    attacked = constants[1] != 0;
                                                    if (isEqual(getType().active2, constants[67])) {
                                                        // Effects with left and right forms use spawn when
                                                        // the enemy is to the right. Otherwise they use
                                                        // spawnFacing with (byte) constants[54] to mirror
                                                        // the effect.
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
                                                    } else if (isEqual(getType().active2, constants[66])) {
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
                                                    } else if (isEqual(getType().active2, constants[96])) {
                                                        Effects.spawnOn(constants[97], enemy, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().active2, constants[98])) {
                                                        // Screen shake is raised only when the target is the
                                                        // player.
                                                        if (isSame(enemy, Actor.getPlayer())) {
                                                            World.shakeFlag = constants[4];
                                                        }
                                                        World.shakeStep = constants[1];
                                                        // Three effects constants[41] apart along the ground
                                                        // line at homeY + TileMap.groundOffset, centred on
                                                        // the enemy's x.
                                                        Effects.spawn(constants[99], enemy.x, homeY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], enemy.x - constants[41], homeY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], enemy.x + constants[41], homeY + TileMap.groundOffset, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().active2, constants[100])) {
                                                        if (isSame(enemy, Actor.getPlayer())) {
                                                            World.shakeFlag = constants[4];
                                                            World.shakeStep = constants[1];
                                                        }
                                                        if (isGreater(enemy.x, posX)) {
                                                            // The origin sits half the monster's height from
                                                            // posY, shifted by constants[6].
                                                            Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        // Three effects constants[41] apart at half the
                                                        // enemy's height.
                                                        Effects.spawn(constants[103], enemy.x, enemy.y - enemy.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], enemy.x - constants[41], enemy.y - enemy.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], enemy.x + constants[41], enemy.y - enemy.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().active2, constants[104])) {
                                                        if (isGreater(enemy.x, posX)) {
                                                            Effects.spawn(constants[105], posX + width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants[105], posX - width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        Effects.spawnOn(constants[106], enemy, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().active2, constants[107])) {
                                                        if (isSame(enemy, Actor.getPlayer())) {
                                                            World.shakeFlag = constants[4];
                                                            World.shakeStep = constants[1];
                                                        }
                                                        Effects.spawnOn(constants[108], enemy, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (notEqual(getType().active2, constants[109]) && notEqual(getType().active2, constants[110])) {
                                                        if (notEqual(getType().active2, constants[111]) && notEqual(getType().active2, constants[112])) {
                                                            if (notEqual(getType().active2, constants[113]) && notEqual(getType().active2, constants[114])) {
                                                                if (isEqual(getType().active2, constants[115])) {
                                                                    if (isGreater(enemy.x, posX)) {
                                                                        Effects.spawn(constants[116], posX + width / constants[5],
                                                                                this.posY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants[116], posX - width / constants[5],
                                                                                this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnOn(constants[108], enemy, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (notEqual(getType().active2, constants[117]) && notEqual(getType().active2, constants[118])) {
                                                                    if (isEqual(getType().active2, constants[93])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[119], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().active2, constants[92])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().active2, constants[120])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[121], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[121], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().active2, constants[122])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().active2, constants[123])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[94], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[94], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().active2, constants[124])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().active2, constants[125])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[127], enemy.x, enemy.y, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[127], enemy.x, enemy.y, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().active2, constants[128])) {
                                                                        if (isGreater(enemy.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[78], enemy.x, enemy.y, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[78], enemy.x, enemy.y, constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(enemy.x, posX)) {
                                                                        Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants[119], posX - width / constants[5], this.posY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnOn(constants[106], enemy, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(enemy, Actor.getPlayer())) {
                                                                    World.shakeFlag = constants[4];
                                                                    World.shakeStep = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[129], enemy, constants[5]);
                                                                // Four sprays: two at ±constants[41] in x and
                                                                // -constants[41] in y from the enemy, and two level
                                                                // with it at ±constants[21].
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
                                                                Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            // This effect takes the facing value as it stands
                                                            // before the end-of-phase update, so it matches the
                                                            // previous tick's facing.
                                                            Effects.spawnFacing(constants[131], posX, this.posY, constants[4], (byte) facing);
                                                            Effects.spawnOn(constants[108], enemy, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(enemy, Actor.getPlayer())) {
                                                            World.shakeFlag = constants[4];
                                                            World.shakeStep = constants[1];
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
                                                } else if (!isLess(MathUtil.abs(targetX - posX), constants[25])
                                                        || isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    if (isNonZero(airborne ? 1 : 0)) {
                                                        if (isEqual(getType().active2, constants[67])) {
                                                            if (isGreater(enemy.x, posX)) {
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
                                                        } else if (isEqual(getType().active2, constants[66])) {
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
                                                        } else if (notEqual(getType().active2, constants[96]) && notEqual(getType().active2, constants[98])) {
                                                            if (isEqual(getType().active2, constants[100])) {
                                                                // These active2 types hit from range without a
                                                                // projectile. The effect spawns on the enemy and
                                                                // takeHit is called at once.
                                                                Effects.spawnOn(constants[132], enemy, constants[5]);
                                                                attacked = constants[1] != 0;
                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getType().active2, constants[104])) {
                                                                if (isSame(enemy, Actor.getPlayer())) {
                                                                    World.shakeFlag = constants[4];
                                                                    World.shakeStep = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[133], enemy, constants[5]);
                                                                attacked = constants[1] != 0;
                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getType().active2, constants[107])) {
                                                                // The projectile origin is shifted by (facing -
                                                                // constants[4]) * constants[31]. With facing equal
                                                                // to constants[4] the shot starts at posX. Facing
                                                                // still holds last tick's value here.
                                                                Projectile.fire(posX + (facing - constants[4]) * constants[31], this.posY - constants[31], airborne,
                                                                        angleShort, getType().active2, direction, counter, enemy);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (notEqual(getType().active2, constants[109]) && notEqual(getType().active2, constants[110])) {
                                                                if (notEqual(getType().active2, constants[111]) && notEqual(getType().active2, constants[112])) {
                                                                    if (notEqual(getType().active2, constants[113]) && notEqual(getType().active2, constants[114])) {
                                                                        if (isEqual(getType().active2, constants[115])) {
                                                                            Effects.spawnOn(constants[134], enemy, constants[5]);
                                                                            attacked = constants[1] != 0;
                                                                            enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (notEqual(getType().active2, constants[117])
                                                                                && notEqual(getType().active2, constants[118])) {
                                                                            if (isEqual(getType().active2, constants[93])) {
                                                                                Effects.spawn(constants[129], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[129], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[129], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().active2, constants[92])) {
                                                                                Effects.spawn(constants[135], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[135], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[135], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().active2, constants[120])) {
                                                                                Effects.spawn(constants[94], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[94], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[94], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().active2, constants[122])) {
                                                                                Effects.spawn(constants[121], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[121], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[121], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().active2, constants[123])) {
                                                                                Effects.spawn(constants[113], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[113], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[113], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().active2, constants[124])) {
                                                                                Effects.spawn(constants[95], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[95], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[95], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().active2, constants[125])) {
                                                                                Effects.spawn(constants[136], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[136], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[136], enemy, constants[4]);
                                                                                Effects.spawnOn(constants[127], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().active2, constants[128])) {
                                                                                Effects.spawn(constants[137], enemy.x + constants[6], enemy.y, constants[4]);
                                                                                Effects.spawn(constants[137], enemy.x - constants[6], enemy.y, constants[4]);
                                                                                Effects.spawnOn(constants[137], enemy, constants[4]);
                                                                                Effects.spawnOn(constants[78], enemy, constants[4]);
                                                                                attacked = constants[1] != 0;
                                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Effects.spawnOn(constants[138], enemy, constants[4]);
                                                                            attacked = constants[1] != 0;
                                                                            enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Projectile.fire(posX + (facing - constants[4]) * constants[16],
                                                                                this.posY - constants[21], airborne, angleShort, getType().active2, direction, counter, enemy);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(enemy, Actor.getPlayer())) {
                                                                        World.shakeFlag = constants[4];
                                                                        World.shakeStep = constants[1];
                                                                    }
                                                                    Effects.spawnOn(constants[139], enemy, constants[4]);
                                                                    attacked = constants[1] != 0;
                                                                    enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(enemy, Actor.getPlayer())) {
                                                                    World.shakeFlag = constants[4];
                                                                    World.shakeStep = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[140], enemy, constants[5]);
                                                                Effects.spawn(constants[141], enemy.x - constants[21], enemy.y, constants[5]);
                                                                Effects.spawn(constants[141], enemy.x + constants[21], enemy.y, constants[5]);
                                                                attacked = constants[1] != 0;
                                                                enemy.takeHit(direction, counter, airborne, getType().active2);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Uses the same origin rule as the other airborne
                                                            // shots, with constants[16] as the horizontal step
                                                            // and constants[21] as the vertical lift.
                                                            Projectile.fire(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], airborne, angleShort,
                                                                    getType().active2, direction, counter, enemy);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Grounded shots start constants[6] left of posX,
                                                        // are offset in y by facing * constants[11], and are
                                                        // aimed with facing2 instead of angleShort.
                                                        Projectile.fire(posX - constants[6], this.posY + facing * constants[11], airborne, facing2, getType().active2, direction, counter,
                                                                enemy);
                                                    }
                                                    // This runs after every ranged branch, including
                                                    // those that already wrote attacked.
                                                    attacked = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Melee: a target inside the box that did not meet
                                                    // the airborne close case takes the hit directly.
                                                    enemy.takeHit(direction, counter, airborne, getType().active2);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    attacked = constants[1] != 0;
                                                }
                                            } else if (notEqual(targetKind, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // Focus point: a target within constants[25] in x
                                                // and constants[16] in y marks it reached. Farther
                                                // away, a projectile is aimed at it, starting
                                                // constants[21] less in y when airborne.
                                                if (isLess(MathUtil.abs(targetX - posX), constants[25]) && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    focusPoint.reached = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(airborne ? 1 : 0)) {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11] - constants[21], focusPoint);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11], focusPoint);
                                                }
                                                attacked = constants[1] != 0;
                                            }
                                        }
                                        // Facing is updated only after the strike, so any
                                        // projectile fired this tick uses the facing from the
                                        // previous tick. A target at exactly posX counts as "not
                                        // to the right" and gives constants[54].
                                        int newFacing;
                                        if (isLess(posX, targetX)) {
                                            newFacing = constants[4];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants[54];
                                        }
                                        facing = newFacing;
                                        "".length();
                                        if ((0x60 ^ 0x64) < "   ".length()) {
                                            return;
                                        }
                                    } else if (isEqual(stepCounter, constants[4])) {
                                        // This is the same return-home step as the airborne path,
                                        // but frameIndex keeps its value on arrival.
                                        if (isNonZero(archetypes[this.typeIndex].moveKind) && isZero(frozen ? 1 : 0)
                                                && isZero(up ? 1 : 0) && isZero(dying ? 1 : 0)) {
                                            posX += (homeX - posX) / constants[2];
                                            this.posY += (homeY - this.posY) / constants[2];
                                        }
                                        if (isLess(MathUtil.abs(homeX - posX), constants[6]) && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                            this.state = constants[5];
                                            stepCounter = constants[1];
                                            driftX = constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                updateSpecialAttack();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            updateTracking();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // State 2 (idle) counts ticks and leaves for state constants[6] once both
                        // the tick threshold and the respawn delay have passed.
                        stateTimer = constants[1];
                        if (isNonZero(airborne ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                            // Airborne types above constants[67] without idleFrames never leave
                            // state 2 through this branch.
                            if (isNotNull(archetypes[this.typeIndex].idleFrames)) {
                                stepCounter += constants[4];
                                // The frame advances every constants[5] ticks, while stepCounter
                                // counts every tick.
                                if (isZero(Clock.ticks % constants[5])) {
                                    frameIndex += constants[4];
                                }
                                if (isAtLeast(frameIndex, archetypes[this.typeIndex].idleFrames.length)) {
                                    frameIndex = constants[1];
                                }
                                animIndex = archetypes[this.typeIndex].idleFrames[frameIndex];
                                if (isGreater(stepCounter, constants[11] + this.attributeFlags % constants[11])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (spawnTime + respawnDelay), 0L))) {
                                    this.state = constants[6];
                                    stepCounter = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // moveKind 0 to 3 takes the last else, and 4 or 5 the middle branch.
                            // Any other moveKind changes nothing here, so the monster stays in
                            // state 2.
                            byte kind = archetypes[this.typeIndex].moveKind;
                            if (notEqual(kind, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && notEqual(kind, " ".length()) && notEqual(kind, "  ".length())
                                    && notEqual(kind, "   ".length())) {
                                if (notEqual(kind, 0x62 ^ 0x66) && notEqual(kind, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    // For moveKind 4 and 5 the frame comes from a tick toggle,
                                    // from pickIdleFrame, or, when airborne, from
                                    // idleFrames[frameIndex]. A failed read prints the trace and
                                    // keeps the previous frame.
                                    fetchDone: {
                                        if (isZero(airborne ? 1 : 0)) {
                                            if (isLess(this.typeIndex, constants[55])) {
                                                int frame;
                                                if (isGreater(Clock.ticks % constants[2], constants[4])) {
                                                    frame = constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = constants[4];
                                                }
                                                animIndex = frame;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                animIndex = pickIdleFrame(Clock.ticks);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            try {
                                                animIndex = archetypes[this.typeIndex].idleFrames[frameIndex];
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
                                    // This path waits only until stepCounter exceeds
                                    // attributeFlags % constants[3] and never checks respawnDelay,
                                    // unlike the other idle paths. A negative attributeFlags
                                    // shortens the wait.
                                    stepCounter += constants[4];
                                    if (!isGreater(stepCounter, this.attributeFlags % constants[3])) {
                                        // Leaving here skips only the state change. Movement and
                                        // animation at the end of the tick still run.
                                        break stateDone;
                                    }
                                    this.state = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // For moveKind 0 to 3 the frame depends on the type group. When
                                // airborne it is replaced by a toggle driven by Clock.ticks %
                                // constants[91].
                                if (notEqual(this.typeIndex, constants[66]) && notEqual(this.typeIndex, constants[67])) {
                                    if (notEqual(this.typeIndex, constants[78]) && notEqual(this.typeIndex, constants[57]) && notEqual(this.typeIndex, constants[68])
                                            && notEqual(this.typeIndex, constants[58]) && notEqual(this.typeIndex, constants[56])
                                            && notEqual(this.typeIndex, constants[69]) && notEqual(this.typeIndex, constants[72])
                                            && notEqual(this.typeIndex, constants[73]) && notEqual(this.typeIndex, constants[79])
                                            && notEqual(this.typeIndex, constants[74])) {
                                        if (notEqual(this.typeIndex, constants[55]) && notEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[89])) {
                                                animIndex = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int type = this.typeIndex;
                                                int step = constants[4];
                                                animIndex = constants[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            animIndex = constants[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        animIndex = constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    animIndex = constants[4];
                                }
                                stepCounter += constants[4];
                                // Same exit rule as the airborne idle path: the tick threshold
                                // plus the respawn delay.
                                if (isGreater(stepCounter, constants[11] + this.attributeFlags % constants[11])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (spawnTime + respawnDelay), 0L))) {
                                    this.state = constants[6];
                                }
                                if (isNonZero(airborne ? 1 : 0)) {
                                    int frame;
                                    if (isGreater(Clock.ticks % constants[91], constants[4])) {
                                        frame = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[4];
                                    }
                                    animIndex = frame;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // State 1 clears these flags every tick, so none of them can stay set while
                    // the monster is in this state.
                    effectActive = constants[1] != 0;
                    frozen = constants[1] != 0;
                    effectPending = constants[1] != 0;
                    up = constants[1] != 0;
                    dying = constants[1] != 0;
                    // Types constants[63] and constants[64] do not move in this state. They wait
                    // for the timer in this state's last branch.
                    if (notEqual(this.typeIndex, constants[63]) && notEqual(this.typeIndex, constants[64])) {
                        // Gravity works as in state 6 but with no floor. The fall ends only
                        // through a bounce tile or the out-of-bounds reset.
                        stepCounter += constants[4];
                        this.posY += stepCounter;
                        // The drift source is focusActor when set. If focusActor is set but its
                        // link is null, driftX stays unchanged and the player is not used. A value
                        // above constants[65] adds constants[6] to a driftX above constants[4], or
                        // subtracts it from one below constants[54], every constants[10] ticks.
                        // Otherwise, every constants[5] ticks, driftX steps by constants[4] back
                        // toward that band. A driftX inside the band is never changed.
                        if (isNotNull((Object) focusActor)) {
                            if (isNotNull(focusActor.linked)) {
                                if (isGreater(focusActor.linked.info.value, constants[65])) {
                                    if (isZero(Clock.ticks % constants[10])) {
                                        if (isGreater(driftX, constants[4])) {
                                            driftX += constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(driftX, constants[54])) {
                                            driftX -= constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Clock.ticks % constants[5])) {
                                    if (isGreater(driftX, constants[4])) {
                                        driftX -= constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(driftX, constants[54])) {
                                        driftX += constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull((Object) Actor.getPlayer()) && isNotNull(Actor.getPlayer().linked)) {
                            if (isGreater(Actor.getPlayer().linked.info.value, constants[65])) {
                                if (isZero(Clock.ticks % constants[10])) {
                                    if (isGreater(driftX, constants[4])) {
                                        driftX += constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(driftX, constants[54])) {
                                        driftX -= constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(Clock.ticks % constants[5])) {
                                if (isGreater(driftX, constants[4])) {
                                    driftX -= constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(driftX, constants[54])) {
                                    driftX += constants[4];
                                }
                            }
                        }
                        // This runs after the drift update, so a change made this tick already
                        // moves the monster this tick.
                        posX += driftX;
                        Monster self;
                        int frame;
                        if (notEqual(this.typeIndex, constants[66]) && notEqual(this.typeIndex, constants[67])) {
                            if (notEqual(this.typeIndex, constants[55]) && notEqual(this.typeIndex, constants[68]) && notEqual(this.typeIndex, constants[58])
                                    && notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[69])
                                    && notEqual(this.typeIndex, constants[70])) {
                                if (notEqual(this.typeIndex, constants[71]) && notEqual(this.typeIndex, constants[72]) && notEqual(this.typeIndex, constants[73])
                                        && notEqual(this.typeIndex, constants[74]) && notEqual(this.typeIndex, constants[75])
                                        && notEqual(this.typeIndex, constants[76]) && notEqual(this.typeIndex, constants[77])) {
                                    if (notEqual(this.typeIndex, constants[78]) && notEqual(this.typeIndex, constants[79])) {
                                        if (isEqual(this.typeIndex, constants[57])) {
                                            self = this;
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
                                                self = this;
                                                frame = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[88])) {
                                                self = this;
                                                frame = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[89])) {
                                                self = this;
                                                frame = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                self = this;
                                                int frameChoice;
                                                if (isNonZero(airborne ? 1 : 0)) {
                                                    frameChoice = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    frameChoice = constants[5];
                                                }
                                                frame = frameChoice;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    frame = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                frame = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            self = this;
                            frame = constants[7];
                        }
                        // The frame is set before the bounds check so that the reset below can
                        // override it.
                        self.animIndex = frame;
                        // World edges are multiplied by constants[25] to match position units.
                        // Below the bottom edge or outside the side edges, the monster resets:
                        // position to constants[1], full health from getType().maxHealth, state
                        // constants[1], cleared counters.
                        if (!isAtMost(this.posY, World.bottomEdge * constants[25]) || !isAtLeast(posX, World.leftEdge * constants[25])
                                || isGreater(posX, World.rightEdge * constants[25])) {
                            stepCounter = constants[1];
                            driftX = constants[1];
                            posX = this.posY = constants[1];
                            health2 = getType().maxHealth;
                            this.state = constants[1];
                            if (isLess(this.typeIndex, constants[55])) {
                                animIndex = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                animIndex = readTable(Clock.ticks);
                            }
                            stateTimer = constants[1];
                            // Returning here skips updateMovement2, the removal check and
                            // setAnimation for the reset tick.
                            return;
                        }
                        // A bounce needs the cooldown at zero and every bit of constants[5] set in
                        // the tile flags at the current position.
                        if (isZero(bounceCooldown) && isEqual(TileMap.flagsAt(posX, this.posY) & constants[5], constants[5])) {
                            int newSpeed;
                            // A fall faster than constants[2] takes the fixed speed constants[90].
                            // A slower speed s reverses to -s, so 3 becomes -3.
                            if (isGreater(stepCounter, constants[2])) {
                                newSpeed = constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                newSpeed = -stepCounter;
                            }
                            stepCounter = newSpeed;
                            // The cooldown stops a second bounce on the same tile during the
                            // following ticks. The countdown below runs in this same tick, so
                            // after a bounce the stored value is constants[17] - constants[4].
                            bounceCooldown = constants[17];
                        }
                        if (isPositive(bounceCooldown)) {
                            bounceCooldown -= constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compareLong(System.currentTimeMillis() - stateStartTime, 1200L))) {
                        this.state = constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // This runs for every state that did not return early, after the state logic has set
            // position and phase.
            updateMovement2();
            // Removal happens before setAnimation, which still runs on the removed monster in this
            // tick.
            if (isNonZero(removeOnDeath ? 1 : 0) && isNonPositive(health2)) {
                World.entities.removeElement(this);
                "".length();
            }
            // This reads this.state after the tick's changes. A state switched during the dispatch
            // therefore shows its animation at once, although its logic first runs on the next
            // tick.
            setAnimation((byte) constants[4], this.state);
        } catch (Exception e) {
            // The error is printed and swallowed, so the caller sees a normal return and the next
            // tick runs as usual.
            e.printStackTrace();
            return;
        }
        "".length();
        if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0) {
            return;
        }
    }
}

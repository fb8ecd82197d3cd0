public final class Creature extends Entity {
    public boolean dead;
    public boolean enabled;
    public boolean attacked;
    public boolean dying;
    public int typeIndex;
    private long elapsedMillis;
    public int targetY;
    public int targetX;
    public int facing = Creature.constants[4];
    public int counter;
    private int cooldown;
    private int frameIndex;
    private int animDirection;
    private int accumulator;
    public boolean airborne;
    public static CreatureType[] archetypes;
    public int height;
    public boolean active2;
    public int health2;
    public int state;
    private Creature linkedCreature;
    private Unit enemy;
    public Unit focus;
    private Unit lastRoute;
    private int animIndex;
    private int footY;
    public int posX;
    public int posY;
    private static int[] constants;
    public short attributeFlags;
    private short effectId;
    private byte animSet;
    private byte frameHeight;
    private static byte[][] glyphTableC;

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private int readTable(final int index) {
        try {
            // The row is typeIndex offset by constants[55], and the index wraps by that row's
            // length. A negative index leaves a negative slot, which fails like a missing table or
            // row does. Any such exception returns constants[1] instead of propagating.
            final int slot = index % Creature.glyphTableC[this.typeIndex - Creature.constants[55]].length;
            return Creature.glyphTableC[this.typeIndex - Creature.constants[55]][slot];
        } catch (final Exception ex) {
            return Creature.constants[1];
        }
    }

    public final void start() {
        this.health2 = Creature.constants[1];
        // The clock is stamped before the branch, so both paths record the start time.
        this.elapsedMillis = System.currentTimeMillis();
        // With a focus already set, only active2, health2 and the clock are touched, and the
        // movement fields keep their values.
        if (isNotNull(this.focus)) {
            this.active2 = (Creature.constants[4] != 0);
            return;
        }
        this.active2 = (Creature.constants[4] != 0);
        this.health2 = Creature.constants[1];
        this.state = Creature.constants[4];
        this.animIndex = Creature.constants[146];
        // Unary minus binds tighter than the shift, so this is (-facing) shifted left by
        // constants[5].
        this.footY = -this.facing << Creature.constants[5];
        this.cooldown = Creature.constants[1];
    }

    // Phase 0 plays the action against the enemy; phase 1 walks back to the target position.
    private void updateMovement() {
        if (isZero(this.animIndex)) {
            final int defaultX = Creature.constants[1];
            final int defaultY = Creature.constants[1];
            final int destX = this.enemy.x;
            final int destY = this.enemy.y;
            // This keeps animDirection equal to animSet. The bounds check below reads the
            // animDirection row, and the accumulator read uses the animSet row, so they must
            // match.
            this.animDirection = this.animSet;
            int facing;
            if (isAtLeast(this.posX, destX)) {
                facing = Creature.constants[1];
            } else {
                facing = Creature.constants[4];
            }
            this.facing = facing;
            if (isNonZero(this.enabled ? 1 : 0)) {
                // The frame advances before it is read, so the start frame chosen in setTarget is
                // stepped past on the first enabled call.
                this.frameIndex += Creature.constants[4];
                // Running past the last frame ends the action. The frame wraps, links clear, and
                // phase 0 restarts before the accumulator read, which keeps that read in range.
                if (isAtLeast(this.frameIndex, Creature.archetypes[this.typeIndex].frames[this.animDirection].length)) {
                    this.frameIndex = Creature.constants[1];
                    this.state = Creature.constants[5];
                    this.linkedCreature = null;
                    this.lastRoute = null;
                    this.animIndex = Creature.constants[1];
                    this.footY = Creature.constants[1];
                }
                // The hit lands once, on the last frame of the row. frameHeight picks an effect
                // or, when effectId is above constants[54], a projectile.
                if (isEqual(this.frameIndex, Creature.archetypes[this.typeIndex].frames[this.animDirection].length - Creature.constants[4])) {
                    if (isZero(this.frameHeight)) {
                        Effects.spawn(this.effectId, destX, destY, Creature.constants[4], (byte) ((isZero(this.facing) ? Creature.constants[54] : Creature.constants[4])));
                    } else if (isEqual(this.frameHeight, Creature.constants[4]) && isGreater(this.effectId, Creature.constants[54])) {
                        Projectiles.fire(this.effectId, destX, destY, (byte) Creature.constants[4], (short) Creature.constants[54], (isZero(this.facing) ? Creature.constants[54] : Creature.constants[4]));
                    }
                }
                this.accumulator = Creature.archetypes[this.typeIndex].frames[this.animSet][this.frameIndex];
            } else {
                // When disabled there is no frame gate, so the effect spawns on every call.
                Effects.spawn(this.effectId, destX, destY, Creature.constants[4], (byte) ((isZero(this.facing) ? Creature.constants[54] : Creature.constants[4])));
            }
            if (isNonZero(Creature.archetypes[this.typeIndex].mobile) && isZero(this.dead ? 1 : 0) && isNonZero(this.airborne ? 1 : 0) && isNonZero(this.dying ? 1 : 0)) {
                // Integer division closes a fraction of the gap, truncated toward zero. With a gap
                // of 10 and a divisor of 3 the step is 3, and once the gap is below the divisor
                // the step is 0.
                this.posX += (destX - this.posX) / Creature.constants[3];
            }
            // Drifting outside reach on either side of targetX switches to phase 1, the walk back.
            if (isGreater(this.posX, this.targetX + Creature.archetypes[this.typeIndex].reach)) {
                this.animIndex = Creature.constants[4];
            }
            if (isLess(this.posX, this.targetX - Creature.archetypes[this.typeIndex].reach)) {
                this.animIndex = Creature.constants[4];
            }
            return;
        }
        if (isEqual(this.animIndex, Creature.constants[4])) {
            if (isNonZero(Creature.archetypes[this.typeIndex].mobile) && isZero(this.dead ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                // Truncation leaves a gap smaller than constants[2] that is never closed. Arrival
                // below depends on the constants[6] tolerance covering it, otherwise the creature
                // stays in phase 1.
                this.posX += (this.targetX - this.posX) / Creature.constants[2];
                this.posY += (this.targetY - this.posY) / Creature.constants[2];
            }
            // Arrival needs both axes inside the tolerance, and it returns to phase 0 at frame
            // constants[1].
            if (isLess(MathUtil.abs(this.targetX - this.posX), Creature.constants[6])) {
                if (isLess(MathUtil.abs(this.targetY - this.posY), Creature.constants[6])) {
                    this.state = Creature.constants[5];
                    this.frameIndex = Creature.constants[1];
                    this.animIndex = Creature.constants[1];
                    this.footY = Creature.constants[1];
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
        if (isZero(this.animIndex)) {
            int destX = Creature.constants[1];
            int destY = Creature.constants[1];
            if (isNotNull(this.linkedCreature)) {
                destX = this.linkedCreature.posX;
                destY = this.linkedCreature.posY;
            }
            // When both are set, the route point overrides the linked creature. With neither set,
            // the creature aims at (constants[1], constants[1]).
            if (isNotNull(this.lastRoute)) {
                destX = this.lastRoute.x;
                destY = this.lastRoute.y;
            }
            this.animDirection = this.animSet;
            int facing;
            if (isAtLeast(this.posX, destX)) {
                facing = Creature.constants[1];
            } else {
                facing = Creature.constants[4];
            }
            this.facing = facing;
            if (isNonZero(this.enabled ? 1 : 0)) {
                this.frameIndex += Creature.constants[4];
                if (isAtLeast(this.frameIndex, Creature.archetypes[this.typeIndex].frames[this.animDirection].length)) {
                    this.frameIndex = Creature.constants[1];
                    this.state = Creature.constants[5];
                    this.linkedCreature = null;
                    this.lastRoute = null;
                    this.animIndex = Creature.constants[1];
                    this.footY = Creature.constants[1];
                }
                // The hit frame sits constants[5] before the row end here, unlike the constants[4]
                // offset in updateMovement.
                if (isEqual(this.frameIndex, Creature.archetypes[this.typeIndex].frames[this.animDirection].length - Creature.constants[5])) {
                    if (isZero(this.frameHeight)) {
                        // An effectId equal to constants[54] is replaced by constants[172] for the
                        // effect only, while the projectile branch still needs effectId above
                        // constants[54].
                        Effects.spawn((isEqual(this.effectId, Creature.constants[54]) ? Creature.constants[172] : this.effectId), destX, destY, Creature.constants[4], (byte) ((isZero(this.facing) ? Creature.constants[54] : Creature.constants[4])));
                    } else if (isEqual(this.frameHeight, Creature.constants[4]) && isGreater(this.effectId, Creature.constants[54])) {
                        Projectiles.fire(this.effectId, destX, destY, (byte) Creature.constants[4], (short) Creature.constants[54], (isZero(this.facing) ? Creature.constants[54] : Creature.constants[4]));
                    }
                }
                this.accumulator = Creature.archetypes[this.typeIndex].frames[this.animSet][this.frameIndex];
            }
            if (isNonZero(Creature.archetypes[this.typeIndex].mobile) && isZero(this.dead ? 1 : 0) && isNonZero(this.airborne ? 1 : 0) && isNonZero(this.dying ? 1 : 0)) {
                this.posX += (destX - this.posX) / Creature.constants[3];
            }
            if (isGreater(this.posX, this.targetX + Creature.archetypes[this.typeIndex].reach)) {
                this.animIndex = Creature.constants[4];
            }
            if (isLess(this.posX, this.targetX - Creature.archetypes[this.typeIndex].reach)) {
                this.animIndex = Creature.constants[4];
            }
            return;
        }
        if (isEqual(this.animIndex, Creature.constants[4])) {
            if (isNonZero(Creature.archetypes[this.typeIndex].mobile) && isZero(this.dead ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / Creature.constants[2];
                this.posY += (this.targetY - this.posY) / Creature.constants[2];
            }
            if (isLess(MathUtil.abs(this.targetX - this.posX), Creature.constants[6])) {
                if (isLess(MathUtil.abs(this.targetY - this.posY), Creature.constants[6])) {
                    this.state = Creature.constants[5];
                    this.frameIndex = Creature.constants[1];
                    this.animIndex = Creature.constants[1];
                    this.footY = Creature.constants[1];
                }
            }
        }
    }

    public final void setTarget(final Unit enemy) {
        // Targeting restarts phase 0 from a cleared foot offset, so a walk back in progress is
        // abandoned.
        this.attacked = (Creature.constants[4] != 0);
        this.enemy = enemy;
        this.animIndex = Creature.constants[1];
        this.footY = Creature.constants[1];
        this.state = Creature.constants[3];
        // The starting frame depends on the creature type.
        if (notEqual(this.typeIndex, Creature.constants[66]) && notEqual(this.typeIndex, Creature.constants[67])) {
            if (notEqual(this.typeIndex, Creature.constants[55]) && notEqual(this.typeIndex, Creature.constants[68]) && notEqual(this.typeIndex, Creature.constants[58]) && notEqual(this.typeIndex, Creature.constants[56])) {
                if (notEqual(this.typeIndex, Creature.constants[142]) && notEqual(this.typeIndex, Creature.constants[143]) && notEqual(this.typeIndex, Creature.constants[144]) && notEqual(this.typeIndex, Creature.constants[145])) {
                    if (isEqual(this.typeIndex, Creature.constants[57])) {
                        this.frameIndex = Creature.constants[9];
                    } else if (notEqual(this.typeIndex, Creature.constants[72]) && notEqual(this.typeIndex, Creature.constants[74]) && notEqual(this.typeIndex, Creature.constants[75]) && notEqual(this.typeIndex, Creature.constants[77]) && notEqual(this.typeIndex, Creature.constants[76])) {
                        if (notEqual(this.typeIndex, Creature.constants[73]) && notEqual(this.typeIndex, Creature.constants[80]) && notEqual(this.typeIndex, Creature.constants[88])) {
                            if (notEqual(this.typeIndex, Creature.constants[87]) && notEqual(this.typeIndex, Creature.constants[55]) && notEqual(this.typeIndex, Creature.constants[57]) && notEqual(this.typeIndex, Creature.constants[68]) && notEqual(this.typeIndex, Creature.constants[56]) && notEqual(this.typeIndex, Creature.constants[89])) {
                                this.frameIndex = Creature.constants[1];
                            } else {
                                // These types start on a frame drawn from the game tick, so the
                                // start varies with timing.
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
        // Phase 0 overwrites this with animSet on its first call.
        this.animDirection = Creature.constants[1];
    }

    private static boolean isAtMost(final int value, final int other) {
        return value <= other;
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }
}

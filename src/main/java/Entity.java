public final class Entity extends Sprite {
	public boolean active;
	public int typeIndex;
	public Actor anchor;
	private int velocityX;
	/**
	 * Read at construction, which requires the constants table to be filled already.
	 */
	public int direction = Entity.constants[4];
	public int limitX;
	private int velocityY;
	private int accel;
	private int frameDelay;
	public int health;
	public int height;
	public int width;
	private int timer;
	public int posY;
	public int layer;
	public boolean running;
	public int posX;
	private Actor lastRoute;
	public int state;
	public short id;
	public int tag;
	public Actor focus;
	private Entity owner;
	private static int[] constants;
	private static byte[][] glyphTableA;
	public static EntityType[] archetypes;

	/**
	 * Any exception returns constants[1]: typeIndex below the constants[55] base, a row past the
	 * table end, a missing table, or a negative index whose remainder is negative.
	 */
	private int tableValue(final int index) {
		try {
			// Non-negative indexes wrap by the row length, so the row repeats for any index.
			return Entity.glyphTableA[this.typeIndex - constants[55]][index % Entity.glyphTableA[this.typeIndex - constants[55]].length];
		} catch (Exception ex) {
			return constants[1];
		}
	}

	/**
	 * typeIndex must be a valid index into archetypes, or this throws. Each call re-reads the
	 * array, so replacing an entry changes the result immediately.
	 */
	public final EntityType getType() {
		return Entity.archetypes[this.typeIndex];
	}

	/**
	 * Scans from the last element down to index 0, so with duplicate ids the most recently stored
	 * entity wins. Null elements are skipped. An empty list or no match returns null.
	 */
	public static Entity findEntity(final int id) {
		int index = Game.entities.size() - constants[4];
		"".length();
		if (null != null) {
			return null;
		}
		while (!isNegative(index)) {
			final Entity entity;
			if (isNotNull(entity = (Entity) Game.entities.elementAt(index)) && isEqual(entity.id, id)) {
				return entity;
			}
			--index;
		}
		return null;
	}

	/**
	 * Squared distance is computed in int, so coordinate gaps must stay small enough that dx*dx +
	 * dy*dy does not overflow. Zero or negative sums return constants[1] without entering the
	 * loop.
	 */
	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		final int dx = x1 - x2;
		final int dy = y1 - y2;
		final int distSq = dx * dx + dy * dy;
		if (isNonPositive(distSq)) {
			return constants[1];
		}
		// integer square root by Newton's method
		int guess = (distSq + constants[4]) / constants[5];
		int prev;
		do {
			prev = guess;
			guess = guess / constants[5] + distSq / (guess * constants[5]);
		} while (!isAtMost(Math.abs(prev - guess), constants[4]));
		return guess;
	}

	/**
	 * Runs once per call. The frame delay is recomputed from the type every time, and timer counts
	 * down by one per call.
	 */
	private void updateState() {
		int frameDelay;
		// The base delay depends on running and on a few kinds. It survives only for kinds that
		// none of the overrides below match.
		if (isNonZero(this.running ? 1 : 0)) {
			if (isEqual(this.getType().kind, Entity.constants[128])) {
				frameDelay = Entity.constants[10];
				"".length();
				if (-" ".length() > (0xAB ^ 0xAF)) {
					return;
				}
			} else if (isEqual(this.getType().kind, Entity.constants[125])) {
				frameDelay = Entity.constants[10];
				"".length();
				if ("  ".length() <= " ".length()) {
					return;
				}
			} else if (isEqual(this.getType().kind, Entity.constants[107])) {
				frameDelay = Entity.constants[2];
				"".length();
				if ("   ".length() < "  ".length()) {
					return;
				}
			} else if (isEqual(this.getType().kind, Entity.constants[115])) {
				frameDelay = Entity.constants[13];
				"".length();
				if ((0x3F ^ 0x13 ^ (0x54 ^ 0x7C)) <= ((156 + 114 - 230 + 129 ^ 58 + 81 - 85 + 121)
						& (131 + 53 - 54 + 28 ^ 132 + 87 - 218 + 151 ^ -" ".length()))) {
					return;
				}
			} else {
				frameDelay = Entity.constants[11];
				"".length();
				if ((0x3E ^ 0x3A) < (0x1A ^ 0x1E)) {
					return;
				}
			}
		} else {
			frameDelay = Entity.constants[5];
		}
		this.frameDelay = frameDelay;
		// Kinds constants[66] and constants[67] always get constants[3], whatever running chose
		// above.
		if (notEqual(this.getType().kind, Entity.constants[66]) && notEqual(this.getType().kind, Entity.constants[67])) {
			if (isEqual(this.getType().kind, Entity.constants[111])) {
				this.frameDelay = Entity.constants[14];
				"".length();
				if (null != null) {
					return;
				}
			} else if (notEqual(this.getType().kind, Entity.constants[142]) && notEqual(this.getType().kind, Entity.constants[80]) && notEqual(this.getType().kind, Entity.constants[143]) && notEqual(this.getType().kind, Entity.constants[144]) && notEqual(this.getType().kind, Entity.constants[145])) {
				if (notEqual(this.getType().kind, Entity.constants[55]) && notEqual(this.getType().kind, Entity.constants[68]) && notEqual(this.getType().kind, Entity.constants[58]) && notEqual(this.getType().kind, Entity.constants[56]) && notEqual(this.getType().kind, Entity.constants[69])) {
					if (notEqual(this.getType().kind, Entity.constants[78]) && notEqual(this.getType().kind, Entity.constants[79])) {
						if (notEqual(this.getType().kind, Entity.constants[72]) && notEqual(this.getType().kind, Entity.constants[71]) && notEqual(this.getType().kind, Entity.constants[74]) && notEqual(this.getType().kind, Entity.constants[59])) {
							if (isEqual(this.getType().kind, Entity.constants[89])) {
								this.frameDelay = Entity.constants[11];
								"".length();
								if ("   ".length() == 0) {
									return;
								}
							} else if (isEqual(this.getType().kind, Entity.constants[73])) {
								this.frameDelay = Entity.constants[6];
								"".length();
								if (null != null) {
									return;
								}
							} else if (isEqual(this.getType().kind, Entity.constants[57])) {
								this.frameDelay = Entity.constants[8];
								"".length();
								if (null != null) {
									return;
								}
							}
						} else {
							this.frameDelay = Entity.constants[2];
							"".length();
							if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
								return;
							}
						}
					} else {
						this.frameDelay = Entity.constants[7];
						"".length();
						if (null != null) {
							return;
						}
					}
				} else {
					this.frameDelay = Entity.constants[9];
					"".length();
					if (" ".length() == 0) {
						return;
					}
				}
			} else {
				this.frameDelay = Entity.constants[3];
				"".length();
				if (null != null) {
					return;
				}
			}
		} else {
			this.frameDelay = Entity.constants[3];
		}
		// Ticks down by one per call. checkDelay and the else branch below reset it.
		this.timer -= Entity.constants[4];
		if (isPositive(this.timer)) {
			if (isNonZero(this.getType().mode) && isGreater(this.posX, this.limitX - this.getType().length)) {
				this.getType();
				"".length();
				"".length();
				if ("   ".length() < ((0xA8 ^ 0x91 ^ (0x28 ^ 0x50)) & (4 ^ 0x27 ^ (0x56 ^ 0x34) ^ -" ".length()))) {
					return;
				}
			}
		} else {
			// When the countdown is over, this branch is taken if an active entity has a focus, or
			// if health is zero.
			if ((isNotNull(this.focus) && !isZero(this.active ? 1 : 0)) || !isNonZero(this.health)) {
				this.state = Entity.constants[4];
				// Shifting by constants[3] (3) sets the horizontal speed to eight times the focus
				// direction. Example: direction -1 gives -8.
				this.velocityX = this.focus.direction << Entity.constants[3];
				this.velocityY = Entity.constants[146];
				this.accel = Entity.constants[1];
			} else {
				this.state = Entity.constants[6];
				if (isNotNull(this.focus)) {
					// Faces away from the focus. If the focus is closer than constants[25]
					// horizontally, a different state is chosen below.
					this.direction = -this.focus.direction;
					if (isLess(MathUtil.abs(this.posX - this.focus.posX), Entity.constants[25])) {
						this.state = Entity.constants[5];
					}
				}
				// All motion is stopped, and the timer is zeroed so the next call reaches this
				// expired-timer handling again.
				this.accel = (this.velocityX = (this.velocityY = Entity.constants[1]));
				this.timer = Entity.constants[1];
				"".length();
				if (null != null) {
					return;
				}
			}
			// Both outcomes clear focus, so each focus assignment triggers only one reaction.
			this.focus = null;
		}
	}

	public final void setOwner(final Entity owner) {
		this.owner = owner;
	}

	public final void setLastRoute(final Actor lastRoute) {
		this.lastRoute = lastRoute;
	}

	/**
	 * Only entities with positive health get their timer and state reset. Zero or negative health
	 * leaves both unchanged.
	 */
	public final void checkDelay() {
		if (isPositive(this.health)) {
			this.timer = Entity.constants[2];
			this.state = Entity.constants[9];
		}
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	/**
	 * Compares instead of subtracting, so the result stays -1, 0 or 1 even when a - b would
	 * overflow a long.
	 */
	private static int compareLong(final long a, final long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	/**
	 * Every reader indexes this table by fixed position, so entries must keep their slots. This
	 * must run before any Entity is constructed, because the direction field initializer reads
	 * constants[4].
	 */
	private static void initConstants() {
		constants = new int[175];
		constants[0] = 0x87 ^ 0xb2;
		constants[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
		constants[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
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
		constants[54] = -" ".length();
		constants[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
		constants[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
		constants[57] = 85 + 62 - 146 + 174;
		constants[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
		constants[59] = 77 + 128 - 41 + 38;
		constants[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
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
		constants[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
		constants[147] = 232 + 104 - 143 + 43;
		constants[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
		constants[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
		constants[150] = 132 + 51 - -4 + 20;
		constants[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
		constants[152] = 134 + 152 - 85 + 18;
		constants[153] = ~0xe16 & 0xfdf;
		constants[154] = ~0x7614 & 0x77de;
		constants[155] = ~0x3a14 & 0x3bdf;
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
		constants[172] = 0x18 ^ 0x23;
		constants[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
		constants[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
	}
}

/** A game character with its animations, health bar and status icons. */
public final class Actor extends Entity {
	public int delayValue;
	/** Facing direction */
	public int facing = constants[4];

	/** Position in the animation sequence of the archetype */
	private int frameIndex2;

	/** Index into GameView.yOffsets */
	private byte facingIndex;

	public boolean finished;

	/** Current animation frame */
	private int accumulator;

	/** Sprite width */
	public int animSet2;

	/** Start time of the timed animation */
	private long elapsedMillis;

	public GameView anchor;

	public boolean dying;
	/** Index into archetypes */
	public int typeIndex;

	public boolean enabled;

	private static int[] constants;
	public int counter;

	public short angleShort;

	public int state;

	/** Status whose label is shown above the actor */
	public short attributeFlags;
	public boolean dead;
	public boolean active3;
	/** X position */
	public int posX;
	public boolean active2;
	/** Type definitions */
	public static Archetype[] archetypes;

	public static ActorContext context;

	/** Sprite height */
	public int height;
	/** Y position for rendering */
	public int posY;
	public boolean airborne;
	/** Maximum health */
	public int health;
	/** Current health */
	public int health2;

	private static String[] labelNames;

	public int targetY;

	/**
	 * Draws the actor with its health bar and status icons.
	 *
	 * @param g the renderer to draw with
	 */
	public final void draw(Renderer g) {

		try {
			if (isNonZero(isBlocked() ? 1 : 0)) {
				int drawY = posY;

				// Step through the vertical offsets for some entity types
				if (!isNotEqual(this.typeIndex, constants[148]) || !isNotEqual(this.typeIndex, constants[149]) || !isNotEqual(this.typeIndex, constants[150]) || isEqual(this.typeIndex, constants[151])) {
					// facingIndex is a byte and wraps back to constants[1] once it passes the last
					// yOffsets index, so it stays a valid index.
					facingIndex += constants[4];
					if (isGreater(facingIndex, GameView.yOffsets.length - constants[4])) {
						facingIndex = (byte) constants[1];
					}
				}

				// Apply vertical offset
				if (isGreater(facingIndex, constants[54])) {
					// The offset is applied only above constants[54], so the wrap value itself may
					// give no offset.
					drawY += GameView.yOffsets[facingIndex];
				}

				Archetype animType = archetypes[typeIndex];

				// Initialize dimensions if not set
				if (isZero(active2 ? 1 : 0)) {
					// Sizes are read once from the first image and kept while non-zero. active2
					// actors instead get constants[41] on every draw.
					if (isZero(animSet2)) animSet2 = Renderer.imageWidth(animType.images[constants[1]]);
					if (isZero(height)) height = Renderer.imageHeight(animType.images[constants[1]]);
				} else {
					animSet2 = constants[41];
					height = constants[41];
				}

				// The body is painted before the sprite and the overlay after it, so the sprite
				// sits between them.
				paintBody(g, this.posX, drawY, constants[1]);

				// Draw the sprite based on current frame
				try {
					// The sign of facing picks the flip. Type constants[152] is never flipped.
					int flipMode = isPositive(facing) ? constants[1] : constants[5];

					if (isEqual(this.typeIndex, constants[152])) flipMode = constants[1];

					// Timed animation with a shrinking sprite
					if (!(isNotEqual(this.typeIndex, constants[63]) && !isEqual(this.typeIndex, constants[64])) && isEqual(state, constants[4])) {
						long currentTime = System.currentTimeMillis();

						// The sprite is drawn full height, then shortened in 400 ms steps counted
						// from elapsedMillis. After 1200 ms no sprite is drawn but the icon below
						// still cycles. This method never resets elapsedMillis.
						if (isNegative(compareLong(currentTime - elapsedMillis, 400L))) {
							g.drawRegion(animType.images[accumulator], constants[1], constants[1],
									Renderer.imageWidth(animType.images[accumulator]),
									Renderer.imageHeight(animType.images[accumulator]),
									flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
						}
						else if (isNegative(compareLong(currentTime - elapsedMillis, 800L))) {
							g.drawRegion(animType.images[accumulator], constants[1], constants[1],
									Renderer.imageWidth(animType.images[accumulator]),
									Renderer.imageHeight(animType.images[accumulator]) * constants[3] / constants[6],
									flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
						}
						else if (isNegative(compareLong(currentTime - elapsedMillis, 1200L))) {
							g.drawRegion(animType.images[accumulator], constants[1], constants[1],
									Renderer.imageWidth(animType.images[accumulator]),
									Renderer.imageHeight(animType.images[accumulator]) / constants[3],
									flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
						}

						// The icon is picked from the frame counter's phase. Phases past the last
						// window draw no icon.
						if (isLess(GameLoop.frameCount % constants[8], constants[5])) {
							Icons.draw(g, constants[153], this.posX, drawY, constants[1], DrawConstants.defaultAnchor);
						}
						else if (isLess(GameLoop.frameCount % constants[8], constants[2])) {
							Icons.draw(g, constants[154], this.posX, drawY, constants[1], DrawConstants.defaultAnchor);
						}
						else if (isLess(GameLoop.frameCount % constants[8], constants[7])) {
							Icons.draw(g, constants[155], this.posX, drawY, constants[1], DrawConstants.defaultAnchor);
						}
					}
					else {
						if (isNonZero(active2 ? 1 : 0)) {
							// Draw frame animation
							if (isNotNull(getType().frames)) {
								// Types below constants[147] draw the current frame without
								// advancing the sequence. Other types step through the sequence
								// below.
								if (isLess(typeIndex, constants[147])) {
									AnimationFrame frame = getType().frames[accumulator];
									for (int i = constants[1]; !isGreaterOrEqual(i, frame.xOffsets.length); i++) {
										// Get the current frame's subImage
										int triangleIndex = frame.regionIndices[i];
										Region subImage = getType().regions[triangleIndex];

										if (isPositive(facing)) {
											g.drawRegion(getType().images[constants[1]], subImage.x, subImage.y, subImage.width, subImage.height, constants[1], this.posX + frame.xOffsets[i], drawY + frame.yOffsets[i] - constants[4], constants[21]);
										} else {
											// Draw flipped image
											g.drawRegion(getType().images[constants[1]], subImage.x, subImage.y, subImage.width, subImage.height, constants[5], this.posX - frame.xOffsets[i], drawY + frame.yOffsets[i] - constants[4], constants[25]);
										}
									}
								} else {
									try {
										// Advance the animation
										if (isZero(GameLoop.frameCount % constants[5]) && isNotEqual(state, constants[3])) {
											frameIndex2 += constants[4];
											// frameIndex2 wraps to the start of the sequence after
											// its last entry.
											if (isGreater(frameIndex2, getType().sequence.length - constants[4])) {
												frameIndex2 = constants[1];
											}
											accumulator = getType().sequence[frameIndex2];
										}

										AnimationFrame frame = getType().frames[accumulator];

										for (int i = constants[1]; !isGreaterOrEqual(i, frame.xOffsets.length); i++) {
											// Parts whose partEnabled entry is zero are skipped.
											if (!isNonZero(frame.partEnabled[i])) continue;

											int triangleIndex = frame.regionIndices[i];

											// Get the current frame's subImage
											Region subImage = getType().regions[triangleIndex];

											int srcX = subImage.x;
											int srcY = subImage.y;
											int tWidth = subImage.width;
											int tHeight = subImage.height;
											int xOffset = frame.xOffsets[i];
											int yOffset = frame.yOffsets[i];
											int transparency = constants[1];

											// Ensure we don't exceed image boundaries
											if (isGreater(srcX, getType().images[constants[1]].getWidth())) {
												srcX = constants[1];
											}
											if (isGreater(srcY, getType().images[constants[1]].getHeight())) {
												srcY = constants[1];
											}

											if (isGreater(srcX + tWidth, getType().images[constants[1]].getWidth())) {
												tWidth = getType().images[constants[1]].getWidth() - srcX;
											}
											if (isGreater(srcY + tHeight, getType().images[constants[1]].getHeight())) {
												tHeight = getType().images[constants[1]].getHeight() - srcY;
											}

											// Apply transformations based on flags
											if (isEqual(frame.flipFlags[i], constants[4])) {
												// Flip horizontally
												transparency = constants[5]; // Horizontal flip
											}

											// Facing constants[4] mirrors the whole figure. Parts
											// already flipped are unflipped and moved right by
											// their width. Other parts are flipped and get their
											// offset mirrored around posX.
											if (isEqual(facing, constants[4])) {
												if (isEqual(transparency, constants[5])) { // Flip
													transparency = constants[1];
													xOffset += tWidth;
												} else {
													transparency = constants[5];
													xOffset = -(xOffset + tWidth);
												}
											}

											// This path positions parts from posY, not drawY, so
											// the yOffsets step above does not move them.
											g.drawRegion(getType().images[constants[1]], srcX, srcY, tWidth, tHeight, transparency, this.posX + xOffset, this.posY + yOffset, constants[1]);
										}
									} catch (Exception e) {
										e.printStackTrace();
										System.err.println(labelNames[constants[1]] + this.typeIndex);
									}
									drawFrameExtras(g);
								}
							}
						} else {
							if (isEqual(typeIndex, constants[55]) && isNotEqual(state, constants[8])) {
								g.drawRegion(animType.images[accumulator], constants[1], constants[1],
										Renderer.imageWidth(animType.images[accumulator]),
										Renderer.imageHeight(animType.images[accumulator]),
										flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
							} else {
								g.drawRegion(animType.images[accumulator], constants[1], constants[1],
										Renderer.imageWidth(animType.images[accumulator]),
										Renderer.imageHeight(animType.images[accumulator]),
										flipMode, this.posX, drawY, DrawConstants.defaultAnchor);
							}
						}
					}
					// This is inside the sprite try, so if sprite drawing throws, the overlay is
					// skipped but the health bar and icons are still drawn.
					paintOverlay(g, this.posX, drawY, constants[1]);
				} catch (Exception e) {
					// Print where painting failed
					for (StackTraceElement element : e.getStackTrace()) {
						System.out.println(labelNames[constants[4]] + element);
					}
				}

				// Health bar rendering
				int yPos = drawY;
				// The health bar is drawn only for the actor equal to the view's selected actor,
				// and not while state equals constants[4].
				if (isNotNull(GameView.getInstance().selectedActor) && isNonZero(GameView.getInstance().selectedActor.equals(this) ? 1 : 0) && isNotEqual(state, constants[4])) {
					// This is the selected unit - draw its health bar
					if (isNonZero(active2 ? 1 : 0)) {
						int h = this.health;
						if (isLess(h, health2)) h = health2;
						// h is the larger of the two health values, so the percentage stays within
						// 0..100 when health2 is not negative. For example, health 80 and health2
						// 40 give 50. The long product keeps 100*health2 from overflowing. If both
						// values are zero the division throws, and the outer catch skips the rest
						// of this draw.
						int yellow = (int)(100L*health2/h);
						int b = animSet2;
						int barHeight = constants[2];
						// Inside this branch active2 is set, so this condition always holds and
						// the active2 bar is always the taller, wider variant.
						if (!isNotEqual(attributeFlags, constants[4]) || !isNotEqual(attributeFlags, constants[5]) || !isNotEqual(attributeFlags, constants[3]) || isNonZero(active2 ? 1 : 0)) {
							barHeight = constants[7];
							b += b/constants[5];
						}
						b += 2;	// width of statusbar
						// The filled width is the full width b scaled by the percentage. It is
						// never narrower than constants[5], even at zero health.
						int a = b*yellow/constants[60];
						if (isLess(a, constants[5])) a = constants[5];

						// Raise the health bar for some entity types
						if (!isNotEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
							yPos = drawY - constants[21];
						}

						// These types show an icon instead of the coloured bar.
						if (!(isNotEqual(this.typeIndex, constants[94]) && isNotEqual(this.typeIndex, constants[121]))) {
							Icons.draw(g, constants[157], this.posX, yPos-height, constants[1], constants[34]);
						} else {
							g.setColor(constants[156]);  // background
							g.fillRect(this.posX - b/constants[5] -constants[4], yPos-height -constants[13], b, barHeight);
							g.setColor(getStatus());  // health part
							g.fillRect(this.posX - b/constants[5] -constants[4], yPos-height -constants[13], a, barHeight);
							g.setColor(constants[1]);  // border
							g.drawRect(this.posX -b/constants[5] -constants[4], yPos-height -constants[13], b, barHeight);
						}
					} else {
						int h = this.health;
						if (isLess(h, health2)) h = health2;
						int yellow = (int)(100L*health2/h);
						int b = animSet2;
						// Only on the non-active2 path do types above constants[93] start from
						// half the sprite width.
						if (isGreater(typeIndex , constants[93] )) b = animSet2 / constants[5];
						int barHeight = constants[2];
						if (!isNotEqual(attributeFlags, constants[4]) || !isNotEqual(attributeFlags, constants[5]) || !isNotEqual(attributeFlags, constants[3]) || isNonZero(active2 ? 1 : 0)) {
							barHeight = constants[7];
							b += b/constants[5];
						}
						b += 2;	// width of statusbar
						int a = b*yellow/constants[60];
						if (isLess(a, constants[5])) a = constants[5];

						// Raise the health bar for some entity types
						if (!isNotEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
							yPos = drawY - constants[21];
						}

						if (!(isNotEqual(this.typeIndex, constants[94]) && isNotEqual(this.typeIndex, constants[121]))) {
							Icons.draw(g, constants[157], this.posX, yPos-height, constants[1], constants[34]);
						} else {
							g.setColor(constants[156]);  // background
							g.fillRect(this.posX - b/constants[5] -constants[4], yPos-height -constants[13], b, barHeight);
							g.setColor(getStatus());  // health part
							g.fillRect(this.posX - b/constants[5] -constants[4], yPos-height -constants[13], a, barHeight);
							g.setColor(constants[1]);  // border
							g.drawRect(this.posX -b/constants[5] -constants[4], yPos-height -constants[13], b, barHeight);
						}
					}

					// Draw status label above health bar
					if (isPositive(attributeFlags)) {
						if (isEqual(attributeFlags, constants[4])) {
							GameFont.primary.drawString(g, Texts.statusLabels[attributeFlags], this.posX,
									yPos-height -constants[27], constants[5], GameFont.defaultAnchor);
						} else if (isEqual(attributeFlags, constants[5])) {
							GameFont.primary.drawString(g, Texts.statusLabels[attributeFlags], this.posX,
									yPos-height -constants[27], constants[5], GameFont.defaultAnchor);
						} else if (isEqual(attributeFlags, constants[3])) {
							GameFont.secondary.drawString(g, Texts.statusLabels[attributeFlags], this.posX,
									yPos-height -constants[27], constants[5], GameFont.defaultAnchor);
						}

						// The active3 marker sits higher when a status label is also shown.
						if (isNonZero(active3 ? 1 : 0)) {
							Icons.draw(g, constants[158], this.posX, yPos-height -constants[29], constants[1], constants[34]);
						}
					} else if (isNonZero(active3 ? 1 : 0)) {
						Icons.draw(g, constants[158], this.posX, yPos-height -constants[16], constants[1], constants[34]);
					}
				} else if (isPositive(attributeFlags)) {
					if (isEqual(attributeFlags, constants[4])) {
						GameFont.primary.drawString(g, Texts.statusLabels[attributeFlags], this.posX,
								drawY-height -constants[21], constants[5], GameFont.defaultAnchor);
					} else if (isEqual(attributeFlags, constants[5])) {
						GameFont.primary.drawString(g, Texts.statusLabels[attributeFlags], this.posX,
								drawY-height -constants[21], constants[5], GameFont.defaultAnchor);
					} else if (isEqual(attributeFlags, constants[3])) {
						GameFont.secondary.drawString(g, Texts.statusLabels[attributeFlags], this.posX,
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
				if (isNonZero(dead ? 1 : 0)) {
					if (isZero(GameLoop.frameCount % constants[5])) {
						Icons.draw(g, constants[159], this.posX, drawY-height / constants[5], constants[1], constants[3]);
					} else {
						Icons.draw(g, constants[160], this.posX, drawY-height / constants[5], constants[1], constants[3]);
					}
				}

				if (isNonZero(airborne ? 1 : 0)) {
					Icons.draw(g, constants[161], this.posX, drawY, constants[1], constants[34]);
				}

				if (isNonZero(dying ? 1 : 0)) {
					// The icon depends on the frame counter's phase, and some phases draw nothing,
					// so it blinks.
					int animPhase = GameLoop.frameCount % constants[7];
					if (isNonZero(animPhase) && isNotEqual(animPhase, constants[4])) {
						if (isNotEqual(animPhase, constants[5]) && isNotEqual(animPhase, constants[3])) {
							if (!isNotEqual(animPhase, constants[2]) || isEqual(animPhase, constants[6])) {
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
					int animPhase = GameLoop.frameCount % constants[17];

					if (isZero(animPhase)) {
						Icons.draw(g, constants[165], this.posX - this.animSet2/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[4])) {
						Icons.draw(g, constants[166], this.posX - this.animSet2/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[5])) {
						Icons.draw(g, constants[167], this.posX - this.animSet2/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[3])) {
						Icons.draw(g, constants[168], this.posX - this.animSet2/constants[5], drawY-height +height / constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[2])) {
						Icons.draw(g, constants[165], this.posX + this.animSet2/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[6])) {
						Icons.draw(g, constants[166], this.posX + this.animSet2/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[7])) {
						Icons.draw(g, constants[167], this.posX + this.animSet2/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[9])) {
						Icons.draw(g, constants[168], this.posX + this.animSet2/constants[5], drawY-height, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[8])) {
						Icons.draw(g, constants[165], this.posX - this.animSet2/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[10])) {
						Icons.draw(g, constants[166], this.posX - this.animSet2/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[11])) {
						Icons.draw(g, constants[167], this.posX - this.animSet2/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[12])) {
						Icons.draw(g, constants[168], this.posX - this.animSet2/constants[5], drawY, constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[13])) {
						Icons.draw(g, constants[165], this.posX + this.animSet2/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[14])) {
						Icons.draw(g, constants[166], this.posX + this.animSet2/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[15])) {
						Icons.draw(g, constants[167], this.posX + this.animSet2/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					} else if (isEqual(animPhase, constants[16])) {
						Icons.draw(g, constants[168], this.posX + this.animSet2/constants[5], drawY-height /constants[2], constants[1], constants[3]);
					}
				}

			}
		} catch (Exception e) {
			// Any exception aborts the rest of this actor's draw for the frame. It is printed but
			// not rethrown.
			System.out.println(labelNames[constants[5]]);
			for (StackTraceElement element : e.getStackTrace()) {
				System.out.println(labelNames[constants[3]] + element);
			}

		}

	}
}

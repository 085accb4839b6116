/*
 * Drives the zipper unlock from raw touch events on the lock view. A drag must start in the top
 * sixth of the middle fifth of the view and move down that band, which shows frames 1 to 10 in ten
 * equal height steps. Each frame is either a background drawable (plain mode, zipSetting "0") or a
 * bitmap composed by BitmapMasker and cached on the activity. All state lives in ZpStartActivity
 * fields: frameIndex, unlocked, the size and bounds, and the cached frames. Once frame 10 is
 * showing, the next event removes the overlay and finishes the activity.
 */
package dortadex.christmas.theme.zipperlock;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;

final class LockTouchListener implements View.OnTouchListener {

	final ZpStartActivity activity;

	LockTouchListener(final ZpStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		// Size is read again on every event because the values read in onCreate come before
		// layout. Only the middle fifth of the width counts; with width 1080, leftBound = 216*2 =
		// 432 and rightBound = 216*3 = 648.
		activity.height = activity.lockView.getHeight();
		activity.width = activity.lockView.getWidth();
		activity.leftBound = (((activity.width / 5) * 2));
		activity.rightBound = ((activity.width / 5) * 3);

		// The action is not told apart: down, move and up events all run the same steps.
		event.getAction();
		// frameIndex still holds what the previous event left; 10 is set when a touch lands in the
		// bottom tenth, so the event after that unlocks.
		if (activity.frameIndex >= 10) {

			activity.frameIndex = 0;
			activity.unlocked = true;
			// Removing the overlay window is what clears the screen; if removal throws, finish is
			// skipped as well and the exception is dropped.
			try {
				activity.windowManager.removeView(activity.rootLayout);
				activity.finish();
			} catch (Exception ignored) {
			}
		} else {
			// Every event restarts from frame 1, so frameIndex reflects only the band of the
			// current event; it is raised again below when the touch is in the band.
			activity.frameIndex = 0;
			// zipIndex is fixed at 0, so both switches below always take case 0.
			final int zipIndex = 0, lockIndex = 1;
			// Plain mode shows the first y drawable as background; any other setting uses composed
			// bitmaps on the image layer.
			if (activity.zipSetting.equals("0")
					|| activity.zipSetting.equals("0")) {
				switch (zipIndex) {

				case 0: {
					activity.lockView
							.setBackgroundResource(activity.lockFrames[0]);
					activity.frameIndex = lockIndex;
					break;
				}
				default:
					break;
				}
			} else {
				switch (zipIndex) {

				case 0: {
					// Frames are composed on first need and kept on the activity so later touches
					// reuse them; the y drawable acts as the mask and the z drawable is laid on
					// top.
					if (activity.cachedFrame1 != null) {
						activity.lockView
								.setImageBitmap(activity.cachedFrame1);
					} else {
						Bitmap top = BitmapFactory.decodeResource(
								activity.getResources(), R.drawable.z1);
						Bitmap bottom = BitmapFactory.decodeResource(
								activity.getResources(), R.drawable.y1);
						activity.cachedFrame1 = BitmapMasker.maskBitmap(
								activity.baseBitmap, bottom, top);
						activity.lockView
								.setImageBitmap(activity.cachedFrame1);
					}
					activity.frameIndex = lockIndex;
					break;
				}
				default:
					break;
				}
			}
			// A touch in the top sixth of the band arms the drag; with height 1920 that means Y
			// below 320.
			if (event.getY() < activity.height / 6
					&& event.getX() > activity.leftBound
					&& event.getX() < activity.rightBound) {
				activity.unlocked = true;
			} else if (activity.unlocked
					&& event.getX() > activity.leftBound
					&& event.getX() < activity.rightBound) {
				// Armed touches map Y to one of ten bands: with height 1920 each band is 192 px,
				// so Y = 1000 gives 1000/192 = 5 and frame 6. Y at or past the view's height gives
				// 10 or more, no case matches, and frame 1 stays.
				int y = (int) (event.getY() / (activity.height / 10));
				// Same mode test as above: composed bitmaps unless zipSetting is "0".
				if (!activity.zipSetting.equals("0")
						&& !activity.zipSetting.equals("0")) {

					// An exception while decoding or composing is dropped; frameIndex then stays
					// at 1 from the reset above.
					try {
						// Case y shows cachedFrame(y+1), built from the y(y+1) mask and z(y+1)
						// overlay, and sets frameIndex to y+1; case 9 sets 10, the unlock trigger.
						switch (y) {
						case 0: {
							if (activity.cachedFrame1 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame1);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z1);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y1);
								activity.cachedFrame1 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame1);
							}
							activity.frameIndex = 1;
						}
							break;
						case 1: {
							if (activity.cachedFrame2 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame2);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z2);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y2);
								activity.cachedFrame2 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame2);
							}
							activity.frameIndex = 2;
						}
							break;
						case 2: {
							if (activity.cachedFrame3 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame3);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z3);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y3);
								activity.cachedFrame3 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame3);
							}
							activity.frameIndex = 3;
						}
							break;
						case 3: {
							if (activity.cachedFrame4 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame4);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z4);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y4);
								activity.cachedFrame4 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame4);
							}
							activity.frameIndex = 4;
						}
							break;
						case 4: {
							if (activity.cachedFrame5 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame5);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z5);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y5);
								activity.cachedFrame5 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame5);
							}
							activity.frameIndex = 5;
						}
							break;
						case 5: {
							if (activity.cachedFrame6 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame6);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z6);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y6);
								activity.cachedFrame6 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame6);
							}
							activity.frameIndex = 6;
						}
							break;
						case 6: {
							if (activity.cachedFrame7 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame7);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z7);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y7);
								activity.cachedFrame7 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame7);
							}
							activity.frameIndex = 7;
						}
							break;
						case 7: {
							if (activity.cachedFrame8 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame8);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z8);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y8);
								activity.cachedFrame8 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame8);
							}
							activity.frameIndex = 8;
						}
							break;
						case 8: {
							if (activity.cachedFrame9 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame9);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z9);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y9);
								activity.cachedFrame9 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame9);
							}
							activity.frameIndex = 9;
						}
							break;
						case 9: {
							if (activity.cachedFrame10 != null) {
								activity.lockView
										.setImageBitmap(activity.cachedFrame10);
							} else {
								Bitmap top = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.z10);
								Bitmap bottom = BitmapFactory
										.decodeResource(
												activity.getResources(),
												R.drawable.y10);
								activity.cachedFrame10 = BitmapMasker
										.maskBitmap(
												activity.baseBitmap,
												bottom, top);
								activity.lockView
										.setImageBitmap(activity.cachedFrame10);
							}
							activity.frameIndex = 10;
						}
							break;
						default:
							break;
						}
					} catch (Exception ignored) {
					}
				} else {

					// Plain mode: band y shows lockFrames[y] as background and sets frameIndex to
					// y+1.
					switch (y) {
					case 0:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[0]);
						activity.frameIndex = 1;
						break;
					case 1:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[1]);
						activity.frameIndex = 2;
						break;
					case 2:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[2]);
						activity.frameIndex = 3;
						break;
					case 3:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[3]);
						activity.frameIndex = 4;
						break;
					case 4:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[4]);
						activity.frameIndex = 5;
						break;
					case 5:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[5]);
						activity.frameIndex = 6;
						break;
					case 6:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[6]);
						activity.frameIndex = 7;
						break;
					case 7:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[7]);
						activity.frameIndex = 8;
						break;
					case 8:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[8]);
						activity.frameIndex = 9;
						break;
					case 9:
						activity.lockView
								.setBackgroundResource(activity.lockFrames[9]);
						activity.frameIndex = 10;
						break;
					default:
						break;
					}
				}
			} else {
				// A touch outside the middle band, or inside it without being armed, disarms, so
				// the drag must start again from the top sixth.
				activity.unlocked = false;
			}
		}

		// Returning true consumes every event so the view keeps receiving the rest of the gesture.
		return true;
	}

}

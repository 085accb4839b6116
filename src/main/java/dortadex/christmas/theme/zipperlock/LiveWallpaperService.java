/*
 * Draws the stored theme image over the whole wallpaper surface each time the surface changes or
 * becomes visible.
 */
package dortadex.christmas.theme.zipperlock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The app's live wallpaper. Its engine fills the surface with the theme image that set_zip names
 * (n1 to n25), or n20 when set_zip names none.
 */
public class LiveWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new ThemeEngine();
	}

	class ThemeEngine extends Engine {

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			draw(holder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				draw(getSurfaceHolder());
			}
		}

		private void draw(SurfaceHolder holder) {
			Canvas canvas = holder.lockCanvas();
			// lockCanvas can return null, and then nothing is drawn or posted.
			if (canvas != null) {
				drawTheme(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
		}

		void drawTheme(Canvas canvas) {
			String zipSetting = getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("set_zip", "0");
			// getIdentifier returns 0 when no drawable has that name; the default "0" looks up n0,
			// and "5" looks up n5.
			int theme = getResources().getIdentifier("n" + zipSetting, "drawable", getPackageName());
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), theme != 0 ? theme : R.drawable.n20);
			// A null source rectangle takes the whole bitmap and scales it to the canvas size.
			canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
		}
	}
}

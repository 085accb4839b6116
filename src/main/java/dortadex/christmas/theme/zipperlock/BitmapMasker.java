/*
 * Builds one lock-screen frame: the source image is stretched to the mask's size and cut to the
 * mask's alpha, then the third bitmap is drawn over it, unscaled, at the top-left corner.
 */
package dortadex.christmas.theme.zipperlock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class BitmapMasker {
	
	public static Bitmap maskBitmap(final Bitmap source, final Bitmap mask, final Bitmap bottom){
		Bitmap scaledSource = Bitmap.createScaledBitmap(source, mask.getWidth(), mask.getHeight(), true);
		Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(result);
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_IN keeps the source already drawn only where the mask is opaque, scaling source
		// alpha by mask alpha.
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		mCanvas.drawBitmap(scaledSource, 0, 0, new Paint());
		mCanvas.drawBitmap(mask, 0, 0, mPaint);
		mPaint.setXfermode(null);
		Canvas mCanvas2 = new Canvas(result);
		Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCanvas2.drawBitmap(result, 0, 0, mPaint2);
		mCanvas2.drawBitmap(bottom, 0, 0, mPaint2);
		return result;
	}
}

/*
 * Shows the zipper lock screen as a full-screen overlay window: onCreate inflates the lock layout
 * into a RelativeLayout and adds it through the WindowManager, above the activity's own window. It
 * reads "set_zip" from the "cube2settings" preferences to pick a base picture, shows the first
 * frame, and writes the date and time. Its package-private fields are the state that
 * LockTouchListener and LockHandlerCallback read and write, including the frame caches and the
 * unlock flags. A call-state listener is registered while the activity lives and dropped in
 * onDestroy, which also removes the overlay if it is still attached.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZpStartActivity extends Activity {

	private RelativeLayout contentLayout;
	/**
	 * Recomputed by LockTouchListener on each touch; the bounds are 2/5 and 3/5 of the width.
	 */
	int width;
	int height;
	int leftBound,rightBound;
	ImageView lockView;
	public RelativeLayout rootLayout;
	TextView timeView, dateView;
	/**
	 * Indexed by msg.arg1 in LockHandlerCallback, so only 0 to 9 are valid there.
	 */
	final int[] zipFrames = { R.drawable.z1, R.drawable.z2, R.drawable.z3,
			R.drawable.z4, R.drawable.z5, R.drawable.z6, R.drawable.z7,
			R.drawable.z8, R.drawable.z9, R.drawable.z10 };
	/**
	 * Shown directly as backgrounds in plain mode ("0"), one per tenth of the drag.
	 */
	final int[] lockFrames = { R.drawable.y1, R.drawable.y2, R.drawable.y3,
			R.drawable.y4, R.drawable.y5, R.drawable.y6, R.drawable.y7,
			R.drawable.y8, R.drawable.y9, R.drawable.y10 };
	private final  int[] lockFramesCopy = { R.drawable.y1, R.drawable.y2, R.drawable.y3,
		R.drawable.y4, R.drawable.y5, R.drawable.y6, R.drawable.y7,
		R.drawable.y8, R.drawable.y9, R.drawable.y10 };
	/**
	 * Picture that every composed frame is cut from; onCreate picks it from set_zip and keeps n20
	 * when no numbered branch matches.
	 */
	Bitmap baseBitmap;
	private CallStateListener phoneListener;
	private TelephonyManager telephonyManager;
	public WindowManager windowManager;
	/**
	 * Runs 0 to 10 and is rewritten by each touch; 10 means the last frame is showing and the next
	 * touch unlocks.
	 */
	int frameIndex = 0;
	/**
	 * Set when a drag starts in the top sixth of the middle band, cleared when a touch leaves that
	 * band, and set again on unlock.
	 */
	boolean unlocked = false;
	/**
	 * onCreate replaces this with the preference, whose default is "0", plain mode.
	 */
	String zipSetting = "1";
	private void loadThemeBitmaps(){
		LoadThemeBitmapsTask task = new LoadThemeBitmapsTask(this) ;
		task.execute(" ") ;
	}
	/**
	 * Frame N is baseBitmap masked by yN with zN on top; LockTouchListener builds any missing one
	 * when its band is first touched.
	 */
	Bitmap cachedFrame1,cachedFrame2,cachedFrame3,cachedFrame4,cachedFrame5,cachedFrame6,cachedFrame7,cachedFrame8,cachedFrame9,cachedFrame10;
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The same params go to the activity window and to the overlay added at the end of
		// onCreate: full size, laid out over the whole screen, with a translucent pixel format.
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.TRANSLUCENT);
		// Because the overlay is added through this WindowManager rather than as the activity's
		// content, finishing the activity alone does not remove it, so LockTouchListener removes
		// it before finish and onDestroy checks again.
		windowManager = (WindowManager) this.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		rootLayout = new RelativeLayout(getBaseContext());
		getWindow().setAttributes(params);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			rootLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
		// On KitKat and later this call replaces the flags set just above, hiding the navigation
		// bar too in immersive mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			rootLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE);
		}
		
		View.inflate(this, R.layout.zpactivity_lock, rootLayout);
		lockView= (ImageView) rootLayout.findViewById(R.id.lockView);
		
		// Before layout these read 0; LockTouchListener reads them again on each touch.
		height = lockView.getHeight();
		width = lockView.getWidth();
		contentLayout = (RelativeLayout) rootLayout.findViewById(R.id.layouts);
		// Default base picture; every numbered branch below replaces it, and the else branch keeps
		// it.
		baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n20);
		// Parts of the first composed frame: y1 serves as the mask and z1 as the overlay.
		Bitmap top = BitmapFactory.decodeResource(getResources() ,R.drawable.z1);
		Bitmap bottom = BitmapFactory.decodeResource(getResources() ,R.drawable.y1);
		SharedPreferences preferences = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		preferences.edit();
		preferences.getString("ownkiss", "1");
		// Values "1" to "25" pick picture nN; anything else, including the default "0", falls to
		// plain mode.
		zipSetting = preferences.getString("set_zip","0");
		
		// The branches differ only in the n drawable.
		if(zipSetting.equals("1")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n1);
			// This first frame is not stored in cachedFrame1, so the first touch composes it
			// again.
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
			
		}else if(zipSetting.equals("2")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n2);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("3")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n3);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
			
		}else if(zipSetting.equals("4")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n4);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
			
		}else if(zipSetting.equals("5")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n5);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("6")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n6);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("7")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n7);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("8")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n8);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("9")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n9);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("10")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n10);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("11")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n11);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
	
		}else if(zipSetting.equals("12")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n12);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("13")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n13);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
			
		}else if(zipSetting.equals("14")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n14);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
		}else if(zipSetting.equals("17")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n17);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("18")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n18);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("19")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n19);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("20")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n20);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("21")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n21);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("22")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n22);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("23")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n23);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("24")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n24);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		}else if(zipSetting.equals("25")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n25);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
			
		} else if (zipSetting.equals("15")) {

			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n15);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
		}else if(zipSetting.equals("16")){
			baseBitmap = BitmapFactory.decodeResource(getResources() ,R.drawable.n16);
			Bitmap res = BitmapMasker.maskBitmap(baseBitmap, bottom, top);
			lockView.setImageBitmap(res);
			loadThemeBitmaps();
		}else{
			zipSetting.equals("0");
			// Plain mode shows y1 as background. A value outside 1 to 25 other than "0" also lands
			// here, but LockTouchListener then uses composed frames built from the n20 default.
			lockView.setBackgroundResource(lockFrames[0]); 
		}
		
		
		timeView = (TextView) rootLayout.findViewById(R.id.settime);
		dateView = (TextView) rootLayout.findViewById(R.id.setdate);

		// Date and time are set here in the default locale; the date shows the full weekday name,
		// short month name and day of month.
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE MMM dd ");
		String strDate = sdf.format(new Date());
		dateView.setText(strDate);
		dateView.setTextColor(Color.WHITE);
		// If the system setting is missing, CompStr is null and equalsIgnoreCase throws; the catch
		// then falls back to the 24-hour format, as any value other than "12" does.
		try {
			String CompStr = Settings.System.getString(
					getContentResolver(), "time_12_24");
			if (CompStr.equalsIgnoreCase("12")) {
				SimpleDateFormat sdf1 = new SimpleDateFormat(
						"hh:mm aaa");
				Calendar datetime = Calendar.getInstance();
				timeView.setText(sdf1.format(datetime.getTime()));
				timeView.setTextColor(Color.WHITE);
			} else {
				SimpleDateFormat sdf1 = new SimpleDateFormat(
						"HH:mm");
				Calendar datetime = Calendar.getInstance();
				timeView.setText(sdf1.format(datetime.getTime()));
				timeView.setTextColor(Color.WHITE);

			}
		} catch (Exception e) {
			SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
			Calendar datetime = Calendar.getInstance();
			timeView.setText(sdf1.format(datetime.getTime()));
			timeView.setTextColor(Color.WHITE);
		}

		new Handler(new LockHandlerCallback(this));

		// The listener holds the activity itself and works directly on its fields.
		lockView.setOnTouchListener(new LockTouchListener(this));
		
		phoneListener = new CallStateListener(this);
	    telephonyManager =
	                ((TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE));
	    // Registered here and unregistered in onDestroy with LISTEN_NONE.
	    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	    // Added last, after the views are set up; from here the layout sits over other windows
	    // until it is removed.
	    windowManager.addView(rootLayout, params);
	}

	

	/**
	 * Back does not reach super.onKeyDown, so the activity's default back handling does not run;
	 * other keys go to the default.
	 */
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch (keycode) {
		case KeyEvent.KEYCODE_BACK:

			return false;
		}

		return super.onKeyDown(keycode, e);
	}

	protected void onPause() {
		super.onPause();

	}

	protected void onResume() {
		super.onResume();

	}

	/**
	 * The call listener is registered and the overlay added in onCreate, so both go here. The
	 * overlay is still attached only when the activity ends without an unlock or a call.
	 */
	protected void onDestroy() {
		super.onDestroy();
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		// getWindowToken is non-null only while rootLayout is attached; removeView on a view the
		// touch listener already removed would throw.
		if (rootLayout.getWindowToken() != null) {
			windowManager.removeView(rootLayout);
		}
	}

}

/*
 * Lets the user step through background themes and save one. right() advances the counter b and
 * shows drawable n(b+1), masked with y4 and z4 by BitmapMasker, then wraps back to plain y4 after
 * n25. setwall stores the choice as "set_zip" in "cube2settings" and opens ZpStartActivity, while
 * onCreate reads that key back into selectThemeParam. A banner ad is placed in rootViewGroup, and
 * in this class the interstitial is loaded only when setwall runs.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ZpSelecttype extends Activity
{
	LinearLayout sl;
	FrameLayout fl;
	int limit=0;
	Bitmap ba;

	AdView bannerAd;
	
	protected boolean enabled = true;
	protected int delayMillis = 1000;
	
	private View.OnClickListener fl1 = new SelectTypeClickListener(this);

	//Stating for exit
	InterstitialAd interstitialAd = null;
	int exitCode = 0;
		
	//Ending for exit
	
	String selectThemeParam = "bg31";
	String selectClockParam = "clock31";

	/**
	 * b is the index of the theme on screen. z is 23 once right() has been pressed since the last
	 * wrap, and 0 otherwise. setwall uses both to choose the stored value.
	 */
	int b=0;
	int z=0;


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			// finish only schedules teardown, so exitCode is still updated on this instance. false
			// is returned for every key.
			finish();
	    	exitCode = 100;
		}
		return false;
	}
	
	
	public void left(View v){
        try {
        	final String myurl = "market://details?id=" + getPackageName();
        	final Intent r = new Intent(Intent.ACTION_VIEW);
        	r.setData(Uri.parse(myurl));
        	startActivity(r);

            
        } catch (Exception e) {
            final String myurl = "https://play.google.com/store/apps/details?id=" + getPackageName();
            final Intent r = new Intent(Intent.ACTION_VIEW);
            r.setData(Uri.parse(myurl));
           startActivity(r);
           

        }
        
	
	
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature( Window.FEATURE_NO_TITLE );
		setContentView(R.layout.zpselect);

		sl=(LinearLayout)findViewById(R.id.yearbg);
		fl=(FrameLayout) findViewById(R.id.yearfg);
		ba=BitmapFactory.decodeResource(getResources(), R.drawable.n20);
		bannerAd = new AdView(this);
		
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new AdListenerBase(this));
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(bannerAd, params);
		bannerAd.loadAd(new AdRequest.Builder().build());
		//ad ending here
		
		//Starting code for ad on exit banner

		
		interstitialAd = new InterstitialAd(this);
		
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		
		interstitialAd.setAdListener(new SelectTypeAdListener(this, this));

		//Ending code for ad on exit banner
		
		final SharedPreferences settings2 = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		settings2.edit();
    	// The saved choice goes only into selectThemeParam. The starting background is set to y6
    	// unconditionally.
    	selectThemeParam = settings2.getString("set_zip","0");
    	
		sl.setBackgroundResource(R.drawable.y6);
		findViewById(R.id.imageview1).setOnClickListener(fl1);
		
         
		
		
		
	}
	



	public void right(View v)
	{
		// Trace from b 0: press k makes b equal k and shows n(k+1), so the first press shows n2
		// and the 24th shows n25. On the 25th press b is 24, the bound fails, and everything
		// resets. z is set before the bound check, so the wrapping branch clears it right after.
		z=23;
		if (b<24)
		{
			b++;
			if (b==0)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n1);}
			else if (b==1)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n2);}
			else if (b==2)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n3);}
			else if (b==3)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n4);}
			else if (b==4)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n5);}
			else if (b==5)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n6);}
			else if (b==6)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n7);}
			else if (b==7)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n8);}
			else if (b==8)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n9);}
			else if (b==9)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n10);}
			else if (b==10)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n11);}
			else if (b==11)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n12);}
			else if (b==12)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n13);}
			else if (b==13)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n14);}
			else if (b==14)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n15);}
			else if (b==15)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n16);}
			else if (b==16)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n17);}
			else if (b==17)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n18);}
			else if (b==18)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n19);}
			else if (b==19)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n20);}
			else if (b==20)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n21);}
			else if (b==21)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n22);}
			else if (b==22)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n23);}
			else if (b==23)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n24);}
			else if (b==24)
			{ba=BitmapFactory.decodeResource(getResources(), R.drawable.n25);}

				// Each press decodes z4 and y4 again and passes them, with the theme bitmap, to
				// BitmapMasker. The masked result becomes the background of sl through a
				// BitmapDrawable built with these resources for density.
				Bitmap iv = BitmapFactory.decodeResource(getResources(),R.drawable.z4);
				Bitmap iv1 = BitmapFactory.decodeResource(getResources(),R.drawable.y4);
				
				Bitmap ivr = ba;

				sl.getWidth();
				sl.getHeight();

				ivr = BitmapMasker.maskBitmap(ivr, iv1, iv);
				BitmapDrawable ad5 = new BitmapDrawable(getResources(), ivr);
				sl.setBackgroundDrawable(ad5);
			}
		else
		{ b=0;z=0; 
		// After the 24th step, the counter and z are cleared and the plain y4 frame is shown.
		sl.setBackgroundResource(R.drawable.y4);}
	}

	public void setwall(View v)
	{
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		SharedPreferences settingsz = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);

		final SharedPreferences.Editor editorz =settingsz.edit();
		// When z is 0, b is saved, which is 0 before any press or after a wrap. Otherwise b+1 is
		// saved, which matches the drawable shown: for example, b 1 showing n2 stores "2".
		if (z==0)
		{editorz.putString("set_zip",""+b);}
		else
			{editorz.putString("set_zip",String.valueOf(b+1));}
		// commit writes synchronously, so the value is stored before ZpStartActivity is started.
		editorz.commit();

		
		Intent myIntent=new Intent();
		myIntent.setClass(this,ZpStartActivity.class);
		startActivity(myIntent);
		Toast.makeText(getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT).show();
	    
	}
}

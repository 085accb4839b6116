/*
 * Runs the main screen of a zipper lock-screen theme. On creation it starts ZpMyService, places a
 * banner ad, preloads an interstitial, launches background tasks that are given this activity, and
 * labels the lock toggle from the shared preferences "cube2settings". The back key opens a custom
 * exit dialog whose four tiles show bitmap1 to bitmap4 and open the store page for the matching
 * package tag. The handlers rate, select and test start other screens and then share one
 * interstitial rule driven by adPendingFlag and exitCode.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ZpAppzip extends Activity {
	Button moreButton;
	private Button gestureButton;
	private Button imageMapButton;
	
	AdView bannerAd;
	
	InterstitialAd interstitialAd = null;
	int lockOff = 1;
	int exitCode = 0;
	int adPendingFlag = 0;
	

	ProgressDialog progressDialogOne, progressDialogTwo, progressDialogThree, progressDialogFour;					//progress dialog
	
	/**
	 * bitmap1 to bitmap4 back the four exit-dialog tiles in order. A null entry keeps the tile's
	 * layout image and makes its click do nothing. fallbackBitmap replaces any tile whose package
	 * tag equals this app's own package name.
	 */
	Bitmap bitmap1,bitmap2,bitmap3,bitmap4, fallbackBitmap;
	
	//starting of moreapps
	String packageTagOne = "h";
	/**
	 * Package tags pair with the tiles in order, from packageTagOne with lefle11 to packageTagFour
	 * with lefle14, and are passed to openPlayStore when a tile is clicked.
	 */
	String packageTagTwo = "h";
	String packageTagThree = "h";
	String packageTagFour = "h";
	String packageTagFive = "h";

	String imageUrlOne = "http://images.example/one.jpg";
	String imageUrlTwo = "http://images.example/two.jpg";
	String imageUrlThree = "http://images.example/three.jpg";
	String imageUrlFour = "http://images.example/four.jpg";
	String imageUrlFive = "http://images.example/five.jpg";

	//ends of  moreapps

	final void openPlayStore(String pkgname) {
	    // Tries the market: scheme first. If startActivity throws, for example because no
	    // installed app handles that scheme, it retries with the web URL. The fallback
	    // startActivity is not guarded, so a failure there reaches the caller.
	    try {
	        final String myurl = "market://details?id=" + pkgname;
	        final Intent newIntent = new Intent(Intent.ACTION_VIEW);
	        newIntent.setData(Uri.parse(myurl));
	        startActivity(newIntent);
	    }
	    catch (Exception ex) {//in case play store app was not found
	        final String myurl = "https://play.google.com/store/apps/details?id=" + pkgname;
	        final Intent newIntent = new Intent(Intent.ACTION_VIEW);
	        newIntent.setData(Uri.parse(myurl));
	        startActivity(newIntent);
	    }

	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zpactivity_main);
        
        startService(new Intent(ZpAppzip.this,ZpMyService.class));
        
 		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new AdListenerBase(this));
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.rootViewGroup);
		// Full width, with the height wrapped to the banner. Added last, so it follows the
		// layout's existing children.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(bannerAd, params);
		bannerAd.loadAd(new AdRequest.Builder().build());
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new ReloadingAdListener(this, this));
		
		//Loading images and package tags for moreapps dialog form net
		try{
		// Each task is started in its own try block, so an exception while creating or starting
		// one does not keep the later ones from starting.
		FetchLinkFourTask downloadTfour= new FetchLinkFourTask(this);
		downloadTfour.execute(" ");}
		catch(Exception ea){};

		try{
		FetchLinkThreeTask downloadTthree= new FetchLinkThreeTask(this);
		downloadTthree.execute(" ");}
		catch(Exception ea){};

		try{
		FetchLinkTwoTask downloadTtwo= new FetchLinkTwoTask(this);
		downloadTtwo.execute(" ");}
		catch(Exception ea){};

		try{
		FetchLinkOneTask downloadTone= new FetchLinkOneTask(this);
		downloadTone.execute(" ");}
		catch(Exception ea){};

		try{
		LoadRemoteBitmapTask asyncTask= new LoadRemoteBitmapTask(this);
		asyncTask.execute(imageUrlOne);}
		catch(Exception ea){};

		try{
		LoadRemoteBitmapTask2 asyncTask2= new LoadRemoteBitmapTask2(this);
		asyncTask2.execute(imageUrlTwo);}
		catch(Exception ea){};

		try{
		LoadRemoteBitmapTask3 asyncTask3= new LoadRemoteBitmapTask3(this);
		asyncTask3.execute(imageUrlThree);}
		catch(Exception ea){};

		try{
		DownloadFourthImageTask downloadT= new DownloadFourthImageTask(this);
		downloadT.execute(imageUrlFour);}
		catch(Exception ea){};
		//ends for fetching images and pacakges from net
		
        final SharedPreferences settings1 = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        settings1.edit();

        // Two settings drive the toggle label: set_backgroundzip defaults to "on" and Lock
        // defaults to "zip". A first launch with no saved values therefore shows "Lock Screen
        // Off".
        String getto = settings1.getString("set_backgroundzip", "on");
  		String lockTO = settings1.getString("Lock", "zip");        
        
        gestureButton=(Button)ZpAppzip.this.findViewById(R.id.btn_gestureimage);
        moreButton= (Button) ZpAppzip.this.findViewById(R.id.more);
        
        // Lock "zip" with set_backgroundzip "on" gives "Lock Screen Off" and writes "on" back,
        // which persists the default on first launch. Lock "zip" with any other value leaves the
        // layout's text untouched. Any other Lock value gives "Lock Screen On".
        if (lockTO.equals("zip")){
        	if (getto.equals("on")){

        		moreButton.setText("Lock Screen Off");
        		SharedPreferences.Editor editor = settings1.edit();
        		editor.putString("set_backgroundzip", "on");
        		editor.commit();
        	}
        }else{
        		moreButton.setText("Lock Screen On");            		
        	
        }	
        
        gestureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });  
        
        imageMapButton=(Button)ZpAppzip.this.findViewById(R.id.btn_imagemapgestureview);
        
        moreButton.setOnClickListener(new LockScreenToggleListener(this));

        
        imageMapButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });  
        
      
    
    }
    
    
    /**
     * Only the back key is handled, and each press inflates and shows a new exit dialog. Every
     * key, back included, returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK){

    		LayoutInflater li = LayoutInflater.from(ZpAppzip.this);
    		View promptsView = li.inflate(R.layout.exitpage, null);				
    		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ZpAppzip.this,R.style.NewDialog);
    		alertDialogBuilder.setView(promptsView);
    		alertDialogBuilder.setCancelable(true);
    		
    		final AlertDialog alertDialog = alertDialogBuilder.create();
			Window window = alertDialog.getWindow();
			WindowManager.LayoutParams wlp = window.getAttributes();
			
    		ImageView lefle11 = (ImageView) promptsView.findViewById(R.id.lefle11);
    		ImageView lefle12 = (ImageView) promptsView.findViewById(R.id.lefle12);
    		ImageView lefle13 = (ImageView) promptsView.findViewById(R.id.lefle13);
    		ImageView lefle14 = (ImageView) promptsView.findViewById(R.id.lefle14);

    		// Each tile is filled in two steps: first the downloaded bitmap if present, then
    		// fallbackBitmap if the tile's tag equals this app's package name. The second step
    		// runs later, so it overrides the first. For example, with bitmap4 loaded and
    		// packageTagFour equal to getPackageName(), lefle14 ends up showing fallbackBitmap.
    		if (bitmap4!=null){
    			
    			lefle14.setImageBitmap(bitmap4);
    			
    		}
    		if (packageTagFour.equals(getPackageName())){
    			
    				if (fallbackBitmap!=null){

    					lefle14.setImageBitmap(fallbackBitmap);
    				}
    		}

    		if (bitmap3!=null){
    			
    			lefle13.setImageBitmap(bitmap3);
    			
    		}
    		if (packageTagThree.equals(getPackageName())){
    			
    			if (fallbackBitmap!=null){

    				lefle13.setImageBitmap(fallbackBitmap);
    			}
    		}

    		if (bitmap2!=null){
    			
    			lefle12.setImageBitmap(bitmap2);
    			
    		}
    		if (packageTagTwo.equals(getPackageName())){
    			
    				if (fallbackBitmap!=null){

    					lefle12.setImageBitmap(fallbackBitmap);
    				}
    		}
    		
    		if (bitmap1!=null){
    			
    			lefle11.setImageBitmap(bitmap1);
    			
    		}

    		if (packageTagOne.equals(getPackageName())){
    			
    			if (fallbackBitmap!=null){

    				lefle11.setImageBitmap(fallbackBitmap);
    			}
    		}


    		// One Animation instance is started on all four tiles, so they run in step.
    		Animation alphaAniPictSetOne; 

			alphaAniPictSetOne = AnimationUtils.loadAnimation(ZpAppzip.this, R.anim.somet); 
			lefle11.startAnimation(alphaAniPictSetOne);
			lefle12.startAnimation(alphaAniPictSetOne);
			lefle13.startAnimation(alphaAniPictSetOne);
			lefle14.startAnimation(alphaAniPictSetOne);
    		
    		
    		ImageView btn_exit = (ImageView) promptsView.findViewById(R.id.exit);
    		ImageView btn_cancel = (ImageView) promptsView.findViewById(R.id.cancel);
    		
    		ImageView exit4 = (ImageView) promptsView.findViewById(R.id.exit4);    		
    		ImageView rate  = (ImageView) promptsView.findViewById(R.id.rate);    		
    		
    		// exit4 only closes the dialog, whereas btn_exit below also finishes the activity.
    		exit4.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
					
				}    		
    		});
    		
    		rate.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
	    	    	openPlayStore(getPackageName());					
				}    		
    		});

    		btn_exit.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				// finish only schedules teardown, so dismissing the dialog afterwards still
    				// succeeds and keeps its window from outliving the activity.
    				finish();
    				alertDialog.dismiss();
    				


    			}
    		});

    		btn_cancel.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				// cancel would notify an OnCancelListener, though none is set here, and then
    				// dismisses.
    				alertDialog.cancel();
    				
    	    
    			}
    		});

    		lefle11.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				
    	       try{
    	    	   // Clicks are gated on the downloaded bitmap, not on what the tile shows. A tile
    	    	   // still showing its layout image does nothing, and a tile swapped to
    	    	   // fallbackBitmap opens this app's own store page because its tag equals the
    	    	   // package name. The try block also swallows a failure from the web fallback in
    	    	   // openPlayStore.
    	    	   if (bitmap1!=null){

    	       openPlayStore(packageTagOne);}	   }
    	       catch(Exception e){};
    	
    				
    			}
    		});
    		lefle12.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				
    	       try{
    	    	   if (bitmap2!=null){

    	       openPlayStore(packageTagTwo);}	   }
    	       catch(Exception e){};
    	
    				
    				
    			}
    		});
    		lefle13.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				
    	       try{
    	    	   if (bitmap3!=null){

    	       openPlayStore(packageTagThree);}	   }
    	       catch(Exception e){};
    	
    				
    				
    			}
    		});
    		lefle14.setOnClickListener(new OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				
    	       try{
    	    	   if (bitmap4!=null){

    	       openPlayStore(packageTagFour);}	   }
    	       catch(Exception e){};
    	
    				
    				
    			}
    		});
	        
			// Clearing FLAG_DIM_BEHIND leaves the activity behind undimmed, and the dialog is
			// centered. Both changes take effect through setAttributes before show.
			wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			wlp.gravity = Gravity.CENTER;
						
			alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
		        @Override
		        public void onShow(DialogInterface dialog) {		        	 
		            // getIdentifier returns 0 when the platform defines no titleDivider id. The
		            // null check keeps that case, and a missing view, from throwing.
		            int titleDividerId = getResources().getIdentifier("titleDivider", "id", "android");
		            View titleDivider = alertDialog.findViewById(titleDividerId);
		         
		            if (titleDivider != null)
		                titleDivider.setBackgroundColor(Color.TRANSPARENT);
		        }
		    });
			       
			window.setAttributes(wlp);
        	// A transparent window background lets the inflated layout's own shape show instead of
        	// the default dialog frame.
        	alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    		alertDialog.show();   	   	    		
    	}

    	return false;
    }
  	   			
   		
    
    
    /**
     * Opens ZpSelecttype, then applies the interstitial rule described below; select and test
     * repeat the same rule.
     */
    public void rate(View v){
    	
    	Intent myIntent=new Intent();
        myIntent.setClass(this,ZpSelecttype.class);
        startActivity(myIntent);
        
	    try{    
		// The interstitial is shown only when adPendingFlag is 1 and exitCode is 0. The pending
		// flag is cleared either way, so one pending ad is used at most once from here. Otherwise
		// a fresh load is requested.
		if (adPendingFlag == 1){
			
			 if (exitCode == 0){				
		    	 interstitialAd.show();
			 }
			 adPendingFlag = 0;
			
		}else{
		interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	    }
	    catch(Exception e){}    	
}   
   
   
   public void select(View v){
	       
	    	Intent myIntent=new Intent();
	        myIntent.setClass(this,ZpSelecttype.class);
	        startActivity(myIntent);
	        Toast.makeText(getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT).show();
	        try{
			if (adPendingFlag == 1){
				 if (exitCode == 0){				
			    	 interstitialAd.show();
				 }
				 adPendingFlag = 0;				
			}else{
			interstitialAd.loadAd(new AdRequest.Builder().build());
			}
	        }
	        catch(Exception e){}
	    }
    
    /**
     * Asks for confirmation before anything changes. Yes hands off to LiveWallpaperPickerListener
     * and No to EmptyDialogClickListener, and both are given this activity.
     */
    public void setwall(View v){
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        	builder.setTitle("Do you want set "+getString(R.string.app_name)+" as live wallpaper");
	
        	builder.setPositiveButton("Yes",new LiveWallpaperPickerListener(this)  );
        	builder.setNegativeButton("No", new EmptyDialogClickListener(this));
        	builder.show();
    
    }
    
  public void setzip(View v){

		openPlayStore(getPackageName());
	
	}
  
   /**
    * Starts ZpStartActivity rather than ZpSelecttype, then follows the same interstitial rule as
    * rate.
    */
   public void test(View v){
    	
    	Intent myIntent=new Intent();
        myIntent.setClass(this,ZpStartActivity.class);
        startActivity(myIntent);
 	    try{       
		if (adPendingFlag == 1){
			
			 if (exitCode == 0){				
		    	 interstitialAd.show();
			 }
			 adPendingFlag = 0;			
		}else{
		interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	    }
	    catch(Exception e){}
    }
    
}

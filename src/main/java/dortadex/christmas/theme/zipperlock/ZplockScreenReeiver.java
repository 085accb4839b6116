/*
 * Reacts to screen-off, screen-on and boot broadcasts, but does nothing unless the "Lock"
 * preference in "cube2settings" is "zip". On screen off and on boot it launches ZpStartActivity,
 * provided "set_backgroundzip" is "on", which is also its default when unset. The static screenOn
 * flag records the last screen-off or screen-on event seen; boot leaves it unchanged.
 */
package dortadex.christmas.theme.zipperlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class ZplockScreenReeiver extends BroadcastReceiver {

	
	 /**
	  * A static field, so it starts again at true whenever the process is restarted.
	  */
	 public static boolean screenOn = true;
	    
	
	 @Override
	public void onReceive(Context context, Intent intent)
    {
		SharedPreferences cube2Pref = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		String themetype = cube2Pref.getString("Lock", "");	    
		// With the "Lock" key unset, nothing is launched.
		if(themetype.equals("zip")){
	        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
	        {
	        	  screenOn = false;	    
	        	  SharedPreferences cubePref = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
	    		  cubePref.edit();
	    		  String background= cubePref.getString("set_backgroundzip","on");
	    		 if(background.equals("on")){    
	    		  Intent pauseIntent = new Intent(context, ZpStartActivity.class);
	              // A receiver context is not an activity, so the new-task flag is needed to start
	              // the activity from here.
	              pauseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	              context.startActivity(pauseIntent);
	    		 }
	            
	        }
	        else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))        {
	        	 screenOn = true;
	        	 SharedPreferences cubePref = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
	    		  cubePref.edit();
	    		  String backland= cubePref.getString("set_backgroundzip","on");
	    		  
	    		 if(backland.equals("on")){
	              Intent pauseIntent = new Intent(context, ZpStartActivity.class);
	             pauseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		 }
	     
	            }
	        else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))        {
	   	        	
	    		  SharedPreferences cubePref = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
	    		  cubePref.edit();
	    		  String backland= cubePref.getString("set_backgroundzip","on");
	    		  
	    		 if(backland.equals("on")){
	    		  Intent pauseIntent = new Intent(context, ZpStartActivity.class);
	              
	    		  pauseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	              context.startActivity(pauseIntent);
	    		 }
	   	        }
	        
		}
	    }
    
}

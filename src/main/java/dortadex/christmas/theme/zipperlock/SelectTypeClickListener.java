/*
 * A click on imageview1 writes is=false and cam="1" into the private "cam" preferences; clicks on
 * any other view do nothing.
 */
package dortadex.christmas.theme.zipperlock;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class SelectTypeClickListener implements View.OnClickListener {

	final ZpSelecttype selectType ;

	SelectTypeClickListener(final ZpSelecttype activity){
		selectType = activity ;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageview1:
			SharedPreferences themePref = selectType.getSharedPreferences("cam", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = themePref.edit();
			editor.putBoolean("is",false);
			editor.putString("cam","1");
			// commit writes to storage before returning, unlike apply.
			editor.commit();
			break;
		default:
			break;
		}
		
	}
}

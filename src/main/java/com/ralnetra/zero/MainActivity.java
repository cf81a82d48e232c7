/*
 * Main screen for starting or stopping a fast and for editing the current fast's start time, which
 * is kept in the "startTimeKey" preference in epoch milliseconds. onCreate sets up the binding,
 * the ad banner, and the 12- or 24-hour wheel with its AM/PM radio row. MainView and
 * MainActivityModel are built only on the first window focus, so the handlers that call the model
 * (startOrStopFasting, saveValue) depend on that having happened. showChangeDate loads the saved
 * start into the wheels, and saveValue writes the chosen time back only if it lies in the past;
 * the other handlers open other screens.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ralnetra.zero.Model.MainActivityModel;
import com.ralnetra.zero.Model.WheelClass;
import com.ralnetra.zero.View.Fasting;
import com.ralnetra.zero.View.MainView;
import com.ralnetra.zero.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.splunk.mint.Mint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends Activity {

	MainView view;
	MainActivityModel model;
	ActivityMainBinding binding;
	boolean viewIsSet = false;
	private AdView mAdView;
	boolean is24HourSelected = true, isAM = true;
	WheelClass wheelDate;
	SharedPreferences prefs;
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		// Runs once, so a later focus change does not replace the model and view that the handlers
		// already use.
		if (!viewIsSet){
			setInitialValues();
			viewIsSet = true;
		}
	}
	
	void setInitialValues(){
		view = new MainView(binding, this);
		model = new MainActivityModel(view, this, prefs);
		model.updateViewDependingIfFastiIsActiveOrNot();	
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); 

		Mint.initAndStartSession(getApplication(), "YOUR_MINT_API_KEY");

        /// initialize binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        //// initialize fragment
		new Fasting();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		boolean userRemovedAdds = prefs.getBoolean("userRemovedAdds",  false);
		if (userRemovedAdds == true){
			binding.adView.setVisibility(View.GONE);
		}
		else{
			binding.adView.setVisibility(View.VISIBLE);
		}
		// Defaults to 24-hour mode; when it is on, the AM/PM radio row is hidden and saveValue
		// leaves the hour wheel index as is.
		is24HourSelected = prefs.getBoolean("is24HourSelected", true);
		Log.d("IS24HOURMAIN", ""+is24HourSelected);
		wheelDate = new WheelClass(this, is24HourSelected);

		if (is24HourSelected == true){
			binding.radioHolderAMPM.setVisibility(View.GONE);	
		}
		else{
			 binding.radioHolderAMPM.setVisibility(View.VISIBLE);

		}

		AdRequest adRequest = new AdRequest.Builder().build();
		binding.adView.loadAd(adRequest);
    }
  
    public void startOrStopFasting (View view){
  
		// The stored "fastIsActive" flag, not any field here, decides whether this press stops or
		// starts the fast.
		boolean fastIsRunning = prefs.getBoolean("fastIsActive", false);	  
		if (fastIsRunning  == true){
			model.stopFasting();
		}
		else{
			model.startFasting();
		}
	
   }

   
    public void showHistory(View view){
    	Intent i = new Intent(MainActivity.this, HistoryFast.class);
		startActivity(i);
   }
    
    
	public void cancelDate(View view){
		binding.timechangerId.setVisibility(View.GONE);
    }
	
	public void saveValue(View view){

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(wheelDate.selectedDate); 
		int year =cal.get(Calendar.YEAR);
		// Calendar months start at 0, so 1 is added to make the text month 1 to 12 for the
		// "yyyy-MM-dd" parse below.
		int month =cal.get(Calendar.MONTH)+1;
		int day =cal.get(Calendar.DAY_OF_MONTH);
		int hour =wheelDate.wheel_hour.getCurrentItem();
		int min =wheelDate.wheel_min.getCurrentItem();

		// In 12-hour mode the hour wheel index is one below the hour, so index 0 means 1. PM adds
		// 12 except at 12, so 2 PM becomes 14 and 12 PM stays 12; 12 AM becomes 0.
		if (is24HourSelected == false){
			hour = hour + 1;
		}
		if (is24HourSelected == false){

			if (isAM == false){
				if (hour != 12){
					hour = hour + 12;
				}
			}
			else if (hour == 12){
				hour = 0;
			}
		}

		/// get he time 
		long startTime = prefs.getLong("startTimeKey", 0);

		// Numbers are not zero-padded; month 3, day 5, hour 9 and minute 7 give "...-3-5 9:7:0",
		// which SimpleDateFormat still parses as numbers in the default time zone.
		String dateString1 = year+"-"+month+"-"+day+" "+hour+":"+min+":"+"0";
		Log.d("DARATEST ","year "+year+" month "+month+" day " + day + " hour "+hour + " min "+min );
		SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date date = format.parse(dateString1);
			Date dateNow = new Date();
			long userSettedTime = date.getTime();
			// Only a time before now is saved; the model then recomputes the goal and start
			// display and the editor closes. A future time shows a toast and keeps the editor
			// open, and a parse failure leaves everything unchanged.
			if (dateNow.getTime() > userSettedTime){
				prefs.edit().putLong("startTimeKey", date.getTime()).apply();
				model.setGoalTime();
				model.setStartTime();
				binding.timechangerId.setVisibility(View.GONE);
			}
			else {
				Toast.makeText(this, getResources().getString(R.string.select_date_from_the_past), Toast.LENGTH_SHORT).show();
			}
			System.out.println("DEJT "+date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

    }
    
    
	public void showChangeDate(View view){
		/// get fast time
		long startTimeSaved = prefs.getLong("startTimeKey", 0);
		
		Calendar time = Calendar.getInstance();	
		time.setTimeInMillis(startTimeSaved); 
		int hours =time.get(Calendar.HOUR_OF_DAY);
		int mins =time.get(Calendar.MINUTE);	
		int years =time.get(Calendar.YEAR);
		int months =time.get(Calendar.MONTH);
		int days =time.get(Calendar.DAY_OF_MONTH);	
		
		// Shifts the hour down by one to match the 12-hour wheel, where index 0 means hour 1.
		if (is24HourSelected == false){
			hours = hours - 1;
		}
		/// 2:00 pm = 14
	
		wheelDate.setDateManually(startTimeSaved, hours, mins);

		// The AM/PM radio is picked from the shifted hour: 14:00 in 12-hour mode becomes 13 and
		// selects PM, while 9 selects AM.
		if (hours > 10){
			isAM = false;
			binding.radioAM.setChecked(false);
			binding.radioPM.setChecked(true);
		}
		else {
			isAM = true;
			binding.radioAM.setChecked(true);
			binding.radioPM.setChecked(false);
		}

		binding.timechangerId.setVisibility(View.VISIBLE);
	
    }

	public void goToSettings(View view){
		Intent i = new Intent(MainActivity.this, Settings.class);
		startActivity(i);
		// This screen is finished, so going back from Settings does not return to this instance.
		finish();
	}

	public void setAMTime(View view){
		// saveValue reads this flag only in 12-hour mode, when it turns the wheel hour into a
		// 24-hour value.
		isAM = true;
		binding.radioAM.setChecked(true);
		binding.radioPM.setChecked(false);
	}

	public void setPMTime(View view){
		isAM = false;
		binding.radioAM.setChecked(false);
		binding.radioPM.setChecked(true);
	}

	public void goToWeight(View view){
		Intent i = new Intent(MainActivity.this, WeightVC.class);
		startActivity(i);
	}

}

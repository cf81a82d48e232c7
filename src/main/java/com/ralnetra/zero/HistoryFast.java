/*
 * Shows either a list of recorded fasts or a list of recorded weights, picked by the
 * "cameFromWeights" intent extra, together with a chart of up to seven fasts and two summary
 * lines. onCreate sets up the ad banner, the list adapter and a main-thread Handler, then starts
 * FetchHistory, whose background fillHistory reads up to 365 preference slots into dataWeight or
 * structureDataHistories; when it finishes, it messages the Handler, which copies those rows into
 * the adapter. The chart is built on the first window focus: setInitialValues creates the
 * HistoryView and getTheLast7Fasts reads the fast slots again, scales the bars and fills the
 * summary. The Handler always calls weightLost in weight mode, and getTheLast7Fasts calls it again
 * only when weightsAreRead shows the Handler has already run.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.ralnetra.zero.Model.DateUtilitys;
import com.ralnetra.zero.Model.MainActivityModel;
import com.ralnetra.zero.Model.YourHistoryModelData;
import com.ralnetra.zero.Model.adapters.HistoryAdapter;
import com.ralnetra.zero.View.HistoryView;
import com.ralnetra.zero.databinding.HistoryFastBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.splunk.mint.Mint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class HistoryFast extends Activity {
	private AdView adView;
	HistoryAdapter adapter;
	ArrayList<YourHistoryModelData> historyRows  = new ArrayList<YourHistoryModelData>();
	Vector<String> dates = new Vector<>();
	Vector<String> durations = new Vector<>();
	Vector<Integer> index = new Vector<>();
	Vector<Long> startTime = new Vector<>(), endTime = new Vector<>();
	HistoryFastBinding binding;
	SharedPreferences prefs;

	int counter;
	Vector<MainActivityModel.StructureOfData> dataOfWeek = new Vector<>(); 

	/**
	 * True when no counted fast is longer than the goal, so every bar is scaled against the goal.
	 */
	boolean isUnderFastingHours = true;
	/**
	 * Longest counted fast in seconds; it starts at 0, so any fast with a positive length raises
	 * it.
	 */
	int maxOf7DaysSeconds;
	private int secondsFastGoal;

	boolean viewIsSet = false;
	Handler h;
	Vector<WeightsClass> dataWeight = new Vector<>();
	DateUtilitys dateUtilitys = new DateUtilitys();
	int milisecondsSum = 0;
	/**
	 * Set only when the longest fast is over the goal but the goal line is not moved; bars are
	 * then still scaled against the goal, so they can go past 1.0.
	 */
	boolean isUpperFastingHoursButNot2High;
	boolean cameFromWeights  = false;
	boolean weightsAreRead = false;
	Vector<StructureDataHistory> structureDataHistories = new Vector<>();

	HistoryView view;

	public void goToMain(View view){
		Intent i = new Intent(HistoryFast.this, MainActivity.class);
		startActivity(i);
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);

		// The chart is built only once, because getTheLast7Fasts adds to milisecondsSum and
		// dataOfWeek without resetting them, so a second pass would double the totals and the
		// bars.
		if (!viewIsSet){
			setInitialValues();
			viewIsSet = true;
		}

	}

	private void setInitialValues(){
		view = new HistoryView(binding, this);	
		getTheLast7Fasts();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.history_fast);
		binding = DataBindingUtil.setContentView(this, R.layout.history_fast);

		Mint.initAndStartSession(getApplication(), "YOUR_MINT_API_KEY");

		// Look up the AdView as a resource and load a request.
		adView = this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// This flag decides which slots fillHistory reads, which fields the Handler copies into
		// each row, and whether the summary shows a weight change or fasting totals.
		cameFromWeights  = getIntent().getBooleanExtra("cameFromWeights", false);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		boolean userRemovedAdds = prefs.getBoolean("userRemovedAdds",  false);
		if (userRemovedAdds == true){
			binding.adView.setVisibility(View.GONE);
		}
		else{
			binding.adView.setVisibility(View.VISIBLE);
		}

		/// ADAPTER
		adapter = new HistoryAdapter(this, historyRows, cameFromWeights);	
		// Attach the adapter to a ListView
		binding.list.setAdapter(adapter);	
		adapter.notifyDataSetChanged();

		// The goal is stored in seconds and defaults to 16 hours (57600). The hour label uses
		// integer division, so 50400 seconds shows as 14.
		secondsFastGoal = prefs.getInt("hourFastGoal", (16 * 60 * 60));
		int hours = secondsFastGoal / 60 / 60;

		String goal = getResources().getString(R.string.goal_double_dot);
		String hoursString = getResources().getString(R.string.hours);
		binding.hourGoalGraphId.setText(goal + " "+hours + " "+hoursString);

		
		/// ADAPTER
		h = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {

				// The Handler is created in onCreate, so it runs on the main thread and can touch
				// the adapter and the binding.
				int lenghtOfData;
				if (cameFromWeights == true){
					// set the weights
					lenghtOfData = dataWeight.size();
				}
				else{
					// set the fasts
					lenghtOfData = structureDataHistories.size();
				}

				// Rows are added from the last element of the sorted vector to the first, so the
				// list shows them in the reverse of the sort order.
				for (int i  = lenghtOfData - 1; i >= 0; i--) {
		
					if (cameFromWeights == true){
						YourHistoryModelData m = new YourHistoryModelData();
						m.setDateString(dataWeight.elementAt(i).formatedTime);	
						m.setDuration(String.valueOf(dataWeight.elementAt(i).value));
						m.setIndex(dataWeight.elementAt(i).index);
						m.setStarTime(dataWeight.elementAt(i).milisDate);
						adapter.add(m);
					}
					else{
						YourHistoryModelData m = new YourHistoryModelData();
						m.setDateString(structureDataHistories.elementAt(i).date);	
						m.setDuration(structureDataHistories.elementAt(i).duration);
						m.setIndex(structureDataHistories.elementAt(i).index);
						m.setStarTime(structureDataHistories.elementAt(i).startTime);
						m.setEndTime(structureDataHistories.elementAt(i).endtime);
						adapter.add(m);
					}

				}
				if (cameFromWeights == true){
					// The flag is set before weightLost so that a later getTheLast7Fasts knows the
					// weights are loaded and can show the difference itself.
					weightsAreRead = true;
					weightLost();
				}
				return true;
			}
		});
		/// ADAPTER
		
		new FetchHistory().execute();
	}



	/**
	 * Slot values are split on "_" into a date string, the milliseconds fasted and the start time;
	 * the date string is split on "-" into the day of week and two parts joined as "a/b". Slots
	 * are scanned from 364 downward and empty ones ("@") are skipped. The scan stops after seven
	 * filled slots, so the sum, the maximum and the bars cover only those seven.
	 */
	public void getTheLast7Fasts(){
		counter = 0;
		for (int i = 364;  i  >=  0; i--) {


			String data = prefs.getString("historyDate" + i, "@");
			if (data.equals("@") == false){
	
				Log.d("Check ", " "+ data);
				long milis = Long.parseLong(data.split("_")[1]);
				int milisecsFasted = (int)milis;
				milisecondsSum = milisecondsSum + milisecsFasted;
				if(milisecsFasted/1000 > maxOf7DaysSeconds){
					maxOf7DaysSeconds = milisecsFasted/1000;
				}
				String dateString = data.split("_")[0];
				long startTime  = Long.parseLong(data.split("_")[2]);
				String dayOfWeek = dateString.split("-")[0];
				String dateStringForLast7 = dateString.split("-")[1] + "/" + dateString.split("-")[2];
				Date d= dateUtilitys.getDateFromString(dateString);
				if (counter < 7){
					dataOfWeek.add(new MainActivityModel.StructureOfData(milisecsFasted, dayOfWeek, d, dateStringForLast7, startTime));
				}
				counter++;
				if (counter  ==  7){
					break;
				}						
			}
			
		}


		// Worked case: a goal of 57600 s and a longest fast of 72000 s give percentage 0.8 and
		// comparePerc 0.2. If the view reports less than 0.2 from the line to the end, the goal
		// line moves to 0.8 and the bars scale against the longest fast. Otherwise the line stays
		// put and the bars scale against the goal.
		if (maxOf7DaysSeconds > secondsFastGoal){
			// set the line at the correct percentage
			float fromLineToEnd = view.getPecentageToEnd();
			float percentage =  secondsFastGoal / (float)maxOf7DaysSeconds;
			float comparePerc = 1f - percentage;
			Log.d("percentageTT ", ""+percentage+ " lineend "+ fromLineToEnd + " comparePerc " + comparePerc);
			Log.d("percentageTT@ ", ""+secondsFastGoal+ " lineend@ "+ maxOf7DaysSeconds);
			isUnderFastingHours = false;
			if (comparePerc > fromLineToEnd){
				view.moveBorderLineToAspectPercentage(percentage);	
				isUpperFastingHoursButNot2High = false;
			}
			else{
				isUpperFastingHoursButNot2High = true;
			}
		}
		else{
			isUnderFastingHours = true;
		}


		// The bars are sorted before they are drawn, so bar position i follows the date order, not
		// the slot order.
		dateUtilitys.sortArryaByDates(dataOfWeek);
		displayDatesInRow();

		// The weights are read in the background; until they are all in, the handler shows the
		// difference.
		if (cameFromWeights == true){
			if (weightsAreRead){
				weightLost();
			}
		}
		else{
			showAverageAndTotalFast();
		}
	}

	/**
	 * The average uses integer milliseconds, sum / counter. With no fasts, counter is 0, so the
	 * division is skipped and both lines show "0 sec".
	 */
	void showAverageAndTotalFast(){
		String totalString = getDurationString(milisecondsSum);
		String  averageString; 
		if (counter  !=  0){
			averageString = getDurationString(milisecondsSum / counter); // avarage 
		}
		else{
			averageString = getDurationString(0);
		}

		binding.averageFastingHoursId.setText("Average fasting hours : " + averageString);
		binding.totalFast.setText("Total fasting hours : "+totalString);
	}


	/**
	 * Each bar's height fraction uses the same scale rule picked in getTheLast7Fasts. Its labels
	 * are formatted from the fast's start time with US-locale "M/dd" and "EEE" patterns.
	 */
	public void displayDatesInRow(){
		for (int i = 0; i < dataOfWeek.size(); i++) {
			Float percentage = 0.0f;
			int seconds = (int) (dataOfWeek.elementAt(i).milisecondsFasted/1000L);
			Log.d("secondsInROw", " "+seconds);
			if (isUnderFastingHours == true){
				Log.d("under16hours", " "+seconds);		
				percentage = (float)seconds / (float)secondsFastGoal;
			}
			else if (isUpperFastingHoursButNot2High == true){
				percentage = (float)seconds / (float)secondsFastGoal;
				Log.d("irFaing2Hi", " "+percentage);
			}
			else{
				percentage =  (float)seconds / (float)maxOf7DaysSeconds;
	
			}
			Log.d("PERCBEFORE", " "+seconds + " / " +  secondsFastGoal);
			Log.d("MAXBEFORE", " "+seconds + " / " +  maxOf7DaysSeconds);

			Date dateDate = new Date(dataOfWeek.elementAt(i).startTime);
			SimpleDateFormat formatter = new SimpleDateFormat( "M/dd", Locale.US);
			SimpleDateFormat formatterDay = new SimpleDateFormat( "EEE", Locale.US);
			String formatted = formatter.format(dateDate);
			String dayFormated = formatterDay.format(dateDate);
	

			view.displayBar(i, dayFormated, dataOfWeek.elementAt(i).dateForLast7, percentage, isUnderFastingHours, isUpperFastingHoursButNot2High, formatted);
	
		}
	}

	public void goTo16HourFast(View view){
		// the goal is stored in seconds
		prefs.edit().putInt("hourFastGoal", 16 * 60 * 60).apply();
		Intent i = new Intent(HistoryFast.this, MainActivity.class);
		startActivity(i);
	}

	/**
	 * Runs fillHistory off the main thread; onPostExecute runs on the main thread and only signals
	 * the Handler, which builds the rows.
	 */
	private class FetchHistory extends AsyncTask<String, Void, String>{
		protected void onPreExecute (){


		}
		protected String doInBackground(String... urls){

			fillHistory();
			return null;

		}
		protected void onProgressUpdate(Void... progress){
		}

		protected void onPostExecute(String result){
			h.obtainMessage(0, 0, 0, "").sendToTarget();
		}
	}

	/**
	 * Both vectors are cleared first, so they hold only this pass's results. Weight slots hold
	 * "millis_weight" and fast slots hold "date_millisFasted_start_end". Every slot from 364 down
	 * to 0 is read, so the list is not limited to seven entries.
	 */
	void fillHistory(){
		dataWeight.clear();
		structureDataHistories.clear();
		for (int i = 364;  i  >=  0; i--) {

			if (cameFromWeights  ==  true){
				String value = prefs.getString("dateWeighted" + i, "@");
				if (value.contains("@") == false){
					String[] dataSplited = value.split("_");
					long milis = Long.parseLong(dataSplited[0]);
					double  weight = Double.parseDouble(dataSplited[1]);
					boolean isLbs = prefs.getBoolean("isLbs", true);

					if (isLbs  == true){
						weight = weight * 2.2046226218;
					}

					// Rounds to one decimal: 70 kg becomes 154.32 lbs, then 1543.2 rounds to 1543,
					// which gives 154.3.
					weight = Math.round(weight * 10);
					weight =  weight / 10;

					Date date = new Date();
					date.setTime(milis);
					SimpleDateFormat formatter = new SimpleDateFormat( "EEE, M/dd", Locale.US);
					String formatted = formatter.format(date);

					dataWeight.add(new WeightsClass(milis, weight, i, formatted));
				}

			}
			else{
				String data = prefs.getString("historyDate" + i, "@");
				if (data.equals("@") == false){

					Log.d("Check ", " "+ data);

					int milisecsFasted = (int) Long.parseLong(data.split("_")[1]);
					long startTimeLong = Long.parseLong(data.split("_")[2]);
					long endTimeLong = Long.parseLong(data.split("_")[3]);
					index.add(i);

					Date date = new Date();
					date.setTime(startTimeLong);
					SimpleDateFormat formatter = new SimpleDateFormat( "EEE, M/dd", Locale.US);
					String formatted = formatter.format(date);


					// The duration is turned into text here, so the rows keep only the formatted
					// string, not the milliseconds.
					structureDataHistories.add(new StructureDataHistory(formatted, getDurationString(milisecsFasted), startTimeLong, endTimeLong, i));	
				}

			}

		}

		if (cameFromWeights == true){
			dateUtilitys.sortArryaByDatesWeight(dataWeight);
		}
		else{	
			dateUtilitys.sortArryaByDatesHistory(structureDataHistories);
		}
	}

	/**
	 * The change is the first sorted weight minus the last. With fewer than two weights it stays
	 * 0.0, which falls into the "lost" wording. It is rounded to one decimal like the stored
	 * weights; zero or negative uses "lost" and positive uses "gain". The total line is hidden
	 * because it only applies to fasts.
	 */
	void weightLost(){

		double weight = 0.0;
		if(dataWeight.size() >= 2){
			weight = dataWeight.elementAt(0).value - dataWeight.elementAt(dataWeight.size() - 1).value;
		}
		boolean isLbs = prefs.getBoolean("isLbs", true);
		

		// fillHistory already turned each weight into lbs, so the difference is in lbs too.
		if (isLbs == true){
			weight = Math.round(weight* 10);
			weight = weight / 10;
			if (weight <= 0.0){
				binding.averageFastingHoursId.setText("You lost " + weight + " lbs");
			}
			else{
				binding.averageFastingHoursId.setText("You gain " + weight + " lbs");
			}
		}
		else{
			weight = Math.round(weight* 10);
			weight = weight/ 10;
			if (weight <= 0.0){
				binding.averageFastingHoursId.setText("You lost "+ weight + " kgs");
			}
			else{
				binding.averageFastingHoursId.setText("You gain "+ weight + " kgs");
			}		
		}

		binding.totalFast.setVisibility(View.INVISIBLE);

	}



	/**
	 * Worked examples: 59,400,000 ms gives "16 hr 30 min"; 90,000,000 ms gives "1 day 1 hr 0 min",
	 * since the minutes part is printed whenever at least one whole minute has passed; 45,000 ms
	 * has no whole minute, so it shows "45 sec". Hours are taken mod 24 and seconds mod 60, while
	 * days hold the rest.
	 */
	String  getDurationString( int miliseconds){            
		int seconds_int = (miliseconds / 1000);
		int minutes_int = ((miliseconds / (1000 * 60)) % 60);
		int hours_int = ((miliseconds / (1000 * 60 * 60)) % 24);
		int days_int = ((miliseconds / (1000 * 60 * 60) / 24));
		int minutes_int_raw = (miliseconds / (1000 * 60));
		int hours_int_raw = (miliseconds / (1000 * 60 * 60));


		String  returnTime = "";
		if (days_int > 0){
			returnTime = returnTime + days_int + " day "; 
		}
		if (hours_int_raw > 0){
			returnTime = returnTime + hours_int + " hr "; 
		}	
		if (minutes_int_raw > 0){
			returnTime = returnTime + minutes_int + " min"; 
		}
		else{
			returnTime = returnTime + seconds_int % 60 + " sec"; 	
		}

		return returnTime;    
	}


	/**
	 * One weight row: the time it was recorded, the weight in the display unit, the preference
	 * slot it came from, and its label.
	 */
	public static class WeightsClass{
		double value;
		public long milisDate;
		String formatedTime;
		int index;
		public WeightsClass(long milisDate, double value, int index, String formatedTime){
			this.value = value;
			this.milisDate = milisDate;
			this.formatedTime = formatedTime;
			this.index = index;
		}
	}


	/**
	 * One fast row: the start-date label, the duration text, the start and end times in
	 * milliseconds, and the preference slot it came from.
	 */
	public class StructureDataHistory{
		String date;
		String duration;
		long endtime;
		public long startTime;
		int index;

		public StructureDataHistory(String date, String duration, long startTimeLong, long endTimeLong, int i){
			this.date = date;
			this.duration = duration;
			this.startTime = startTimeLong;
			this.endtime = endTimeLong;
			this.index = i;
		}
	}


}

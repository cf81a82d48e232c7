/*
 * Shows one fast's start, end and total length, read from shared preferences, and lets the user
 * change either end with a wheel picker, delete the fast, or save it into numbered history slots.
 * An "Index" extra of -1 works on the current fast (startTimeKey, endTime); an index of 0 or more
 * works on a history entry through startTimeEdited and endTimeEdited. editStartTime or editEndTime
 * loads a stored time into the wheel and opens the time panel, then saveValue reads the wheel
 * back, checks it against the other bound, writes it and refreshes the labels. saveAction builds a
 * history record and hands it to saveFast, which fills or shifts the historyDate slots. Every exit
 * path starts MainActivity and finishes this activity.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.ralnetra.zero.databinding.FinishFastBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.splunk.mint.Mint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class FinishFast extends Activity {
    private AdView adView;
    SharedPreferences prefs;
    FinishFastBinding binding;
    /**
     * Chooses which bound saveValue writes: set by editStartTime, and cleared by editEndTime, by
     * cancelDate and after an accepted start.
     */
    boolean isStartDateSelected=false;
    /**
     * Set by editEndTime and cleared by cancelDate when no start edit is pending.
     */
    boolean isEndDateSelected=false;
    /**
     * Gates the history write in saveAction; every assignment in this class sets it to true.
     */
    boolean dateIsLoverThanTodayDate=true;
    /**
     * -1 means the current fast; 0 or more is the history slot being edited and selects the
     * *Edited preference keys everywhere below.
     */
    int recivedIndexFromModificationList=-1;
    WheelClass wheelDate;
    boolean is24HourSelected;
    /**
     * Set by the radio handlers and by the edit methods; saveValue and saveAction add 12 to the
     * hour when it is false in 12-hour mode.
     */
    boolean isAM;
    MainActivityModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finish_fast);
        binding= DataBindingUtil.setContentView(this,R.layout.finish_fast);
        Mint.initAndStartSession(getApplication(), "YOUR_MINT_API_KEY");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);


        // Only the ad view's visibility depends on this flag; the ad request above is made in both
        // cases.
        boolean userRemovedAdds=prefs.getBoolean("userRemovedAdds",false);
        if (userRemovedAdds)
        {
            binding.adView.setVisibility(View.GONE);
        }
        else
        {
            binding.adView.setVisibility(View.VISIBLE);
        }

        // A missing extra gives -1, so the screen falls back to the current fast.
        recivedIndexFromModificationList=getIntent().getIntExtra("Index",-1);
        Log.d("INDEX ",""+recivedIndexFromModificationList);

        // Defaults to 24-hour; the same flag goes to WheelClass and decides whether the AM/PM
        // radio group is shown.
        is24HourSelected=prefs.getBoolean("is24HourSelected",true);
        Log.d("IS24HOURMAIN",""+is24HourSelected);
        wheelDate=new WheelClass(this,is24HourSelected);
        if (is24HourSelected) {
            binding.radioHolderAMPM.setVisibility(View.GONE);
        } else {
            binding.radioHolderAMPM.setVisibility(View.VISIBLE);
        }

        // Labels are filled from preferences at creation; saveValue calls the same three methods
        // again after each write.
        setStartTime();
        setEndTime();
        setTotalFastTime();

    }

    void setStartTime()
    {
        long startTime;
        if (recivedIndexFromModificationList>=0)
        {
            // A missing key gives 0, so the label then shows the epoch instant in the device time
            // zone.
            startTime=prefs.getLong("startTimeEdited",0);
            Log.d("JEBE","");
        }
        else
        {
            startTime=prefs.getLong("startTimeKey",0);
            Log.d("NEJEBE","");
        }

        Date dateVal=new Date();
        dateVal.setTime(startTime);
        SimpleDateFormat formatter;
        if (is24HourSelected)
        {
            // Uses the default locale, so day names follow the device language, unlike the
            // Locale.US formatters used for parsing.
            formatter=new SimpleDateFormat("EEE, HH:mm");
        }
        else
        {
            formatter=new SimpleDateFormat("EEE, h:mm a");

        }
        String formatted = formatter.format(dateVal);
        binding.startTimeOveralModId.setText(formatted);
    }
    void setEndTime()
    {
        long time;
        if (recivedIndexFromModificationList>=0)
        {
           time=prefs.getLong("endTimeEdited",0);
        }
        else {
            time=prefs.getLong("endTime",0);
        }
        Date vv = new Date(time);

        SimpleDateFormat formatter;
        if (is24HourSelected)
        {
            formatter=new SimpleDateFormat("EEE, HH:mm");
        }
        else
        {
            formatter=new SimpleDateFormat("EEE, h:mm a");

        }
        String formatted = formatter.format(vv);
        binding.endlTimeOveralModId.setText(formatted);
    }
    void setTotalFastTime()
    {
        long startTime;
        long endTime;
        if (recivedIndexFromModificationList>=0)
        {
            startTime=prefs.getLong("startTimeEdited",0);
            endTime=prefs.getLong("endTimeEdited",0);
        }
        else {
            startTime=prefs.getLong("startTimeKey",0);
            endTime=prefs.getLong("endTime",0);
        }
        // Example: 16 h 30 min is 59,400,000 ms; 59,400,000 / 60,000 = 990 and 990 % 60 = 30
        // minutes; 59,400,000 / 3,600,000 = 16 hours, giving "16:30". Hours are not wrapped at 24,
        // so 30 hours shows "30:00".
        long timeInMilliseconds =endTime-startTime;
        Log.d("timeeee ",""+timeInMilliseconds);
        int minutes_interval = (int) ((timeInMilliseconds / (1000*60)) % 60);
        int hours_interval   = (int) ((timeInMilliseconds / (1000*60*60)));
        String timeFormated=String.format("%02d:%02d", hours_interval, minutes_interval);
        binding.totalEndTimeOveralModId.setText(timeFormated);




    }

    /**
     * Leaves without touching preferences; any wheel change not saved through saveValue is
     * dropped.
     */
    public void cancelAction(View view) {
        final Intent i=new Intent(this,MainActivity.class);
        startActivity(i);
        finish();
    }

    public void deleteAction(View view) {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.are_you_sure_to_delete_fast))
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (recivedIndexFromModificationList>=0)
                        {
                            // Removing a slot leaves a gap, and later slots are not moved;
                            // saveFast's scan fills the first "@" gap it finds, so the next new
                            // fast lands there.
                            prefs.edit().remove("historyDate"+recivedIndexFromModificationList).apply();
                            prefs.edit().remove("startTimeEdited").apply();
                            prefs.edit().remove("endTimeEdited").apply();
                        }
                        else {
                            // Deleting the current fast both marks it inactive and removes both
                            // stored times.
                            prefs.edit().putBoolean("fastIsActive",false).apply();
                            prefs.edit().remove("startTimeKey").apply();
                            prefs.edit().remove("endTime").apply();
                        }
                        final Intent j=new Intent(FinishFast.this,MainActivity.class);
                        startActivity(j);
                        finish();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    // Does nothing beyond the dialog's default dismissal.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();



    }

    public void editStartTime(View view) {


        Log.d("EDIT ","");
        isStartDateSelected=true;
        long startTime;
        if (recivedIndexFromModificationList>=0)
        {
            startTime=prefs.getLong("startTimeEdited",0);
        }
        else {
             startTime=prefs.getLong("startTimeKey",0);
        }

        Date vv = new Date(startTime);
        // "HH" yields 0–23, which is then parsed to an int.
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        String formattedHour=formatter.format(vv);
        int hours=Integer.parseInt(formattedHour);
        Log.d("HOURTEST "," "+hours);
        SimpleDateFormat formatter1 = new SimpleDateFormat("mm");
        String formattedMin=formatter1.format(vv);
        int mins=Integer.parseInt(formattedMin);
        Log.d("MINTEST "," "+mins);

        // In 12-hour mode the hour is lowered by one to give a wheel index, matching the +1 in
        // saveValue. After that, values above 10 select PM: 13:00 gives 12, so PM; 11:00 gives 10,
        // so AM.
        if (!is24HourSelected)
        {
            hours=hours-1;
        }
        if (hours>10)
        {
            binding.radioAM.setChecked(false);
            binding.radioPM.setChecked(true);
            isAM=false;

        }
        else
        {
            binding.radioAM.setChecked(true);
            binding.radioPM.setChecked(false);
            isAM=true;

        }
        // Hands the stored instant and the computed hour index and minute to the wheel before the
        // panel is shown.
        wheelDate.setDateManually(startTime,hours,mins);
        // The panel stays visible until saveValue or cancelDate hides it.
        binding.timechangerId.setVisibility(View.VISIBLE);

    }

    public void editEndTime(View view) {

        Log.d("EDITEND ","");
        // saveValue writes the start while this is set, so the end edit clears it.
        isStartDateSelected=false;
        long endTime;
        if (recivedIndexFromModificationList>=0)
        {
         endTime=prefs.getLong("endTimeEdited",0);
        }
        else {
            endTime=prefs.getLong("endTime",0);
        }

        Date vv = new Date(endTime);
        SimpleDateFormat formatter = new SimpleDateFormat("HH",Locale.US);
        String formattedHour=formatter.format(vv);
        int hours=Integer.parseInt(formattedHour);
        SimpleDateFormat formatter1 = new SimpleDateFormat("mm",Locale.US);
        String formattedMin=formatter1.format(vv);
        int mins=Integer.parseInt(formattedMin);
        if (!is24HourSelected)
        {
            hours=hours-1;
        }
        // Same conversion as editStartTime, but the wheel is set before the AM/PM radios.
        wheelDate.setDateManually(endTime,hours,mins);

        if (hours>10)
        {
            binding.radioAM.setChecked(false);
            binding.radioPM.setChecked(true);
            isAM=false;
        }
        else
        {
            binding.radioAM.setChecked(true);
            binding.radioPM.setChecked(false);
            isAM=true;
        }
        binding.timechangerId.setVisibility(View.VISIBLE);

        isEndDateSelected=true;

    }

    /**
     * In current-fast mode the fast is marked inactive as soon as this runs, before any branch can
     * return.
     */
    public void saveAction(View view) throws ParseException {

        long startTime;
        long stopTime;
        if (recivedIndexFromModificationList>=0)
        {
            startTime=prefs.getLong("startTimeEdited",0);
            stopTime=prefs.getLong("endTimeEdited",0);
        }
        else {
             startTime=prefs.getLong("startTimeKey",0);
            stopTime=prefs.getLong("endTime",0);
            prefs.edit().putBoolean("fastIsActive",false).apply();
        }

        // The length comes from the stored times, not from the wheel.
        long lenghtOfFast=stopTime-startTime;

        if (recivedIndexFromModificationList>=0)
        {
            // In history mode a selectedDate of -1 returns to MainActivity without writing any
            // history.
            if (wheelDate.selectedDate==-1)
            {

                Intent i=new Intent(this,MainActivity.class);
                startActivity(i);
                finish();
                return;
            }
            else
            {
                Date date=new Date(wheelDate.selectedDate);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
                String formatted = formatter.format(date);
                int hour=wheelDate.wheel_hour.getCurrentItem();
                int min=wheelDate.wheel_min.getCurrentItem();
                // Rebuilds a 24-hour value from the wheel index: index + 1, then + 12 when PM is
                // chosen.
                if (!is24HourSelected)
                {
                    hour=hour+1;
                }
               if ( !is24HourSelected)
               {
                   if (!isAM)
                   {
                       hour=hour+12;

                   }
               }
                String dateString1 = ""+formatted+" "+hour+":"+min+":0";
                SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
                // Parsed with a default-locale formatter; a ParseException leaves saveAction,
                // which declares it.
                Date dateNormal = format.parse( dateString1 );
                Date dateNow=new Date();


                if ( dateNow.getTime()>=dateNormal.getTime())
                {
                  binding.timechangerId.setVisibility(View.GONE);
                  dateIsLoverThanTodayDate=true;
                }
                else
                {
                    binding.timechangerId.setVisibility(View.GONE);
                    dateIsLoverThanTodayDate=true;
                }
            }


        }
            if (dateIsLoverThanTodayDate) {


                // Record layout is "<day-of-week>-<dd-MM-yyyy>_<length ms>_<start ms>_<stop ms>";
                // a 16-hour fast has a length field of 57600000.
                final String date=getStartDayAndDate(startTime)+"_"+lenghtOfFast+"_"+startTime+"_"+stopTime;
                Log.d("DATENORMAL "," "+date);
                // Only startTimeKey is removed here; endTime and the edited keys stay in
                // preferences.
                prefs.edit().remove("startTimeKey").apply();
                saveFast(date);


                Intent i=new Intent(this,MainActivity.class);
                startActivity(i);
                finish();

                }
        }

                /**
                 * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) in the device time
                 * zone, and it prefixes the formatted date.
                 */
                String getStartDayAndDate(long startTime)
                {
                    Date date=new Date(startTime);
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy",Locale.US);
                    String formatted = formatter.format(date);
                    Calendar cl= Calendar.getInstance();
                    cl.setTimeInMillis(startTime);
                    String s=""+cl.get(Calendar.DAY_OF_WEEK)+"-"+formatted;

                    return s;

                }
    /**
     * Slots historyDate0 to historyDate364 hold records, and "@" stands for an empty slot.
     */
    void saveFast(String date) {

        Vector<String> history=new Vector<>();
        // A new fast goes into the first empty slot; a history edit overwrites its own slot in the
        // else branch.
        if (recivedIndexFromModificationList<0) {
            for (int i = 0; i < 365; i++) {
                String data=prefs.getString("historyDate"+i,"@");
                if (data.equals("@"))
                {
                    prefs.edit().putString("historyDate"+i,date).apply();
                    break;
                }
                else
                {
                    // Filled slots are collected in order so they can be shifted if all 365 are
                    // taken.
                    history.add(data);
                    if (i==364)
                    {
                        // History is full: drop the oldest entry and shift the rest down by one
                        history.removeElementAt(0);
                        // After the oldest record is dropped, the loop below rewrites every slot
                        // from the vector: old slot 1 goes to slot 0, and so on, with the new
                        // record in slot 364.
                        prefs.edit().putString("historyDate"+i,date).apply();

                        history.add(date);
                        // This reuses the outer counter, so it ends at 365 and the outer loop
                        // stops as well.
                        for (i=0; i<history.size(); i++) {
                            prefs.edit().putString("historyDate"+i,history.elementAt(i)).apply();
                        }

                    }
                }
            }



        }
        else
        {
            Log.d("TEST!! "," "+ recivedIndexFromModificationList+" DATE "+date);
            prefs.edit().putString("historyDate"+ recivedIndexFromModificationList,date).apply();
        }
    }

    /**
     * Clears only the pending flag and hides the panel; preferences and the wheel keep their
     * values.
     */
    public void cancelDate(View view) {
        if (isStartDateSelected)
        {
            isStartDateSelected=false;
        }
        else
        {
            isEndDateSelected=false;
        }
        binding.timechangerId.setVisibility(View.GONE);
    }
    public void saveValue(View view)
    {



        // The day comes from the wheel's selectedDate; the hour and minute come from the wheel
        // indices.
        Date date=new Date();
        date.setTime(wheelDate.selectedDate);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        String formatted = formatter.format(date);
        int hour=wheelDate.wheel_hour.getCurrentItem();
        int min=wheelDate.wheel_min.getCurrentItem();

        if (!is24HourSelected)
        {
            hour=hour+1;
        }
        long startTimeSaved;
        long endTime;
        // Both stored bounds are read so the new value can be checked against the opposite one.
        if (recivedIndexFromModificationList>=0)
        {
             startTimeSaved=prefs.getLong("startTimeEdited",0);
             endTime=prefs.getLong("endTimeEdited",0);
        }
        else {
             startTimeSaved=prefs.getLong("startTimeKey",0);
             endTime=prefs.getLong("endTime",0);
        }

        // PM adds 12 except at 12, so index 2 with PM gives 3, then 15. 12 AM becomes 0.
        if ( !is24HourSelected)
        {
            if (!isAM)
            {
                if (hour==12)
                {

                }
                else {
                    hour=hour+12;
                }
            }
            else if (hour==12)
            {
                hour=0;
            }
        }
        // Fields are not zero-padded, for example "... 9:5:0", and the HH:mm:ss pattern still
        // parses them.
        String dateString1 = ""+formatted+" "+hour+":"+min+":0";
        Log.d("TESTBUG "," "+dateString1);
        SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
        Date dateNormal = null;
        try {
            dateNormal = format.parse( dateString1 );

            Date dateNow=new Date();
            long userSettedTime=dateNormal.getTime();

            if (isStartDateSelected) {
                // The start must be strictly before the stored end; with no stored end, end is 0,
                // so any start after the epoch is rejected.
                if (userSettedTime<endTime)
                {
                    if (recivedIndexFromModificationList>=0)
                    {
                        prefs.edit().putLong("startTimeEdited",userSettedTime).apply();
                    }
                    else {
                        prefs.edit().putLong("startTimeKey",userSettedTime).apply();
                    }
                    // The flag stays set after a rejected start; editEndTime clears it.
                    isStartDateSelected = false;
                }

                else
                {

                    Toast.makeText(this, "Start time must be less than end time.", Toast.LENGTH_LONG).show();
                }

            }
            else {

                // The end must be strictly after the stored start; an equal time is rejected.
                if (userSettedTime>startTimeSaved) {

                    if (recivedIndexFromModificationList >= 0) {
                        prefs.edit().putLong("endTimeEdited",userSettedTime).apply();
                    } else {
                        prefs.edit().putLong("endTime",userSettedTime).apply();
                    }
                }
                else
                {

                    Toast.makeText(this, "End time must be bigger than start time.", Toast.LENGTH_LONG).show();

                }
            }

            // Runs after both accepted and rejected values, so the labels redisplay what is stored
            // and the panel closes either way.
            setTotalFastTime();
            setStartTime();
            setEndTime();
            binding.timechangerId.setVisibility(View.GONE);

        } catch (ParseException e) {
            // When parsing fails, the error is only printed: the panel stays open and nothing is
            // written.
            e.printStackTrace();
        }


    }

    /**
     * Only the flag and the radio state change here; the hour is worked out again when saving.
     */
    public void setAMTime(View view) {
        isAM=true;
        binding.radioAM.setChecked(true);
        binding.radioPM.setChecked(false);
    }

    public void setPMTime(View view) {
        isAM=false;
        binding.radioAM.setChecked(false);
        binding.radioPM.setChecked(true);
    }
}

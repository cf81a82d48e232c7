/*
 * Drives the main fasting screen: it reads settings and fasting history from SharedPreferences,
 * turns them into strings and bar ratios, and pushes them to a MainView. Starting a fast stores a
 * start time and an active flag in prefs. A Runnable on a Handler then recomputes elapsed time
 * from that stored start every second, updates the view, may post a goal notification, and stops
 * once the flag is false. The constructor already calls the view, so the view must be ready to
 * receive updates before this object is built.
 */
package com.ralnetra.zero.Model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.ralnetra.zero.FinishFast;
import com.ralnetra.zero.R;
import com.ralnetra.zero.View.MainView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class MainActivityModel {
    SharedPreferences prefs;
    boolean is24HourSelected;
    /**
     * Elapsed milliseconds of the active fast as of the last timer tick; stopFasting saves this
     * value.
     */
    public long timeInMilliseconds = 0L;
    int seconds_interval = 0;
    int minutes_interval = 0;
    int hours_interval = 0;
    String timeFormated = "";
    private final Handler customHandler = new Handler();
    private long startTime = 0L;
    /**
     * Longest fast in seconds among the history entries read by getTheLast7Fasts.
     */
    int maxOf7DaysSeconds = 0;
    /**
     * Together with the next flag, picks the denominator for the history bars in
     * displayDatesInRow.
     */
    boolean isUnderFastingHours = true;
    boolean isUpperFastingHoursButNot2High = false;
    DateUtilitys dateUtilitys = new DateUtilitys();
    Vector<StructureOfData> dataOfWeek = new Vector<>();
    Context context;
    MainView view;
    /**
     * Fast goal in seconds; the default 57600 is 16 hours.
     */
    private int secondsFastGoal;
    int hoursFastGoal;
    boolean userWantToBeNotifiedWhenFinish;
    int hourGoalNotification;
    int minGoalNotification;

    /**
     * secondsFastGoal must be read before updateGoalStrings and getTheLast7Fasts, since both
     * divide by it.
     */
    public MainActivityModel(MainView v, Context context, SharedPreferences prefs) {
        this.view = v;
        this.context = context;
        this.prefs = prefs;
        is24HourSelected = prefs.getBoolean("is24HourSelected", true);
        secondsFastGoal = prefs.getInt("hourFastGoal", 57600);
        updateGoalStrings();
        getTheLast7Fasts();

        // Integer division drops partial hours, for example 57600 gives 16 and 5400 gives 1.
        hoursFastGoal = (secondsFastGoal / 60) / 60;

        userWantToBeNotifiedWhenFinish = prefs.getBoolean("reminderGoalActive", false);
        hourGoalNotification = prefs.getInt("reminderStartActiveHour", -2);
        minGoalNotification = prefs.getInt("reminderStartActiveMinute", -2);
    }


    /**
     * Restores the running-fast display from prefs, for example after the activity is recreated;
     * the timer, start and goal labels all read the stored start time.
     */
    public void updateViewDependingIfFastiIsActiveOrNot() {
        boolean fastIsActive = prefs.getBoolean("fastIsActive", false);

        if (fastIsActive) {//fast is active
            view.showFastRuning();
            // A missing key yields 0, the epoch.
            startTime = prefs.getLong("startTimeKey", 0L);
            // The timer reads the start time from prefs on every tick, so a fast survives the
            // activity being recreated. A tick still pending is dropped, so timers don't stack.
            customHandler.removeCallbacks(updateTimerThread);
            // Delay 0 runs the first tick as soon as the handler is free, so the clock shows at
            // once instead of a second later.
            customHandler.postDelayed(updateTimerThread, 0);
            setStartTime();
            setGoalTime();
        } else {
            view.showNormalView();
        }
    }

    public void updateGoalStrings() {
        int hours = (secondsFastGoal / 60) / 60;
        view.updateGoalStringsOnView(hours);
    }

    public void setGoalTime() {
        // Reads the stored start instead of the field, so the result does not depend on which
        // method set the field.
        long startTime = prefs.getLong("startTimeKey", 0L);
        // The goal is the start plus the goal length: a start at 20:00 with 57600 seconds gives
        // "12:00" in 24-hour form or "12:00 PM" otherwise.
        long startGoalTime = startTime + (secondsFastGoal * 1000);
        Date date = new Date(startGoalTime);
        SimpleDateFormat formatter;
        if (is24HourSelected) {
            formatter = new SimpleDateFormat("HH:mm");
        } else {
            formatter = new SimpleDateFormat("h:mm a");
        }
        String dateFormatted = formatter.format(date);

        view.setGoal(dateFormatted);
    }

    public void setStartTime() {
        long startTime = prefs.getLong("startTimeKey", 0L);
        Date date = new Date(startTime);
        SimpleDateFormat formatter;
        if (is24HourSelected) {
            formatter = new SimpleDateFormat("HH:mm");
        } else {
            formatter = new SimpleDateFormat("h:mm a");
        }
        String dateFormatted = formatter.format(date);

        view.setStartTime(dateFormatted);
    }


    /**
     * Reads up to seven history entries, scanning keys historyDate364 down to historyDate0 and
     * stopping at the seventh present one. Each value has the form
     * "date_millisFasted_startMillis", where date is split on "-" into day of week and two further
     * parts. The method then decides how the bars are scaled and draws them.
     */
    public void getTheLast7Fasts() {
        int counterNoNull = 0;
        for (int x = 364; x >= 0; x--) {
            // "@" is the marker for a missing key.
            String result = prefs.getString("historyDate" + x, "@");

            if (!result.equals("@")) {
                Log.d("Check ", " " + result);
                counterNoNull++;
                long milis = Long.valueOf(result.split("_")[1]);
                int milisecsFasted = (int) milis;

                if ((milisecsFasted / 1000) > maxOf7DaysSeconds) {
                    maxOf7DaysSeconds = (milisecsFasted / 1000);
                }
                String dateString = result.split("_")[0];
                long startTime=Long.parseLong(result.split("_")[2]);
                String dayOfWeek = dateString.split("-")[0];
                // Joins the second and third date parts with a slash, so "3-12-5" gives "12/5".
                String dateStringForLast7 = dateString.split("-")[1] + "/" + dateString.split("-")[2];

                Date dateTime = dateUtilitys.getDateFromString(dateString);
                dataOfWeek.add(new StructureOfData(milisecsFasted, dayOfWeek, dateTime, dateStringForLast7,startTime));

                if (counterNoNull == 7) {
                    //Found the last 7 non null
                    break;
                }
            }
        }

        // If the longest fast beats the goal, bars may be scaled to that fast. With a goal of
        // 57600 and a longest fast of 72000, percentage is 0.8 and comparePerc is 0.2. If the view
        // reports 0.1, then 0.2 > 0.1 and the goal line moves to 80% with bars scaled to 72000;
        // otherwise bars stay scaled to the goal.
        if (maxOf7DaysSeconds > secondsFastGoal) {
            float fromLineToEnd = view.getPecentageToEnd();

            float percentage = (float) secondsFastGoal / maxOf7DaysSeconds;
            float comparePerc = 1 - percentage;
            Log.d("percentageTT ", percentage + " lineend " + fromLineToEnd + " comparePerc " + comparePerc);
            Log.d("percentageTT@ ", secondsFastGoal + " lineend@ " + maxOf7DaysSeconds );
            isUnderFastingHours = false;

            if (comparePerc > fromLineToEnd) {
                view.moveBorderLineToAspectPercentage(percentage);
                isUpperFastingHoursButNot2High=false;
            } else {
                isUpperFastingHoursButNot2High=true;
            }

        } else {
            isUnderFastingHours = true;
        }
        // Sorted before drawing, so each bar index follows the order set by dateUtilitys.
        dateUtilitys.sortArryaByDates(dataOfWeek);
        displayDatesInRow();

    }

    /**
     * Computes one ratio per loaded entry and sends it with its labels to the view at index x.
     */
    public void displayDatesInRow() {


        for (int x = 0; x < dataOfWeek.size(); x++) {
            Float percentage=0f;
            int secondsFasted = (int) (dataOfWeek.elementAt(x).milisecondsFasted / 1000);

            Log.d("secondsInROw", " " + secondsFasted);

            if (isUnderFastingHours) {
                Log.d("under16hours", " " +secondsFasted);
                // Every entry is at most the maximum, which is at most the goal here, so these
                // ratios stay within 0 to 1.
                percentage = (float) secondsFasted / secondsFastGoal;
            } else {
                if(isUpperFastingHoursButNot2High){
                    // The goal line was not moved, so a fast longer than the goal gives a ratio
                    // above 1.
                    percentage = (float) secondsFasted / secondsFastGoal;



                    Log.d("irFaing2Hi", " " + percentage);
                }else{

                    // Scaled to the longest fast, so that bar gets exactly 1 and the rest are
                    // smaller.
                    percentage = (float) secondsFasted / maxOf7DaysSeconds;
                }

            }


            Log.d("PERCBEFORE", " "+ secondsFasted+" / "+secondsFastGoal);
            Log.d("MAXBEFORE", " "+ secondsFasted+" / "+maxOf7DaysSeconds);

            // The day and date labels come from the stored start time, formatted in US locale, for
            // example "Tue" and "3/05".
            Date dateDate = new Date(dataOfWeek.elementAt(x).startTime);
            SimpleDateFormat formatter = new SimpleDateFormat("M/dd", Locale.US);
            SimpleDateFormat formatterDay = new SimpleDateFormat("EEE", Locale.US);
            String dateFormated = formatter.format(dateDate);
            String dayFormated = formatterDay.format(dateDate);
            view.displayBar(x, dayFormated, dataOfWeek.elementAt(x).dateForLast7, percentage,isUnderFastingHours,isUpperFastingHoursButNot2High,dateFormated);
        }
    }


    public void startFasting() {
        // The flag is set before the timer is posted, because the Runnable returns at once without
        // posting itself again while the flag is false.
        prefs.edit().putBoolean("fastIsActive", true).apply();
        Date date = new Date();
        Log.d("testime", " " + date.getTime());
        Calendar cal = Calendar.getInstance();
        // testString and actualDate are only written to the log.
        String testString = cal.get(Calendar.DAY_OF_WEEK) + "-" + cal.get(Calendar.DAY_OF_MONTH) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.YEAR);
        Log.d("Time ", " " + startTime);
        Log.d("TimeTimeMilis ", " " + startTime);
        String actualDate = cal.get(Calendar.YEAR) + "-" + cal.get(Calendar.DAY_OF_MONTH) + "-" + cal.get(Calendar.DAY_OF_WEEK) + " " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);
        Log.d("dateString1 ", actualDate);

        startTime = (new Date()).getTime();
        // Persisted so updateViewDependingIfFastiIsActiveOrNot and every timer tick can rebuild
        // elapsed time from it.
        prefs.edit().putLong("startTimeKey", startTime).apply();
        Log.d("StartDate ", testString + " -hour " + cal.get(Calendar.HOUR_OF_DAY));
        // Drops a pending tick so starting again does not run two timer chains.
        customHandler.removeCallbacks(updateTimerThread);
        customHandler.postDelayed(updateTimerThread, 0);
        view.changeButtonToStop();
        view.showFastRuning();
        setGoalTime();
        setStartTime();
    }

    public void stopFasting() {
        // The end time and the last elapsed value are stored in prefs before FinishFast opens;
        // fastIsActive stays true here, so the timer keeps ticking.
        prefs.edit().putLong("endTime",new Date().getTime()).apply();
        prefs.edit().putLong("actualTime",timeInMilliseconds).apply();

        Intent i = new Intent(context, FinishFast.class);
        context.startActivity(i);
    }

    /**
     * Runs on customHandler's thread and reposts itself every 1000 ms while the fast is active.
     */
    private final Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {
            // The fast was saved or deleted: the timer ends.
            if (!prefs.getBoolean("fastIsActive", false)) {
                return;
            }
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
            //now
            Date newD = new Date();
            // Elapsed time is measured from the stored start, not from the field, so it stays
            // right after recreation.
            timeInMilliseconds = newD.getTime() - prefs.getLong("startTimeKey", 0);


            Log.d("timeeee ", "" + timeInMilliseconds);
            // For 3,725,000 ms: seconds 3725, seconds part 5, minutes part 2, hours 1, giving
            // "01:02:05"; hours are not wrapped at 24.
            seconds_interval = (int) (timeInMilliseconds / 1000);
            int secondNowOfFasting = seconds_interval % 60;
            minutes_interval = (int) (timeInMilliseconds / (60 * 1000) % 60);
            hours_interval = (int) (timeInMilliseconds / (60 * 60 * 1000));
            timeFormated = String.format("%02d:%02d:%02d", hours_interval, minutes_interval, secondNowOfFasting);
            // Share of the goal reached; 3725 of 57600 is about 0.065, and it goes above 1 once
            // the goal is passed.
            float percentage = (float) seconds_interval / secondsFastGoal;
            Log.d("UserNotified ", " " + userWantToBeNotifiedWhenFinish);
            if (userWantToBeNotifiedWhenFinish) {
                Log.d("hours_interval ", " h= " + hours_interval + " m= " + minutes_interval);
                Log.d("hours_interval ", " hourGoalNotification= " + hourGoalNotification + " minGoalNotification= " + minGoalNotification);
                // Sent once a fast: the start it was sent for is kept, so a tick past the goal
                // second, or a reopen after the goal, still sends it, and later ticks don't.
                long fastStart = prefs.getLong("startTimeKey", 0);
                if (percentage >= 1 && prefs.getLong("goalNotifiedForStart", 0) != fastStart) {
                    prefs.edit().putLong("goalNotifiedForStart", fastStart).apply();
                    NotificationCompat.Builder mBuilder =
                            new NotificationCompat.Builder(context, "FINISHFAST")
                                    .setSmallIcon(R.drawable.ic_launcher)
                                    .setContentTitle("Fast completed")
                                    .setContentText("You hit your goal of " + hoursFastGoal + "hours.")
                                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                    .setAutoCancel(true);
// Build the notification and issues it with notification manager.

// Show the notification
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    // A fixed id of 1, so a later notification with the same id replaces this one.
                    notificationManager.notify(1, mBuilder.build());


                }

            }

            // The view receives both the clock string and the progress ratio on every tick.
            view.updateTime(timeFormated, percentage);

            // Reposting on every tick keeps the timer running; the flag check at the top is the
            // only stop in this Runnable.
            customHandler.postDelayed(this, 1000);

        }
    };

    /**
     * One history entry as read by getTheLast7Fasts: fasted duration in milliseconds held as an
     * int, day-of-week part, parsed date, "a/b" label and start time in milliseconds.
     */
    public static class StructureOfData {


        public int milisecondsFasted;
        public String dayOfWeek;
        Date date;
        public String dateForLast7;
        public long startTime;


        public StructureOfData(int milisecondsFasted, String dayOfWeek, Date date, String dateForLast7,long startTime) {
            this.milisecondsFasted = milisecondsFasted;
            this.dayOfWeek = dayOfWeek;
            this.date = date;
            this.dateForLast7 = dateForLast7;
            this.startTime=startTime;
        }
    }

}

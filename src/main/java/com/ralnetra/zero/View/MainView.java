/*
 * Drives the main fasting screen through its data-binding object. It uses the same seven-day bar
 * chart and border line logic as the history screen, and adds the timer text, the progress bar,
 * the goal labels and the start/stop button. showFastRuning and showNormalView swap between two
 * info layouts and restyle the button as a matched pair. SevenDaysBind, declared here, is also
 * used by HistoryView to group one day's bar image and its two labels.
 */
package com.ralnetra.zero.View;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetra.zero.Model.DateUtilitys;
import com.ralnetra.zero.R;
import com.ralnetra.zero.databinding.ActivityMainBinding;

public class MainView {
    ActivityMainBinding binding;
    Context cx;
    public SevenDaysBind arrayOf7DaysBinding[] = new SevenDaysBind[7];
    DateUtilitys dateUtilitys = new DateUtilitys();

    public MainView(ActivityMainBinding binding, Context cx) {
        this.binding = binding;
        this.cx = cx;
        /* Handeling painting the bars for the 7 days*/
        SevenDaysBind first7DaysBinding = new SevenDaysBind(binding.firstImageId,
                binding.firstDateId, binding.firstDayId);
        SevenDaysBind second7DaysBinding = new SevenDaysBind(binding.secondImageId,
                binding.secondDateId, binding.secondDayId);
        SevenDaysBind third7DaysBinding = new SevenDaysBind(binding.thirdImageId,
                binding.thirdDateId, binding.thirdDayId);
        SevenDaysBind fourth7DaysBinding = new SevenDaysBind(binding.fourthImageId,
                binding.fourthDateId, binding.fourthDayId);
        SevenDaysBind fifth7DaysBinding = new SevenDaysBind(binding.fifthImageId,
                binding.fifthDateId, binding.fifthDayId);
        SevenDaysBind sixth7DaysBinding = new SevenDaysBind(binding.sixthImageId,
                binding.sixthDateId, binding.sixthDayId);
        SevenDaysBind seventh7DaysBinding = new SevenDaysBind(binding.seventhImageId,
                binding.seventhDateId, binding.seventhDayId);
        arrayOf7DaysBinding = new SevenDaysBind[]{first7DaysBinding, second7DaysBinding, third7DaysBinding,
                fourth7DaysBinding, fifth7DaysBinding, sixth7DaysBinding, seventh7DaysBinding};
        emptyBarResize();
    }

    /**
     * Same placement as the history chart: y is height times (1 - progress), e.g. height 800 and
     * progress 0.5 give 400.
     */
    public void moveBorderLineToAspectPercentage(float progress) {
        float finalMargen = ((binding.container.getHeight() - binding.container.getHeight() * progress));
        binding.lineBorderId.setY(finalMargen);
    }

    /**
     * Default bar heights form a hill that peaks at 0.90 of container height in slot 3 and falls
     * by 0.10 toward 0.60 at both ends; with the container still at height 0, every bar gets
     * height 0.
     */
    public void emptyBarResize() {
        //Its 6-i because we go from 7 to 1
        float percentage = .50f;
        for (int i = 0; i < 7; i++) {
            if (i < 3) {
                percentage += 0.10f;
            }
            if (i == 3) {
                percentage = 0.90f;
            }
            if (i > 3) {
                percentage -= 0.10f;
            }
            arrayOf7DaysBinding[6 - i].graph.getLayoutParams().height = (int) (binding.container.getHeight() * percentage);
        }
    }

    /**
     * Maps day i to slot 6 - i. When either flag is set, height is percentage times the gap from
     * the border line to the container bottom, e.g. 0.5 of a 600 gap is 300; otherwise it is
     * percentage of the full container height.
     */
    public void displayBar(int i, String dayOfWeekInput, String date, Float percentage, boolean isUnderFastingHours,
            boolean isUpperFastingButNot2High, String dateForDisplay) {
        int accum = 6 - i;
        arrayOf7DaysBinding[accum].day.setText(dayOfWeekInput);
        arrayOf7DaysBinding[accum].date.setText(dateForDisplay);
        arrayOf7DaysBinding[accum].graph.setImageDrawable(cx.getResources().getDrawable(R.drawable.bar_fasting));
        if (isUnderFastingHours) {
            Log.d("Under16", "true");
            float finalMargen = ((binding.container.getHeight() - binding.lineBorderId.getY()));
            arrayOf7DaysBinding[accum].graph.getLayoutParams().height = (int) (percentage * finalMargen);
        } else {
            Log.d("Upper16", "true");
            if (isUpperFastingButNot2High) {
                float finalMargen = ((binding.container.getHeight() - binding.lineBorderId.getY()));
                arrayOf7DaysBinding[accum].graph.getLayoutParams().height = (int) (percentage * finalMargen);
            } else {
                arrayOf7DaysBinding[accum].graph.getLayoutParams().height = (int) (binding.container.getHeight() * percentage);
            }
        }
    }

    /**
     * Returns line y over container height, which is 1 - progress from
     * moveBorderLineToAspectPercentage; a zero height gives a non-finite float rather than an
     * exception.
     */
    public float getPecentageToEnd() {
        return binding.lineBorderId.getY() / binding.container.getHeight();
    }

    public void setGoal(String formattedGoal) {
        binding.endTimeId.setText(formattedGoal);
    }

    public void setStartTime(String formattedGoal) {
        binding.startTimeId.setText(formattedGoal);
    }

    /**
     * Writes the same text, the goal_double_dot string, the hour count and the hours string
     * separated by spaces, to three views so they always match.
     */
    public void updateGoalStringsOnView(int hour) {
        String strBaseStart = cx.getResources().getString(R.string.goal_double_dot);
        String hours = cx.getResources().getString(R.string.hours);
        binding.hourGoalGraphId.setText(strBaseStart + " " + hour + " " + hours);
        binding.mainGoal.setText(strBaseStart + " " + hour + " " + hours);
        binding.goalHoursId.setText(strBaseStart + " " + hour + " " + hours);
    }

    /**
     * Marks the running state by swapping to the running info layout and restyling the button as
     * stop; showNormalView reverses each of these changes.
     */
    public void showFastRuning() {
        binding.fastingImageId.setImageDrawable(cx.getResources().getDrawable(R.drawable.fasting_started_image));
        binding.startInfoLayoutId.setVisibility(View.GONE);
        binding.runningFastInfoLayoutId.setVisibility(View.VISIBLE);
        changeButtonToStop();
    }

    public void showNormalView() {
        binding.fastingImageId.setImageDrawable(cx.getResources().getDrawable(R.drawable.background_fast));
        binding.startInfoLayoutId.setVisibility(View.VISIBLE);
        binding.runningFastInfoLayoutId.setVisibility(View.GONE);
        changeButtonToStart();
    }

    /**
     * Progress arrives as a fraction that is scaled to 0-100 and truncated, e.g. 0.456 becomes 45.
     */
    public void updateTime(String timeFormatedForDisplay, float porcentageDone) {
        binding.liveTimeId.setText(timeFormatedForDisplay);
        binding.progressBar.setProgress((int) (porcentageDone * 100.0));
    }

    public void displaySeventh(String day, Float progress) {
        binding.seventhDateId.setText(day);
    }

    /**
     * The button's look has three parts, background color, icon and text, and changeButtonToStart
     * sets the same three, so the pair stays symmetric.
     */
    public void changeButtonToStop() {
        binding.startFastingButtonId.setBackgroundColor(cx.getResources().getColor(R.color.green_yellow_compo));
        binding.fastingButtonImageId.setImageDrawable(cx.getResources().getDrawable(R.drawable.pause_icon));
        binding.startFastingTextButtonId.setText(cx.getResources().getString(R.string.stop_fasting));
    }

    public void changeButtonToStart() {
        binding.startFastingButtonId.setBackgroundColor(cx.getResources().getColor(R.color.main_blue));
        binding.fastingButtonImageId.setImageDrawable(cx.getResources().getDrawable(R.drawable.white_stopwatch));
        binding.startFastingTextButtonId.setText(cx.getResources().getString(R.string.start_fasting));
    }

    /**
     * Being static lets HistoryView create instances without a MainView; each instance groups one
     * chart slot's bar image with its date and day labels.
     */
    static class SevenDaysBind {
        public ImageView graph;
        public TextView date;
        public TextView day;

        public SevenDaysBind(ImageView graph, TextView date, TextView day) {
            this.graph = graph;
            this.date = date;
            this.day = day;
        }
    }
}

/*
 * Draws a seven-day bar chart on the history screen's bound layout, with a movable border line
 * inside the chart container. The constructor groups each day's bar image, date text and day text
 * into MainView.SevenDaysBind slots and gives the bars a default hill shape.
 * moveBorderLineToAspectPercentage and getPecentageToEnd convert between a fraction and the line's
 * y position. displayBar sizes a bar against either the full container or the space below the
 * line, so the line must be placed before bars are drawn.
 */
package com.ralnetra.zero.View;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetra.zero.Model.DateUtilitys;
import com.ralnetra.zero.R;
import com.ralnetra.zero.databinding.HistoryFastBinding;

public class HistoryView {
    HistoryFastBinding binding;
    Context cx;
    public MainView.SevenDaysBind arrayOf7DaysBinding[] = new MainView.SevenDaysBind[7];
    DateUtilitys dateUtilitys = new DateUtilitys();

    public HistoryView(HistoryFastBinding binding, Context cx) {
        this.binding = binding;
        this.cx = cx;
        /* Handeling painting the bars for the 7 days*/
        MainView.SevenDaysBind first7DaysBinding = new MainView.SevenDaysBind(binding.firstImageId,
                binding.firstDateId, binding.firstDayId);
        MainView.SevenDaysBind second7DaysBinding = new MainView.SevenDaysBind(binding.secondImageId,
                binding.secondDateId, binding.secondDayId);
        MainView.SevenDaysBind third7DaysBinding = new MainView.SevenDaysBind(binding.thirdImageId,
                binding.thirdDateId, binding.thirdDayId);
        MainView.SevenDaysBind fourth7DaysBinding = new MainView.SevenDaysBind(binding.fourthImageId,
                binding.fourthDateId, binding.fourthDayId);
        MainView.SevenDaysBind fifth7DaysBinding = new MainView.SevenDaysBind(binding.fifthImageId,
                binding.fifthDateId, binding.fifthDayId);
        MainView.SevenDaysBind sixth7DaysBinding = new MainView.SevenDaysBind(binding.sixthImageId,
                binding.sixthDateId, binding.sixthDayId);
        MainView.SevenDaysBind seventh7DaysBinding = new MainView.SevenDaysBind(binding.seventhImageId,
                binding.seventhDateId, binding.seventhDayId);
        arrayOf7DaysBinding = new MainView.SevenDaysBind[]{first7DaysBinding, second7DaysBinding, third7DaysBinding,
                fourth7DaysBinding, fifth7DaysBinding, sixth7DaysBinding, seventh7DaysBinding};
        emptyBarResize();
    }


    /**
     * Places the line at container height times (1 - progress) from the top, e.g. height 1000 and
     * progress 0.75 give y 250, so progress is the share of the container below the line.
     */
    public void moveBorderLineToAspectPercentage(float progress) {
        float finalMargen = ((binding.container.getHeight() - binding.container.getHeight() * progress));
        binding.lineBorderId.setY(finalMargen);
    }

    /**
     * Gives the bars a hill shape that does not depend on data: slots 6 down to 0 get 0.60, 0.70,
     * 0.80, 0.90, 0.80, 0.70 and 0.60 of container height, truncated to whole pixels; a container
     * still at height 0 gives every bar height 0.
     */
    public void emptyBarResize() {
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

    public void displayBar(int i, String dayOfWeekInput, String date, Float percentage, boolean isUnderFastingHours,
            boolean isUpperFastingButNot2High, String dateForDisplay) {
        // Day i is drawn in slot 6 - i, so i 0 lands in the last slot and i 6 in the first.
        int accum = 6 - i;
        arrayOf7DaysBinding[accum].day.setText(dayOfWeekInput);
        arrayOf7DaysBinding[accum].date.setText(dateForDisplay);
        arrayOf7DaysBinding[accum].graph.setImageDrawable(cx.getResources().getDrawable(R.drawable.bar_fasting));
        // Both flagged cases scale by the space between the border line and the container bottom,
        // e.g. height 1000 with line y 250 gives 750, so percentage 0.5 yields 375; otherwise the
        // full height is used. A null percentage throws on unboxing.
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
     * Inverse of moveBorderLineToAspectPercentage: a line at y 250 in a container 1000 high
     * returns 0.25, which equals 1 - progress.
     */
    public float getPecentageToEnd() {
        return binding.lineBorderId.getY() / binding.container.getHeight();
    }

    class SevenDaysBind {
        public SevenDaysBind(ImageView graph, TextView date, TextView day) {
            this.graph = graph;
            this.date = date;
            this.day = day;
        }

        public ImageView graph;
        public TextView date;
        public TextView day;
    }

}

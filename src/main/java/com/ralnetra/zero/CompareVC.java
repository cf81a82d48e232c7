/*
 * Shows two charts in web views, one of recorded body weights and one of completed fast lengths,
 * both read from default shared preferences. onCreate reads the unit choice, builds each chart's
 * data with getWeightsToString or getFastString, passes it to Graphs.getWeightGraph and loads the
 * resulting HTML. Both data builders scan numbered preference keys, collect entries into a Vector,
 * sort it newest first, then walk it backwards so the emitted arrays run oldest to newest. Each
 * returns a pair of bracketed strings: numeric values and matching "month/day" labels.
 */
package com.ralnetra.zero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.ralnetra.zero.Model.Graphs;
import com.ralnetra.zero.databinding.CompareBinding;
import com.google.android.gms.ads.AdRequest;
import com.splunk.mint.Mint;

import java.util.Calendar;
import java.util.Vector;

public class CompareVC extends Activity{

    CompareBinding binding;

    public void goBack(View v){
        finish();
    }

    SharedPreferences prefs;

    Vector<WeightVC.Weights> dataWeight = new Vector<>();
    boolean isLbs = true;
    Graphs weightGraph = new Graphs();
    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compare);

        Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");

        binding = DataBindingUtil.setContentView(this, R.layout.compare);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        binding.fastWebView.getSettings().setJavaScriptEnabled(true);
        binding.weightWebView.getSettings().setJavaScriptEnabled(true);

        // This flag only hides the banner; the ad request below is built and loaded either way.
        boolean userRemovedAdds = prefs.getBoolean("userRemovedAdds", false);

        if (userRemovedAdds == true) {
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.adView.setVisibility(View.VISIBLE);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // Defaults to pounds when the user has never chosen a unit.
        isLbs = prefs.getBoolean("isLbs", true);

        // The asset base URL lets relative references in the generated page resolve inside the
        // app's assets/html folder, and JavaScript was enabled above so scripts in that page can
        // run.
        binding.weightWebView.loadDataWithBaseURL("file:///android_asset/html/", weightGraph.getWeightGraph(getWeightsToString(prefs, isLbs, dataWeight), true,false), "text/html","UTF-8", "");
        binding.fastWebView.loadDataWithBaseURL("file:///android_asset/html/", weightGraph.getWeightGraph(getFastString(), true,true), "text/html","UTF-8", "");

        binding.weightWebView.setVerticalScrollBarEnabled(false);
        binding.weightWebView.setHorizontalScrollBarEnabled(false);
        binding.fastWebView.setVerticalScrollBarEnabled(false);
        binding.fastWebView.setHorizontalScrollBarEnabled(false);

    }

    /**
     * Clears and refills the caller's dataWeight as a side effect, so after the call the vector
     * holds the sorted entries.
     */
    static String[] getWeightsToString(SharedPreferences prefs, boolean isLbs, Vector<WeightVC.Weights> dataWeight){
        StringBuilder sb = new StringBuilder();
        StringBuilder sb_date = new StringBuilder();
        dataWeight.clear();

        int i;
        // Slots dateWeighted0 to dateWeighted364 are read. A missing slot comes back as "@" and is
        // skipped, and a present one must be "millis_weight" or parsing throws.
        for(i = 0; i < 365; i++) {
            String value = prefs.getString("dateWeighted"+i, "@");
            if (!value.contains("@")) {
                String[] dataSplited = value.split("_");
                long milis = Long.parseLong(dataSplited[0]);
                double weight = Double.parseDouble(dataSplited[1]);
                dataWeight.add(new WeightVC.Weights(milis, weight));
            }
        }


        getArraySorted(dataWeight);

        sb.append("[");
        sb_date.append("[");

        for (i = dataWeight.size()-1; i>-1; i--) {

            if (isLbs){
                // Converts using the pounds-per-kilogram factor, so a stored 70 is emitted as
                // 154.323583526.
                double lbsData = (dataWeight.elementAt(i).value * 2.2046226218);
                sb.append(lbsData);
            } else {
                sb.append(dataWeight.elementAt(i).value);
            }


            long milis = dataWeight.elementAt(i).milisDate;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milis);

            sb_date.append("\"");
            // Calendar months are zero-based, hence the +1; labels are month/day with no year or
            // padding.
            sb_date.append(calendar.get(Calendar.MONTH)+1);
            sb_date.append("/");
            sb_date.append(calendar.get(Calendar.DAY_OF_MONTH));
            sb_date.append("\"");

            // Index 0 is the last element emitted, so no trailing comma follows it; with no
            // entries both strings are just "[]".
            if (i != 0) {
                sb.append(",");
                sb_date.append(",");
            }
        }
        sb.append("]");
        sb_date.append("]");
        return new String[]{sb.toString(), sb_date.toString()};
    }

    /**
     * Each position i is compared with every j, and the two are swapped whenever element i is
     * later than element j. After all n squared comparisons the vector is in descending
     * millisecond order.
     */
    private static void getArraySorted(Vector<WeightVC.Weights> dataWeight){

        /*** Sort by date, newest first ***/
        int size = dataWeight.size();

        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++){
                WeightVC.Weights oldValue = dataWeight.elementAt(i);
                WeightVC.Weights newValue = dataWeight.elementAt(j);

                if (oldValue.milisDate > newValue.milisDate){
                    dataWeight.setElementAt(oldValue, j);
                    dataWeight.setElementAt(newValue, i);
                }
            }
        }
    }

    /**
     * Uses the same exchange pattern as getArraySorted, applied to fastsArray by date.
     */
    private void sortFasts(){

        /*** Sort by date, newest first ***/
        int size = fastsArray.size();

        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++){
                CompareVC.Fasts oldValue = fastsArray.elementAt(i);
                CompareVC.Fasts newValue = fastsArray.elementAt(j);

                if (oldValue.milisDate > newValue.milisDate){
                    fastsArray.setElementAt(oldValue, j);
                    fastsArray.setElementAt(newValue, i);
                }
            }
        }
    }

    class Fasts{
        int value;
        long milisDate;

        public Fasts(long milisDate, int value){
            this.value = value;
            this.milisDate = milisDate;
        }
    }

    Vector<CompareVC.Fasts> fastsArray = new Vector<>();

    void getArrayOfFasts(){
        counter = 0;
        fastsArray.clear();
        // Walks historyDate364 down to historyDate0 and skips only the exact default "@". Each
        // stored value must have at least three underscore-separated fields: the second a duration
        // in milliseconds and the third a date in milliseconds.
        for (int i = 364; i >=0; i--){
            String string = prefs.getString("historyDate"+i, "@");
            if (!string.equals("@")) {
                Log.d("Check ", " " + string);
                // Integer division truncates, so 57600000 ms becomes 57600 s and then 960 minutes,
                // while 59999 ms becomes 0.
                int minutesFasted = (int) (Long.parseLong(string.split("_")[1])/1000) / 60;
                long dateFasted = Long.parseLong(string.split("_")[2]);
                fastsArray.add(new CompareVC.Fasts(dateFasted, minutesFasted));
            }
        }
        Log.d("SIZEARRAY ", " " + fastsArray.size());
        sortFasts();
    }

    /**
     * Rebuilds fastsArray on every call, then formats it like getWeightsToString but with whole
     * minutes as values and no unit conversion.
     */
    String[] getFastString(){
        getArrayOfFasts();
        int sizeArray = fastsArray.size();

        StringBuilder sb = new StringBuilder();
        StringBuilder sb_date = new StringBuilder();
        sb.append("[");
        sb_date.append("[");
        for (int i = sizeArray -1; i >=0; i--) {

            sb.append(fastsArray.elementAt(i).value);

            long milis = fastsArray.elementAt(i).milisDate;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milis);

            sb_date.append("\"");
            sb_date.append(calendar.get(Calendar.MONTH)+1);
            sb_date.append("/");
            sb_date.append(calendar.get(Calendar.DAY_OF_MONTH));
            sb_date.append("\"");


            if (i != 0) {
                sb.append(",");
                sb_date.append(",");
            }
        }
        sb.append("]");
        sb_date.append("]");
        return new String[]{sb.toString(), sb_date.toString()};
    }


}

/*
 * Parses the dated text of history entries and sorts the three kinds of history records in place,
 * so the latest start time or weigh-in time comes first. All three sorts use one ordering rule,
 * newestFirst, so their orders agree.
 */
package com.ralnetra.zero.Model;

import com.ralnetra.zero.HistoryFast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * Date helpers for the history entries: reading their date text and ordering them newest first.
 */
public class DateUtilitys {

    /**
     * Reads the date text "<dayOfWeek>-dd-MM-yyyy" of a history entry; null when it is not one.
     */
    public Date getDateFromString(String dateString) {
        try {
            // Skips past the first '-' so only dd-MM-yyyy is parsed and the day-name prefix is
            // dropped; with no dash, indexOf gives -1 and the whole text is parsed. Text after the
            // date is ignored, and a null input throws, since only ParseException is caught.
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(dateString.substring(dateString.indexOf('-') + 1));
        } catch (ParseException e) {
            return null;
        }
    }

    public void sortArryaByDates(Vector<MainActivityModel.StructureOfData> data) {
        Collections.sort(data, new Comparator<MainActivityModel.StructureOfData>() {
            @Override
            public int compare(MainActivityModel.StructureOfData a, MainActivityModel.StructureOfData b) {
                return newestFirst(a.startTime, b.startTime);
            }
        });
    }

    public void sortArryaByDatesWeight(Vector<HistoryFast.WeightsClass> data) {
        Collections.sort(data, new Comparator<HistoryFast.WeightsClass>() {
            @Override
            public int compare(HistoryFast.WeightsClass a, HistoryFast.WeightsClass b) {
                return newestFirst(a.milisDate, b.milisDate);
            }
        });
    }

    public void sortArryaByDatesHistory(Vector<HistoryFast.StructureDataHistory> data) {
        Collections.sort(data, new Comparator<HistoryFast.StructureDataHistory>() {
            @Override
            public int compare(HistoryFast.StructureDataHistory a, HistoryFast.StructureDataHistory b) {
                return newestFirst(a.startTime, b.startTime);
            }
        });
    }

    private static int newestFirst(long a, long b) {
        // Comparing instead of subtracting keeps the sign right for any two longs; for 200 and 100
        // it returns -1, so 200 sorts first.
        return a > b ? -1 : (a < b ? 1 : 0);
    }
}

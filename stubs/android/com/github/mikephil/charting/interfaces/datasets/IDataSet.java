// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

/** A labelled series of entries with its colours and value text settings. */
public interface IDataSet<T extends Entry> {

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    /** The first colour. */
    int getColor();

    /** The colour of the entry at index; the colours repeat when there are fewer of them. */
    int getColor(int index);

    boolean isVisible();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setHighlightEnabled(boolean enabled);

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    /** Takes the size in dp. */
    void setValueTextSize(float size);

    /** The size in pixels. */
    float getValueTextSize();

    int getValueTextColor(int index);
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.components;

/** The chart legend. The stand-in does not draw it. */
public class Legend extends ComponentBase {
}

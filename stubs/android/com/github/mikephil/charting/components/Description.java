// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no repository here serves.
// Own code written from the app's callers: plain horizontal bar charts only.
package com.github.mikephil.charting.components;

/** The chart's description text. The stand-in does not draw it. */
public class Description extends ComponentBase {
}

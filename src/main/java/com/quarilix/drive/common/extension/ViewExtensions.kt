/*
 * Small UI helpers. All single-click listeners, on views and on navigation menus, share one
 * file-level timestamp, so a tap anywhere blocks taps everywhere for 200 ms. highlightMarkedText
 * turns <mark>…</mark> pairs into background-colored spans. linkifyHtml linkifies rendered HTML
 * without losing the links it already has. setup styles a SwipeRefreshLayout and attaches an
 * optional refresh callback.
 */
package com.quarilix.drive.common.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.navigation.NavigationView
import com.quarilix.drive.R

import java.time.Instant

private const val DELAY_MILLISECONDS = 200L
/**
 * Starting at Instant.MIN lets the first click through.
 */
private var previousClickTimeMillis = Instant.MIN

fun View.setOnSingleClickListener(listener: ((View) -> Unit)?) {
    setOnClickListener { if (canClick()) listener?.invoke(it) }
}

fun View.setOnSingleClickListener(listener: View.OnClickListener?) {
    setOnClickListener { if (canClick()) listener?.onClick(it) }
}

private fun canClick(): Boolean {
    val now = Instant.now()
    // A click at 1000 ms is accepted, one at 1150 ms is rejected, and one at 1200 ms is accepted.
    // Rejected clicks leave the timestamp unchanged.
    if (now < previousClickTimeMillis.plusMillis(DELAY_MILLISECONDS)) return false
    previousClickTimeMillis = now
    return true
}

fun TextView.highlightMarkedText(text: CharSequence) {
    // With no closing tag the TextView keeps its current text.
    if (text.isEmpty() || text.indexOf("</mark>") == -1) return

    val spannableText = SpannableStringBuilder()
    var currentPos = 0
    var markStartPos = 0
    var markEndPos = 0
    // Each pass copies the plain text before the next <mark>, appends the marked content with a
    // highlight span, then moves past the following </mark>.
    while (text.indexOf("<mark>", currentPos) != -1 && currentPos < text.length) {
        markStartPos = text.indexOf("<mark>", currentPos)
        markEndPos = text.indexOf("</mark>", currentPos)
        spannableText.append(text.subSequence(currentPos, markStartPos).toString())

        val highlightColor = this.resources.getColor(R.color.text_highlight, null)
        val highlight = BackgroundColorSpan(highlightColor)
        // The start is recorded before appending, so the span covers only the marked content.
        val highlightStart = spannableText.length
        spannableText
            .append(
                text.subSequence(markStartPos + "<mark>".length, markEndPos).toString()
            )
            .setSpan(highlight, highlightStart, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        currentPos = text.indexOf("</mark>", currentPos) + "</mark>".length
    }

    // This adds the text after the last </mark>. "a<mark>b</mark>c" gives "abc" with "b"
    // highlighted.
    spannableText.append(text.subSequence(markEndPos + "</mark>".length, text.length).toString())
    setText(spannableText, TextView.BufferType.SPANNABLE)
}

fun linkifyHtml(string: String, linkifyMask: Int): Spannable {
    val text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val sx = SpannableString(text)
    Linkify.addLinks(sx, linkifyMask)
    // Linkify.addLinks drops existing URLSpans, so the HTML's own links are copied back from the
    // untouched text.
    text.getSpans(0, text.length, URLSpan::class.java).forEach {
        val start = text.getSpanStart(it)
        val end = text.getSpanEnd(it)
        sx.setSpan(it, start, end, 0)
    }
    return sx
}

fun NavigationView.setNavigationItemSelectSingleClickListener(onNavigationItemSelectedListener: NavigationView.OnNavigationItemSelectedListener) {
    this.setNavigationItemSelectedListener {
        if (canClick()) {
            onNavigationItemSelectedListener.onNavigationItemSelected(it)
        } else {
            // Returning false for a debounced tap keeps the item from being shown as selected.
            false
        }
    }
}

fun SwipeRefreshLayout.setup(onRefreshListener: (() -> Unit)? = null) {
    this.setProgressBackgroundColorSchemeResource(R.color.swiperefresh_progress_bg_color)
    this.setColorSchemeResources(R.color.swiperefresh_color_1, R.color.swiperefresh_color_2, R.color.swiperefresh_color_3)
    // A null callback passes a null listener.
    setOnRefreshListener(onRefreshListener?.let {
        SwipeRefreshLayout.OnRefreshListener {
            onRefreshListener.invoke()
        }
    })
}

/*
 * Stand-in for es.voghdev.pdfviewpager:library's PDFViewPager, which no reachable registry serves;
 * written from the app's use: the layouts hold it and the app sets a PDFPagerAdapter on it.
 */
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class PDFViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

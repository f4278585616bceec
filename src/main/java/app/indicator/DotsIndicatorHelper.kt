/*
 * Keeps two integers and an owner object whose meaning is fixed by which constructor built the
 * instance, and each method casts owner to the type it expects, so calling a method on an instance
 * built by a different constructor throws ClassCastException. With a WormDotsIndicator owner,
 * onPageScrolled turns pager scroll into a worm position and width. With a Context owner, the two
 * synchronized getters read package data once and cache it in the integer fields. With a View
 * owner, i adds a value read from s0 to a base height and a base top padding. The XML constructor
 * stores resource ids read from a styled attribute array.
 */
package app.indicator

import K2.b_2
import M2.c_2
import R.o_2
import R.s0_2
import U2.k

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.util.Log
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.tordevik.stylishtext.indicator.WormDotsIndicator

/** Shared holder: what [position], [cachedIidSource] and [owner] mean depends on the constructor used. */
class DotsIndicatorHelper : o_2 {
    /**
     * The meaning depends on the constructor: the left dot index of the last scroll (-1 before any
     * scroll), a cached version code (0 until read), a base view height, or a resource id.
     */
    var position: Int = 0
    var cachedIidSource: Int = 0
    val owner: Any

    constructor(position: Int, cachedIidSource: Int, owner: k) {
        this.position = position
        this.cachedIidSource = cachedIidSource
        this.owner = owner
    }

    /**
     * Adds page and offset into one float, such as page 1 with offset 0.5 giving 1.5, which falls
     * between dots 1 and 2.
     */
    fun onPageScrolled(page: Int, offset: Float) {
        var scroll = page + offset
        val dotsIndicator = owner as WormDotsIndicator
        val dots = dotsIndicator.dots
        val last = (dots.size - 1).toFloat()
        // Pulls the last page just below the final dot, so rightIndex stays a valid index; with
        // five dots, 4.0 becomes 3.9999, giving indices 3 and 4.
        if (scroll == last) {
            scroll = last - 0.0001f
        }
        val leftIndex = scroll.toInt()
        val rightIndex = leftIndex + 1
        if (!(rightIndex > last) && leftIndex >= 0) {
            val fraction = scroll % 1
            var left = (dots[leftIndex].parent as ViewGroup).left.toFloat()
            val nextLeft =
                (dots[if (rightIndex == -1) leftIndex else rightIndex].parent as ViewGroup).left.toFloat()
            val width: Float
            // For the first tenth of a swipe the worm stays on the left dot. In the middle band it
            // stretches by the gap between the two dots' parent left edges. In the last tenth it
            // moves to the right dot at normal size. With fraction 0.5 the width is dotsSize plus
            // that gap.
            if (0.0f <= fraction && fraction <= 0.1f) {
                width = dotsIndicator.dotsSize
            } else if (0.1f <= fraction && fraction <= 0.9f) {
                width = dotsIndicator.dotsSize + (nextLeft - left)
            } else {
                width = dotsIndicator.dotsSize
                left = nextLeft
            }
            dotsIndicator.positionAnimation?.a(left)
            dotsIndicator.widthAnimation?.a(width)
            val lastLeft = position
            if (lastLeft != -1) {
                if (leftIndex > lastLeft) {
                    (lastLeft until leftIndex).forEach { }
                }
                if (rightIndex < cachedIidSource) {
                    (leftIndex + 2..cachedIidSource).forEach { }
                }
            }
            // Saves the indices so the next call can compare against them.
            position = leftIndex
            cachedIidSource = rightIndex
        }
    }

    @Synchronized
    fun getVersionCode(): Int {
        // A zero value means not yet read; a failed lookup leaves it at zero, so the next call
        // tries again.
        if (position == 0) {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo =
                    c_2.a(owner as Context).c("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package $e")
            }
            if (packageInfo != null) {
                position = packageInfo.versionCode
            }
        }
        return position
    }

    @Synchronized
    fun getIidPackageSource(): Int {
        val i: Int
        val i2 = cachedIidSource
        // Any nonzero cached value is returned as it is. Results 1 and 2 are cached, but the 0
        // from a failed permission check is not, so that check runs again next time.
        if (i2 != 0) {
            return i2
        }
        val context = owner as Context
        val packageManager = context.packageManager
        // checkPermission returns -1 when the permission is denied.
        if (c_2.a(context).y.packageManager.checkPermission(
                "com.google.android.c2dm.permission.SEND", "com.google.android.gms"
            ) == -1
        ) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        // Only when b_2.f() is false can a resolvable REGISTER service give source 1.
        if (!b_2.f()) {
            val intent =
                Intent("com.google.android.c2dm.intent.REGISTER")
            intent.setPackage("com.google.android.gms")
            val queryIntentServices = packageManager.queryIntentServices(intent, 0)
            if (queryIntentServices != null) {
                i = if (queryIntentServices.isNotEmpty()) queryIntentServices.size else 0
            } else {
                i = 0
            }
            if (i > 0) {
                cachedIidSource = 1
                return 1
            }
        }
        val intent2 = Intent("com.google.iid.TOKEN_REQUEST")
        intent2.setPackage("com.google.android.gms")
        val queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent2, 0)
        // If no TOKEN_REQUEST receiver resolves, the result falls back to 2 or 1 according to the
        // same b_2.f() check.
        if (queryBroadcastReceivers == null || queryBroadcastReceivers.isEmpty()) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
            if (b_2.f()) {
                cachedIidSource = 2
                return 2
            }
            cachedIidSource = 1
            return 1
        }
        cachedIidSource = 2
        return 2
    }

    override fun i(
        view: View,
        s0: s0_2
    ): s0_2 {
        // position is the base height and cachedIidSource the base top padding, and both get d
        // added. For example, position 100 and d 24 give a height of 124. A negative position
        // leaves the height unchanged.
        val dotsIndicator: View = owner as View
        val a =
            s0.a.f(519)
        val d = a.b
        val layoutParams: ViewGroup.LayoutParams
        if (position >= 0) {
            layoutParams = dotsIndicator.layoutParams
            layoutParams.height = position + d
            dotsIndicator.setLayoutParams(layoutParams)
        }
        dotsIndicator.setPadding(
            dotsIndicator.paddingLeft,
            d + cachedIidSource,
            dotsIndicator.paddingRight,
            dotsIndicator.paddingBottom
        )
        // s0 is returned unchanged after the view is adjusted.
        return s0
    }

    constructor(context: Context) {
        cachedIidSource = 0
        owner = context
    }

    /**
     * The -1 values mark that there was no earlier scroll, which skips the comparison on the first
     * onPageScrolled.
     */
    constructor(dotsIndicator: WormDotsIndicator) {
        owner = dotsIndicator
        position = -1
        cachedIidSource = -1
    }

    constructor(view: View, i: Int, i2: Int) {
        position = i
        owner = view
        cachedIidSource = i2
    }

    /**
     * Attribute index 0 gives a resource id for position and index 1 gives one for
     * cachedIidSource. When index 1 names a layout, it is inflated without a parent and cast to
     * ConstraintLayout, which throws for any other root, and then loaded into a ConstraintBinder.
     */
    constructor(context: Context, xmlResourceParser: XmlResourceParser) {
        owner = ArrayList<Any>()
        cachedIidSource = -1
        val array = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), IndicatorAttrs.stateAttrs)
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            val index = array.getIndex(i)
            if (index == 0) {
                this.position =
                    array.getResourceId(index, this.position)
            } else if (index == 1) {
                this.cachedIidSource =
                    array.getResourceId(index, this.cachedIidSource)
                val i2 = this.cachedIidSource
                val resourceTypeName: String = context.resources.getResourceTypeName(i2)
                context.resources.getResourceName(i2)
                if ("layout" == resourceTypeName) {
                    val b = ConstraintBinder()
                    val inflateLayout: ConstraintLayout =
                        LayoutInflater.from(context)
                            .inflate(i2, null as ViewGroup?) as ConstraintLayout
                    b.loadFrom(inflateLayout)
                }
            }
        }
        // The typed array is recycled only after every index has been read, since it must not be
        // used after recycling.
        array.recycle()
    }
}

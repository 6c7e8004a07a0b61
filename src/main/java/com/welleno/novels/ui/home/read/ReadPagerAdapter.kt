/*
 * Builds one scrollable text page for each episode string shown in a ViewPager, and lets a
 * two-finger pinch change the text size. The init block settles the hosting activity into parent,
 * whose sp preferences supply each page's theme, colour and text size. instantiateItem inflates a
 * page, records its text view in lastTextView and attaches a touch listener that feeds a
 * ScaleGestureDetector backed by SimpleOnScaleG. That listener writes each new size back through
 * parent.sp, so pages built later start at that size. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged makes the pager recreate every page.
 */
package com.welleno.novels.ui.home.read

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welleno.novels.ui.base.BaseActivity
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ItemPagerBinding
import com.welleno.novels.utils.Constants.Colors
import com.welleno.novels.utils.Constants.PreferenceKeys
import com.welleno.novels.utils.Constants.ThemeMode
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.PrefManager.Companion.loadPreferences
import com.welleno.novels.utils.PrefManager.Companion.saveSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReadPagerAdapter(val episodes : ArrayList<String>, private val context : Activity) : PagerAdapter() {

    private var mCurrentPosition = -1
    /**
     * Shared host activity; its sp field is read by every page and by the pinch listener.
     */
    var parent: BaseActivity<out ViewDataBinding>
    private var lastTextView: TextView? = null

    /**
     * Any of the five named activities is kept as is; any other Activity is cast to ReadActivity,
     * which throws ClassCastException during construction if the cast fails.
     */
    init {
        parent = if(context is HeartActivity)
            context
        else if(context is HealingActivity) {
            context
        } else if(context is NovelActivity) {
            context
        } else if(context is EnglishActivity) {
            context
        } else if(context is LoveActivity) {
            context
        }else {
            context as ReadActivity
        }
    }

    override fun getCount(): Int {

        return episodes.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their root view, which instantiateItem returns.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ItemPagerBinding>(inflater,R.layout.item_pager, container, false)

        try {

            lastTextView = binding.tvPager

            binding.background = if (loadPreferences(PreferenceKeys.themeMode, parent.sp) == ThemeMode.dark) "#1E1E1E" else "#FFFFFF"

            // In dark mode the text is #E1E1E1 whatever colour is saved; otherwise the saved
            // colour key maps to a hex value, and an unmatched key gives black.
            val color = if (loadPreferences(PreferenceKeys.themeMode, parent.sp) == ThemeMode.dark) "#E1E1E1" else {
                val color = PrefManager.loadColor(parent.sp)
                if(color == Colors.primary) "#00ABE9" else if(color == Colors.red) "#ff0000" else if(color == Colors.green) "#88B04B" else if(color == Colors.blue) "#3F51B5" else if(color == Colors.orange) "#DD4124" else if(color == Colors.pink) "#FF5C58" else if(color == Colors.yellow) "#FFA500" else "#000000"
            }

            binding.textColor = color

            binding.tvPager.text = episodes[position]

            // The size is stored in pixels, the same unit SimpleOnScaleG saves, so the two stay
            // consistent.
            binding.tvPager.setTextSize(TypedValue.COMPLEX_UNIT_PX, PrefManager.getSize(parent.sp))

            val detector = ScaleGestureDetector(context, SimpleOnScaleG(binding.tvPager))
            // Only multi-touch gestures are handed to the scale detector
            binding.tvPager.setOnTouchListener { view, event ->
                if (event.pointerCount == 1)
                    // Returning true marks the event as consumed, so the text view's own touch
                    // handling never receives it.
                    return@setOnTouchListener true
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        detector.onTouchEvent(event)
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Ancestors are told not to intercept while two fingers move, so the pager
                        // does not treat the pinch as a swipe.
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        detector.onTouchEvent(event)
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                true
            }

            // Applies the background and colour bindings now, before the page is attached.
            binding.executePendingBindings()
            (container as ViewPager).addView(binding.root, 0)
        } catch (e: Exception) {
            Log.e("SolutionPagerError", e.toString())
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ScrollView)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Holds the index of the page last made primary; it stays -1 until the first call.
        if (position != mCurrentPosition) {
            mCurrentPosition = position
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The final index gets a fixed title and the others are numbered from 1: with five
        // episodes, position 0 gives "Episode 1" and position 4 gives "Last Episode".
        return if((episodes.size-1) == position)
            "Last Episode"
        else
            "Episode "+(position+1)
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Reads the current size from the pinched text view on each callback, so each step builds on
     * the last size applied.
     */
    inner class SimpleOnScaleG(val textView : TextView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            try{
            var size = textView.textSize
            val factor = detector.scaleFactor
            // Each scale callback moves the size 2 px from the size last applied. Growing stops once
            // it reaches 115 (at or above 115 it is pinned to 115), and shrinking stops at 60. For
            // example, 100 px with a factor of 1.1 becomes 102 px.
            size = if(factor > 1F) {
                if(size < 115)
                    size+2f
                else
                    115f }
            else if(factor < 1F) {
                if(size > 60 )
                    size - 2
                else
                    60f
            }
            else{
                size
            }
            // After 200 ms, without holding the main thread, the size is saved and applied to this
            // page and to lastTextView. That is the page inflated most recently, which can be a
            // neighbour the pager built ahead.
            CoroutineScope(Dispatchers.Main).launch {
                delay(200)
                    saveSize(size, parent.sp)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                lastTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }catch (e : Exception){}
        // Returning true tells the detector this event is handled, so the next scaleFactor is
        // measured from this point.
        return true
        }

    }

}

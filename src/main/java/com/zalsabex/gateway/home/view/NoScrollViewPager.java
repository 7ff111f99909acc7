/*
 * ViewPager whose swiping is off by default: while isScroll is false it never intercepts touches,
 * so child views still receive them, and it consumes any touch that reaches it without paging.
 * setScroll(true) restores normal ViewPager handling; setCurrentItem still changes pages either
 * way.
 */
package com.zalsabex.gateway.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    //是否可以滑动
    private boolean isScroll = false;


    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isScroll){
            return super.onTouchEvent(ev);
        }else{
            // Returning true claims the gesture so it does not fall through to views behind the
            // pager.
            return true;
        }
    }



    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
}

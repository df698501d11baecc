/*
 * Turns one touch sequence into one of four swipe callbacks or a click: the down position is
 * stored, and on lift the movement on each axis is compared with the system touch slop. The axes
 * are tested separately, so a diagonal drag can fire one horizontal and one vertical callback on
 * the same lift. A click fires only when neither axis passed the slop.
 */
package com.milevo.comic.app.view.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.milevo.comic.app.core.LogUtils;

public class PenetrateLayout extends LinearLayout {

   public interface OnSlideListener {
       void onDownToUpSlide();

       void onUpToDownSlide();

       void onLeftToRightSlide();

       void onRightToLeftSlide();

       void onClick();
   }

   private OnSlideListener mOnSlideListener;
   /**
    * Position of the most recent lift, kept after the gesture ends.
    */
   public float touchUpX =0f;
   public float touchUpY =0f;
   public float dpValue=40;
   private float touchDownX;
   private float touchDownY;
   private ViewConfiguration viewConfiguration;
   private boolean mScrolling;

   public PenetrateLayout(Context context) {
      this(context,null);
   }

   public PenetrateLayout(Context context, AttributeSet attrs) {
      this(context,attrs,0);
   }

   public PenetrateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   private void initView() {
      viewConfiguration = ViewConfiguration.get(getContext());
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      switch (event.getActionMasked()){

         // Returning true for the down event makes the rest of this gesture, including the lift,
         // come back to this method.
         case MotionEvent.ACTION_DOWN:
            touchDownX =  event.getX();
            touchDownY =  event.getY();
            return true;
         case MotionEvent.ACTION_UP:
               touchUpX =  event.getX();
               touchUpY =  event.getY();
            LogUtils.INSTANCE.info("事件参数：" + touchDownX + "|" + touchUpX + "|" + touchDownY + "|" + touchUpY + "|"+viewConfiguration.getScaledTouchSlop(),"");
            // With a slop of 8, down at (100,200) and up at (40,190) gives 60 > 8 on X, a
            // right-to-left swipe, and 10 > 8 on Y, an upward swipe too, so click stays false.
            boolean click = true;
            if (touchDownX - touchUpX > viewConfiguration.getScaledTouchSlop()) {// 从右向左滑动
               click = false;
               if (mOnSlideListener != null) {
                  mOnSlideListener.onRightToLeftSlide();
               }
            }
            if (touchDownX - touchUpX < -viewConfiguration.getScaledTouchSlop()) {//  从左向右滑动
               click = false;
               if (mOnSlideListener != null) {
                  mOnSlideListener.onLeftToRightSlide();
               }
            }
            if (touchDownY - touchUpY > viewConfiguration.getScaledTouchSlop()) { // 从下向上滑动
               LogUtils.INSTANCE.info("TEST上滑","TEST");
               click = false;
               if (mOnSlideListener != null) {
                  mOnSlideListener.onDownToUpSlide();
               }
            }
            if (touchDownY - touchUpY < -viewConfiguration.getScaledTouchSlop()) { // 从上向下滑动
               click = false;
               if (mOnSlideListener != null) {
                  mOnSlideListener.onUpToDownSlide();
               }
            }
            // Only a click consumes the lift; after any swipe the method falls through to return
            // false.
            if (click ==true){
               if(mOnSlideListener != null){
                  mOnSlideListener.onClick();
               }
               return true;
            }
      }
         return false;
   }

   /**
    * Null is allowed; each callback is then skipped.
    */
   public void setSlideListener(OnSlideListener onSlideListener) {
      this.mOnSlideListener = onSlideListener;
   }
}

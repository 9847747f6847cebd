/*
 * A bottom sheet behaviour that refuses every touch event and nested-scroll event from its
 * CoordinatorLayout, so neither dragging the sheet nor scrolling its content moves it. It keeps
 * the rest of BottomSheetBehavior, so state changes made through the behaviour's own methods still
 * apply.
 */
package tech.melsavio.ttqhthuthiem.Helper;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * BottomSheetBehavior No Touching
 */
public class LockBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Default constructor for instantiating BottomSheetBehaviors.
     */
    public LockBottomSheetBehavior() {
    }

    /**
     * Default constructor for inflating BottomSheetBehaviors from layout.
     *
     * @param context The {@link Context}.
     * @param attrs   The {@link AttributeSet}.
     */
    public LockBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false keeps the parent from handing the gesture stream to this behaviour, so
        // no drag can start.
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Declining the nested scroll means the parent skips this behaviour's pre-scroll,
        // pre-fling and stop callbacks for that gesture.
        return false;
    }

    /**
     * The empty body skips the superclass logic that would shift the sheet and mark the scroll
     * distance as consumed.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
    }

}

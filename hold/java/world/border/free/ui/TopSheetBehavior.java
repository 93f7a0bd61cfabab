/*
 * Lets a CoordinatorLayout child be pulled down from the top edge and pushed back up. It rests
 * expanded, collapsed with peekHeight pixels left showing, or, when hideable, moved up by its full
 * height. onLayoutChild must run before the touch and nested-scroll methods, because it computes
 * collapsedOffset, creates the helper cont with dragCallback, and stores weak references to the
 * sheet and to the first NestedScrollingChild inside it. Touch events from g and r feed cont,
 * whose callback clamps the top and picks a target on release. Nested scrolls move the sheet in
 * onNestedPreScroll and pick a target in onStopNestedScroll.
 */
package world.border.free.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

import core.NestedScrollingChild;
import core.ViewCompat;

import material.Styleable;

import widget.ViewDragHelper;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    // Sheet states passed to setState.
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;

    /**
     * Upper bound in pixels per second that onStopNestedScroll passes to the velocity tracker,
     * read once from the platform ViewConfiguration.
     */
    public final float maxFlingVelocity;
    /**
     * Pointer claimed by a down that landed on the scroll child, or -1 when none. It is cleared on
     * every ACTION_DOWN before the new hit test, and on up or cancel in g.
     */
    public int activePointerId;
    /**
     * Set on ACTION_DOWN when no pointer was claimed for the scroll child and parent.l is false
     * for the sheet at the touch point. While it is set, g skips cont.r and r returns false.
     */
    public boolean ignoreTouch;
    /**
     * Y of the last ACTION_DOWN; g and r measure later moves against it, using cont.b as the
     * limit.
     */
    public int touchY;
    public ViewDragHelper cont;
    public VelocityTracker velocityTracker;
    /**
     * True from a down on the scroll child until up or cancel; while set, dragCallback.k returns
     * false.
     */
    public boolean scrollChildTouched;

    /**
     * Starts at 4, STATE_COLLAPSED, so the first layout shifts the sheet by collapsedOffset.
     */
    public int state = 4;

    /**
     * Collapsed top, max(-height, -(height - peekHeight)). For height 600 and peekHeight 100 it is
     * -500, so 100 of the 600 pixels lie below top 0. It is recomputed in every onLayoutChild.
     */
    public int collapsedOffset;
    public boolean hideable;
    public WeakReference<V> viewRef;
    public WeakReference<View> nestedScrollChildRef;

    /**
     * Last dy seen by onNestedPreScroll. A negative value means the last step pulled the sheet
     * down, and onStopNestedScroll then expands.
     */
    public int nestedScrollDy;
    /**
     * Set once onNestedPreScroll handles a step from the scroll child after p cleared it. Apart
     * from the top-0 case, onStopNestedScroll settles only when it is set, and clears it.
     */
    public boolean nestedScrolled;

    /**
     * Pixels left showing when collapsed. A value of 0 makes collapsedOffset equal -height, the
     * same top as hidden.
     */
    public int peekHeight;

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.BOTTOM_SHEET_ATTRS);

        // Attribute index 9 is read as a dimension, and negative values are raised to 0.
        peekHeight = Math.max(0, a.getDimensionPixelSize(9, 0));
        if (viewRef != null && viewRef.get() != null) {
            collapsedOffset = Math.max(-viewRef.get().getHeight(),
                    -(viewRef.get().getHeight() - peekHeight));
        }

        // Read from attribute index 8, default false. It widens the clamp in dragCallback.b to
        // -height and allows the hidden outcomes.
        hideable = a.getBoolean(8, false);
        a.getBoolean(12, false);
        a.recycle();

        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Returns true when cont.r accepts the event, or on a move outside the scroll child that is
     * more than cont.b pixels from touchY, with a scroll child present and the state not DRAGGING.
     * A child that is not shown always gets false. cont and nestedScrollChildRef are used without
     * null checks, so onLayoutChild must have run.
     */
    @Override
    public boolean g(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each down starts fresh: the claimed pointer is cleared and the old tracker is
            // recycled, so velocities use only this gesture's samples.
            activePointerId = -1;

            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // The tracker filled here and in r is the one onStopNestedScroll reads its fling velocity
        // from.
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                touchY = (int) event.getY();
                View scroll = nestedScrollChildRef.get();
                // A down on the scroll child claims its pointer and sets scrollChildTouched, which
                // makes dragCallback.k return false for this gesture.
                if (scroll != null && parent.l(scroll, initialX, touchY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    scrollChildTouched = true;
                }
                // The gesture is ignored only when it claimed no scroll-child pointer and parent.l
                // is also false for the sheet itself.
                ignoreTouch = activePointerId == -1
                        && !parent.l(child, initialX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollChildTouched = false;
                activePointerId = -1;
                // An ignored gesture ends here: the flag is cleared for the next down, and the up
                // or cancel never reaches cont.r.
                if (ignoreTouch) {
                    ignoreTouch = false;
                    return false;
                }
                break;
            default:
                break;
        }
        if (!ignoreTouch && cont.r(event)) {
            return true;
        }
        View scroll = nestedScrollChildRef.get();

        // Example with cont.b at 8: a move 12 pixels from touchY outside the scroll child returns
        // true, while a move of 5 pixels, or one inside the scroll child, returns false.
        return (action == MotionEvent.ACTION_MOVE) && scroll != null
                && !ignoreTouch && state != STATE_DRAGGING
                && !parent.l(scroll, (int) event.getX(),
                (int) event.getY())
                && Math.abs(touchY - event.getY()) > cont.b;
    }

    /**
     * Lays the child out through parent.q and then shifts it to match state. Offsets are added to
     * the laid-out position, so collapsedOffset is the final top only when that position is 0.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (ViewCompat.d_2.b(parent) && !ViewCompat.d_2.b(child)) {
            child.setFitsSystemWindows(true);
        }
        // Read before parent.q moves the view, so a sheet that is dragging or settling can be put
        // back where it was.
        int savedTop = child.getTop();

        parent.q(child, layoutDirection);

        collapsedOffset = Math.max(-child.getHeight(),
                -(child.getHeight() - peekHeight));

        if (state == STATE_EXPANDED) {
            child.offsetTopAndBottom(0);
        } else if (hideable && state == STATE_HIDDEN) {
            child.offsetTopAndBottom(-child.getHeight());
        } else if (state == STATE_COLLAPSED) {
            child.offsetTopAndBottom(collapsedOffset);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            // Example: a top of -300 before layout and 0 after gives an offset of -300, which
            // restores the position mid-gesture.
            child.offsetTopAndBottom(savedTop - child.getTop());
        }
        // The helper is built once and reused, while the two weak references are refreshed on
        // every layout pass.
        if (cont == null) {
            cont = new ViewDragHelper(parent.getContext(), parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);

        // Stores null when nothing in the sheet implements NestedScrollingChild. No non-null
        // target then matches, and g skips its scroll-child checks.
        nestedScrollChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    /**
     * Moves the sheet before the scroll child scrolls and reports the amount taken in consumed[1].
     * A positive dy pushes the sheet up and a negative dy pulls it down, and events from any
     * target other than the stored scroll child are ignored.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        if (target != nestedScrollChildRef.get()) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) {
            if (target.canScrollVertically(1)) {
                // The target scrolls first, so the sheet does not move.
            } else if (newTop < collapsedOffset) {
                // If not hideable, the sheet stops at collapsedOffset and takes only the gap. For
                // example, with top -450, dy 100 and collapsedOffset -500, it consumes 50 and
                // lands at -500.
                if (!hideable) {
                    consumed[1] = currentTop - collapsedOffset;
                    child.offsetTopAndBottom(-consumed[1]);
                    setState(STATE_COLLAPSED);
                } else {
                    // A hideable sheet may pass collapsedOffset, taking all of dy and staying
                    // DRAGGING, so onStopNestedScroll can still hide it.
                    consumed[1] = dy;
                    child.offsetTopAndBottom(-consumed[1]);
                    setState(STATE_DRAGGING);
                }
            } else {
                consumed[1] = dy;
                child.offsetTopAndBottom(-dy);
                setState(STATE_DRAGGING);
            }
        } else if (dy < 0) {
            // Pulling down, the sheet follows while the new top stays below 0 and otherwise stops
            // at 0. With top -50 and dy -80 the new top would be 30, so consumed[1] is -50 and the
            // sheet lands at 0, expanded.
            if (newTop < 0) {
                consumed[1] = dy;
                child.offsetTopAndBottom(-dy);
                setState(STATE_DRAGGING);
            } else {
                consumed[1] = currentTop - 0;
                child.offsetTopAndBottom(-consumed[1]);
                setState(STATE_EXPANDED);
            }
        }
        View bottomSheet = viewRef.get();
        // Records the step for onStopNestedScroll, which settles only after at least one handled
        // pre-scroll.
        nestedScrollDy = dy;
        nestedScrolled = true;
    }

    /**
     * Restores only the state number. DRAGGING and SETTLING come back as COLLAPSED, so the next
     * onLayoutChild applies a resting offset.
     */
    @Override
    public void n(View view, Parcelable p) {
        SavedState ss = (SavedState) p;
        if (ss.sheetState == STATE_DRAGGING || ss.sheetState == STATE_SETTLING) {
            state = STATE_COLLAPSED;
        } else {
            state = ss.sheetState;
        }
    }

    /**
     * Saves the state with an empty parent state; n casts whatever it receives back to SavedState.
     */
    @Override
    public Parcelable o(View view) {
        return new SavedState(View.BaseSavedState.EMPTY_STATE, state);
    }

    /**
     * After a nested scroll the sheet expands if the last step was downward, and hides if hideable
     * and shouldHide agrees. With a zero last step it goes to whichever of 0 and collapsedOffset
     * is nearer, and a tie collapses. Every other case collapses.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                   View target, int type) {
        // A sheet already at top 0 becomes EXPANDED before the target check, so this holds even
        // for another view's scroll or when no pre-scroll happened.
        if (child.getTop() == 0) {
            setState(STATE_EXPANDED);
            return;
        }
        if (target != nestedScrollChildRef.get() || !nestedScrolled) {
            return;
        }
        int top;
        int targetState;
        boolean hide = false;
        // Velocity is read only when the last step was not downward and the sheet can hide. Units
        // of 1000 give pixels per second, capped at maxFlingVelocity, for the pointer in
        // activePointerId.
        if (nestedScrollDy >= 0 && hideable) {
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            hide = shouldHide(child, velocityTracker.getYVelocity(activePointerId));
        }
        if (nestedScrollDy < 0) {
            top = 0;
            targetState = STATE_EXPANDED;
        } else if (hide) {
            top = -child.getHeight();
            targetState = STATE_HIDDEN;
        } else if (nestedScrollDy == 0
                && Math.abs(child.getTop() - collapsedOffset) > Math.abs(child.getTop()
                - 0)) {
            // Example with last dy 0 and collapsedOffset -500: a top of -100 is 400 from collapsed
            // and 100 from 0, so it expands. A top of -300 is 200 and 300 away, so it collapses.
            top = 0;
            targetState = STATE_EXPANDED;
        } else {
            top = collapsedOffset;
            targetState = STATE_COLLAPSED;
        }
        // When cont.s returns true, the state becomes SETTLING and a SettleRunnable holding the
        // target goes to ViewCompat.d_2.m. Otherwise the target state is set at once.
        if (cont.s(child, child.getLeft(), top)) {
            setState(STATE_SETTLING);
            ViewCompat.d_2.m(child, new SettleRunnable(child, targetState));
        } else {
            setState(targetState);
        }
        nestedScrolled = false;
    }

    /**
     * A down while DRAGGING returns true without reaching cont. Otherwise the result is false only
     * for an ignored gesture or a child that is not shown, and events reach cont.k only once cont
     * exists.
     */
    @Override
    public boolean r(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();

        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (cont != null) {
            cont.k(event);
            // Same reset as in g, so whichever method sees the down, the tracker holds only this
            // gesture.
            if (action == MotionEvent.ACTION_DOWN) {
                activePointerId = -1;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            if ((action == MotionEvent.ACTION_MOVE) && !ignoreTouch) {
                // Once a move passes cont.b pixels from touchY, the sheet and the moving pointer's
                // id are passed to cont.b, unless the gesture is ignored.
                if (Math.abs(touchY - event.getY()) > cont.b) {
                    cont.b(child, event.getPointerId(event.getActionIndex()));
                }
            }
        }
        return !ignoreTouch;
    }

    /**
     * True only for the stored scroll child while the state is not EXPANDED.
     */
    @Override
    public boolean j(View target) {
        return target == nestedScrollChildRef.get() && (state != STATE_EXPANDED);
    }

    /**
     * Clears the previous step and flag, so onStopNestedScroll waits for a fresh
     * onNestedPreScroll. Returns true only when the vertical axis bit is set.
     */
    @Override
    public boolean p(CoordinatorLayout coordinatorLayout, V child,
                     View directTargetChild, View target, int axes, int type) {
        nestedScrollDy = 0;
        nestedScrolled = false;
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Depth-first search in child order. It returns the view itself or the first descendant
     * implementing NestedScrollingChild, searching nested groups fully before later siblings, and
     * returns null when none is found.
     */
    public View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * Returns early when the value matches the current state. onLayoutChild, o and dragCallback
     * read the stored value.
     */
    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        View bottomSheet = viewRef.get();
    }

    /**
     * Adds a tenth of yVelocity to the top and returns true when that lies more than half a
     * peekHeight from collapsedOffset. With top -500, collapsedOffset -500 and peekHeight 100,
     * velocity -1000 gives -600 and a ratio of 1, so true; -400 gives 0.4, so false. With
     * peekHeight 0, the float division gives Infinity for any nonzero distance.
     */
    public boolean shouldHide(View child, float yVelocity) {
        if (child.getTop() > collapsedOffset) {
            // It should not hide, but collapse.
            return false;
        }
        final float newTop = child.getTop() + yVelocity * 0.1f;
        return Math.abs(newTop - collapsedOffset) / (float) peekHeight > 0.5f;
    }

    /**
     * Carries the target state through SETTLING. Each run passes itself back to ViewCompat.d_2.m
     * while cont.g() is true, and sets targetState once cont.g() is false or cont is null.
     */
    public final class SettleRunnable implements Runnable {

        public final View sheetView;

        public final int targetState;

        public SettleRunnable(View view, int targetState) {
            sheetView = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (cont != null && cont.g()) {
                ViewCompat.d_2.m(sheetView, this);
            } else {
                setState(targetState);
            }
        }
    }

    /**
     * The parcel holds the parent state followed by one int, sheetState, and the reading
     * constructor consumes them in that order.
     */
    public static final class SavedState extends savedstate.AbsSavedState {
        public final int sheetState;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            sheetState = source.readInt();
        }

        public SavedState(AbsSavedState superState, int state) {
            super(superState);
            this.sheetState = state;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(sheetState);
        }

        /**
         * Both creator methods end in the Parcel constructor; the one without a loader passes
         * null.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.ClassLoaderCreator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in, null);
                    }

                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    /**
     * Given to cont in onLayoutChild. It reads the behavior's fields directly, so changes to
     * state, hideable or collapsedOffset apply without rebuilding it.
     */
    public final ViewDragHelper.Callback dragCallback =
            new ViewDragHelper.Callback() {

                // Returns false while DRAGGING, while the gesture began on the scroll child, and
                // when expanded for the claimed pointer while the scroll child can still scroll
                // up. Otherwise it returns true only for the stored sheet view.
                @Override
                public boolean k(View child, int pointerId) {
                    if (state == 1) {
                        return false;
                    }
                    if (scrollChildTouched) {
                        return false;
                    }
                    if (state == 3
                            && activePointerId == pointerId) {
                        View scroll = nestedScrollChildRef.get();
                        if (scroll != null && scroll.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    return viewRef != null && viewRef.get() == child;
                }

                @Override
                public void i(View changedView, int left, int top) {
                    View view = viewRef.get();
                }

                // Only DRAGGING is forwarded; SETTLING and resting states come from
                // onViewReleased.
                @Override
                public void h(int state) {
                    if (state == STATE_DRAGGING) {
                        setState(STATE_DRAGGING);
                    }
                }

                // Any positive yVelocity expands. Otherwise a hideable sheet may hide via
                // shouldHide, a zero velocity picks the nearer of 0 and collapsedOffset with ties
                // collapsing, and a negative one collapses. Example: resting at top -200 with
                // collapsedOffset -500 is 200 from 0 and 300 from -500, so it expands.
                @Override
                public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
                    int top;
                    int targetState;
                    if (yVelocity > 0) {
                        top = 0;
                        targetState = STATE_EXPANDED;
                    } else if (hideable && shouldHide(releasedChild, yVelocity)) {
                        top = -viewRef.get().getHeight();
                        targetState = STATE_HIDDEN;
                    } else if (yVelocity == 0.f) {
                        int currentTop = releasedChild.getTop();
                        if (Math.abs(currentTop - 0) < Math.abs(currentTop - collapsedOffset)) {
                            top = 0;
                            targetState = STATE_EXPANDED;
                        } else {
                            top = collapsedOffset;
                            targetState = STATE_COLLAPSED;
                        }
                    } else {
                        top = collapsedOffset;
                        targetState = STATE_COLLAPSED;
                    }
                    if (cont.q(releasedChild.getLeft(), top)) {
                        setState(STATE_SETTLING);
                        ViewCompat.d_2.m(releasedChild,
                                new SettleRunnable(releasedChild, targetState));
                    } else {
                        setState(targetState);
                    }
                }

                // Returns the current left, whatever left is proposed.
                @Override
                public int a(View child, int left) {
                    return child.getLeft();
                }

                // Clamps a proposed top into [min, 0], where min is -height when hideable and
                // collapsedOffset otherwise. With collapsedOffset -500 and not hideable, -700
                // becomes -500, 50 becomes 0 and -200 stays.
                @Override
                public int b(View child, int top) {
                    int min = hideable
                            ? -child.getHeight()
                            : collapsedOffset;
                    return top >= min ? Math.min(top, 0) : min;
                }

                // Span from min in b up to 0: the full height when hideable, else
                // -collapsedOffset, which is 500 in the example above.
                @Override
                public int d(View child) {
                    if (hideable) {
                        return child.getHeight();
                    } else {
                        return 0 - collapsedOffset;
                    }
                }
            };
}

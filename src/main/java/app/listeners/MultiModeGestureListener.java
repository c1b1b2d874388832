/*
 * One gesture listener class shared by several owners, where kind picks both how owner is cast and
 * which branch runs. Kind 0 drives a PageViewer's scrolling, flinging and taps. Kind 1 turns
 * horizontal swipes seen by an ItemTouchListener into tab changes in the scanner activity. Kind 2
 * forwards long presses to its owner's long-click listener. Kind 3 reports taps and long taps to a
 * camera-view tap finder. A callback that a kind does not handle falls back to the
 * SimpleOnGestureListener default, so the caller must pair each kind with an owner of the matching
 * type.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.listeners3.ItemTouchListener;
import app.scan.listeners.AppSettings;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import java.util.WeakHashMap;

import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureFinder;
import com.otaliastudios.cameraview.gesture.TapGestureFinder;

public final class MultiModeGestureListener extends GestureDetector.SimpleOnGestureListener {
	/**
	 * Values outside 0 to 3 get only the superclass behavior.
	 */
	public final int kind;
	public final Object owner;

	public MultiModeGestureListener(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		switch (kind) {
			case 0:
				PageViewer pageViewer = (PageViewer) this.owner;
				// Stopping the scroller at touch-down halts any running fling, so a new gesture
				// starts from a still page; returning true marks the down event consumed.
				pageViewer.scroller.forceFinished(true);
				pageViewer.postInvalidateOnAnimation();
				return true;
			default:
				return super.onDown(e);
		}
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
		switch (kind) {
			case 0:
				PageViewer pageViewer = (PageViewer) this.owner;
				boolean z2 = false;
				// Flings are ignored with more than one pointer, or within 200 ms of the tap time
				// kept in pageViewer.lastTapTime; returning false then leaves the event
				// unconsumed.
				if (e2.getPointerCount() <= 1 && SystemClock.elapsedRealtime() - pageViewer.lastTapTime >= 200) {
					pageViewer.scroller.abortAnimation();
					// Velocities are negated because the scroll offset moves against the finger,
					// then truncated to int and doubled, and the fling is bounded to
					// 0..getMaxScrollX and 0..getMaxScrollY. For example, an x velocity of -1500.7
					// gives (int) 1500.7 * 2 = 3000.
					pageViewer.scroller.fling(pageViewer.scrollContainer.getScrollX(), pageViewer.scrollContainer.getScrollY(), (int) (-f) * 2, (int) (-f2) * 2, 0, pageViewer.getMaxScrollX(), 0, pageViewer.getMaxScrollY());
					pageViewer.postInvalidateOnAnimation();
					z2 = true;
				}
				return z2;
			case 1:
				ItemTouchListener itemTouchListener = (ItemTouchListener) this.owner;
				try {
					float y = e2.getY() - e1.getY();
					float x2 = e2.getX() - e1.getX();
					float abs = Math.abs(x2);
					float abs2 = Math.abs(y);
					// Only the dominant axis counts; a horizontal swipe needs more than 100 px of
					// travel and more than 100 px/s of x velocity.
					if (abs > abs2) {
						if (Math.abs(x2) > 100.0f && Math.abs(f) > 100.0f) {
							if (x2 > 0.0f) {
								// Swipe right: select the previous tab
								int i = 0;
								int i2 = 0;
								Scanner_Activity scannerActivity;
								while (true) {
									scannerActivity = (Scanner_Activity) itemTouchListener.owner;
									if (i >= scannerActivity.tabTitles.length) {
										break;
									}
									// The loop keeps the last title that contains the selected
									// tab. If no title matches, i2 stays 0 and the right swipe
									// changes nothing.
									if (scannerActivity.tabTitles[i].contains(AppSettings.selectedTab)) {
										i2 = i;
									}
									i++;
								}
								// At the first tab there is no previous one. For example, with 3
								// titles and a match at index 2, selectedTab becomes tabTitles[1]
								// and updateDocumentTabs refreshes the tabs.
								if (i2 != 0) {
									AppSettings.selectedTab = scannerActivity.tabTitles[i2 - 1];
									scannerActivity.updateDocumentTabs();
								}
							} else {
								// Swipe left: select the next tab
								int i3 = 0;
								int i4 = 0;
								Scanner_Activity scannerActivity2;
								while (true) {
									scannerActivity2 = (Scanner_Activity) itemTouchListener.owner;
									if (i3 >= scannerActivity2.tabTitles.length) {
										break;
									}
									// If no title matches here, i4 stays 0, so a left swipe
									// selects the second title when there is one.
									if (scannerActivity2.tabTitles[i3].contains(AppSettings.selectedTab)) {
										i4 = i3;
									}
									i3++;
								}
								// At the last tab there is no next one, so nothing changes.
								if (i4 != scannerActivity2.tabTitles.length - 1) {
									AppSettings.selectedTab = scannerActivity2.tabTitles[i4 + 1];
									scannerActivity2.updateDocumentTabs();
								}
							}
							return false;
						}
					} else if (Math.abs(y) > 100.0f && Math.abs(f2) > 100.0f) {
						if (y > 0.0f) {
							itemTouchListener.getClass();
						} else {
							itemTouchListener.getClass();
						}
						return false;
					}
					return false;
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			case 2:
				((a3.n_2) this.owner).getClass();
				return false;
			default:
				return super.onFling(e1, e2, f, f2);
		}
	}

	@Override
	public void onLongPress(MotionEvent e) {
		switch (kind) {
			case 0:
				super.onLongPress(e);
				((PageViewer) this.owner).onTap(e, true);
				break;
			case 2:
				a3.n_2 clickTarget = (a3.n_2) this.owner;
				View.OnLongClickListener onLongClickListener = clickTarget.C;
				// The long-click listener is optional; when it is unset, long presses do nothing
				// for kind 2.
				if (onLongClickListener != null) {
					onLongClickListener.onLongClick(clickTarget.t);
				}
				break;
			case 3:
				setGesture(this.owner, Gesture.LONG_TAP);
				break;
			default:
				super.onLongPress(e);
				break;
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f2) {
		switch (kind) {
			case 0:
				PageViewer pageViewer = (PageViewer) this.owner;
				boolean z = false;
				// When the touch has already moved and scrolling has just started, this scroll
				// event only clears the flag and moves nothing.
				if (pageViewer.touchMoved && pageViewer.scrollingStarted) {
					pageViewer.scrollingStarted = false;
				} else if (e2.getPointerCount() <= 1 && SystemClock.elapsedRealtime() - pageViewer.lastTapTime >= 200) {
					// Scroll distances are rounded and added to the current offset, then clamped
					// by scrollToClamped. For example, scrollX 100 and distanceX 12.6 give a
					// target of 113.
					int round = Math.round(f) + pageViewer.scrollContainer.getScrollX();
					pageViewer.scrollToClamped(round, Math.round(f2) + pageViewer.scrollContainer.getScrollY());
					z = true;
				}
				return z;
			default:
				return super.onScroll(e1, e2, f, f2);
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		switch (kind) {
			case 0:
				super.onSingleTapUp(e);
				PageViewer pageViewer = (PageViewer) this.owner;
				// The flag is reset before every single tap is handed to onTap.
				pageViewer.elementAlreadyPresentOnTap = false;
				pageViewer.onTap(e, false);
				return true;
			case 3:
				setGesture(this.owner, Gesture.TAP);
				return true;
			default:
				return super.onSingleTapUp(e);
		}
	}

	/**
	 * Kind 3 is the tap finder of the camera view (owner): a tap or long press is recorded as its
	 * gesture and marked for notification. The finder keeps both in non-public members.
	 */
	private static void setGesture(Object finder, Gesture gesture) {
		try {
			// The members are looked up by name through reflection, and any lookup or access
			// failure is rethrown as IllegalStateException.
			java.lang.reflect.Field notify = TapGestureFinder.class.getDeclaredField("mNotify");
			notify.setAccessible(true);
			notify.setBoolean(finder, true);
			java.lang.reflect.Method setGesture = GestureFinder.class.getDeclaredMethod("setGesture", Gesture.class);
			setGesture.setAccessible(true);
			setGesture.invoke(finder, gesture);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}

/*
 * Keeps a scrolling container in step with a ViewGroup's CHANGING layout transition. The
 * constructor hooks the transition's animator; when it starts, the "bottom" property change is
 * measured and, if a caller has requested it, a scrollY animation of the same size and timing is
 * run on the parent. The request flag is one-shot: requestLayoutAnimationAdjustment() must be
 * called before each layout change that should scroll.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

public class BasketLayoutAnimatorHelper {


	/**
	 * One-shot flag set by requestLayoutAnimationAdjustment() and cleared when an adjustment
	 * scroll starts, so a change scrolls at most once per request.
	 */
	private boolean mLayoutAnimationAdjustmentPending;

	void requestLayoutAnimationAdjustment() {
		mLayoutAnimationAdjustmentPending = true;
	}

	private void resetLayoutAnimationAdjustment() {
		mLayoutAnimationAdjustmentPending = false;
	}

	private LayoutTransition layoutTransition;
	private View llBasketRoot;

	@SuppressLint("ObjectAnimatorBinding")
	BasketLayoutAnimatorHelper(View parent, final ViewGroup viewGroupTarget) {
		this.llBasketRoot = parent;
		resetLayoutAnimationAdjustment();
		this.layoutTransition = viewGroupTarget.getLayoutTransition();
		layoutTransition.enableTransitionType(LayoutTransition.CHANGING);

		final Animator animator = layoutTransition.getAnimator(LayoutTransition.CHANGING);
		if (animator instanceof ObjectAnimator) {
			animator.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					BasketLayoutAnimatorHelper.this.onAnimationStart(animation);
				}

				@Override
				public void onAnimationCancel(Animator arg0) {
				}

				@Override
				public void onAnimationEnd(Animator arg0) {
				}

				@Override
				public void onAnimationRepeat(Animator arg0) {
				}
			});
		}
	}


	/**
	 * Computes adjust as end minus start of the "bottom" value, e.g. fields 100 and 160 give 60.
	 * Any parse or format failure is swallowed, so the container simply does not scroll.
	 */
	private void onAnimationStart(Animator animator) {
		if (animator instanceof ObjectAnimator) {
			try {
				PropertyValuesHolder[] propertyValuesHolders = ((ObjectAnimator) animator).getValues();
				for (PropertyValuesHolder propertyValuesHolder : propertyValuesHolders) {
					if (propertyValuesHolder.getPropertyName().equals("bottom")) {
						// start and end values are read from the holder's string form
						String[] split = propertyValuesHolder.toString().split("  ");
						int adjust = Integer.valueOf(split[2]) - Integer.valueOf(split[1]);

						animateLayoutAdjustment(adjust);
					}
				}
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Scrolls from the current scrollY by the adjustment, e.g. 40 plus 60 animates to 100, using
	 * the transition's duration, delay and interpolator so both motions stay synchronised.
	 */
	private void animateLayoutAdjustment(int adjustment) {
		if (mLayoutAnimationAdjustmentPending) {
			resetLayoutAnimationAdjustment();

			int currentScrollPosition = llBasketRoot.getScrollY();
			int destinationScrollPosition = currentScrollPosition + adjustment;

			final int[] values = new int[]{currentScrollPosition, destinationScrollPosition};

			ObjectAnimator scrollAnimation = ObjectAnimator.ofInt(llBasketRoot, "scrollY", values);
			scrollAnimation.setDuration(layoutTransition.getDuration(LayoutTransition.CHANGING));
			scrollAnimation.setStartDelay(layoutTransition.getStartDelay(LayoutTransition.CHANGING));
			scrollAnimation.setInterpolator(layoutTransition.getInterpolator(LayoutTransition.CHANGING));
			scrollAnimation.setIntValues(values);
			scrollAnimation.start();
		}
	}



}

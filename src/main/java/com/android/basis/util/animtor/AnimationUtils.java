/*
 * Starts and cancels view animations from the older android.view.animation framework: loading
 * animation resources with an optional duration override, and swinging rotations pivoted at the
 * view's top center. The angle-based swing first rotates 0 to 15 degrees, then, from its end
 * callback, starts an endless back-and-forth swing between angle and -angle.
 */
package com.android.basis.util.animtor;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * 动画工具类
 */
public class AnimationUtils {

    public static void cancelAnimation(View view){
        view.clearAnimation();
    }

    public static void startAnimation(View view, int id){
        view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(view.getContext(), id));
    }

    public static void startAnimation(View view, int id, long duration){
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(view.getContext(), id);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void startSwingAnimation(final View view, final float fromDegrees, final float toDegrees){
        // Pivot is half the view's width and 0 of its height, so the view rocks from its top
        // center; with REVERSE and INFINITE it swings from fromDegrees to toDegrees and back
        // forever, 800 ms per leg.
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        rotate.setDuration(800);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotate);
    }

    public static void startSwingAnimation(final View view, final float angle){
        // The opening turn is fixed at 0 to 15 degrees for 400 ms whatever angle is given.
        RotateAnimation rotate = new RotateAnimation(0, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        rotate.setDuration(400);
        rotate.setAnimationListener(new SimpleAnimationListener(){
            @Override
            public void onAnimationEnd(Animation animation) {
                // The endless swing starts only when the animation clock has reached the opening
                // turn's scheduled end.
                if (animation.getStartTime() + animation.getDuration()
                        <= android.view.animation.AnimationUtils.currentAnimationTimeMillis()) {
                    startSwingAnimation(view, angle, -angle);
                }
            }
        });
        view.startAnimation(rotate);
    }

    public static void startSwingAnimator(View view){
        startSwingAnimation(view, 15f);
    }

    /**
     * Empty implementations of all three callbacks, so subclasses override only the ones they
     * need.
     */
    public static abstract class SimpleAnimationListener implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}

/*
 * Starts property animations: counting numbers shown in a TextView, swinging, pulsing and
 * translating a view. Most methods build a ValueAnimator, ObjectAnimator or AnimatorSet and pass
 * it to start, which hands its start call to GlobalExecutors.mainThread and returns the animator
 * so the caller keeps a handle to it. The two translate methods instead call start on the set
 * directly and return nothing.
 */
package com.android.basis.util.animtor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.android.basis.GlobalExecutors;
import com.android.basis.util.animtor.format.TextFormatAnimatorFormat;
import com.android.basis.util.animtor.format.TextIntAnimatorFormat;

public class AnimatorUtils {


    /**
     * Property names ObjectAnimator uses to find the matching View setter, such as setRotation or
     * setScaleX.
     */
    public static final String VIEW_ROTATION = "rotation";
    public static final String VIEW_TRANSLATION_X = "translationX";
    public static final String VIEW_TRANSLATION_Y = "translationY";
    public static final String VIEW_SCALE_X = "scaleX";
    public static final String VIEW_SCALE_Y = "scaleY";

    private static Animator start(final Animator animator){
        // The animator is returned at once, so it may not have started yet when the caller
        // receives it.
        GlobalExecutors.mainThread(animator::start);
        return animator;
    }

    /**
     * int 的动画
     */
    public static Animator startIntAnimator(int start, int end, TextView textView){
        // Counts from start to end over 800 ms; TextIntAnimatorFormat receives each update with
        // the textView.
        ValueAnimator objectAnimator = ValueAnimator.ofInt(start, end);
        objectAnimator.setDuration(800);
        objectAnimator.addUpdateListener(new TextIntAnimatorFormat(textView));
        return start(objectAnimator);
    }

    /**
     * int 的动画
     */
    public static Animator startIntAnimator(int start, int end, TextIntAnimatorFormat animatorFormat){
        // Same as above, but the caller supplies the update listener that shows each value.
        ValueAnimator objectAnimator = ValueAnimator.ofInt(start, end);
        objectAnimator.setDuration(800);
        objectAnimator.addUpdateListener(animatorFormat);
        return start(objectAnimator);
    }

    /**
     * float 的动画
     */
    public static Animator startFloatAnimator(float start, float end, TextView textView){
        // Float values go through TextFormatAnimatorFormat built from the textView alone.
        ValueAnimator objectAnimator = ValueAnimator.ofFloat(start, end);
        objectAnimator.setDuration(800);
        objectAnimator.addUpdateListener(new TextFormatAnimatorFormat(textView));
        return start(objectAnimator);
    }

    /**
     * float 的动画
     */
    public static Animator startFloatAnimator(float start, float end, TextView textView, String format){
        // Same, with the caller's format string passed to TextFormatAnimatorFormat.
        ValueAnimator objectAnimator = ValueAnimator.ofFloat(start, end);
        objectAnimator.setDuration(800);
        objectAnimator.addUpdateListener(new TextFormatAnimatorFormat(textView, format));
        return start(objectAnimator);
    }

    /**
     * float 的动画
     */
    public static Animator startFloatAnimator(final float start, final float end, TextFormatAnimatorFormat animatorFormat){
        // The caller supplies the float update listener directly.
        ValueAnimator objectAnimator = ValueAnimator.ofFloat(start, end);
        objectAnimator.setDuration(800);
        objectAnimator.addUpdateListener(animatorFormat);
        return start(objectAnimator);
    }


    public static Animator startSwingAnimator(final View view, final float fromDegrees, final float toDegrees){
        // Rotates about the view's pivot from fromDegrees to toDegrees and back forever, 1600 ms
        // per leg.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, VIEW_ROTATION, fromDegrees, toDegrees);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(1600);
        return start(objectAnimator);
    }

    public static Animator startSwingAnimator(final View view, final float angle){
        // Opening turn is fixed at 0 to 15 degrees for 400 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, VIEW_ROTATION, 0, 15);
        objectAnimator.setDuration(400);
        ObjectAnimator swingAnimator = ObjectAnimator.ofFloat(view, VIEW_ROTATION, angle, -angle);
        swingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        swingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Each swing leg lasts 4 times 400 ms, that is 1600 ms.
        swingAnimator.setDuration(objectAnimator.getDuration() * 4);
        AnimatorSet animatorSet = new AnimatorSet();
        // Played in sequence: with angle 15 the view turns 0 to 15, then swings 15 to -15 and back
        // endlessly, so the set never ends.
        animatorSet.playSequentially(objectAnimator, swingAnimator);
        return start(animatorSet);
    }

    public static Animator startSwingAnimator(final View view){
        return startSwingAnimator(view, 15f);
    }

    /**
     * 放大缩小动画
     */
    public static Animator startScaleAnimator(final View view){
        return startScaleAnimator(view, 1.3f);
    }

    public static Animator startScaleAnimator(final View view, float scaleValue){
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, VIEW_SCALE_X, 1.0f, scaleValue, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, VIEW_SCALE_Y, 1.0f, scaleValue, 1.0f);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);

        // The set's 2000 ms overrides both children, so each axis pulses 1.0 to scaleValue to 1.0
        // in 2 s and restarts forever, together.
        animatorSet.setDuration(2000);
        animatorSet.play(animatorX).with(animatorY);
        return start(animatorSet);
    }

    /**
     * 平移动画
     */
    public static void startTranslateAnimator(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        // A repeat count of 1 plays 200 to 0 twice, then 2 plays 0 to 50 to 0 three times; at 1000
        // ms each the sequence lasts 5 s.
        ObjectAnimator translation1 = ObjectAnimator.ofFloat(view, VIEW_TRANSLATION_Y, 200.0f, 0);
        ObjectAnimator translation2 = ObjectAnimator.ofFloat(view, VIEW_TRANSLATION_Y, 0, 50f, 0);

        translation1.setRepeatCount(1);
        translation2.setRepeatCount(2);

        animatorSet.setDuration(1000);
        animatorSet.playSequentially(translation1, translation2);

        animatorSet.start();
    }

    public static void startTranslateRightTopAnimator(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        // With only an end value, each animator starts from the property's current value, moving
        // right by 20 and up by 20, restarting forever, both in 1000 ms.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, VIEW_TRANSLATION_X, 20.0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, VIEW_TRANSLATION_Y, -20.0f);

        translationX.setRepeatCount(ObjectAnimator.INFINITE);
        translationY.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationX, translationY);

        animatorSet.start();
    }
}

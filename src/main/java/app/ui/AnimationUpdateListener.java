/*
 * Slides MainActivity's title view sideways while a ValueAnimator runs, moving it by the animated
 * fraction of its own width.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.Dev.gamy4ucode.MainActivity;

/**
 * The app makes only kind 0, whose target is a MainActivity.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                // The animator must produce Float values. At 0.5, a title 300 pixels wide is
                // shifted 150 pixels to the right.
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.titleView.setTranslationX(mainActivity.titleView.getWidth() * fraction);
                break;
        }
    }
}

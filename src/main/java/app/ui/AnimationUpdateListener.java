package app.ui;

import android.animation.ValueAnimator;

import com.Dev.gamy4ucode.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import graphics.DrawableState;
import graphics.InterpolatedDrawable;

/**
 * The kind value decides what the target must be: 0 MainActivity, 1 BottomSheetBehavior, anything
 * else TextInputLayout.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MainActivity mainActivity = (MainActivity) this.target;
                // Slides the title by its own width times the value; width 400 at 0.5 moves it 200
                // pixels.
                mainActivity.titleView.setTranslationX(mainActivity.titleView.getWidth() * fraction);
                break;
            case 1:
                float interpolation = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The drawable can be absent; then the update is skipped.
                InterpolatedDrawable drawable = ((BottomSheetBehavior) this.target).i;
                if (drawable != null) {
                    DrawableState state = drawable.state;
                    // Redraw only when the interpolation actually changed
                    if (state.interpolation != interpolation) {
                        state.interpolation = interpolation;
                        // Marks the path for rebuilding before the redraw is requested.
                        drawable.pathDirty = true;
                        drawable.invalidateSelf();
                    }
                }
                break;
            default:
                ((TextInputLayout) this.target).K0.k((Float) valueAnimator.getAnimatedValue());
                break;
        }
    }
}

/*
 * Scales, fades and shifts each page from its pager position.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The leaving page slides away; the next one fades in from below it, growing from 75 %.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = 1f;
        float alpha = 1f;
        float translation = 0f;
        // Pages left of centre keep the defaults and slide normally. At position 0.5, the right
        // page gets scale 0.875, alpha 0.5 and a shift of minus half a width, which cancels the
        // pager's offset and keeps it under the current page.
        if (position > 0) {
            scale = 0.75f + 0.25f * (1f - Math.min(1f, position));
            alpha = Math.max(0f, 1f - position);
            translation = -page.getWidth() * position;
        }
        page.setAlpha(alpha);
        page.setTranslationX(translation);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

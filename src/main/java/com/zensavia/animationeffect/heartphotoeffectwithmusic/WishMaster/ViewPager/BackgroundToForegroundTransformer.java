package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The next page rises from behind the current one, growing to full size as it arrives.
 */
public class BackgroundToForegroundTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale;
        float translation;
        if (position < 0) {
            scale = 1f;
            translation = 0f;
        } else {
            scale = Math.max(0f, 1f - position);
            translation = -page.getWidth() * position;
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(translation);
    }
}

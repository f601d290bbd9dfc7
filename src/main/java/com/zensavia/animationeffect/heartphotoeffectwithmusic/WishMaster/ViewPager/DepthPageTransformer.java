package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The leaving page slides away; the next one fades in from below it, growing from 75 %. */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        boolean behind = position > 0;
        float scale = behind ? 0.75f + 0.25f * (1f - Math.min(1f, position)) : 1f;
        page.setAlpha(behind ? Math.max(0f, 1f - position) : 1f);
        page.setTranslationX(behind ? -page.getWidth() * position : 0f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

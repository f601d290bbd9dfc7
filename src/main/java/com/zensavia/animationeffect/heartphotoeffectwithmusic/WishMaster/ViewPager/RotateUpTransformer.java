package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages swing about their top edge's centre, so they rotate up as they leave.
 */
public class RotateUpTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0f);
        page.setTranslationX(0f);
        page.setRotation(-15f * position);
    }
}

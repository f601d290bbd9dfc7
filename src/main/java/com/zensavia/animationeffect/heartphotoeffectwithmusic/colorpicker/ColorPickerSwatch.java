/*
 * A clickable square filled with one colour. It shows a check view when it holds the selected
 * colour and passes its colour to the listener when tapped.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

/**
 * One colour square of ColorDialog; the selected one carries a frame. A tap reports its colour.
 */
public class ColorPickerSwatch extends FrameLayout implements View.OnClickListener {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    int color;
    OnColorSelectedListener listener;

    public ColorPickerSwatch(Context context, int color, boolean checked, OnColorSelectedListener listener) {
        super(context);
        this.color = color;
        this.listener = listener;
        // Inflates the swatch layout into this frame, so the check view is found among this view's
        // own children.
        inflate(context, R.layout.wish_swatch, this);
        if (checked) {
            findViewById(R.id.swatch_check).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.swatch_check).setVisibility(GONE);
        }
        setBackgroundColor(color);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The colour is fixed when the swatch is built, and the listener must not be null.
        listener.onColorSelected(color);
    }
}

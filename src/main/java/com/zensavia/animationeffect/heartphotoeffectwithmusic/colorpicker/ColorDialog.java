/*
 * Builds a dialog from its arguments: a grid of square colour swatches and, optionally, a seek bar
 * for text size. A swatch tap goes through ColorPickerSwatch to the listener given to
 * setOnColorSelectedListener and then closes the dialog. Bar moves skip that listener and go to
 * the hosting activity, cast to the interface that Common.colorDialogOpener picks. Create it with
 * newInstance, because onCreateDialog reads every setting from the arguments.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.SeekBar;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Color_Sel;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Mesg_int;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.Common;

/**
 * A grid of colour swatches: a tap reports the colour and closes. Its optional size bar reports a
 * text size to the editor that opened it, chosen by Common.colorDialogOpener.
 */
public class ColorDialog extends DialogFragment {
    /**
     * Must be set before any swatch is tapped, because the swatch callback calls it with no null
     * check.
     */
    ColorPickerSwatch.OnColorSelectedListener listener;

    /**
     * size: 1 for large swatches, 2 for small ones; showSizeControl: whether the size bar shows.
     */
    public static ColorDialog newInstance(int titleResId, int[] colors, int selectedColor, int columns, int size, boolean showSizeControl) {
        // The settings travel in the arguments Bundle, so they are still there when the framework
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("title", titleResId);
        args.putIntArray("colors", colors);
        args.putInt("selected", selectedColor);
        args.putInt("columns", columns);
        args.putInt("size", size);
        args.putBoolean("sizeControl", showSizeControl);
        ColorDialog dialog = new ColorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        View view = getActivity().getLayoutInflater().inflate(R.layout.wish_color_dialog, null);
        GridLayout grid = view.findViewById(R.id.color_grid);
        grid.setColumnCount(args.getInt("columns"));
        // Swatch side in dp is 64 only when size is exactly 1 and 48 for any other value.
        int dp = 48;
        if (args.getInt("size") == 1) {
            dp = 64;
        }
        // Converted to pixels for the grid cells: at density 2.0 a large swatch is 128 px and a
        // small one 96 px.
        int side = (int) (getResources().getDisplayMetrics().density * dp);
        int[] colors = args.getIntArray("colors");
        for (int i = 0; i < colors.length; i++) {
            int color = colors[i];
            // Every swatch whose colour equals the selected one shows the check, so a colour that
            // appears twice is checked twice.
            grid.addView(new ColorPickerSwatch(getActivity(), color, color == args.getInt("selected"),
                    new ColorPickerSwatch.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int color) {
                            // The listener gets the colour before the dialog is dismissed.
                            listener.onColorSelected(color);
                            dismiss();
                        }
                    }), side, side);
        }
        SeekBar sizeBar = view.findViewById(R.id.size_bar);
        if (args.getBoolean("sizeControl")) {
            sizeBar.setVisibility(View.VISIBLE);
        } else {
            sizeBar.setVisibility(View.GONE);
        }
        // The listener is attached even when the bar is hidden. Any Common.colorDialogOpener value
        // other than 1 or 2 makes bar moves do nothing, and the activity must implement the
        // interface it is cast to. Progress 0 gives size 10 and progress 14 gives size 24.
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Text size in sp, from 10 up.
                if (Common.colorDialogOpener == 1) {
                    ((Color_Sel) getActivity()).selectTextSize(progress + 10);
                } else if (Common.colorDialogOpener == 2) {
                    ((Mesg_int) getActivity()).applyTextStyle(args.getInt("selected"), progress + 10);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return new AlertDialog.Builder(getActivity()).setTitle(args.getInt("title")).setView(view).create();
    }
}

/*
 * Shows a swipeable set of greeting messages, lets the user replace or recolor the text on the
 * current page, and shares that page as a picture. onCreate picks the data source. When a network
 * is connected and SNConfig.islive is set, it filters the shared online list; otherwise
 * dataloadmesg filters the offline list. Either path builds Message_MOdel pages for MessageAdapter
 * and sizes the textViews and layouts arrays to the page count. mimg fills those arrays one page
 * at a time, and every text, color, size and share action then indexes them by the ViewPager's
 * current item.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter.MessageAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Color_Sel;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Mesg_int;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Msg_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Message_MOdel;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Off_model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.image_Model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.SNConfig;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager.DepthPageTransformer;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager.RotateUpTransformer;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker.ColorDialog;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker.ColorPickerSwatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Serves as the Msg_img, Mesg_int and Color_Sel callback. mimg receives the views of one page,
 * while applyTextStyle and selectTextSize receive style values that go to the current page.
 */
public class Messageactivity extends AppCompatActivity implements  Msg_img, Mesg_int, Color_Sel   {
    public String category;
    public String subCategory;
    public String nameText;
    /**
     * Indexed by page position and kept parallel to layouts. Both stay null until matching data is
     * loaded, and a slot stays null until mimg fills it.
     */
    public TextView[] textViews;
    public RelativeLayout[] layouts;
    public ViewPager  viewPager;
    public LinearLayout textLayout, fabLayout,sendLayout;
    public String enteredText;
    /**
     * Starts at the flamingo color resource and is passed to the picker as its preselected color,
     * so each opening starts from the last choice.
     */
    public int mSelectedColor;
    public ArrayList<Off_model> offData = new ArrayList<>();


    public ArrayList<image_Model> imageData = new ArrayList<>();

    /**
     * Offline path: keeps the entries whose category and subcategory both equal the intent values
     * and pairs each entry's text with the name from the intent. offData becomes the shared
     * SNConfig list itself, not a copy.
     */
    private void dataloadmesg() {
        offData = SNConfig.offdata;
        if (offData.size() == 0) {
            Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<Message_MOdel> msgdata = new ArrayList<>();
            for (int i = 0; i < offData.size(); i++) {
                if (offData.get(i).getCat().equals(category) && offData.get(i).getSubcat().equals(subCategory)) {

                    Message_MOdel md = new Message_MOdel();
                    md.setText(offData.get(i).getText());
                    md.setNametext(nameText);
                    msgdata.add(md);
                }
            }
            // Sized to the matched count, not the whole list. With 10 offline entries of which 3
            // match, both arrays get length 3. With no match they get length 0, so the button
            // handlers return early.
            textViews = new TextView[msgdata.size()];
            layouts = new RelativeLayout[msgdata.size()];
            viewPager.setAdapter(new MessageAdapter(Messageactivity.this, msgdata));
            viewPager.setPageTransformer(true, new RotateUpTransformer());
            viewPager.refreshDrawableState();
        }
    }
    /**
     * Renders the given page view into an ARGB bitmap, writes it as PNG into the app cache and
     * opens the system share chooser for it through a content URI.
     */
    public void saveImage(View layout) {

        // The view must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        layout.draw(canvas);

        File cachePath = new File(getCacheDir(), "images");
        try {
            cachePath.mkdirs();
            // The file name is fixed, so each share overwrites the previous image rather than
            // filling the cache.
            File file = new File(cachePath, "shared_image.png");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }
            // The authority string must match a FileProvider declared for this app, or
            // getUriForFile throws IllegalArgumentException. The stream is already closed here, so
            // the PNG is complete before it is exposed.
            Uri bmpUri = FileProvider.getUriForFile(Messageactivity.this,
                    "com.clickgelapp.forvideosharechat.fileprovider", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        } catch (IOException e) {
            // Reached when creating or writing the PNG fails. In that case no share intent is
            // started.
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void applyTextStyle(int selectedColor, int fontSize) {
        textViews[viewPager.getCurrentItem()].setTextColor(selectedColor);
        textViews[viewPager.getCurrentItem()].setTextSize(fontSize);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline
     * here.
     */
    public boolean checkNet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void mimg(TextView textView, RelativeLayout relativeLayout, int i) {
        layouts[i] = relativeLayout;
        textViews[i] = textView;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_activity);
        AllAdsKeyPlace.LoadInterstitialAds(this);

        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer),findViewById(R.id.bannerLayout));

        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));
        viewPager = findViewById(R.id.vpager);
        // The launching intent must carry extras, since getExtras() is dereferenced directly. "id"
        // and "cid" drive the filters, and "text1" is the name shown on every page.
        category = getIntent().getExtras().getString("id");
        subCategory = getIntent().getExtras().getString("cid");
        nameText = getIntent().getExtras().getString("text1");
        fabLayout = findViewById(R.id.fab);
        sendLayout = findViewById(R.id.send);
        textLayout = findViewById(R.id.text);
        textLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no message pages there is no text to replace.
                if (layouts == null || layouts.length == 0) {
                    return;
                }
                final Dialog dialog = new Dialog(Messageactivity.this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_selecttext, null);
                dialog.setContentView(dialogLayout);
                final EditText nameedit = dialogLayout.findViewById(R.id.edittext);
                Button add = dialogLayout.findViewById(R.id.add);
                Button cancel = dialogLayout.findViewById(R.id.cancel);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Surrounding spaces are trimmed, and a blank entry sets the page text to
                        // an empty string.
                        enteredText = nameedit.getText().toString().trim();
                        textViews[viewPager.getCurrentItem()].setText(enteredText);
                        dialog.dismiss();

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        mSelectedColor = ContextCompat.getColor(this, R.color.flamingo);
        fabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same early return as for the text button, since there is no page to recolor.
                if (layouts == null || layouts.length == 0) {
                    return;
                }
                // Records the value in shared static state before the picker opens.
                Common.colorDialogOpener = 2;
                ColorDialog dialog = ColorDialog.newInstance(
                        R.string.color_picker_default_title, getResources().getIntArray(R.array.default_rainbow), mSelectedColor, 5, 2, true);
                dialog.setOnColorSelectedListener(new ColorPickerSwatch.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        mSelectedColor = color;
                        textViews[viewPager.getCurrentItem()].setTextColor(mSelectedColor);

                    }
                });
                dialog.show(getFragmentManager(), "color_dialog_test");
            }
        });

        // Online path, taken only when both a connection and the live flag hold. Otherwise the
        // offline list is used.
        if (checkNet(this) && SNConfig.islive) {
            imageData = SNConfig.imgmain;
            if (imageData.size() == 0) {
                Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<Message_MOdel> msgdata = new ArrayList<>();
                for (int i = 0; i < imageData.size(); i++) {
                    // Only the category and the literal "msg" sid are matched here. subCategory is
                    // not used on this path.
                    if (imageData.get(i).getCid().equals(category) && imageData.get(i).getSid().equals("msg")) {
                        Message_MOdel md = new Message_MOdel();
                        // The online entry's img value becomes the page text.
                        md.setText(imageData.get(i).getImg());
                        md.setNametext(nameText);
                        msgdata.add(md);
                    }
                }
                textViews = new TextView[msgdata.size()];
                layouts = new RelativeLayout[msgdata.size()];
                viewPager.setAdapter(new MessageAdapter(Messageactivity.this, msgdata));
                viewPager.setPageTransformer(true, new DepthPageTransformer());
                viewPager.refreshDrawableState();
            }
        } else {
            dataloadmesg();
        }
        sendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (layouts == null || layouts.length == 0) {
                    return;
                }
                // Shares the layout of the page on screen, not its text view, so the background
                // and styling appear in the image.
                saveImage(layouts[viewPager.getCurrentItem()]);
                // Step forward and back again to refresh the current page
                int currentPage = viewPager.getCurrentItem();
                // ViewPager clamps the index to the last page. With 5 pages and page 4 showing,
                // the forward call stays on 4, and the step changes nothing.
                viewPager.setCurrentItem(currentPage + 1);
                viewPager.setCurrentItem(currentPage);
            }
        });
    }

    @Override
    public void selectTextSize(int textSize) {

        textViews[viewPager.getCurrentItem()].setTextSize(textSize);

    }
}

/*
 * Shows a swipeable set of greeting-card pages and lets the user edit, recolor, move, scale,
 * rotate and share the text on the current page. onCreate takes card images from SNConfig.imgmain
 * when a network is connected and SNConfig.islive is true, and otherwise from SNConfig.offdata
 * through dataloadcard. Either way it sizes pageLayouts and textViews to the matched cards and
 * hands the cards to a CardAdapter on the ViewPager. Cimg fills those arrays by page index, and
 * the button handlers, onTouch and selectTextSize all index them by the ViewPager's current item.
 * Touch gestures build up in one shared matrix whose translation, scale and rotation are copied
 * onto the touched text view.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter.CardAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Card_img;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface.Color_Sel;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Card_Model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Off_model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.image_Model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.SNConfig;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager.BackgroundToForegroundTransformer;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.ViewPager.RotateUpTransformer;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker.ColorDialog;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker.ColorPickerSwatch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements Card_img to receive each page's layout and text view, OnTouchListener for text
 * gestures, and Color_Sel for text size changes.
 */
public class CardOption_activity extends AppCompatActivity implements Card_img, View.OnTouchListener, Color_Sel {

    public LinearLayout sendLayout, textLayout, fabLayout;
    /**
     * Holds one slot per matched card, in the same order as the adapter's pages. It stays null
     * when no data source finds images, and each slot stays null until Cimg fills it.
     */
    public RelativeLayout[] pageLayouts;
    /**
     * Static, so every instance of this activity shares it; it is indexed the same way as
     * pageLayouts.
     */
    public static TextView[] textViews;
    public static ViewPager viewPager;

    public String editedText;
    public TextView view;
    /**
     * Angle in degrees between the first two fingers when the second finger lands; later rotation
     * is measured from it.
     */
    public float oldRotation = 0;
    /**
     * Pointer coordinates saved at second-finger down, and null outside a multi-finger gesture;
     * only whether it is null is read.
     */
    public float[] lastEvent = null;
    public ArrayList<Off_model> offModels = new ArrayList<>();
    public Matrix matrix = new Matrix();
    public PointF mid = new PointF();

    /**
     * Finger spacing at second-finger down, used as the divisor for zoom; it starts at 1f.
     */
    public float oldDist = 1f;
    public PointF start = new PointF();
    /**
     * Gesture state: NONE, DRAG or ZOOM, set by the touch handler.
     */
    public int mode = NONE;
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
    public String cardText, category, subCategory;
    public int mSelectedColor;
    public ArrayList<image_Model> imageModels = new ArrayList<>();

    public float newRot = 0;
    /**
     * Snapshot of matrix at the start of a gesture; each move rebuilds from it, so one drag or
     * pinch does not build up twice.
     */
    public Matrix savedMatrix = new Matrix();
    /**
     * Latest rendering of the touched text view, replaced on every touch event.
     */
    public Bitmap bmap;

    /*--------------------------------Rotate Start-----------------------------------*/

    private float rotation(MotionEvent event) {
        // Angle of the line from the second pointer to the first, via atan2, in the range -180 to
        // 180 degrees. For example, dx 10 and dy 10 give 45. It needs at least two pointers.
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /*--------------------------------Rotate end-----------------------------------*/

    /*--------------------------------fromLayout_to_image Start-----------------------------------*/
    public void saveImage(View layout) {
        // Renders the layout at its current size. Bitmap.createBitmap throws if the width or
        // height is zero, so the layout must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        // Each share writes to the same cache file, so a new share overwrites the last image.
        File cachePath = new File(getCacheDir(), "images");

        try {
            cachePath.mkdirs();
            File file = new File(cachePath, "shared_image.png");
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            // The content URI lets the receiving app read the file without file-system access. The
            // read-grant flag below gives that permission for this intent only.
            Uri uri = FileProvider.getUriForFile(this, "com.clickgelapp.forvideosharechat.fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        } catch (IOException e) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }
    /*--------------------------------fromLayout_to_image end-----------------------------------*/

    private float spacing(MotionEvent event) {
        // Euclidean distance between the first two pointers. For example, dx 30 and dy 40 give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void Cimg(RelativeLayout page, int i, TextView textView) {
        // Index i must be below the array length set when the data loaded, or the store throws
        // ArrayIndexOutOfBoundsException.
        pageLayouts[i] = page;
        textViews[i] = textView;
    }

    /*--------------------------------network connection Start-----------------------------------*/
    public boolean checkNet(Context context) {
        // Returns false when there is no active network, and also when one exists but is not
        // connected.
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connec.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /*--------------------------------network connection end-----------------------------------*/

    /*--------------------------------Offline data function Start-----------------------------------*/
    public void dataloadcard() {

        // Assigns the shared list itself, not a copy.
        offModels = SNConfig.offdata;

        // With no offline data the arrays stay null, so the send, text and color handlers return
        // at once.
        if (offModels.size() == 0) {

            Toast.makeText(this, "Data Not Found", Toast.LENGTH_SHORT).show();

        } else {

            ArrayList<Card_Model> models = new ArrayList<>();

            for (int i = 0; i < offModels.size(); i++) {

                // Keeps entries whose category and subcategory both equal the intent's id and cid.
                // Every kept card gets the same intent text.
                if (offModels.get(i).getCat().equals(category) && offModels.get(i).getSubcat().equals(subCategory)) {

                    Card_Model cmodel = new Card_Model();
                    cmodel.setImg(offModels.get(i).getImg());
                    cmodel.setText(cardText);
                    models.add(cmodel);
                }
            }

            // Arrays are sized to the match count. Zero matches gives empty arrays, which the
            // handlers' length checks also stop.
            pageLayouts = new RelativeLayout[models.size()];
            textViews = new TextView[models.size()];
            CardAdapter mCustomPagerAdapter = new CardAdapter(CardOption_activity.this, models);
            // The offline path uses RotateUpTransformer, while the online path uses
            // BackgroundToForegroundTransformer.
            viewPager.setPageTransformer(true, new RotateUpTransformer());
            viewPager.setAdapter(mCustomPagerAdapter);
            // Keeps up to three pages on each side of the current one alive, so their views stay
            // attached.
            viewPager.setOffscreenPageLimit(3);
            viewPager.refreshDrawableState();

        }

    }
    /*--------------------------------Offline data function end-----------------------------------*/

    /*--------------------------------Default card transformation function Start-----------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardview);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds.NativeBannerAds(CardOption_activity.this, findViewById(R.id.adsContainer),
                findViewById(R.id.bannerLayout));

        CommonAds.BannerAds(CardOption_activity.this, findViewById(R.id.bannerContainer));

        viewPager = findViewById(R.id.vpager);

        // Reads the category from "id", the subcategory from "cid" and the card text from "text1";
        // getExtras() is used without a null check.
        category = getIntent().getExtras().getString("id");
        subCategory = getIntent().getExtras().getString("cid");
        cardText = getIntent().getExtras().getString("text1");

        sendLayout = findViewById(R.id.send);
        textLayout = findViewById(R.id.text);
        fabLayout = findViewById(R.id.fab);

        // Online images are used only when a network is connected and SNConfig.islive is true.
        // Either condition failing falls back to the offline list.
        if (checkNet(CardOption_activity.this) && SNConfig.islive) {
            imageModels = SNConfig.imgmain;

            if (imageModels.size() == 0) {
                Toast.makeText(CardOption_activity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
            } else {

                ArrayList<Card_Model> cardModels = new ArrayList<>();
                for (int i = 0; i < imageModels.size(); i++) {
                    // The online filter matches the category against getCid and also requires
                    // getSid to equal "cimg". The subcategory plays no part here.
                    if (imageModels.get(i).getCid().equals(category) && imageModels.get(i).getSid().equals("cimg")) {
                        Card_Model cardModel = new Card_Model();
                        cardModel.setImg(imageModels.get(i).getImg());
                        cardModel.setText(cardText);
                        cardModels.add(cardModel);
                    }
                }

                // Same sizing rule as the offline path: one array slot per matched card.
                pageLayouts = new RelativeLayout[cardModels.size()];
                textViews = new TextView[cardModels.size()];
                CardAdapter mCustomPagerAdapter = new CardAdapter(CardOption_activity.this, cardModels);
                viewPager.setPageTransformer(true, new BackgroundToForegroundTransformer());
                viewPager.setAdapter(mCustomPagerAdapter);
                viewPager.setOffscreenPageLimit(3);
                viewPager.refreshDrawableState();

            }
        } else {
            dataloadcard();
        }

        /*--------------------------------Default card transformation end-----------------------------------*/

        /*--------------------------------cardOption to Send start-----------------------------------*/

        sendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no card pages there is nothing to share.
                if (pageLayouts == null || pageLayouts.length == 0) {
                    return;
                }
                // Shares the current page first. Then it steps forward one page and back to the
                // shared page, which it also ends on when the last page clamps the forward step.
                saveImage(pageLayouts[viewPager.getCurrentItem()]);
                int currentPage = viewPager.getCurrentItem();
                currentPage = currentPage + 1;
                viewPager.setCurrentItem(currentPage);
                currentPage = currentPage - 1;

                viewPager.setCurrentItem(currentPage);
            }
        });
        /*--------------------------------cardOption to Send end-----------------------------------*/

        /*--------------------------------cardOption from text Start-----------------------------------*/
        mSelectedColor = ContextCompat.getColor(CardOption_activity.this, R.color.flamingo);
        textLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageLayouts == null || pageLayouts.length == 0) {
                    return;
                }
                final Dialog dialog = new Dialog(CardOption_activity.this);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Passing null as the parent inflates the dialog layout without attaching it;
                // setContentView then installs it.
                View alertLayout = getLayoutInflater().inflate(R.layout.dialog_selecttext, null);
                dialog.setContentView(alertLayout);

                final EditText edittext = alertLayout.findViewById(R.id.edittext);
                Button btnAdd = alertLayout.findViewById(R.id.add);
                Button btnCancel = alertLayout.findViewById(R.id.cancel);

                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Trimmed text is applied even when empty, which makes the text view
                        // visible with no text.
                        editedText = edittext.getText().toString().trim();

                        // Writes to the text view of the page showing when Add is pressed, not the
                        // page showing when the dialog opened.
                        textViews[viewPager.getCurrentItem()].setText(editedText);
                        textViews[viewPager.getCurrentItem()].setVisibility(View.VISIBLE);

                        dialog.dismiss();
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        /*--------------------------------cardOption from text end-----------------------------------*/

        /*--------------------------------cardOption from color picker start-----------------------------------*/
        fabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageLayouts == null || pageLayouts.length == 0) {
                    return;
                }
                Common.colorDialogOpener = 1;
                // Opens the picker on the default rainbow colors with the last chosen color
                // preselected.
                ColorDialog dialog = ColorDialog.newInstance(R.string.color_picker_default_title,
                        getResources().getIntArray(R.array.default_rainbow), mSelectedColor, 5, 2, true);
                dialog.setOnColorSelectedListener(new ColorPickerSwatch.OnColorSelectedListener() {

                    @Override
                    public void onColorSelected(int color) {
                        // Stored so the next picker opens on it; only the current page's text
                        // changes color.
                        mSelectedColor = color;
                        textViews[viewPager.getCurrentItem()].setTextColor(mSelectedColor);
                    }

                });
                dialog.show(getFragmentManager(), "color_dialog_test");
            }
        });
        /*--------------------------------cardOption from color picker end-----------------------------------*/
    }

    /*--------------------------------card Text On touch Start-----------------------------------*/

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Replaces the current page's array entry with the touched view, so later edits target the
        // view the user last moved.
        textViews[viewPager.getCurrentItem()] = (TextView) v;
        view = (TextView) v;
        // Touch points arrive in the view's own moved frame: map them back to the unmoved frame the
        // matrix works in, so the text follows the finger.
        event.transform(view.getMatrix());

        // ACTION_MASK strips the pointer-index bits, so ACTION_POINTER_DOWN matches whichever
        // extra finger lands.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Drag starts from a snapshot of the matrix and the first touch point.
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // With the fingers 10 px or less apart, the mode stays DRAG, which keeps a tiny
                // divisor out of the zoom ratio. The rotation baseline is recorded either way.
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                oldRotation = rotation(event);
                break;

            // Only the last finger lifting resets the mode. ACTION_POINTER_UP is not handled, so
            // ZOOM stays on while one finger remains down.
            case MotionEvent.ACTION_UP:
                mode = NONE;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_MOVE:
                // For a first touch at (100,50) and a finger now at (130,70), the text moves by
                // (30,20) from the saved matrix.
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // move by the distance dragged since the first touch
                    matrix.postTranslate(event.getX() - start.x,
                            event.getY() - start.y);
                } else if (mode == ZOOM) {
                    // pinch zooming
                    float newDist = spacing(event);
                    // Skips scaling while the fingers are 10 px or less apart.
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // For an oldDist of 100 and a newDist of 150, the scale is 1.5, applied to
                        // the saved matrix.
                        float scale = (newDist / oldDist);
                        matrix.postScale(scale, scale, mid.x, mid.y); // scale around the midpoint of the two fingers
                    }
                    // Because && binds tighter than ||, rotation runs when lastEvent is set with
                    // two pointers, or whenever three pointers are down.
                    if (lastEvent != null && event.getPointerCount() == 2 || event.getPointerCount() == 3) {
                        newRot = rotation(event);
                        // The rotation is the change in finger angle since the second finger
                        // landed, added after the scale.
                        float r = newRot - oldRotation;
                        float[] values = new float[9];
                        matrix.getValues(values);
                        float tx = values[2];
                        float ty = values[5];
                        float sx = values[0];
                        // The rotation pivot is the view's center scaled by sx and offset by the
                        // translation. For a width of 200, sx of 1.5 and tx of 40, px is 150 and
                        // the pivot x is 190.
                        int xc = (this.view.getWidth() / 2);
                        int yc = (this.view.getHeight() / 2);
                        float px = xc * sx;
                        float py = yc * sx;
                        matrix.postRotate(r, tx + px, ty + py);
                    }
                }
                break;
        }

        // The matrix is applied through the view's properties, which work from API 11 on
        // (setAnimationMatrix needs API 29): pivot at the top-left, then move, scale and rotate.
        float[] values = new float[9];
        matrix.getValues(values);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationX(values[2]);
        view.setTranslationY(values[5]);
        // Scale is the length of the matrix's first column, and rotation is that column's angle.
        // For values[0] of 0.6 and values[3] of 0.8, the scale is 1 and the rotation is about
        // 53.13 degrees.
        view.setScaleX((float) Math.hypot(values[0], values[3]));
        view.setScaleY(view.getScaleX());
        view.setRotation((float) Math.toDegrees(Math.atan2(values[3], values[0])));

        // Snapshots the text view on every touch event. createBitmap throws if the view has zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        this.bmap = bitmap;
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // Returning true consumes the event, so the later moves and lifts of the gesture keep
        // arriving here.
        return true;
    }
  /*--------------------------------Card Text On touch end-----------------------------------*/

    private void midPoint(PointF point, MotionEvent motionEvent) {
        // The midpoint is the average of the first two pointers, used as the zoom center.
        float x = motionEvent.getX(0) + motionEvent.getX(1);
        float y = motionEvent.getY(0) + motionEvent.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Color_Sel callback; it resizes only the text view of the page showing now.
     */
    @Override
    public void selectTextSize(int textSize) {
        // TextView.setTextSize(float) interprets textSize as sp.
        textViews[viewPager.getCurrentItem()].setTextSize(textSize);
    }
}

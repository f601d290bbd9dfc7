/*
 * Builds a start screen of category cards with a text-entry dialog, and shares bundled and
 * downloaded content through SNConfig. onCreate fills offList with asset images and text entries
 * keyed by category, subcategory and id, and publishes it as SNConfig.offdata. It then prepares
 * the dialog and asks for storage permissions. When a network is up it posts two requests: one for
 * category cards and backgrounds, one for per-category images and messages. If the first request
 * fails or cannot be parsed, or there is no network, dataloadmain shows two bundled cards instead.
 * Tapping a card records its id and text and opens the dialog, whose button passes the id, the
 * typed text and the name on to Select_activity.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Adapter.ListCardAdapter;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.AllMain;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Item_main;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Off_model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.image_Model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.SNConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstMainActivity extends AppCompatActivity {

    /**
     * Cards shown in the list. The category response replaces this with a new list, and the click
     * handlers index it by position, so it must be the same list the current adapter was built
     * from.
     */
    public ArrayList<Item_main> itemList = new ArrayList<>();
    /**
     * Bundled entries built in onCreate; the same reference is published as SNConfig.offdata.
     */
    public ArrayList<Off_model> offList = new ArrayList<>();
    /**
     * One entry per server category holding its cid and background image; published as
     * SNConfig.mainn.
     */
    public ArrayList<AllMain> mainList = new ArrayList<>();
    /**
     * Rows from the second request, holding cid, sid, id and img; published as SNConfig.imgmain.
     */
    public ArrayList<image_Model> imageList = new ArrayList<>();
    public ListView listView;
    /**
     * Set when a card is tapped and read when the dialog button is pressed, so they always hold
     * the last card tapped.
     */
    public String selectedId, selectedText;
    /**
     * Created once in onCreate, before any list listener can call show, and reused for every tap.
     */
    public Dialog dialog;
    public String versionName;
    public Button enterButton;
    public String inputText;
    public EditText editText;

    /**
     * Fallback used when there is no network, when the category request fails, or when its
     * response cannot be parsed. It appends two bundled cards with ids "1" and "2" to itemList,
     * then wires the list and the dialog button. It needs listView, dialog, editText and
     * enterButton to be set, and onCreate assigns them all before any path can reach here. On each
     * calling path itemList is empty beforehand, so the list ends up with exactly two cards.
     */
    public void dataloadmain() {

        Item_main itemModel = new Item_main();
            itemModel.setImage("file:///android_asset/bannergm.jpg");
            itemModel.setId("1");
            // The ids "1" and "2" line up with the cat values used for the two groups of entries
            // in offList.
            itemList.add(itemModel);
        Item_main itemModel1 = new Item_main();
            itemModel1.setImage("file:///android_asset/bannergn.jpg");
            itemModel1.setId("2");
            itemList.add(itemModel1);

        // The position is looked up in itemList, which is the same list the adapter below is built
        // from.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedId = itemList.get(position).getId();
                selectedText = itemList.get(position).getText();
                dialog.show();
            }
        });
        listView.setAdapter(new ListCardAdapter(itemList, this));
        // Reports the card count, which is 2 on this path.
        Toast.makeText(this, "JJJJ" + itemList.size(), Toast.LENGTH_SHORT).show();
        Log.e("TAG", "dataloadmain: " + itemList.size());
        // On this path the button starts Select_activity directly, with no interstitial step.
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming drops surrounding spaces, so blank input is passed on as an empty
                // string.
                inputText = editText.getText().toString().trim();
                Intent i = new Intent(FirstMainActivity.this,Select_activity.class);
                i.putExtra("id",selectedId);
                i.putExtra("text1",inputText);
                i.putExtra("name",selectedText);
                startActivity(i);
                // Dismissing after startActivity means the dialog is closed when the user comes
                // back to this screen.
                dialog.dismiss();
            }
        });


    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, for example in airplane mode, getActiveNetworkInfo returns null and the result is
     * false.
     */
    public boolean checkNet(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts loading an interstitial early. The online dialog button later hands its Intent to
        // ShowInterstitialAds.
        AllAdsKeyPlace.LoadInterstitialAds(this);

        CommonAds.NativeBannerAds(this,findViewById(R.id.adsContainer),findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this,findViewById(R.id.bannerContainer));
        // listView must be assigned before dataloadmain or either response handler uses it.
        listView = findViewById(R.id.lv);


        // Each bundled entry is keyed by cat (matching a card id), subcat and id. Subcats 1, 3 and
        // 4 carry an asset image and subcat 2 carries text. Ids restart at "1" within each cat and
        // subcat pair, so only all three together pick an entry. For example, cat "1", subcat "2",
        // id "2" is the second text entry of the first group.
        Off_model model_onl_main1 = new Off_model();
        model_onl_main1.setCat("1");
        model_onl_main1.setSubcat("1");
        model_onl_main1.setId("1");
        model_onl_main1.setImg("file:///android_asset/gmc1.jpg");
        offList.add(model_onl_main1);

        Off_model model_onl_main2 = new Off_model();
        model_onl_main2.setCat("1");
        model_onl_main2.setSubcat("1");
        model_onl_main2.setId("2");
        model_onl_main2.setImg("file:///android_asset/gmc2.jpg");
        offList.add(model_onl_main2);

        Off_model model_onl_main3 = new Off_model();
        model_onl_main3.setCat("1");
        model_onl_main3.setSubcat("2");
        model_onl_main3.setId("1");
        // Text entries set only text and no image.
        model_onl_main3.setText("\u0939\u0930 \u0928\u0908 \u0938\u0941\u092c\u0939 \u0915\u093e \u0928\u092f\u093e \u0928\u091c\u093c\u093e\u0930\u093e,\n" +
                "\u0920\u0902\u0921\u0940 \u0939\u0935\u093e \u0932\u0947\u0915\u0947 \u0906\u0908 \u092a\u0948\u0917\u093e\u092e \u0939\u092e\u093e\u0930\u093e,\n" +
                "\u091c\u093e\u0917\u094b, \u0909\u0920\u094b, \u0924\u0948\u092f\u093e\u0930 \u0939\u094b \u091c\u093e\u0913,\n" +
                "\u0916\u0941\u0936\u093f\u092f\u094b\u0902 \u0938\u0947 \u092d\u0930\u093e \u0930\u0939\u0947 \u0906\u091c \u0915\u093e \u0926\u093f\u0928 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e\u0964");
        offList.add(model_onl_main3);

        Off_model model_onl_main4 = new Off_model();
        model_onl_main4.setCat("1");
        model_onl_main4.setSubcat("2");
        model_onl_main4.setId("2");
        model_onl_main4.setText("\u092c\u0940\u0924 \u0917\u0908 \u0924\u093e\u0930\u094b\u0902 \u0935\u093e\u0932\u0940 \u0938\u0941\u0928\u0939\u0930\u0940 \u0930\u093e\u0924\n" +
                "\u092f\u093e\u0926 \u0906\u0908 \u092b\u093f\u0930 \u0935\u0939\u0940 \u092a\u094d\u092f\u093e\u0930\u0940 \u0938\u0940 \u092c\u093e\u0924\n" +
                "\u0916\u0941\u0936\u093f\u092f\u094b\u0902 \u0938\u0947 \u0939\u0930 \u092a\u0932 \u0939\u094b \u0906\u092a\u0915\u0940 \u092e\u0941\u0932\u093e\u0915\u093e\u0924\n" +
                "\u0907\u0938\u0932\u093f\u090f \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e \u0915\u0947 \u0915\u0930\u0928\u093e \u0926\u093f\u0928 \u0915\u0940 \u0936\u0941\u0930\u0941\u0906\u0924\n"+"\n");
        offList.add(model_onl_main4);

        // Entries land in offList in the order they are added, not in variable-name order, so the
        // subcat 3 entries come before the subcat 4 ones.
        Off_model model_onl_main7 = new Off_model();
        model_onl_main7.setCat("1");
        model_onl_main7.setSubcat("3");
        model_onl_main7.setId("1");
        model_onl_main7.setImg("file:///android_asset/gmfram.png");
        offList.add(model_onl_main7);

        Off_model model_onl_main8 = new Off_model();
        model_onl_main8.setCat("1");
        model_onl_main8.setSubcat("3");
        model_onl_main8.setId("2");
        model_onl_main8.setImg("file:///android_asset/gmframe1.png");
        offList.add(model_onl_main8);

        Off_model model_onl_main5 = new Off_model();
        model_onl_main5.setCat("1");
        model_onl_main5.setSubcat("4");
        model_onl_main5.setId("1");
        model_onl_main5.setImg("file:///android_asset/gmw1.jpg");
        offList.add(model_onl_main5);

        Off_model model_onl_main6 = new Off_model();
        model_onl_main6.setCat("1");
        model_onl_main6.setSubcat("4");
        model_onl_main6.setId("2");
        model_onl_main6.setImg("file:///android_asset/gmw2.jpg");
        offList.add(model_onl_main6);

        //goodnight
        Off_model model_onl_main9 = new Off_model();
        // The second group mirrors the first, using the same subcats and ids under cat "2".
        model_onl_main9.setCat("2");
        model_onl_main9.setSubcat("1");
        model_onl_main9.setId("1");
        model_onl_main9.setImg("file:///android_asset/gnc2.jpg");
        offList.add(model_onl_main9);

        Off_model model_onl_main10 = new Off_model();
        model_onl_main10.setCat("2");
        model_onl_main10.setSubcat("1");
        model_onl_main10.setId("2");
        model_onl_main10.setImg("file:///android_asset/gnc1.jpg");
        offList.add(model_onl_main10);

        Off_model model_onl_main11 = new Off_model();
        model_onl_main11.setCat("2");
        model_onl_main11.setSubcat("2");
        model_onl_main11.setId("1");
        model_onl_main11.setText("\u0924\u0947\u0930\u0947 \u092c\u093f\u0928\u093e \u0915\u0948\u0938\u0947 \u0917\u0941\u095b\u0930\u0947\u0902\u0917\u0940 \u092f\u0947 \u0930\u093e\u0924\u0947\u0902\n" +
                "\u0924\u0928\u094d\u0939\u093e\u0908 \u0915\u093e \u095a\u092e \u0915\u0948\u0938\u0947 \u0938\u0939\u0947\u0902\u0917\u0940 \u092f\u0947 \u0930\u093e\u0924\u0947\u0902\n" +
                "\u092c\u0939\u0941\u0924 \u0932\u092e\u094d\u092c\u0940 \u0939\u0948 \u0918\u095c\u093f\u092f\u093e\u0902 \u0907\u0902\u0924\u095b\u093e\u0930 \u0915\u0940\n" +
                "\u0915\u0930\u0935\u091f \u092c\u0926\u0932 \u092c\u0926\u0932 \u0915\u0930 \u0915\u091f\u0947\u0902\u0917\u0940 \u092f\u0947 \u0930\u093e\u0924\u0947\u0902\n" +
                "\u0936\u0941\u092d \u0930\u093e\u0924\u094d\u0930\u093f");
        offList.add(model_onl_main11);

        Off_model model_onl_main12 = new Off_model();
        model_onl_main12.setCat("2");
        model_onl_main12.setSubcat("2");
        model_onl_main12.setId("2");
        model_onl_main12.setText("\u091c\u093e\u0928\u0947 \u0909\u0938 \u0936\u0916\u094d\u0938 \u0915\u094b \u0915\u0948\u0938\u0947 \u092f\u0947 \u0939\u0941\u0928\u0930 \u0906\u0924\u093e \u0939\u0948\n" +
                "\u0930\u093e\u0924 \u0939\u094b\u0924\u0940 \u0939\u0948 \u0924\u094b \u0906\u0901\u0916\u094b\u0902 \u092e\u0947\u0902 \u0909\u0924\u0930 \u0906\u0924\u093e \u0939\u0948\n" +
                "\u092e\u0948\u0902 \u0909\u0938 \u0915\u0947 \u0916\u092f\u093e\u0932\u094b \u0938\u0947 \u092c\u091a \u0915\u0947 \u0915\u0939\u093e\u0901 \u091c\u093e\u090a\u0902\n" +
                "\u0935\u094b \u092e\u0947\u0930\u0940 \u0938\u094b\u091a \u0915\u0947 \u0939\u0930 \u0930\u0938\u094d\u0924\u0947 \u092a\u0947 \u0928\u091c\u0930 \u0906\u0924\u093e \u0939\u0948\n" +
                "\u0917\u0941\u0921 \u0928\u093e\u0908\u091f");
        offList.add(model_onl_main12);

        Off_model model_onl_main13 = new Off_model();
        model_onl_main13.setCat("2");
        model_onl_main13.setSubcat("3");
        model_onl_main13.setId("1");
        model_onl_main13.setImg("file:///android_asset/gnframe.png");
        offList.add(model_onl_main13);

        Off_model model_onl_main14 = new Off_model();
        model_onl_main14.setCat("2");
        model_onl_main14.setSubcat("3");
        model_onl_main14.setId("2");
        model_onl_main14.setImg("file:///android_asset/gnframe1.png");
        offList.add(model_onl_main14);

        Off_model model_onl_main15 = new Off_model();
        model_onl_main15.setCat("2");
        model_onl_main15.setSubcat("4");
        model_onl_main15.setId("1");
        model_onl_main15.setImg("file:///android_asset/gnwall1.jpg");
        offList.add(model_onl_main15);

        Off_model model_onl_main16 = new Off_model();
        model_onl_main16.setCat("2");
        model_onl_main16.setSubcat("4");
        model_onl_main16.setId("2");
        model_onl_main16.setImg("file:///android_asset/gnwall2.jpg");
        offList.add(model_onl_main16);

        // This is published before any request is sent, so other screens see the bundled data even
        // if both requests fail.
        SNConfig.offdata = offList;

        // One dialog serves every card tap. The transparent resource replaces the default window
        // background.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LayoutInflater layoutInflater = getLayoutInflater();
        // The view is inflated with no parent because the dialog supplies its own window when
        // setContentView is called.
        View dialogView = layoutInflater.inflate(R.layout.dialog_text, null);

        dialog.setContentView(dialogView);
        // The input field and button live in the dialog's view, not the activity layout, so both
        // lookups go through dialogView.
        editText = dialogView.findViewById(R.id.edittext);
        enterButton = dialogView.findViewById(R.id.enter);

        // Runtime permission checks only apply from API 23. Both permissions are requested if
        // either one is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)) {
                // Request code 0. This class handles no permission result, so onCreate goes on
                // whether or not the user grants access.
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 0);
            }
        }
        // The category request is only sent when a network is up. Otherwise the bundled cards are
        // shown along with a toast.
        if (checkNet(this)) {
            String URL = "http://wishdata.example/app/cat.php";

            // Each request builds its own RequestQueue.
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            // Volley delivers these callbacks on the main thread, which is why the views can be
            // touched directly inside them.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Expects an object whose "message" array holds rows with cid,
                                // main_img and back_img. A missing key throws JSONException and
                                // falls into the catch below.
                                JSONArray jsonArray = jsonObject.getJSONArray("message");

                                // A fresh list replaces whatever itemList held. An empty array
                                // therefore leaves the list with no cards while the flags still
                                // mark the data as live.
                                itemList = new ArrayList<>();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);

                                    String Cid = object.getString("cid");
                                    String Main_img = object.getString("main_img");
                                    String Back_img = object.getString("back_img");


                                    Item_main itemModel = new Item_main();
                                    itemModel.setId(Cid);
                                    itemModel.setImage(Main_img);
                                    // The card id is the server cid. No text is set for these
                                    // cards.
                                    itemList.add(itemModel);

                                    AllMain allMain = new AllMain();
                                    allMain.setCid(Cid);
                                    allMain.setBackimg(Back_img);
                                    mainList.add(allMain);
                                    // Each pass assigns the same list reference, so after the loop
                                    // SNConfig.mainn holds every row.
                                    SNConfig.mainn = mainList;
                                }
                                // MessageListactivity checks islive before it reads
                                // SNConfig.imgmain. Both requests write these flags, so whichever
                                // answer arrives last decides their values.
                                SNConfig.islive = true;
                                SNConfig.islocal = false;
                            } catch (JSONException e) {
                                // Like the error listener, a parse failure falls back to the
                                // bundled list, dropping any rows parsed before the failure.
                                SNConfig.islive = false;
                                SNConfig.islocal = true;
                                itemList = new ArrayList<>();
                                dataloadmain();


                                e.printStackTrace();
                            }

                            // The adapter and listeners are attached again here, on both success
                            // and parse failure (then over the bundled list), so the click
                            // handlers use this response path.
                            listView.setAdapter(new ListCardAdapter(itemList, FirstMainActivity.this));
                            // Position lookups go through the itemList field, which now refers to
                            // the list this adapter was just built from.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    selectedId = itemList.get(position).getId();
                                    selectedText = itemList.get(position).getText();
                                    dialog.show();
                                }
                            });
                            enterButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    inputText = editText.getText().toString().trim();
                                    // The application context is used only to name the target
                                    // component for the Intent.
                                    Intent i = new Intent(getApplicationContext(), Select_activity.class);

                                    i.putExtra("id", selectedId);
                                    i.putExtra("text1", inputText);
                                    i.putExtra("name", selectedText);
                                    // The extras go on before the Intent is handed to the ad
                                    // helper, which may start it at once.
                                    AllAdsKeyPlace.ShowInterstitialAds(FirstMainActivity.this,i,"False");
                                    // The dialog is dismissed right after handing off, whether the
                                    // helper shows an ad or starts the screen.
                                    dialog.dismiss();
                                }
                            });

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error, the flags switch to bundled mode and the two
                    // bundled cards are shown.
                    SNConfig.islive=false;
                    SNConfig.islocal=true;

                    dataloadmain();

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Both requests send the same single form field, "pkg".
                    Map<String, String> params = new HashMap<>();
                    params.put("pkg", "com.example.wishapp");
                    return params;
                }
            };
            // Adding the request to the queue sends it asynchronously, so onCreate goes straight
            // on and the two requests run at the same time.
            requestQueue.add(stringRequest);
        } else {
            dataloadmain();
            Toast.makeText(this, "NO INTERNET", Toast.LENGTH_SHORT).show();
        }


        // The image request has no offline branch, so without a network SNConfig.imgmain is not
        // assigned here.
        if (checkNet(this)) {
            String URL = "http://wishdata.example/app/imgs.php";

            RequestQueue requestQueue = Volley.newRequestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Rows with sid "msg" are the ones MessageListactivity reads as
                                // message text.
                                JSONArray jsonArray = jsonObject.getJSONArray("message");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String Cid = object.getString("cid");
                                    String Sid = object.getString("sid");
                                    String Id = object.getString("id");
                                    String Img = object.getString("img");

                                    image_Model model_home_main = new image_Model();
                                    model_home_main.setCid(Cid);
                                    model_home_main.setId(Id);
                                    model_home_main.setSid(Sid);
                                    model_home_main.setImg(Img);
                                    imageList.add(model_home_main);

                                    // The same list reference is assigned on every pass, so
                                    // SNConfig.imgmain ends up holding every parsed row.
                                    SNConfig.imgmain = imageList;
                                }
                                SNConfig.islive = true;
                                SNConfig.islocal = false;
                            } catch (JSONException e) {
                                // A parse failure keeps any rows already added, and imgmain
                                // already points at them if at least one row was added.
                                SNConfig.islive = false;
                                SNConfig.islocal = true;


                                e.printStackTrace();
                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failure here only changes the flags; the list shown on screen is left as
                    // it is.
                    SNConfig.islive = false;
                    SNConfig.islocal = true;
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("pkg", "com.example.wishapp");
                    return params;
                }
            };
            requestQueue.add(stringRequest);

        }

    }
}

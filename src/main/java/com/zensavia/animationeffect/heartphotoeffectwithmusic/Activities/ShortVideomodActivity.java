/*
 * Lists the names from the video_categories string array. Tapping a row stores its name in the
 * static Title field and opens ShortvideoActivity. The name is not passed as an intent extra, so
 * Title must be set before that screen starts.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;

public class ShortVideomodActivity extends AppCompatActivity {

    // The chosen category: ShortvideoActivity shows it and Constant.getvideo fetches it.
    public static String Title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortvideomod);

        final String[] categories = getResources().getStringArray(R.array.video_categories);
        ListView lvCategory = findViewById(R.id.lvCategory);
        lvCategory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same array that was given to the adapter, so it always
                // names the tapped row.
                Title = categories[position];
                startActivity(new Intent(ShortVideomodActivity.this, ShortvideoActivity.class));
            }
        });
    }
}

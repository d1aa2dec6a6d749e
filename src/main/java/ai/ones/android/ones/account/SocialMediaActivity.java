/*
 * Lists channel names from one string array and, on a tap, opens the URL at the same index of a
 * second array in whatever app handles the link.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.project.android.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * "Follow us" page of About: the app's social media channels; a tap opens the channel's page.
 */
public class SocialMediaActivity extends BWBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media);
        toolbar.setTitle(R.string.lbl_follow_us);

        // URLs are looked up by list position, so this array and the names array must be in the
        // same order and of the same length.
        final String[] urls = getResources().getStringArray(R.array.social_media_urls);
        ListView listView = (ListView) findViewById(R.id.social_media_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.social_media_names)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urls[position]));
                // startActivity throws ActivityNotFoundException when no installed app handles
                // ACTION_VIEW for the URL; the toast replaces a crash.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(R.string.social_media_no_browser);
                }
            }
        });
    }
}

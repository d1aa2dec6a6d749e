/*
 * Hosts a WikiPageFragment for one wiki space. start packs the space's uuid and title into the
 * intent, and onCreate unpacks them, shows the title and hands the new fragment to a transaction
 * for fl_container.
 */
package ai.ones.android.ones.wiki;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.models.Space;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

public class WikiPageListActivity extends BWBaseActivity {
    public static void start(Activity activity, Space space) {
        Intent intent = new Intent(activity, WikiPageListActivity.class);
        // space must be non-null; these extra keys match the ones read in onCreate.
        intent.putExtra("space_uuid", space.getUuid());
        intent.putExtra("title", space.getTitle());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wikipage_list);

        String spaceUuid = getIntent().getStringExtra("space_uuid");
        String title = getIntent().getStringExtra("title");
        toolbar.setTitle(title);


        // A new fragment is created only on a fresh start, built from the same uuid and title
        // extras; after recreation the restored fragment is kept.
        if (savedInstanceState != null) {
            return;
        }
        WikiPageFragment fragment = WikiPageFragment.newInstance(spaceUuid, title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, fragment);
        transaction.commit();
    }
}

/*
 * Shows one report card chart alone, in a full-screen window without a title bar. Callers pass
 * either a card uuid, which onCreate looks up in the Realm database and copies, or a Card object.
 * In both cases the card goes to a ReportCardFragment, which is added to the container with the
 * card's uuid as its tag.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import java.io.Serializable;

public class ViewChartFullScreenActivity extends BWBaseActivity {

    /**
     * Extra key read in onCreate; its value may be a String uuid or a Card.
     */
    public static final String KEY_CARDUUID = "cardUuid";

    public static void startToViewChartFullScreen(Activity activity, String cardUuid){

        Intent intent = new Intent(activity, ViewChartFullScreenActivity.class);
        intent.putExtra(KEY_CARDUUID,cardUuid);
        activity.startActivity(intent);
    }

    /**
     * Passes the whole card, so onCreate does not need a database lookup for it.
     */
    public static void startToViewChartFullScreen(Activity activity, Card cardUuid){

        Intent intent = new Intent(activity, ViewChartFullScreenActivity.class);
        intent.putExtra(KEY_CARDUUID,cardUuid);
        activity.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, because a window feature must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_viewchartfull_layout);
        // After recreation the restored fragment is kept.
        if (savedInstanceState != null) {
            return;
        }

        // The card must be present, because its uuid is used as the fragment tag. A uuid alone
        // names a stored card.
        Serializable extra = getIntent().getSerializableExtra(KEY_CARDUUID);
        Card card = extra instanceof String ? getRealm().copyFromRealm(getRealm().where(Card.class).equalTo("uuid", (String) extra).findFirst()) : (Card) extra;
        final ReportCardFragment reportCardFragment = ReportCardFragment.newInstance(card);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_container, reportCardFragment, card.getUuid());
        fragmentTransaction.commit();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are ignored.
    }

}

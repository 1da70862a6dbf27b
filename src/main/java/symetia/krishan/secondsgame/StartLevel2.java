/*
 * Shows the level-two challenge text, 175 clicks in 17 seconds, with a banner ad, and opens
 * LevelTwo when the player accepts. It is reached from the level-one results screen. The ad view
 * is paused, resumed and destroyed with the activity, and the back key is ignored.
 */
package symetia.krishan.secondsgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StartLevel2 extends Activity {
    TextView challenge;
    Button acceptChallenge;
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level2_start);
        challenge=(TextView)findViewById(R.id.tvChallengeLevel2);
        acceptChallenge=(Button)findViewById(R.id.bChallengeLevel2);
        mAdView=(AdView)findViewById(R.id.adViewStartLevel2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The counts here are only display text; ResultsLevelTwo does the score check that unlocks
        // level three, comparing against 175.
        challenge.setText("The game is simple.Click 175 times in 17 seconds.Do you Accept Challenge?");
        acceptChallenge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays underneath LevelTwo, since it is not finished.
                Intent startChallengeTwo=new Intent(StartLevel2.this,LevelTwo.class);
                startActivity(startChallengeTwo);
            }
        });
    }
    /**
     * The empty override with no super call disables back here.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows the final challenge text, 225 clicks in 21 seconds, with a banner ad, and opens LevelThree
 * when the player accepts. It is started from the level-two results screen and also from the
 * level-three results screen. The ad view follows the lifecycle callbacks, and the back key is
 * ignored.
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

public class StartLevel3 extends Activity {
    TextView challenge;
    Button acceptChallenge;
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level3_start);
        challenge=(TextView)findViewById(R.id.tvChallengeLevel3);
        acceptChallenge=(Button)findViewById(R.id.bChallengeLevel3);
        mAdView=(AdView)findViewById(R.id.adViewStartLevel3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The 225 shown here matches the threshold ResultsLevelThree uses for its all-challenges
        // message.
        challenge.setText("This is the ultimate Challenge."+"Click 225 times in 21 seconds.Do you Accept Challenge?");
        acceptChallenge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap pushes a new LevelThree, and this intro screen is left in place beneath
                // it.
                Intent startChallengeThree=new Intent(StartLevel3.this,LevelThree.class);
                startActivity(startChallengeThree);
            }
        });
    }
    /**
     * Back does nothing, because the override neither acts nor calls super.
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

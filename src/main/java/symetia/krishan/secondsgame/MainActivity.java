/*
 * Shows the opening challenge screen with a banner ad, and starts StartActivity when the player
 * taps the accept button. The ad view is loaded once in onCreate, then paused, resumed and
 * destroyed in step with the activity's lifecycle callbacks. The back key is swallowed.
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

public class MainActivity extends Activity {
   TextView challenge;
    Button acceptChallenge;
    AdView mAdView;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
        challenge=(TextView)findViewById(R.id.tvChallenge);
        acceptChallenge=(Button)findViewById(R.id.bChallenge);
        mAdView=(AdView)findViewById(R.id.adViewStartLevel1);
        // A fresh default request is built each time the screen is created, so every new instance
        // loads its own ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        challenge.setText("The game is simple.Click 100 times in 12 seconds.Do you Accept Challenge?");
        acceptChallenge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap puts a new StartActivity on top of this one, because this activity is
                // not finished.
                Intent startChallenge=new Intent(MainActivity.this,StartActivity.class);
                startActivity(startChallenge);
            }
        });
    }
    /**
     * The body is empty and does not call super, so pressing back leaves this screen open.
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

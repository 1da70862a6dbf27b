/*
 * Ends a level-three round. It reads the "finalScore" extra and shows a plain score below 225, or
 * a message for winning all three challenges at 225 or more. The buttons replay LevelThree
 * directly, share a text that differs for a win, open StartLevel3, or close the app. The score
 * field is fixed in onCreate and reused by the share listener, and the banner ad follows the
 * lifecycle callbacks.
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

	public class ResultsLevelThree extends Activity {
	TextView finalResult,congratulate;
	Button playAgain,exitGame,shareScore,nextLevel;
	AdView mAdView;
	int score;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results_level_three);
	    finalResult=(TextView)findViewById(R.id.tvFinalLevel3);
	    congratulate=(TextView)findViewById(R.id.tvNextLevel3);
	    playAgain=(Button)findViewById(R.id.bPlayAgain);
	    exitGame=(Button)findViewById(R.id.bExit);
	    shareScore=(Button)findViewById(R.id.bShare);
	    nextLevel= (Button) findViewById(R.id.bNextLevel4);
	    mAdView=(AdView)findViewById(R.id.adViewResultsLevel3);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);


        nextLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent level3 = new Intent(ResultsLevelThree.this,StartLevel3.class);
                startActivity(level3);
            }
        });
	    // As on the other result screens, a missing finalScore key reads as 0.
	    Bundle data=this.getIntent().getExtras();
	    score=data.getInt("finalScore");
	    
	    // 225 is the threshold, matching the ultimate challenge text in StartLevel3: 224 gives
	    // "Final Score is 224", and 225 gives the all-challenges message.
	    if (score<225)
	    {
	    	finalResult.setText("Final Score is " + score);
	    }
	    else
	    {
	    	finalResult.setText("Congratulations you have Won all three challenges."+"You Scored "+score+".More challenges coming" +
					"soon");
	    }

        playAgain.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Replay skips the StartLevel3 intro and opens LevelThree directly.
				Intent restartGame=new Intent(ResultsLevelThree.this,LevelThree.class);
				startActivity(restartGame);
			}
		});
        exitGame.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// This uses the same exit sequence as the other result screens: finish, move the
				// task back, then end the process with System.exit(0).
				finish();
		        moveTaskToBack(true);
		        System.exit(0);
				
			}
		});
        shareScore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) 
			{
				Intent shareIntent=new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				// Only a score that reached 225 is shared as a win.
				shareIntent.putExtra(Intent.EXTRA_TEXT, score<225 ? "You have scored "+score+" in 12 second game." +
		                "Download most simple yet most" +
		                "difficult game from https://play.google.com/store/apps/details?id=com.example.secondsgame" :
						"You have won all three challenges in 12 second game." +
				"More challenges coming soon. " +
		                "Accept 12 second challenge now https://play.google.com/store/apps/details?id=com.example.secondsgame");
				shareIntent.setType("text/plain");
				startActivity(shareIntent);
			}
		});
	}
	/**
	 * The empty override keeps the back key from leaving this screen.
	 */
	@Override
	public void onBackPressed() {
		
	}
	/**
	 * The ad is paused before the superclass pause, resumed after the superclass resume, and
	 * destroyed before the superclass onDestroy runs.
	 */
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

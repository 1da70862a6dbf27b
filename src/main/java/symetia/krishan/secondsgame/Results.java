/*
 * Ends a level-one round. It reads the score passed in the "finalScore" extra and shows it. At 100
 * or more it shows a win message and reveals a button leading to StartLevel2. The other buttons
 * restart level one through StartActivity, share the score as plain text, or close the app. score
 * is set once in onCreate and read later by the share listener, and the banner ad follows the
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

	public class Results extends Activity {
	TextView finalResult,congratulate;
	Button playAgain,exitGame,shareScore,nextLevel;
	AdView mAdView;
	int score;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results);
	    finalResult=(TextView)findViewById(R.id.tvFinal);
	    congratulate=(TextView)findViewById(R.id.tvNextLevel);
	    playAgain=(Button)findViewById(R.id.bPlayAgain);
	    exitGame=(Button)findViewById(R.id.bExit);
	    shareScore=(Button)findViewById(R.id.bShare);
	    nextLevel= (Button) findViewById(R.id.bNextLevel);
	    mAdView=(AdView)findViewById(R.id.adViewResultsLevel1);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);


        nextLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent level2 = new Intent(Results.this,StartLevel2.class);
                startActivity(level2);
            }
        });
	    // The starting intent is expected to carry extras, and a missing finalScore key reads as
	    // 0, so it is shown as a plain score.
	    Bundle data=this.getIntent().getExtras();
	    score=data.getInt("finalScore");
        // 100 is the win threshold: 99 shows "Final Score is 99", while 100 shows the win text and
        // makes nextLevel visible.
        if (score<100)
        {
            finalResult.setText("Final Score is " + score);
        }
        else {
            finalResult.setText("Congratulations You Have Won 12 Second Game.You Scored " + score);
            congratulate.setText("Congratulations! You have unlocked level 2");
            nextLevel.setVisibility(View.VISIBLE);
        }

        playAgain.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent restartGame=new Intent(Results.this,StartActivity.class);
				startActivity(restartGame);
			}
		});
        exitGame.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// finish closes this screen and moveTaskToBack sends the whole task behind other
				// apps. System.exit(0) then ends the process, dropping any other activities still
				// in the task.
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
				// score is set once in onCreate, so the shared text carries the score this screen was
				// opened with.
				shareIntent.putExtra(Intent.EXTRA_TEXT,"You have scored "+score+" in 12 second game." +
		                "Download most simple yet most" +
		                "difficult game from https://play.google.com/store/apps/details?id=com.example.secondsgame");
				shareIntent.setType("text/plain");
				startActivity(shareIntent);
			}
		});
	}
	/**
	 * There is no super call, so back does nothing here and the player leaves through the buttons.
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

/*
 * Ends a level-two round. It reads the "finalScore" extra and shows it. At 175 or more it also
 * shows a win message, an unlock note and a visible button to StartLevel3. The other buttons
 * replay LevelTwo directly, share the score as plain text, or close the app. score is read once in
 * onCreate and used later by the share listener, and the ad view follows the lifecycle callbacks.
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

	public class ResultsLevelTwo extends Activity {
	TextView finalResult,congratulate;
	Button playAgain,exitGame,shareScore,nextLevel;
	AdView mAdView;
	int score;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results_level_two);
	    finalResult=(TextView)findViewById(R.id.tvFinalLevel2);
	    congratulate=(TextView)findViewById(R.id.tvNextLevel2);
	    playAgain=(Button)findViewById(R.id.bPlayAgain);
	    exitGame=(Button)findViewById(R.id.bExit);
	    shareScore=(Button)findViewById(R.id.bShare);
	    // This layout has its own ids for the result texts and the next-level button, but shares
	    // bPlayAgain, bExit and bShare with the other result screens.
	    nextLevel= (Button) findViewById(R.id.bNextLevel3);
	    mAdView=(AdView)findViewById(R.id.adViewResultsLevel2);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);


        nextLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent level3 = new Intent(ResultsLevelTwo.this,StartLevel3.class);
                startActivity(level3);
            }
        });
	    Bundle data=this.getIntent().getExtras();
	    score=data.getInt("finalScore");
	    
	    // 175 is the threshold matching StartLevel2's challenge text: 174 shows "Final Score is
	    // 174", while 175 unlocks level three.
	    if (score<175)
	    {
	    	finalResult.setText("Final Score is " + score);
	    }
	    else
	    {
	    	finalResult.setText("Congratulations You Have Won 17 Second Game.You Scored "+score);
	    	congratulate.setText("Congratulations! You have unlocked level 3");
            nextLevel.setVisibility(View.VISIBLE);
	    }

        playAgain.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Replay opens LevelTwo without passing back through the StartLevel2 intro.
				Intent restartGame=new Intent(ResultsLevelTwo.this,LevelTwo.class);
				startActivity(restartGame);
			}
		});
        exitGame.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Together, finish, moveTaskToBack(true) and System.exit(0) close this screen,
				// hide the task and end the process.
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
				// score was read in onCreate, so each share reuses that one score.
				shareIntent.putExtra(Intent.EXTRA_TEXT,"You have scored "+score+" in 12 second game." +
		                "Download most simple yet most" +
		                "difficult game from https://play.google.com/store/apps/details?id=com.example.secondsgame");
				shareIntent.setType("text/plain");
				startActivity(shareIntent);
			}
		});
	}
	/**
	 * Back is ignored, so navigation goes through the buttons only.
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

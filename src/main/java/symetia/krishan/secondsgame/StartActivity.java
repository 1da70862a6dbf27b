/*
 * Counts clicks on the play layout while a CountDownTimer built in onCreate runs down, then hands
 * the count to the result screen and closes itself. The timer and the click listener share the
 * count field, and both run on the main thread. Subclasses change only seconds and results, in
 * constructors that run before onCreate reads them.
 */
package symetia.krishan.secondsgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

/**
 * Level 1 play screen, opened from MainActivity and from Results' Play Again: every click on the
 * button counts, and after 12 seconds Results opens with the clicks as the int extra
 * "finalScore". LevelTwo and LevelThree play the same game with their own time and result screen.
 */
public class StartActivity extends Activity {
    TextView timeLeft,clicks;
    Button clickMe;
    CountDownTimer timer;
    int seconds=12;
    Class<? extends Activity> results=Results.class;
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);
        timeLeft=(TextView)findViewById(R.id.tvTimeLeft);
        clicks=(TextView)findViewById(R.id.tvClicks);
        clickMe=(Button)findViewById(R.id.bClick);
        clicks.setText("Clicks: " + count);
        clickMe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                count++;
                clicks.setText("Clicks: " + count);
            }
        });
        // The long multiply keeps the millisecond total from overflowing int, and the timer ticks
        // once a second.
        timer=new CountDownTimer(seconds*1000L,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so that a part second still shows as a whole one: 11,990 ms left gives
                // (11990+999)/1000 = 12, and 500 ms gives 1.
                timeLeft.setText("Seconds left: " + (millisUntilFinished+999)/1000);
            }

            @Override
            public void onFinish() {
                // onTick is never called with zero left, so the label is set to 0 here.
                timeLeft.setText("Seconds left: 0");
                Intent showResults=new Intent(StartActivity.this,results);
                showResults.putExtra("finalScore",count);
                startActivity(showResults);
                // The result screen replaces this one, so the finished round cannot be returned
                // to.
                finish();
            }
        }.start();
    }
    /**
     * Back is ignored, as on every other screen; the level ends only when the time runs out.
     */
    @Override
    public void onBackPressed() {
    }
    /**
     * A screen that is closed early stops its countdown, so it opens no result screen later.
     */
    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}

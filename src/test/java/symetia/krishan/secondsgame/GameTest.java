/*
 * Drives the app's screens under Robolectric. Each test builds an activity through its lifecycle,
 * reads its labels, performs clicks and checks the Intent the screen started, which the activity's
 * shadow records instead of launching it. Time is moved on by idling the main looper's shadow, so
 * the countdown advances only when a test asks for it. The exit test installs a SecurityManager
 * that catches System.exit, then restores the one it replaced.
 */
package symetia.krishan.secondsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the game through its own screens as the app joins them, from the launcher activity on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through creation to a resumed, visible state, so a play
        // screen's timer is already running when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T results(Class<T> screen, int score) {
        // Opens result screens directly, with the same score extra a play screen passes.
        return open(screen, new Intent().putExtra("finalScore", score));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view and gives back the screen that the click started, if any. */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The shadow removes the start it returns, so null means the click started nothing, and
        // each Intent is seen only once.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent started) {
        // The Intent's component holds only a class name, so the names are compared.
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void launcherShowsLevelOneChallengeAndAcceptStartsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent comes from the manifest, so this also checks which
        // activity is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertOpens(MainActivity.class, launch);
        MainActivity main = open(MainActivity.class, launch);
        assertTrue(text(main, R.id.tvChallenge).contains("Click 100 times in 12 seconds"));
        // Back must leave the intro screen open.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertOpens(StartActivity.class, click(main, R.id.bChallenge));
    }

    @Test
    public void laterIntroScreensStartTheirLevels() {
        StartLevel2 two = open(StartLevel2.class, null);
        assertTrue(text(two, R.id.tvChallengeLevel2).contains("Click 175 times in 17 seconds"));
        two.onBackPressed();
        assertFalse(two.isFinishing());
        assertOpens(LevelTwo.class, click(two, R.id.bChallengeLevel2));
        StartLevel3 three = open(StartLevel3.class, null);
        assertTrue(text(three, R.id.tvChallengeLevel3).contains("Click 225 times in 21 seconds"));
        assertOpens(LevelThree.class, click(three, R.id.bChallengeLevel3));
    }

    @Test
    public void eachLevelCountsClicksUntilItsTimeRunsOut() {
        // Each row gives a play screen, its length in seconds and the result screen it must open.
        Object[][] levels = {
                {StartActivity.class, 12, Results.class},
                {LevelTwo.class, 17, ResultsLevelTwo.class},
                {LevelThree.class, 21, ResultsLevelThree.class}};
        for (Object[] level : levels) {
            @SuppressWarnings("unchecked")
            Activity play = open((Class<? extends Activity>) level[0], null);
            int seconds = (Integer) level[1];
            assertEquals("Seconds left: " + seconds, text(play, R.id.tvTimeLeft));
            for (int i = 0; i < 3; i++) {
                assertNull(click(play, R.id.bClick));
            }
            assertEquals("Clicks: 3", text(play, R.id.tvClicks));
            // Back during play must not end the round early.
            play.onBackPressed();
            // Stopping one second before the end leaves the last tick's label, which the round-up
            // in onTick shows as 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 1));
            assertEquals("Seconds left: 1", text(play, R.id.tvTimeLeft));
            // Nothing may be started before the full time has passed.
            assertNull(shadowOf(play).getNextStartedActivity());
            assertFalse(play.isFinishing());
            // The last second triggers onFinish, which starts the level's result screen with the
            // three clicks and finishes the play screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent started = shadowOf(play).getNextStartedActivity();
            assertOpens((Class<?>) level[2], started);
            assertEquals(3, started.getIntExtra("finalScore", -1));
            assertTrue(play.isFinishing());
        }
    }

    @Test
    public void closedLevelOpensNoResults() {
        // destroy() right after setup runs onDestroy, which cancels the timer, so idling past the
        // 12 seconds must start no result screen.
        StartActivity play = Robolectric.buildActivity(StartActivity.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(shadowOf(play).getNextStartedActivity());
    }

    @Test
    public void scoreBelowTargetShowsScoreOnly() {
        // Each score is one below its level's target of 100, 175 or 225, so no win text and no
        // next-level button appear.
        Results one = results(Results.class, 99);
        assertEquals("Final Score is 99", text(one, R.id.tvFinal));
        assertEquals(View.GONE, one.findViewById(R.id.bNextLevel).getVisibility());
        ResultsLevelTwo two = results(ResultsLevelTwo.class, 174);
        assertEquals("Final Score is 174", text(two, R.id.tvFinalLevel2));
        assertEquals(View.GONE, two.findViewById(R.id.bNextLevel3).getVisibility());
        ResultsLevelThree three = results(ResultsLevelThree.class, 224);
        assertEquals("Final Score is 224", text(three, R.id.tvFinalLevel3));
    }

    @Test
    public void scoreAtTargetWinsAndUnlocksNextLevel() {
        // A score exactly at the target wins, so the comparison must include equality.
        Results one = results(Results.class, 100);
        assertTrue(text(one, R.id.tvFinal).startsWith("Congratulations You Have Won 12 Second Game"));
        assertTrue(text(one, R.id.tvNextLevel).contains("unlocked level 2"));
        assertEquals(View.VISIBLE, one.findViewById(R.id.bNextLevel).getVisibility());
        assertOpens(StartLevel2.class, click(one, R.id.bNextLevel));
        ResultsLevelTwo two = results(ResultsLevelTwo.class, 175);
        assertTrue(text(two, R.id.tvFinalLevel2).startsWith("Congratulations You Have Won 17 Second Game"));
        assertTrue(text(two, R.id.tvNextLevel2).contains("unlocked level 3"));
        assertEquals(View.VISIBLE, two.findViewById(R.id.bNextLevel3).getVisibility());
        assertOpens(StartLevel3.class, click(two, R.id.bNextLevel3));
        ResultsLevelThree three = results(ResultsLevelThree.class, 225);
        assertTrue(text(three, R.id.tvFinalLevel3).contains("Won all three challenges.You Scored 225"));
        // The share text uses different wording after a win of the last level.
        assertTrue(click(three, R.id.bShare).getStringExtra(Intent.EXTRA_TEXT).contains("won all three challenges"));
    }

    @Test
    public void playAgainAndShareFromEachResultScreen() {
        Object[][] screens = {
                {Results.class, StartActivity.class},
                {ResultsLevelTwo.class, LevelTwo.class},
                {ResultsLevelThree.class, LevelThree.class}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity result = results((Class<? extends Activity>) screen[0], 42);
            // Back must not close a result screen either.
            result.onBackPressed();
            assertFalse(result.isFinishing());
            assertOpens((Class<?>) screen[1], click(result, R.id.bPlayAgain));
            // The Play Again start is only recorded, so the same screen stays in place for the
            // share click.
            Intent share = click(result, R.id.bShare);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("scored 42"));
        }
    }

    @Test
    public void exitFinishesAndEndsTheProcess() {
        Results result = results(Results.class, 5);
        SecurityManager before = System.getSecurityManager();
        // An array lets the anonymous manager hand the exit code back to the test.
        int[] status = {-1};
        // checkPermission allows everything, so that setting and restoring the manager still work,
        // while checkExit records the code and throws, so System.exit returns to the test instead
        // of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            click(result, R.id.bExit);
        } catch (SecurityException expected) {
        } finally {
            // Restoring the manager in finally keeps the exit trap from reaching later tests.
            System.setSecurityManager(before);
        }
        assertEquals(0, status[0]);
        // The click threw at System.exit, so this holds only if finish() ran before the exit call.
        assertTrue(result.isFinishing());
    }
}

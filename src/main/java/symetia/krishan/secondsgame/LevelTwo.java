/*
 * Changes only the fields StartActivity's onCreate reads, so they must be set in the constructor.
 */
package symetia.krishan.secondsgame;

/**
 * Level 2 play screen, opened from StartLevel2 and from ResultsLevelTwo's Play Again: 17 seconds
 * of clicking, then ResultsLevelTwo.
 */
public class LevelTwo extends StartActivity {
    public LevelTwo() {
        seconds=17;
        results=ResultsLevelTwo.class;
    }
}

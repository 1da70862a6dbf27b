/*
 * Sets the inherited countdown length and result screen in the constructor, which runs before
 * onCreate reads them.
 */
package symetia.krishan.secondsgame;

/**
 * Level 3 play screen, opened from StartLevel3 and from ResultsLevelThree's Play Again: 21
 * seconds of clicking, then ResultsLevelThree.
 */
public class LevelThree extends StartActivity {
    public LevelThree() {
        seconds=21;
        results=ResultsLevelThree.class;
    }
}

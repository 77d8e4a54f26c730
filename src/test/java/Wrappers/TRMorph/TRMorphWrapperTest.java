/*
 * Runs TRMorphWrapper on three words in one call and checks that each result lines up with its
 * input word.
 */
package Wrappers.TRMorph;

import Wrappers.WordAnalysis;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class TRMorphWrapperTest {

    /**
     * Runs through stubs/cmd.exe, which surefire puts on the PATH, and the stand-in TRmorph folder.
     */
    @Test
    public void Analyze_SeveralWords_AnalysesInInputOrder() throws Exception {

        //
        // Arrange
        //
        TRMorphWrapper wrapper = new TRMorphWrapper("stubs/TRmorph", "WinLauncher.bat");

        //
        // Act
        //
        WordAnalysis[] actual = wrapper.Analyze(Arrays.asList("kitaplarda", "xqzt", "okudum"));

        //
        // Assert
        //
        Assert.assertEquals(3, actual.length);
        // Word is checked at both ends of the array to show that the order follows the input list.
        Assert.assertEquals("kitaplarda", actual[0].Word);
        Assert.assertArrayEquals(new String[] {"kitap<N><pl><loc>"}, actual[0].Results);
        // An unparsed word still gets a result: the single line "+?", not null or an empty array.
        Assert.assertArrayEquals(new String[] {"+?"}, actual[1].Results);
        Assert.assertEquals("okudum", actual[2].Word);
        Assert.assertArrayEquals(new String[] {"oku<V><past><1s>"}, actual[2].Results);
    }
}

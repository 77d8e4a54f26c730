/*
 * Checks that splitting "oku+VERB+POS+PAST+A1SG" on '+' yields five segments.
 */
package Syntax.Segmenters;

import org.junit.Assert;
import org.junit.Test;

public class CharSegmenterTest {

    @Test
    public void Segment_SingleCharNoSpaces_Segment() throws Exception {

        //
        // Arrange
        //
        CharSegmenter segmenter = new CharSegmenter('+');

        //
        // Act
        //
        String[] actual = segmenter.Segment("oku+VERB+POS+PAST+A1SG");

        //
        // Assert
        //
        Assert.assertEquals(5L, actual.length);
        // Checking the first and last segments shows that the input order is kept.
        Assert.assertEquals("oku", actual[0]);
        Assert.assertEquals("A1SG", actual[4]);
    }
}

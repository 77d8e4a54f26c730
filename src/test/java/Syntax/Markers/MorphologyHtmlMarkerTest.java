/*
 * Checks case-insensitive marking: the tag "verb" matches the segment "VERB". That segment is
 * wrapped in a span with a lowercased class, while its text and the other segments stay unchanged.
 */
package Syntax.Markers;

import com.google.common.collect.Sets;

import org.junit.Assert;
import org.junit.Test;

public class MorphologyHtmlMarkerTest {

    @Test
    public void Mark_MatchingTagDiffCases_WrapWithElement() throws Exception {

        //
        // Arrange
        //
        MorphologyHtmlMarker marker = new MorphologyHtmlMarker("pos", "span", Sets.newHashSet("noun", "verb", "pnoun", "adj", "adv"));

        //
        // Act
        //
        String actual = marker.MarkMatchingMTags("oku+VERB+POS+PAST+A1SG");

        //
        // Assert
        //
        Assert.assertEquals("oku+<span class='verb'>VERB</span>+POS+PAST+A1SG", actual);
    }
}

/*
 * Wraps selected segments of a '+'-separated morphology string in an HTML element.
 * MarkMatchingMTags splits the string with a CharSegmenter and compares each segment, ignoring
 * case, with every tag in MTags. Matches are rewritten by WrapWithElement, and the pieces are
 * joined again with the segmenter's own separator. For "oku+VERB+POS" with tag "verb", the result
 * is "oku+<span class='verb'>VERB</span>+POS".
 */
package Syntax.Markers;

import Syntax.Segmenters.CharSegmenter;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class MorphologyHtmlMarker {

    /**
     * The constructors store the caller's set itself, so ClearAll also empties the set the caller
     * passed in.
     */
    public Set<String> MTags = new HashSet<>();
    public String WrapperElement;
    public String MTagType;
    public CharSegmenter Segmenter = new CharSegmenter();

    public MorphologyHtmlMarker(String mTagType, String wrapperElement, Set<String> mTags) {
        MTags = mTags;
        WrapperElement = wrapperElement;
        MTagType = mTagType;
    }

    /**
     * With this constructor the wrapper element defaults to span.
     */
    public MorphologyHtmlMarker(String mTagType, Set<String> mTags) {
        MTagType = mTagType;
        MTags = mTags;
        WrapperElement = "span";
    }

    public void ClearAll() {
        MTags.clear();
    }

    public String MarkMatchingMTags(String expr) {

        String[] segments = Segmenter.Segment(expr);

        int segmentIndex = 0;
        for (String segment : segments) {

            //
            // Lowercase both sides for case insensitive compare
            //
            String sCode = segment.toLowerCase();

            for (String mTag : MTags) {

                String mTagCode = mTag.toLowerCase();

                if (mTagCode.equals(sCode)) {

                    // The original segment, not its lowercased form, is wrapped, so the visible
                    // text keeps its case.
                    segments[segmentIndex] = WrapWithElement(segment);
                }
            }

            segmentIndex++;
        }

        // StringUtils.split treats adjacent separators as one, so "a++b" comes back as "a+b".
        return StringUtils.join(segments, Segmenter.Seperator.charValue());
    }

    protected String WrapWithElement(String segment)  {

        // The class attribute uses the lowercased segment, so "VERB" gets class 'verb'.
        String opener = "<" + WrapperElement + " class='" + segment.toLowerCase() + "'>";
        String closer = "</" + WrapperElement + ">";

        return opener + segment + closer;
    }
}

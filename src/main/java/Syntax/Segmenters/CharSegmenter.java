/*
 * Splits a string on one separator character, '+' unless another is given, using
 * StringUtils.split, which drops empty pieces.
 */
package Syntax.Segmenters;

import org.apache.commons.lang3.StringUtils;

public class CharSegmenter implements ICharSegmenter {

    public Character Seperator;

    public CharSegmenter(Character seperator) {
        Seperator = seperator;
    }

    public CharSegmenter() {
        Seperator = '+';
    }

    @Override
    public String[] Segment(String expr) {

        // StringUtils.split returns null for null input and an empty array for an empty string.
        return StringUtils.split(expr, Seperator.charValue());
    }
}

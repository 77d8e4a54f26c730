/*
 * Contract for splitting an expression into string segments.
 */
package Syntax.Segmenters;

public interface ICharSegmenter {

    String[] Segment(String expr);
}
